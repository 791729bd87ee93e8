/*
 * Contract for uploading a file given its local path. The view hears back only through
 * onFileUploadSuccess with a url string, and no failure callback is declared here.
 */
package com.brirato.dingdong.commonpresenter.interfaces;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;

public interface IFileUploadPresenter extends MvpPresenter<IFileUploadPresenter.FileUploadMVPView> {

    void uploadFile(String path);

    interface FileUploadMVPView extends MvpView {
        void onFileUploadSuccess(String url);
    }
}
