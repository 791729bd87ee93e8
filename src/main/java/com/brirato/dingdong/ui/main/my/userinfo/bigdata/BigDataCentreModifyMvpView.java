/*
 * View contract the presenter calls back to show an avatar path.
 */
package com.brirato.dingdong.ui.main.my.userinfo.bigdata;

import com.taltatia.library_base.base.MvpView;

public interface BigDataCentreModifyMvpView extends MvpView {
    void updateAvatar(String path);
}
