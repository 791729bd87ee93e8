/*
 * View contract; PerfectInfoActivity implements toMain by opening the main route.
 */
package com.telvanex.dingdong.login.view;

import com.taltatia.library_base.base.MvpView;

public interface PerfectInfoMvpView extends MvpView {

    void toMain();

}
