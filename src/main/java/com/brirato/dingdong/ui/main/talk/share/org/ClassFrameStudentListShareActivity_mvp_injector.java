/*
 * Gives ClassFrameStudentListShareActivity a new ClassesFramePresenterImpl2 in
 * classesFramePresenter and attaches the activity as its view; every call builds a separate
 * presenter instance.
 */
package com.brirato.dingdong.ui.main.talk.share.org;

import com.brirato.dingdong.org.presenter.ClassesFramePresenterImpl2;
import com.taltatia.library_base.base.BasePresenter;

public class ClassFrameStudentListShareActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        ClassFrameStudentListShareActivity t = (ClassFrameStudentListShareActivity) target;

        t.classesFramePresenter = new ClassesFramePresenterImpl2();

        ((BasePresenter) t.classesFramePresenter).onAttach(t);

    }
}
