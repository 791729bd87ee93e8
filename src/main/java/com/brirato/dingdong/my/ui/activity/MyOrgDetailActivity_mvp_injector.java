/*
 * Creates a MyOrgDetailPresenterImpl, stores it in the MyOrgDetailActivity's presenter field and
 * attaches the activity to it as its view. Passing any other instance type fails the cast.
 */
package com.brirato.dingdong.my.ui.activity;

import com.brirato.dingdong.my.presenter.MyOrgDetailPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class MyOrgDetailActivity_mvp_injector {

    public void injectMVPAttr(Object instance) {
        MyOrgDetailActivity target = (MyOrgDetailActivity) instance;
        
        target.presenter = new MyOrgDetailPresenterImpl();
        ((BasePresenter) target.presenter).onAttach( target);
        
        
    }
}
