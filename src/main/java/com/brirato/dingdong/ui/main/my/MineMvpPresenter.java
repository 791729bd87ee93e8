/*
 * Presenter contract for the mine page that adds nothing to MvpPresenter.
 */
package com.brirato.dingdong.ui.main.my;

import com.taltatia.library_base.base.MvpPresenter;

public interface MineMvpPresenter<V extends MineMvpView> extends MvpPresenter<V> {
}
