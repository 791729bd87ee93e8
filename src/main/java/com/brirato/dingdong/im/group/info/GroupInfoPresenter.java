/*
 * Drives the group-info screen by turning each view request into a call on one shared
 * GroupInfoProvider and reporting the outcome through the MvpView. Most actions follow the same
 * pattern: show loading, call the provider with an anonymous callback, then hide loading and show
 * a success or failure message, sometimes followed by a signal such as editSuccess or exitSuccess.
 * Loading a group also fetches the friend list, so members who are friends carry their friend
 * remark before the view receives the info. Callbacks arrive asynchronously, and getGroupInfo and
 * the delayed member-removal signal re-check getMvpView() for null before using it.
 */
package com.brirato.dingdong.im.group.info;

import android.os.Handler;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class GroupInfoPresenter<V extends GroupInfoMvpView> extends BasePresenter<V> implements GroupInfoMvpPresenter<V>
{
    /**
     * One instance per presenter, used by every operation below; it is public, so outside code
     * reaches the same instance.
     */
    public GroupInfoProvider groupInfoProvider = new GroupInfoProvider();
    /**
     * The no-arg Handler binds to the Looper of the thread that builds the presenter; it is used
     * only to delay the member-removal signal.
     */
    private Handler handler = new Handler();

    public GroupInfoPresenter(CompositeDisposable mCompositeDisposable)
    {
        super(mCompositeDisposable);
    }


    /**
     * On success, dissloveSuccess follows the message, which is the same signal the error path of
     * getGroupInfo sends; on failure only a message appears.
     */
    public void clearData()
    {
        getMvpView().showLoading();
        groupInfoProvider.clearGroupData(new V2TIMCallback()
        {
            @Override
            public void onSuccess() {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.group_clear_data_success);
                getMvpView().dissloveSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.group_clear_data_fail);
            }
        });
    }

    public void exitGroup()
    {
        getMvpView().showLoading();
        groupInfoProvider.quitGroup(new IUIKitCallBack()
        {

            @Override
            public void onSuccess(Object data)
            {
                getMvpView().hideLoading();
                getMvpView().exitSuccess();
                getMvpView().showMessage(R.string.exit_group_success);
            }

            @Override
            public void onError(String module, int errCode, String errMsg)
            {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.exit_group_failed);
            }
        });
    }

    /**
     * Result flow: provider load, then an optional friend-list lookup, then showInfo followed by
     * hideLoading; both success and failure of the lookup end in showInfo.
     */
    @Override
    public void getGroupInfo(String groupId)
    {
        getMvpView().showLoading();
        groupInfoProvider.loadGroupInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.d("群资料"+ JsonUtils.toJsonString(data));

                // A null result or a detached view makes the callback do nothing further.
                if (data!=null && getMvpView()!=null)
                {
                    GroupInfo groupInfo = (GroupInfo) data;

                    List<GroupMemberInfo> infos = groupInfo.getMemberDetails();
                    // Only a non-empty member list triggers the friend-list lookup; an empty or
                    // null list shows the info at once.
                    if (Utils.CollectionUtil.isNotEmpty(infos))
                    {
                        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                            @Override
                            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                                if (v2TIMFriendInfos != null) {
                                    // For each friend, the first member whose account equals the
                                    // friend's userID takes that friend's remark. For example,
                                    // friend "a" with remark "Bob" sets "Bob" on member "a". The
                                    // cost is friends × members comparisons.
                                    for (V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfos) {
                                        GroupMemberInfo groupMemberInfo = Utils.CollectionUtil.selectFirst(infos, new Utils.CollectionUtil.SelectFunc<GroupMemberInfo>() {
                                            @Override
                                            public boolean onItem(GroupMemberInfo groupMemberInfo) {
                                                return TextUtils.equals(groupMemberInfo.getAccount(), v2TIMFriendInfo.getUserID());
                                            }
                                        });
                                        // Friends who are not in this group match no member and
                                        // are skipped.
                                        if (groupMemberInfo != null) {
                                            groupMemberInfo.setFriendRemark(v2TIMFriendInfo.getFriendRemark());
                                        }
                                    }
                                }
                                // The view is checked again because the friend lookup is a second
                                // asynchronous step that may finish after the view detaches.
                                if (getMvpView() != null) {
                                    getMvpView().showInfo(groupInfo);
                                    getMvpView().hideLoading();
                                }
                            }

                            // A failed friend lookup still shows the group info, only without
                            // friend remarks.
                            @Override
                            public void onError(int i, String s) {
                                if (getMvpView() != null) {
                                    getMvpView().showInfo(groupInfo);
                                    getMvpView().hideLoading();
                                }
                            }
                        });
                    }
                    else
                    {
                        getMvpView().showInfo(groupInfo);
                        getMvpView().hideLoading();
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg)
            {
                if (getMvpView()!=null)
                {
                    // Code 10010 gets its own message, code 6017 gets none, and any other code
                    // gets a generic failure message.
                    if (errCode==10010)//群已经解散
                    {
                        getMvpView().onError("群已解散");
                    }
                    else if (errCode!=6017)
                    {
                        getMvpView().onError("获取群资料失败");
                    }
                    // Every error path, not only the dissolved case, ends in dissloveSuccess.
                    getMvpView().dissloveSuccess();
                    getMvpView().hideLoading();
                }

            }
        });
    }

    @Override
    public void removeMember(String groupId, List<GroupMemberInfo> selectMember)
    {
        // A null or empty selection returns without calling the provider or touching the view.
        if (selectMember== null || selectMember.size()==0)
            return;
        groupInfoProvider.removeGroupMembers(groupId, selectMember, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                getMvpView().showMessage("成员删除成功");
                // The delete-success signal runs 1200 ms after the success message and checks the
                // view again, since it may have detached in the meantime.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getMvpView() != null) {
                            getMvpView().onDeleteGroupMemberSuc();
                        }
                    }
                },1200);
            }

            @Override
            public void onError(String module, int errCode, String errMsg)
            {
                getMvpView().onError("成员删除失败");
                getMvpView().hideLoading();
            }
        });
    }

    @Override
    public void setGroupHead(String url)
    {
        // A null or empty URL returns silently, with no loading or message.
        if (TextUtils.isEmpty(url))
            return;
        getMvpView().showLoading();
        // This is the same provider call the name and notice setters use; they pass 1 and 2 where
        // this passes 4.
        groupInfoProvider.modifyGroupInfo(url, 4, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.edit_group_head_success);
                getMvpView().editSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg)
            {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.edit_group_head_failed);
            }
        });
    }

    @Override
    public void setGroupName(String newName)
    {
        // An empty name shows a prompt instead of calling the provider.
        if (TextUtils.isEmpty(newName))
        {
            getMvpView().showMessage("请输入群名称");
            return;
        }
        getMvpView().showLoading();
        groupInfoProvider.modifyGroupInfo(newName, 1, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.exit_group_name_success);
                getMvpView().editSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg)
            {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.exit_group_name_failed);
            }
        });
    }

    /**
     * Unlike the name and head setters, this one has no emptiness check, so any notice reaches the
     * provider. On success the view gets data.toString() through showNotice, not the notice
     * argument.
     */
    @Override
    public void setGroupNotice(String notice)
    {
        getMvpView().showLoading();
        groupInfoProvider.modifyGroupInfo(notice, 2, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data)
            {
                getMvpView().hideLoading();
                getMvpView().showNotice(data.toString());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                getMvpView().onError("获取群资料失败");
                getMvpView().hideLoading();
            }
        });
    }


    /**
     * Sends nickName to the provider's modifyMyGroupNickname; success also triggers editSuccess so
     * the view can react to the change.
     */
    @Override
    public void setNickName(String nickName)
    {
        getMvpView().showLoading();
        groupInfoProvider.modifyMyGroupNickname(nickName, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data)
            {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.edit_nicek_name_success);
                getMvpView().editSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg)
            {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.edit_nicek_name_fail);
            }
        });
    }

    /**
     * Forwards the flag with a null callback, so no loading indicator, message or signal follows.
     */
    @Override
    public void setSilent(boolean isChecked)
    {
        groupInfoProvider.setGroupReceiveMessageOpt(isChecked, null);
    }

    /**
     * Only the target user id is checked for emptiness, not the group id. Failure is reported
     * through onError with a string resource rather than through showMessage.
     */
    @Override
    public void transferOwner(String selfGroupId, String selfUserId)
    {
        if (TextUtils.isEmpty(selfUserId))
        {
            getMvpView().showMessage("转让id不能为空");
            return;
        }
        getMvpView().showLoading();
        groupInfoProvider.transferGroupOwner(selfGroupId, selfUserId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMvpView().hideLoading();
                getMvpView().showMessage(R.string.transfer_group_success);
                getMvpView().editSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg)
            {
                getMvpView().hideLoading();
                getMvpView().onError(R.string.transfer_group_failed);
            }
        });
    }
}
