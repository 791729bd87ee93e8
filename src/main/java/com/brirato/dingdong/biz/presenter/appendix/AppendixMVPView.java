/*
 * View callbacks that receive a fetched attachment, either as a local File or as a Uri with its
 * MIME type.
 */
package com.brirato.dingdong.biz.presenter.appendix;

import android.net.Uri;

import com.taltatia.library_base.base.MvpView;

import java.io.File;

public interface AppendixMVPView extends MvpView {

    void onGetFile(File file);
    void onGetFile(Uri uri, String mimeType);

}
