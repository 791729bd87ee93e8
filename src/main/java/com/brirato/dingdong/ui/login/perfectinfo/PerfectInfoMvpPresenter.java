/*
 * Presenter contract bound to a PerfectInfoMvpView, declaring portraitHead, which takes a photo
 * string.
 */
package com.brirato.dingdong.ui.login.perfectinfo;

import com.taltatia.library_base.base.MvpPresenter;
import com.telvanex.dingdong.login.view.PerfectInfoMvpView;

public interface PerfectInfoMvpPresenter<V extends PerfectInfoMvpView> extends MvpPresenter<V> {

    void portraitHead(String photo);

}
