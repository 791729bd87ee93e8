/*
 * Fills a MyFamilyActivity's presenter field with a new MyFamilyPresenterImpl and attaches the
 * activity to it as its view.
 */
package com.brirato.dingdong.ui.main.my.family;

import com.taltatia.library_base.base.BasePresenter;

public class MyFamilyActivity_mvp_injector {

    public void injectMVPAttr(Object target) {
        // Any target that is not a MyFamilyActivity makes this cast throw.
        MyFamilyActivity activity = (MyFamilyActivity) target;
        activity.presenter = new MyFamilyPresenterImpl();
        ((BasePresenter) activity.presenter).onAttach(activity);
    }

}
