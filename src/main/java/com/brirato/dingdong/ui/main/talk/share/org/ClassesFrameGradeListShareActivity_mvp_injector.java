/*
 * Creates a ClassesFramePresenterImpl2 for ClassesFrameGradeListShareActivity's
 * classesFramePresenter field and attaches the activity to it, so each injection yields a fresh,
 * already attached presenter.
 */
package com.brirato.dingdong.ui.main.talk.share.org;

import com.brirato.dingdong.org.presenter.ClassesFramePresenterImpl2;
import com.taltatia.library_base.base.BasePresenter;

public class ClassesFrameGradeListShareActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        ClassesFrameGradeListShareActivity t = (ClassesFrameGradeListShareActivity) target;

        t.classesFramePresenter = new ClassesFramePresenterImpl2();

        ((BasePresenter) t.classesFramePresenter).onAttach(t);

    }
}
