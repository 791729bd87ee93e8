/*
 * Presenter contract for fetching an appendix file by URL and name.
 */
package com.brirato.dingdong.dialog.appendix;

import com.taltatia.library_base.base.MvpPresenter;

public interface IAppendixPresenter extends MvpPresenter<AppendixMVPView> {
    void downloadFile(String url, String name);

}
