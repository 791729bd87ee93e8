/*
 * Loads a group's information through GroupInfoProvider and reports it to the attached
 * member-selection view. getGroupInfo shows loading and starts the asynchronous load. Either
 * callback hides loading again: success passes the GroupInfo to showMember, and failure shows a
 * fixed error text.
 */
package com.brirato.dingdong.im.group.selectmember;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

public class GroupMemberPresenter<V extends GroupMemberSelectMVPView> extends BasePresenter<V> implements GroupMemberMvpPresenter<V> {

    public GroupInfoProvider groupInfoProvider = new GroupInfoProvider();

    public GroupMemberPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getGroupInfo(String account) {
        // A view must already be attached here, because this call is made before any null check.
        getMvpView().showLoading();
        groupInfoProvider.loadGroupInfo(account, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (getMvpView() != null) {
                    getMvpView().onError("获取群资料失败");
                    getMvpView().hideLoading();
                }
            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.d("群资料"+ JsonUtils.toJsonString(data));
                // The view may have detached while the load ran, so both callbacks check before
                // touching it. A null data on success skips showMember but still hides loading.
                if (getMvpView() == null) {
                    return;
                }
                if (data != null) {
                    getMvpView().showMember((GroupInfo) data);
                }
                getMvpView().hideLoading();
            }
        });
    }
}
