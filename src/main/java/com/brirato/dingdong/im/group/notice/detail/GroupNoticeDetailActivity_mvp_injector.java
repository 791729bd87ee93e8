/*
 * Gives a GroupNoticeDetailActivity two presenters. presenter2 is the same
 * GroupNoticePresenterImpl type the notice list uses, and presenter is a
 * GroupNoticeDetailPresenterImpl. Each is created and then attached to the activity through
 * BasePresenter.onAttach, presenter2 first.
 */
package com.brirato.dingdong.im.group.notice.detail;

import com.taltatia.library_base.base.BasePresenter;

public class GroupNoticeDetailActivity_mvp_injector {

    public void injectMVPAttr(Object target){
        com.brirato.dingdong.im.group.notice.detail.GroupNoticeDetailActivity temp = (com.brirato.dingdong.im.group.notice.detail.GroupNoticeDetailActivity) target;

            temp.presenter2 = new com.brirato.dingdong.im.group.notice.GroupNoticePresenterImpl();
            ((BasePresenter) temp.presenter2).onAttach(temp);

            temp.presenter = new com.brirato.dingdong.im.group.notice.detail.GroupNoticeDetailPresenterImpl();
            ((BasePresenter) temp.presenter).onAttach(temp);
    }
}
