/*
 * Creates a MyFamilyPresenterImpl, stores it in the MyFamilyActivity's presenter field and
 * attaches the activity to it as its view. Passing any other instance type fails the cast.
 */
package com.brirato.dingdong.my.ui.activity;

import com.brirato.dingdong.my.presenter.MyFamilyPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class MyFamilyActivity_mvp_injector {

    public void injectMVPAttr(Object instance) {
        MyFamilyActivity target = (MyFamilyActivity) instance;
        
        target.presenter = new MyFamilyPresenterImpl();
        ((BasePresenter) target.presenter).onAttach( target);
        
        
    }
}
