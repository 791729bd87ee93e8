/*
 * Loads group information for the member picker and hands it to the view. getGroupInfo shows a
 * loading state and asks a GroupInfoProvider for the group asynchronously. On success it passes
 * the result to showMember; on failure it reports the error text. In both cases it hides the
 * loading state while a view is still attached.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

public class GroupMemberPresenter<V extends GroupMemberSelectMVPView> extends BasePresenter<V> implements GroupMemberMvpPresenter<V> {

    public GroupMemberPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    GroupInfoProvider groupInfoProvider = new GroupInfoProvider();

    @Override
    public void getGroupInfo(String groupId) {
        getMvpView().showLoading();
        groupInfoProvider.loadGroupInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.d("群资料" + JsonUtils.toJsonString(data));
                // The view may have detached while the request ran; returning here skips every
                // view call, including hideLoading.
                if (getMvpView() == null) {
                    return;
                }
                // A null result still hides the loading state but leaves the member list
                // unchanged.
                if (null != data) {
                    getMvpView().showMember((GroupInfo) data);
                }
                getMvpView().hideLoading();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (getMvpView() != null) {
                    getMvpView().onError(errMsg);
                    getMvpView().hideLoading();
                }
            }
        });
    }
}
