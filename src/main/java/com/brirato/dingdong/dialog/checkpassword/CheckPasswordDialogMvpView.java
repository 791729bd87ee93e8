/*
 * Declares the one callback, toNextPage, that a presenter uses to move this view onward.
 */
package com.brirato.dingdong.dialog.checkpassword;

import com.taltatia.library_base.base.MvpView;

public interface CheckPasswordDialogMvpView extends MvpView {

    void toNextPage();
}
