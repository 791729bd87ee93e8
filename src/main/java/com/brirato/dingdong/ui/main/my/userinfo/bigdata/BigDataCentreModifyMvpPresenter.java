/*
 * Presenter contract for the modify screen, which uploads an avatar from a local path.
 */
package com.brirato.dingdong.ui.main.my.userinfo.bigdata;

import com.taltatia.library_base.base.MvpPresenter;

public interface BigDataCentreModifyMvpPresenter<V extends BigDataCentreModifyMvpView> extends MvpPresenter<V> {
   void uploadBigDataAvatar(String path);
}
