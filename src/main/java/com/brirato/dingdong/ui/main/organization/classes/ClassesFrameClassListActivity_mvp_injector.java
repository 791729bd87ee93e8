/*
 * Gives a ClassesFrameClassListActivity a fresh ClassesFramePresenterImpl2 in
 * classesFramePresenter and attaches the activity to that presenter as its view.
 */
package com.brirato.dingdong.ui.main.organization.classes;

import com.taltatia.library_base.base.BasePresenter;

public class ClassesFrameClassListActivity_mvp_injector {
    /**
     * The field is assigned first because the next statement reads it back and casts it to
     * BasePresenter to call onAttach.
     */
    public void injectMVPAttr(Object t) {
        ((ClassesFrameClassListActivity) t).classesFramePresenter = new ClassesFramePresenterImpl2();
        ((BasePresenter) ((ClassesFrameClassListActivity) t).classesFramePresenter).onAttach((ClassesFrameClassListActivity) t);
    }
}
