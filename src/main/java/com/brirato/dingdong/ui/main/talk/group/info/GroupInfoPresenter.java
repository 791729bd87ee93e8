/*
 * Carries out the group-info screen's actions for a GroupInfoMvpView. Most go through one shared
 * GroupInfoProvider, while dissolving the group and adding members go through NetHelper. Most
 * calls that wait for a result show loading first; the callback then hides it and reports through
 * showMessage, onError or a view hook such as showInfo, editSuccess, exitSuccess or
 * dissloveSuccess. Invalid input returns early, some of it with a prompt and some silently.
 * Removing members reloads the group by calling getGroupInfo again.
 */
package com.brirato.dingdong.ui.main.talk.group.info;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.network.param.AddGroupMemberBean;
import com.taltatia.library_net.network.param.RevokeGroupMessageBean;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class GroupInfoPresenter<V extends GroupInfoMvpView> extends BasePresenter<V> implements GroupInfoMvpPresenter<V> {


    public GroupInfoPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    /**
     * One provider instance serves every call here. setGroupTop, setGroupNotice, exitGroup,
     * setSilent, setGroupName, setGroupHead, setNickName and clearData pass it no group id, so
     * they depend on the state this instance holds.
     */
    GroupInfoProvider groupInfoProvider = new GroupInfoProvider();

    @Override
    public void getGroupInfo(String groupId) {
        getMvpView().showLoading();

        groupInfoProvider.loadGroupInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.d("群资料" + JsonUtils.toJsonString(data));

                // A null result skips showInfo, but loading is still hidden below.
                if (data != null) {
                    getMvpView().showInfo((GroupInfo) data);
                }
                getMvpView().hideLoading();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // getMvpView() may be null by the time the error arrives, so it is checked before
                // any view call.
                if (getMvpView() != null) {
                    // With errCode 10010 the view gets the fixed text; with any other code, for
                    // example 6014, it gets errMsg as given.
                    if(errCode == 10010){
                        getMvpView().onError("群已解散");
                    }else{
                        getMvpView().onError(errMsg);
                    }
                    // Every load error, whatever its code, then calls dissloveSuccess, so the view
                    // handles a failed load the same way as a dissolved group.
                    getMvpView().dissloveSuccess();
                    getMvpView().hideLoading();
                }

            }
        });
    }


    @Override
    public void setGroupTop(boolean checked) {
        // No loading and no callback, so the view is never told whether the change succeeded.
        groupInfoProvider.setTopConversation(checked);
    }

    @Override
    public void setGroupNotice(String notice) {
        getMvpView().showLoading();
        // The int chooses which field modifyGroupInfo changes: this class uses 1 for the name, 2
        // for the notice and 4 for the head image.
        groupInfoProvider.modifyGroupInfo(notice, 2, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                // The provider's result is shown as the new notice through toString, so it must be
                // non-null.
                getMvpView().showNotice(data.toString());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                getMvpView().onError(errMsg);
                getMvpView().hideLoading();
            }
        });
    }

    @Override
    public void removeMember(String groupId, List<GroupMemberInfo> members) {
        // A null or empty list returns before any request, with no loading and no message.
        if (members == null || members.size() == 0) {
            return;
        }
        groupInfoProvider.removeGroupMembers(groupId, members, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // This method never shows loading itself. After hiding it, getGroupInfo reloads
                // the group, showing and hiding loading again, so the updated members reach the
                // view through showInfo.
                getMvpView().hideLoading();
                getGroupInfo(groupId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Every failure shows this same fixed message; errCode and errMsg are not used.
                getMvpView().onError("不能删除自己或权限不足");
                getMvpView().hideLoading();
            }
        });
    }

    @Override
    public void transferOwner(String groupId, String userId) {
        // TextUtils.isEmpty rejects both null and "" before any loading; groupId is not checked.
        if (TextUtils.isEmpty(userId)) {
            getMvpView().showMessage("转让id不能为空");
            return;
        }
        getMvpView().showLoading();
        groupInfoProvider.transferGroupOwner(groupId, userId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.transfer_group_success);
                getMvpView().editSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                getMvpView().hideLoading();
                getMvpView().onError(R.string.transfer_group_failed);
            }
        });
    }

    @Override
    public void dissloveGroup(String groupId) {
        getMvpView().showLoading();
        RevokeGroupMessageBean bean = new RevokeGroupMessageBean();
        bean.setGroupId(groupId);
        // Dissolving goes to the backend through NetHelper instead of the provider. The bean
        // carries only the group id, and this presenter is passed along with the callback.
        NetHelper.getInstance().dissloveGroup(this, bean, new NetCallBack.AllPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                // The result object is ignored, and dissloveSuccess runs before loading is hidden.
                getMvpView().dissloveSuccess();
                getMvpView().hideLoading();
            }

            @Override
            public void onError(int type, String msg) {
                // The backend's error text is shown exactly as received.
                getMvpView().showMessage(msg);
                getMvpView().hideLoading();
            }
        });
    }

    @Override
    public void exitGroup() {
        getMvpView().showLoading();
        groupInfoProvider.quitGroup(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                // exitSuccess is called before the success message is shown.
                getMvpView().exitSuccess();
                getMvpView().showMessage(R.string.exit_group_success);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.exit_group_failed);
            }
        });
    }

    @Override
    public void setSilent(boolean checked) {
        // A null callback means neither success nor failure ever reaches the view.
        groupInfoProvider.setGroupReceiveMessageOpt(checked, null);
    }

    @Override
    public void setGroupName(String editStr) {
        // Null or empty names are refused with a prompt before loading starts.
        if (TextUtils.isEmpty(editStr)) {
            getMvpView().showMessage("请输入群名称");
            return;
        }
        getMvpView().showLoading();
        groupInfoProvider.modifyGroupInfo(editStr, 1, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.exit_group_name_success);
                getMvpView().editSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.exit_group_name_failed);
            }
        });
    }

    @Override
    public void setGroupHead(String imageUrl) {
        // An empty URL returns silently, unlike setGroupName, which prompts.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        getMvpView().showLoading();
        groupInfoProvider.modifyGroupInfo(imageUrl, 4, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.edit_group_head_success);
                getMvpView().editSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.edit_group_head_failed);
            }
        });
    }

    @Override
    public void setNickName(String nickname) {
        // A null or empty nickname gets the same prompt string as setGroupName and sends no
        // request.
        if (TextUtils.isEmpty(nickname)) {
            getMvpView().showMessage("请输入群名称");
            return;
        }
        getMvpView().showLoading();
        groupInfoProvider.modifyMyGroupNickname(nickname, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.edit_nicek_name_success);
                getMvpView().editSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.edit_nicek_name_fail);
            }
        });
    }

    @Override
    public void clearData() {
        getMvpView().showLoading();

        // clearGroupData takes the IM SDK's V2TIMCallback, whose onSuccess carries no result.
        groupInfoProvider.clearGroupData(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.group_clear_data_success);
                // Success ends with dissloveSuccess, so the view treats cleared data as it does a
                // dissolved group.
                getMvpView().dissloveSuccess();
            }

            @Override
            public void onError(int i, String s) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.group_clear_data_fail);
            }
        });
    }

    @Override
    public void addGroupMember(AddGroupMemberBean selectBean) {
        // A null selection returns silently, before loading is shown.
        if (selectBean == null) {
            return;
        }
        getMvpView().showLoading();
        NetHelper.getInstance().addGroupMember(this, selectBean, new NetCallBack.AllPostCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                getMvpView().editSuccess();
                // The success text comes from the server's BaseBean through getMsg, not from a
                // string resource.
                getMvpView().showMessage(result.getMsg());
                getMvpView().hideLoading();
            }

            @Override
            public void onError(int type, String msg) {
                getMvpView().showMessage(msg);
                getMvpView().hideLoading();
            }
        });
    }

    @Override
    public void setManager(String userId, boolean setManager) {
    }
}
