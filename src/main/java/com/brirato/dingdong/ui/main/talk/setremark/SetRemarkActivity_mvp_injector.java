/*
 * Injector hook for SetRemarkActivity that casts the target but assigns no presenters.
 */
package com.brirato.dingdong.ui.main.talk.setremark;

public class SetRemarkActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        SetRemarkActivity t = (SetRemarkActivity) target;

    }
}
