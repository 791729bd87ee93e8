/*
 * Fills a GroupNoticeCreateActivity's presenter field with a new GroupNoticeCreatePresenterImpl
 * and attaches the activity to it via BasePresenter.onAttach. The cast fails for any other target.
 */
package com.brirato.dingdong.im.group.notice.create;

import com.taltatia.library_base.base.BasePresenter;

public class GroupNoticeCreateActivity_mvp_injector {

    public void injectMVPAttr(Object target){
        com.brirato.dingdong.im.group.notice.create.GroupNoticeCreateActivity temp = (com.brirato.dingdong.im.group.notice.create.GroupNoticeCreateActivity) target;

            temp.presenter = new com.brirato.dingdong.im.group.notice.create.GroupNoticeCreatePresenterImpl();
            ((BasePresenter) temp.presenter).onAttach(temp);
    }
}
