/*
 * Builds the two presenter fields of a GroupMuteActivity, a ShutUpPresenter and a
 * RiskContentPresenterImpl, and passes the activity to each one's onAttach through a BasePresenter
 * cast. A target of any other type fails the first cast.
 */
package com.brirato.dingdong.im.group.info.mute;

import com.taltatia.library_base.base.BasePresenter;

public class GroupMuteActivity_mvp_injector {

    public void injectMVPAttr(Object target){
        com.brirato.dingdong.im.group.info.mute.GroupMuteActivity temp = (com.brirato.dingdong.im.group.info.mute.GroupMuteActivity) target;

            temp.presenter = new com.brirato.dingdong.im.group.info.mute.ShutUpPresenter();
            ((BasePresenter) temp.presenter).onAttach(temp);

            temp.riskContentPresenter = new com.brirato.dingdong.im.group.chat.RiskContentPresenterImpl();
            ((BasePresenter) temp.riskContentPresenter).onAttach(temp);
    }
}
