/*
 * Presenter contract for fetching an attachment from a URL under a caller-chosen file name, in two
 * variants, reporting back to an AppendixMVPView.
 */
package com.brirato.dingdong.biz.presenter.appendix;

import com.taltatia.library_base.base.MvpPresenter;

public interface IAppendixPresenter extends MvpPresenter<AppendixMVPView> {
    void downloadFile(String url, String fileName);

    void downloadFileToDownload(String url, String fileName);
}
