/*
 * Gives a ReadMemberFragment a new ReadDataPresenterImpl and attaches the fragment as its view.
 * The target must be that fragment, or the cast throws.
 */
package com.brirato.dingdong.im.read;

import com.taltatia.library_base.base.BasePresenter;

public class ReadMemberFragment_mvp_injector {
    //注入
    public void injectMVPAttr(Object target) {
        ReadMemberFragment mvpRxActivity = ((ReadMemberFragment) target);
        mvpRxActivity.readDataPresenter = new ReadDataPresenterImpl();
        ((BasePresenter) mvpRxActivity.readDataPresenter).onAttach(mvpRxActivity);
    }
}
