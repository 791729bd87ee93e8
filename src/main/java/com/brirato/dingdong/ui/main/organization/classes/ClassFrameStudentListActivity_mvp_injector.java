/*
 * Creates a ClassesFramePresenterImpl2, stores it in the student list activity's
 * classesFramePresenter field, then attaches that activity to it as its view.
 */
package com.brirato.dingdong.ui.main.organization.classes;

import com.taltatia.library_base.base.BasePresenter;

public class ClassFrameStudentListActivity_mvp_injector {
    /**
     * Casting the argument throws ClassCastException unless it is a ClassFrameStudentListActivity,
     * and the field must be set before onAttach reads it back.
     */
    public void injectMVPAttr(Object t) {
        ((ClassFrameStudentListActivity) t).classesFramePresenter = new ClassesFramePresenterImpl2();
        ((BasePresenter) ((ClassFrameStudentListActivity) t).classesFramePresenter).onAttach((ClassFrameStudentListActivity) t);
    }
}
