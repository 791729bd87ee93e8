/*
 * Loads a group's profile through the UIKit GroupInfoProvider and reports it to a GroupMVPView.
 * The loading indicator is shown before the request and hidden in both callbacks. The callbacks
 * may run after the view has detached, so each one returns early when getMvpView() is null.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

public class GroupPresenter extends BasePresenter<GroupMVPView> implements IGroupPresenter {

    public GroupPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }


    @Override
    public void getGroupInfo(String groupID) {
        // 查询群组资料
        GroupInfoProvider groupInfoProvider = new GroupInfoProvider();
        // Called without a null check, so a view must be attached when getGroupInfo starts.
        getMvpView().showLoading();
        groupInfoProvider.loadGroupInfo(groupID, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().hideLoading();
                LogUtils.d("群资料" + JsonUtils.toJsonString(data));
                // Null data only hides loading; nothing is shown.
                if (data != null && getMvpView() != null) {
                    getMvpView().showInfo((GroupInfo) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (getMvpView() == null) {
                    return;
                }
                // Every failure, whatever its errCode, reports the same message, which says the
                // user is no longer in the group chat.
                getMvpView().onError("您已不在该群聊");
                getMvpView().hideLoading();
            }
        });

    }


}
