/*
 * Fills a GroupNoticeListActivity's presenter field with a new GroupNoticePresenterImpl and passes
 * the activity to its onAttach through BasePresenter.
 */
package com.brirato.dingdong.im.group.notice;

import com.taltatia.library_base.base.BasePresenter;

public class GroupNoticeListActivity_mvp_injector {

    public void injectMVPAttr(Object target){
        com.brirato.dingdong.im.group.notice.GroupNoticeListActivity temp = (com.brirato.dingdong.im.group.notice.GroupNoticeListActivity) target;

            temp.presenter = new com.brirato.dingdong.im.group.notice.GroupNoticePresenterImpl();
            ((BasePresenter) temp.presenter).onAttach(temp);
    }
}
