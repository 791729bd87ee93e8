/*
 * Fills a GroupMemberSelectActivity2's imPresenter field with a new IMPresenterImpl and passes the
 * activity to its onAttach through BasePresenter.
 */
package com.brirato.dingdong.im.group.selectmember;

import com.taltatia.library_base.base.BasePresenter;

public class GroupMemberSelectActivity2_mvp_injector {

    public void injectMVPAttr(Object target){
        com.brirato.dingdong.im.group.selectmember.GroupMemberSelectActivity2 temp = (com.brirato.dingdong.im.group.selectmember.GroupMemberSelectActivity2) target;

            temp.imPresenter = new com.brirato.dingdong.im.presenter.IMPresenterImpl();
            ((BasePresenter) temp.imPresenter).onAttach(temp);
    }
}
