/*
 * Gives the password fragment its presenter: it stores a new ValidModifyPasswordPresenterImpl in
 * validModifyPasswordPresenter and attaches the fragment to it as the view. obj must be a
 * ValidCodePasswordFragment, or the cast throws ClassCastException.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editpass;

import com.brirato.dingdong.commonpresenter.ValidModifyPasswordPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ValidCodePasswordFragment_mvp_injector {
    public void injectMVPAttr(Object obj) {
        ValidCodePasswordFragment validCodePasswordFragment = (ValidCodePasswordFragment) obj;
        validCodePasswordFragment.validModifyPasswordPresenter = new ValidModifyPasswordPresenterImpl();
        ((BasePresenter) validCodePasswordFragment.validModifyPasswordPresenter).onAttach(validCodePasswordFragment);

    }

}
