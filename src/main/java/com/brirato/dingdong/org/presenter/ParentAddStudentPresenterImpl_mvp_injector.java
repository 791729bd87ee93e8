/*
 * Casts the given object to ParentAddStudentPresenterImpl, builds a new ParentAddStudentModelImpl
 * whose master is that presenter, then stores it in its model field.
 */
package com.brirato.dingdong.org.presenter;

public class ParentAddStudentPresenterImpl_mvp_injector {

    public void injectMVPAttr(Object object) {
        ParentAddStudentPresenterImpl target = (ParentAddStudentPresenterImpl) object;
        ParentAddStudentModelImpl modelTemp_mvp = new ParentAddStudentModelImpl();
        modelTemp_mvp.setMaster(target);
        target.model = modelTemp_mvp;
    }
}
