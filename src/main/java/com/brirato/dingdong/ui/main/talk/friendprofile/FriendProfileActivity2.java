/*
 * Shows one user's profile page. For the signed-in user, getData fills the header, name, area and
 * a chat button at once, and then only loads school info. For anyone else it starts a callback
 * chain: the relationship check sets personType and calls getSameOrg; getSame or a relationship
 * error records isSameSchool or noImUser and requests organization info; onGetData then builds
 * base info, school identities and buttons from the bean it receives. Later steps read personType,
 * isSameSchool and noImUser set by earlier callbacks, so the order of these calls matters. Row and
 * button taps come back through UIHelper.Listener, and some of them open routes whose results
 * arrive in onActivityResult.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.commonpresenter.interfaces.IApplyFriendPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.IRelationshipPresenter;
import com.brirato.dingdong.databinding.ActivityFriendProfileBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.ui.main.talk.chat.ChatActivity;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.FindUserAccountBean;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean;
import com.taltatia.library_net.network.param.TerminateFriendParam;

import java.util.ArrayList;
import java.util.List;

public class FriendProfileActivity2 extends IBaseActivity<ActivityFriendProfileBinding> implements
        IApplyFriendPresenter.ApplyFriendMVPView, IRelationshipPresenter.RelationshipMVPView, UIHelper.Listener,
        UserGroupMVPView {

    /**
     * Values of personType. Before a relationship result arrives, personType is 0, which matches
     * none of these.
     */
    public static final int TYPE_IS_FRIEND = 1;
    public static final int TYPE_NOT_FRIEND = 2;
    public static final int TYPE_IS_ME = 3;

    /**
     * Passed as the what value of the remark row and matched in onBodyItemClick to open remark
     * editing.
     */
    public static final int BODY_ITEM_TYPE_SET_REMARK = 2;

    /**
     * Button codes given to uiHelper.addButton and matched in doSthByButtonFunction. Both chat
     * codes open the same chat.
     */
    public static final int BUTTON_TYPE_DELETE_FRIEND = 1;
    public static final int BUTTON_TYPE_CALL = 2;
    public static final int BUTTON_TYPE_CHAT_NOT_FRIEND = 3;
    public static final int BUTTON_TYPE_CHAT_IS_FRIEND = 4;
    public static final int BUTTON_TYPE_ADD_FRIEND = 5;

    /**
     * Set as this activity's result after a remark is saved. No other path in this activity sets a
     * result.
     */
    public static final int RESULT_CODE_UPDATE_REMARK = 20022;

    // 由 ARouter 注入，键为 "IS_FROM_GROUP"
    boolean isFromGroup;

    // 由 ARouter 注入，键为 "ID"
    String userID;

    /**
     * Request codes for the remark and friend-apply routes. onActivityResult uses them to choose
     * between updating the remark row and reloading the whole page.
     */
    private final int REQUEST_REMARK = 100;
    private final int REQUEST_FRIEND = 101;

    /**
     * Created and attached by FriendProfileActivity2_mvp_injector. getData calls them from
     * initView, so injection has to happen before that.
     */
    IRelationshipPresenter relationshipPresenter;
    IApplyFriendPresenter<IApplyFriendPresenter.ApplyFriendMVPView>         applyFriendPresenter;
    UserGroupPresenter     userGroupPresenter;

    /**
     * Filled from the username in buildBaseInfo and passed as the chat name to the apply-friend
     * and remark routes. It stays null on the self path.
     */
    private String  skipChatName;               // 通信录名字
    /**
     * Holds the nickname, or the username when the nickname is empty. A complain tap before
     * buildBaseInfo runs passes null.
     */
    private String  complaintName;              // 投诉时显示的名字
    /**
     * Kept across reloads: a relationship result other than 0 or 3 leaves the earlier value in
     * place.
     */
    private int     personType;                 // 类型：1是朋友，2是陌生人，3是自己
    private String  friendRemark;               // 好友备注
    /**
     * Set only by getSame. It decides whether the real-name row and the call button appear.
     */
    private boolean isSameSchool;
    /**
     * Set true when the relationship check fails. buildButtonGroupByType then adds no buttons.
     */
    private boolean noImUser;                   // 是否找不到im用户

    /**
     * The last organization bean received by onGetData. The call button reads it later, and it
     * supplies the default remark text.
     */
    private GetUserOrganizeInfoBean data;

    private UIHelper uiHelper;

    @Override
    protected void initView() {
        // UIHelper must be attached and listening before getData, which writes rows and buttons
        // into it.
        uiHelper = UIHelper.attach(viewBinding);
        uiHelper.setListener(this);
        getData();
    }

    private void getData() {
        // Removes earlier rows and buttons, so a reload after a friend request does not add them
        // twice.
        uiHelper.clear();
        // Compares the injected ID with the IM login user. A match takes the self path, which
        // makes no relationship queries.
        if (userID.equals(V2TIMManager.getInstance().getLoginUser())) {
            // 用户自己的资料
            personType = TYPE_IS_ME;
            // The self page shows no menu text and sets no complain listener.
            viewBinding.vgTopBar.tvMenu.setText("");
            uiHelper.setTopName(UserAccessor.getCurrentUserInfo().getNickName());
            uiHelper.setImageUrl(UserAccessor.getCurrentUserInfo().getAvatar());
            final IMUserPaneInfoBean area = new IMUserPaneInfoBean(getString(R.string.area),
                    Regular.getMyArea(),
                    null, 0);
            uiHelper.addBaseInfoBody(area);
            final IMUserPaneInfoBean name = new IMUserPaneInfoBean(getString(R.string.name),
                    UserAccessor.getCurrentUserInfo().getUsername(),
                    null,
                    0);
            uiHelper.addBaseInfoBody(name);
            // The self page gets its chat button here, because onGetData skips buttons when
            // personType is TYPE_IS_ME.
            uiHelper.addButton(BUTTON_TYPE_CHAT_IS_FRIEND);
            // 直接请求数据
            userGroupPresenter.getUserGroupInfo(userID);
        } else {
            // This only starts the chain. The header, rows and buttons for another user are built
            // later, in the callbacks.
            relationshipPresenter.searchUserRelationship(userID);
            viewBinding.vgTopBar.tvMenu.setVisibility(View.VISIBLE);
            viewBinding.vgTopBar.tvMenu.setText(getString(R.string.complain));
            viewBinding.vgTopBar.tvMenu.setTextColor(getResources().getColor(R.color.text_color1));
            viewBinding.vgTopBar.tvMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns early when FastClickUtil reports a fast click, so repeated taps do
                    // not open the complain page twice.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    //跳转投诉页面
                    startActivityParams("/main/complain_reason")
                            .withString("NAME", complaintName)
                            .navigation();
                }
            });
        }
    }

    @Override
    public void onSearchRelationshipResult(V2TIMFriendCheckResult result) {
        // Reset here so that a later successful check clears an earlier failure.
        noImUser = false;
        // Only results 0 and 3 change personType. Example: on first load, a result of 1 leaves
        // personType at 0. buildUserProfileDataByType then queries nothing, and
        // buildButtonGroupByType adds only the call button for a same-school user, or nothing
        // otherwise.
        switch (result.getResultType()) {
            case 0:
                // 陌生人
                personType = TYPE_NOT_FRIEND;
                break;
            case 3:
                // 双向好友
                personType = TYPE_IS_FRIEND;
                break;
            default:
                break;
        }
        relationshipPresenter.getSameOrg(userID);
    }

    @Override
    public void onSearchRelationshipResultError(int code) {
        // The same-organization check is skipped, so isSameSchool keeps its old value (false on
        // first load), and onGetData builds rows with no buttons.
        noImUser = true;
        userGroupPresenter.getUserGroupInfo(userID);
    }

    @Override
    public void getSame(Boolean same) {
        isSameSchool = same;
        userGroupPresenter.getUserGroupInfo(userID);
    }

    @Override
    public void onGetData(GetUserOrganizeInfoBean bean) {
        // A null bean is treated as an unknown user: a message is shown and the page closes.
        if (bean == null) {
            showMessage(R.string.user_not_exist);
            finish();
            return;
        }
        data = bean;
        // On the self page, getData already built the header, rows and buttons, so only school
        // info is added here.
        if (personType != TYPE_IS_ME) {
            buildBaseInfo(data);
        }
        buildSchoolInfo();
        if (personType != TYPE_IS_ME) {
            buildButtonGroupByType();
        }
    }

    private void buildSchoolInfo() {
        // Adds one school row per list entry, in list order. A null or empty list adds none.
        if (Utils.CollectionUtil.isNotEmpty(data.getSchoolList())) {
            for (int i = 0; i < data.getSchoolList().size(); i++) {
                GetUserOrganizeInfoBean.SchoolListBean bean = data.getSchoolList().get(i);
                GroupInfoItemBean item = new GroupInfoItemBean(
                        bean.getSchoolId(),
                        bean.getSchoolName(),
                        buildIdentityInfo(bean),
                        false);
                uiHelper.addSchoolInfoBody(item);
            }
        }
    }

    private List<IdentityInfo> buildIdentityInfo(GetUserOrganizeInfoBean.SchoolListBean bean) {
        // Builds up to three groups in a fixed order: teacher, student, parent. A null list skips
        // its group, while an empty list still adds a group with no lines.
        List<IdentityInfo> identityInfo = new ArrayList<>();
        // teacher
        List<GetUserOrganizeInfoBean.SchoolListBean.TeacherIdentityBean> teacher = bean.getTeacherIdentity();
        if (teacher != null) {
            List<String> indentity = new ArrayList<>();
            for (int i = 0; i < teacher.size(); i++) {
                GetUserOrganizeInfoBean.SchoolListBean.TeacherIdentityBean tib = teacher.get(i);
                // Each teacher line passes section, separator, school year, grade label, class, a
                // space, subject and teacher label to buildString, in that order.
                indentity.add(Utils.StringUtil.buildString(tib.getSectionName(),
                        Regular.sectionIntervalSymbol(),
                        tib.getSchoolYear(),
                        getString(R.string.grade),
                        tib.getClassName(),
                        " ",
                        tib.getSubjectName(),
                        getString(R.string.teacher))
                );
            }
            identityInfo.add(new IdentityInfo(getString(R.string.teacher), indentity));
        }
        // student
        List<GetUserOrganizeInfoBean.SchoolListBean.StudentIdentityBean> student = bean.getStudentIdentity();
        if (student != null) {
            List<String> indentity = new ArrayList<>();
            for (int i = 0; i < student.size(); i++) {
                GetUserOrganizeInfoBean.SchoolListBean.StudentIdentityBean sib = student.get(i);
                // Student lines end at the class name, with no subject or role label.
                indentity.add(Utils.StringUtil.buildString(sib.getSectionName(),
                        Regular.sectionIntervalSymbol(),
                        sib.getSchoolYear(),
                        getString(R.string.grade),
                        sib.getClassName())
                );

            }
            identityInfo.add(new IdentityInfo(getString(R.string.student), indentity));
        }
        // parent
        List<GetUserOrganizeInfoBean.SchoolListBean.ParentIdentityBean> parent = bean.getParentIdentity();
        if (parent != null) {
            List<String> indentity = new ArrayList<>();
            for (int i = 0; i < parent.size(); i++) {
                GetUserOrganizeInfoBean.SchoolListBean.ParentIdentityBean pib = parent.get(i);
                // Parent lines add the student's name and the relation after the class, each after
                // a space.
                indentity.add(Utils.StringUtil.buildString(pib.getSectionName(),
                        Regular.sectionIntervalSymbol(),
                        pib.getSchoolYear(),
                        getString(R.string.grade),
                        pib.getClassName(),
                        " ",
                        pib.getStudentName(),
                        " ",
                        pib.getRelation())
                );
            }
            identityInfo.add(new IdentityInfo(getString(R.string.parent), indentity));
        }
        return identityInfo;
    }

    private void buildButtonGroupByType() {
        // 如果IM接口查询不到用户，则不生成按钮
        if (noImUser) {
            return;
        }

        // Resulting buttons: same school and friend gives call, chat, delete; same school and
        // stranger gives call, chat, add; other school and friend gives chat, delete; other school
        // and stranger gives add only, with no chat. With personType 0, the same-school branch
        // still adds call.
        if (isSameSchool) {
            // 如果是校内人员，加通话
            uiHelper.addButton(BUTTON_TYPE_CALL);
            if (personType == TYPE_IS_FRIEND) {
                uiHelper.addButton(BUTTON_TYPE_CHAT_IS_FRIEND);
                uiHelper.addButton(BUTTON_TYPE_DELETE_FRIEND);
            } else if (personType == TYPE_NOT_FRIEND) {
                uiHelper.addButton(BUTTON_TYPE_CHAT_NOT_FRIEND);
                uiHelper.addButton(BUTTON_TYPE_ADD_FRIEND);
            }
        } else if (personType == TYPE_IS_FRIEND) {
            uiHelper.addButton(BUTTON_TYPE_CHAT_IS_FRIEND);
            uiHelper.addButton(BUTTON_TYPE_DELETE_FRIEND);
        } else if (personType == TYPE_NOT_FRIEND) {
            uiHelper.addButton(BUTTON_TYPE_ADD_FRIEND);
        }
    }

    public void buildBaseInfo(GetUserOrganizeInfoBean bean) {
        if (bean == null) {
            return;
        }
        uiHelper.setTopName(bean.getNickName());
        skipChatName = bean.getUsername();
        // Complaints use a non-empty nickname, otherwise the username. The header always uses the
        // nickname.
        if (!TextUtils.isEmpty(bean.getNickName())) {
            complaintName = bean.getNickName();
        } else {
            complaintName = bean.getUsername();
        }
        uiHelper.setImageUrl(bean.getAvatar());

        // An empty combined area is shown as "-".
        final String area = Regular.getArea(bean.getProvince(), bean.getCity(), bean.getArea());
        final IMUserPaneInfoBean areaBean = new IMUserPaneInfoBean(getString(R.string.area),
                TextUtils.isEmpty(area) ? "-" : area,
                null, 0);
        uiHelper.addBaseInfoBody(areaBean);
        if (isSameSchool) {
            // 校内人员，显示真实名字
            IMUserPaneInfoBean nameBean = new IMUserPaneInfoBean(getString(R.string.name),
                    bean.getUsername(), null, 0);
            uiHelper.addBaseInfoBody(nameBean);
        }
        // Starts the friend or stranger follow-up query. For a friend, the remark row is added
        // later, after the area and name rows.
        buildUserProfileDataByType();
    }

    private void buildUserProfileDataByType() {
        if (personType == TYPE_IS_FRIEND) {
            // 是朋友，查询备注信息
            relationshipPresenter.searchFriend(userID);
        } else if (personType == TYPE_NOT_FRIEND) {
            // 陌生人，查询是否IM用户
            relationshipPresenter.searchUser(userID);
        }
    }

    @Override
    public void onSearchFriendResult(List<V2TIMFriendInfoResult> v2TIMFriendInfoList) {
        // No result means no remark row is added.
        if (Utils.CollectionUtil.isEmpty(v2TIMFriendInfoList)) {
            return;
        }
        // Only the first result is read. An empty remark still gets a row, with an empty value.
        friendRemark = v2TIMFriendInfoList.get(0).getFriendInfo().getFriendRemark();
        IMUserPaneInfoBean friendRemarkBean = new IMUserPaneInfoBean(getString(R.string.remark),
                friendRemark,
                null, R.drawable.arrow_right, BODY_ITEM_TYPE_SET_REMARK);
        uiHelper.addBaseInfoBody(friendRemarkBean);
    }

    @Override
    public void onSearchFriendNothing() {

    }

    @Override
    public void onSearchUserResult(List<V2TIMUserFullInfo> v2TIMUserInfoList) {
        if (Utils.CollectionUtil.isEmpty(v2TIMUserInfoList)) {
            return;
        }
    }

    @Override
    public void onSearchUserNothing() {
        // Only shows a message. Unlike a null bean in onGetData, this leaves the page open.
        showMessage(R.string.user_not_exist);
    }

    @Override
    public void onSearchUserInternalServiceResult2(FindUserAccountBean bean) {

    }

    @Override
    public void onDeleteFriendResult(boolean isSuccess, String info) {
        // On success the page closes. On failure it stays open, and no message is shown here.
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void onBodyItemClick(int type) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Only the remark row type does anything; taps on other rows are ignored.
        if (type == BODY_ITEM_TYPE_SET_REMARK) {
            goSetRemarkName();
        }
    }

    @Override
    public void onButtonGroupClick(int type) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        //根据按钮具体功能来做
        doSthByButtonFunction(type);
    }

    //点击按钮操作
    private void doSthByButtonFunction(int buttonType) {
        if (buttonType == BUTTON_TYPE_ADD_FRIEND) {       //添加好友
            ChatInfo info = new ChatInfo();
            info.setId(userID);
            info.setChatName(skipChatName);
            startActivityParams("/main/applyFriend")
                    .withSerializable("CHAT_BEAN_KEY", info)
                    .navigation(FriendProfileActivity2.this, REQUEST_FRIEND);
        } else if (buttonType == BUTTON_TYPE_CALL) {      //拨打电话
            // data stays null until onGetData runs, and the getter that reads the mobile number is
            // wrapped in SafetyUtil.safetyGet.
            String mobile = Utils.SafetyUtil.safetyGet(new Utils.SafetyUtil.SafetyGetter<String>() {
                @Override
                public String onGet() {
                    return FriendProfileActivity2.this.data.getMobile();
                }
            });
            // A null or empty mobile number shows a message instead of dialing.
            if (!TextUtils.isEmpty(mobile)) {
                CommonUtils.callPhone(this, mobile);
            } else {
                showMessage(R.string.cannot_query_user_mobile_number);
            }
        } else if (buttonType == BUTTON_TYPE_CHAT_IS_FRIEND || buttonType == BUTTON_TYPE_CHAT_NOT_FRIEND) {       //进入聊天
            // Both chat codes open the same one-to-one chat for userID.
            ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo(userID), null);
        } else if (buttonType == BUTTON_TYPE_DELETE_FRIEND) {        //删除好友
            // Deletion waits for the dialog's confirm; cancel does nothing.
            TextAlertDialog dialog = new TextAlertDialog("", getString(R.string.confirm_delete_friend), getString(R.string.confirm), getString(R.string.cancel));
            dialog.setListener(new BaseDialog.BaseDialogListener() {
                @Override
                public void confirm() {
                    TerminateFriendParam param = new TerminateFriendParam();
                    // The current user's business ID serves as both the adder and the from
                    // account. The profile's userID is the single removed person and the to
                    // account.
                    param.setAddPeopleId(UserAccessor.getCurrentUserInfo().getBusinessId());
                    param.setAddedPersonIds(new String[]{userID});
                    param.setFromAccount(UserAccessor.getCurrentUserInfo().getBusinessId());
                    param.setToAccount(userID);
                    applyFriendPresenter.deleteFriend(param);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "TextAlertDialog");
        }
    }

    private void goSetRemarkName() {
        ChatInfo info = new ChatInfo();
        info.setId(userID);
        info.setChatName(skipChatName);
        String remark;
        // The editor is prefilled with the current remark, or with the username when there is
        // none, or with an empty string if data has not loaded.
        if (TextUtils.isEmpty(friendRemark)) {
            remark = data != null ? data.getUsername() : "";
        } else {
            remark = friendRemark;
        }
        startActivityParams("/main/setFriendRemark")
                .withString("REMARK", remark)
                .withSerializable("CHAT_BEAN_KEY", info)
                .navigation(FriendProfileActivity2.this, REQUEST_REMARK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result code changes nothing.
        if (requestCode == REQUEST_REMARK && resultCode == -1) {
            // The new remark comes back under SET_REMARK_VALUE and updates the existing row in
            // place.
            friendRemark = data.getStringExtra("SET_REMARK_VALUE");
            uiHelper.updateRemark(friendRemark);
            setResult(RESULT_CODE_UPDATE_REMARK);
        } else if (requestCode == REQUEST_FRIEND && resultCode == -1) {
            // After a friend request, the whole page is rebuilt, starting with uiHelper.clear in
            // getData.
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void deleteFriend(boolean data, String msg) {
        // Handled the same way as onDeleteFriendResult: the page closes on success.
        if (data) {
            finish();
        }
    }

    @Override
    public void getApplyInfoSuccess(FriendApplyBean data) {

    }

    @Override
    public void onApplyResult(boolean result, String info) {

    }

    @Override
    public void onHandleResult(boolean result, String info) {

    }
}
