/*
 * Gives a ClassesFrameGradeListActivity a fresh ClassesFramePresenterImpl2 in
 * classesFramePresenter and attaches the activity to that presenter as its view.
 */
package com.brirato.dingdong.ui.main.organization.classes;

import com.taltatia.library_base.base.BasePresenter;

public class ClassesFrameGradeListActivity_mvp_injector {
    /**
     * Casting the argument throws ClassCastException unless it is a ClassesFrameGradeListActivity,
     * and each call replaces any presenter already in the field.
     */
    public void injectMVPAttr(Object t) {
        ((ClassesFrameGradeListActivity) t).classesFramePresenter = new ClassesFramePresenterImpl2();
        ((BasePresenter) ((ClassesFrameGradeListActivity) t).classesFramePresenter).onAttach((ClassesFrameGradeListActivity) t);
    }
}
