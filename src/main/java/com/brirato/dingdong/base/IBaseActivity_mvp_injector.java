/*
 * Casts the target to IBaseActivity, gives it a new ResumeUpdatePresenter and attaches the
 * presenter to it; any other target type throws ClassCastException.
 */
package com.brirato.dingdong.base;

import com.taltatia.library_base.base.BasePresenter;

public class IBaseActivity_mvp_injector  {

    public void injectMVPAttr(Object target) {
        IBaseActivity eBaseActivity = (IBaseActivity) target;
        eBaseActivity.iResumeUpdatePresenter = new ResumeUpdatePresenter();
        ((BasePresenter) eBaseActivity.iResumeUpdatePresenter).onAttach(eBaseActivity);
    }

}
