/*
 * Gives ClassesFrameClassListShareActivity its own ClassesFramePresenterImpl2 and registers the
 * activity as that presenter's view; the student and grade share screens are set up the same way.
 */
package com.brirato.dingdong.ui.main.talk.share.org;

import com.brirato.dingdong.org.presenter.ClassesFramePresenterImpl2;
import com.taltatia.library_base.base.BasePresenter;

public class ClassesFrameClassListShareActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        ClassesFrameClassListShareActivity t = (ClassesFrameClassListShareActivity) target;

        t.classesFramePresenter = new ClassesFramePresenterImpl2();

        ((BasePresenter) t.classesFramePresenter).onAttach(t);

    }
}
