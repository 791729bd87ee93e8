/*
 * Adds closing a dialog picked by its tag to the view contract.
 */
package com.taltatia.library_base.base;

/**
 *  AlertDialog 视图
 */
public interface DialogMvpView extends MvpView {

    void dismissDialog(String tag);
}
