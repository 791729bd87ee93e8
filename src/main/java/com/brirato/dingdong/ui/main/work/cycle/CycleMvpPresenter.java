/*
 * Presenter contract for loading cycle types into a CycleMvpView.
 */
package com.brirato.dingdong.ui.main.work.cycle;

import com.taltatia.library_base.base.MvpPresenter;

public interface CycleMvpPresenter<V extends CycleMvpView> extends MvpPresenter<V> {

    void getCycleTypes();
}
