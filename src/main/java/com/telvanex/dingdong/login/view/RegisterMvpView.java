package com.telvanex.dingdong.login.view;

import com.taltatia.library_base.base.MvpView;

/**
 * View of the registration entry screen. The next step opens from RegisterNewMvpView.success(),
 * so this view declares no step of its own.
 */
public interface RegisterMvpView extends MvpView {

}
