/*
 * Pairs the create-group presenter, which loads type options, exposes the cached list and submits
 * the chosen type, with the view that redraws the type list and opens certification for the new
 * organisation.
 */
package com.brirato.dingdong.ui.main.work.group.create;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.ResCreateGroup;
import com.taltatia.library_net.network.bean.ResCreateGroupBean;

import java.util.List;

/**
 * 创建群聊
 */
public class CreateGroupContract {

    interface ICreateGroupPresenter<V extends ICreateGroupView> {
        void getCreateGroupList(String key);
        List<ResCreateGroupBean> getGroupTypeList();
        void submitInfo(String id, ResCreateGroupBean typeCur, ResCreateGroupBean typeName);
    }

    interface ICreateGroupView extends MvpView {
        void refreshGroupList(List<ResCreateGroupBean> list);
        void openAttestationActivity(ResCreateGroup data);
    }

}
