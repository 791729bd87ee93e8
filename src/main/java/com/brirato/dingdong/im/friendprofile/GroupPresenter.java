/*
 * Loads group data through the IM SDK and the UI kit's GroupInfoProvider and passes each result to
 * the attached GroupMVPView. Every request is asynchronous, so every callback that touches the
 * view first checks getMvpView() and drops the result if the view has gone. getGroupMember chains
 * two requests: it loads the group, then fetches the friend list and copies friend remarks onto
 * matching members before handing the list over. getGroupRole reads two custom member fields, and
 * getMuteInfo forwards the payload of a BaseBean response. The presenter keeps no state of its own
 * between calls.
 */
package com.brirato.dingdong.im.friendprofile;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.utils.JsonUtils;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupPresenter extends BasePresenter<GroupMVPView> implements IGroupPresenter {

    /**
     * The disposable container goes to BasePresenter; nothing in this class adds to it.
     */
    public GroupPresenter(CompositeDisposable requests) {
        super(requests);
    }

    @Override
    public void getGroupInfo(String groupId) {
        final GroupInfoProvider provider = new GroupInfoProvider();
        // Loading is shown before the request and hidden in both callbacks, so it stays up only if
        // the view detaches first.
        getMvpView().showLoading();
        provider.loadGroupInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().hideLoading();
                // Logs the whole response as JSON under a group-profile label.
                LogUtils.d("群资料" + JsonUtils.toJsonString(data));
                if (data != null && getMvpView() != null) {
                    getMvpView().showInfo((GroupInfo) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (getMvpView() == null) {
                    return;
                }
                // Every load failure is shown with one fixed message saying the user is no longer
                // in this group chat; the module, errCode and errMsg are dropped.
                getMvpView().onError("您已不在该群聊");
                getMvpView().hideLoading();
            }
        }, false);
    }

    @Override
    public void getGroupMember(String groupId) {
        getMvpView().showLoading();
        final GroupInfoProvider provider = new GroupInfoProvider();
        provider.loadGroupInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().hideLoading();
                if (data != null && getMvpView() != null) {
                    GroupInfo info = (GroupInfo) data;
                    // These member objects are edited in place by the friend lookup below, and
                    // onGetMembers later reads the same objects again through
                    // info.getMemberDetails().
                    final List<GroupMemberInfo> members = info.getMemberDetails();
                    // With no members, both the friend lookup and the onGetMembers call are
                    // skipped; loading was already hidden above.
                    if (Utils.CollectionUtil.isNotEmpty(members)) {
                        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                            @Override
                            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                                if (v2TIMFriendInfos != null && members != null) {
                                    // Each friend is matched to the first member whose account
                                    // equals its userID (TextUtils.equals also treats two nulls as
                                    // equal), and that member's remark is overwritten with the
                                    // friend's. With friends u1 (remark Ann) and u9 against
                                    // members u1 and u2, u1 gets Ann, u2 keeps its remark and u9
                                    // matches nobody; the search costs friends times members.
                                    for (final V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfos) {
                                        GroupMemberInfo localMember = Utils.CollectionUtil.selectFirst(members, new Utils.CollectionUtil.SelectFunc<GroupMemberInfo>() {
                                            @Override
                                            public boolean onItem(GroupMemberInfo item) {
                                                return TextUtils.equals(item.getAccount(), v2TIMFriendInfo.getUserID());
                                            }
                                        });
                                        if (localMember != null) {
                                            localMember.setFriendRemark(v2TIMFriendInfo.getFriendRemark());
                                        }
                                    }
                                }
                                // The view may have detached while the friend list loaded, so it
                                // is checked again before delivery.
                                if (getMvpView() == null) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                getMvpView().onGetMembers(info.getMemberDetails());
                            }

                            @Override
                            public void onError(int i, String s) {
                                // A failed friend-list fetch still delivers the members, only
                                // without remarks.
                                if (getMvpView() == null) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                getMvpView().onGetMembers(info.getMemberDetails());
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().onError("您已不在该群聊");
                getMvpView().hideLoading();
            }
        }, true);
    }


    @Override
    public void getGroupRole(String groupId, String userId) {
        // The SDK takes a list of user ids, so the single id is wrapped; only the first returned
        // entry is read.
        List<String> userIds = new ArrayList<>();
        userIds.add(userId);
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, userIds, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                if(!Utils.CollectionUtil.isEmpty(v2TIMGroupMemberFullInfos)){
                    V2TIMGroupMemberFullInfo member=v2TIMGroupMemberFullInfos.get(0);
                    // Custom member fields come back as a raw Map whose values are byte arrays,
                    // decoded here as UTF-8.
                    Map map=member.getCustomInfo();
                    if(map!=null){
                        try {
                            // If a key is absent the cast yields null and the String constructor
                            // throws, as does a value that is not a byte[]; the catch turns either
                            // into the same role-failure message.
                            String groupRole=new String((byte[])map.get("ddGroupRole"),"utf-8");
                            String realName=new String((byte[])map.get("ddRealName"),"utf-8");
                            if (getMvpView()!=null){
                                getMvpView().onGetGroupRole(groupRole,realName);
                            }
                        }catch (Exception e){
                            if (getMvpView()!=null){
                                getMvpView().onError("获取角色信息失败");
                            }
                        }
                    }
                }else{
                    // An empty or null result is reported like a request error.
                    if (getMvpView()!=null){
                        getMvpView().onError("获取角色信息失败");
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                if (getMvpView()!=null){
                    getMvpView().onError("获取角色信息失败");
                }
            }
        });
    }

    @Override
    public void getMuteInfo(String groupId) {
        GroupInfoProvider provider = new GroupInfoProvider();
        provider.getMuteInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (getMvpView() == null) {
                    return;
                }
                // Only a BaseBean with non-null data reaches the view; the data is cast to a raw
                // List, so nothing here checks that its elements are ImMuteBean.
                if(data instanceof BaseBean){
                    BaseBean baseBean=(BaseBean) data;
                    if(baseBean.getData()!=null){
                        getMvpView().onGetMuteInfo((List) baseBean.getData());
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }

        });
    }
}
