/*
 * View callback that receives the local file once an appendix is ready.
 */
package com.brirato.dingdong.dialog.appendix;

import com.taltatia.library_base.base.MvpView;

import java.io.File;

public interface AppendixMVPView extends MvpView {
    void onGetFile(File file);

}
