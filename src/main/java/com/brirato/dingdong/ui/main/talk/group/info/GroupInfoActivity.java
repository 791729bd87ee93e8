/*
 * Shows and edits a chat group's settings screen: name, avatar, notices, nickname, the top, silent
 * and mute switches, the add-member rule, and a member list grouped by identity. Data arrives in
 * two steps. onResume calls presenter.getGroupInfo, and showInfo renders the IM-side GroupInfo and
 * then asks imPresenter.getInfo, whose result showImInfo stores in infoByDd and renders through
 * setDDInfo. onClick ignores taps until infoByDd is set, and most owner actions also check
 * groupInfo.isOwner(). Edits go out through presenter, imPresenter or presenter2, and picker
 * results come back through onActivityResult under Constants.IntentKey request codes. Member lists
 * carry the marker accounts IS_ADD and IS_DELETE, which the adapter shows as action entries and
 * which getNowMember filters out.
 */
package com.brirato.dingdong.ui.main.talk.group.info;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Constants;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.commonpresenter.FileUploadMVPView2;
import com.brirato.dingdong.commonpresenter.IFileUploadPresenter2;
import com.brirato.dingdong.databinding.ActivityGroupInfoBinding;
import com.brirato.dingdong.dialog.NoticeInputDialog;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.dialog.TextInputDialog;
import com.brirato.dingdong.dialog.bottommenu.BottomMenuDialog;
import com.brirato.dingdong.dialog.bottommenu.MenuItem;
import com.brirato.dingdong.popup.BottomSelectListPop;
import com.brirato.dingdong.ui.main.organization.framework.PersonBean;
import com.brirato.dingdong.ui.main.talk.group.GroupMemberAdapter;
import com.brirato.dingdong.ui.main.talk.group.GroupMemberIdentityBean;
import com.brirato.dingdong.ui.main.talk.group.chat.GroupChatActivity;
import com.brirato.dingdong.ui.main.talk.group.selectmember.GroupMemberSelectActivity;
import com.brirato.dingdong.ui.main.work.news.FullyLinearLayoutManager;
import com.brirato.dingdong.util.GroupInfoUtil;
import com.brirato.dingdong.util.GroupTypeViewUtil;
import com.brirato.dingdong.util.SkinUtil;
import com.brirato.dingdong.util.ViewUtil;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.GlideEngine;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.network.param.AddGroupMemberBean;
import com.taltatia.library_net.network.param.EditGroupManagerBean;
import com.taltatia.library_net.network.param.GroupInfoRes;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 群信息页面
 */
public class GroupInfoActivity extends IBaseActivity<ActivityGroupInfoBinding> implements View.OnClickListener, GroupInfoMvpView, FileUploadMVPView2 {


    /**
     * Filled by the ARouter injector from the Serializable extra "ID". initView calls
     * initConversationId, which dereferences it, and most routes and requests take the group ID
     * from it.
     */
    @Autowired(name = "ID")
    ChatInfo chatInfo;

    /**
     * Created and attached in initView. It loads the IM group info and sends name, nickname,
     * notice, avatar, silence, exit, clear, owner-transfer and member-removal requests.
     */
    GroupInfoMvpPresenter<GroupInfoMvpView> presenter;


    /**
     * Its getInfo result arrives in showImInfo. It also sends the mute-all switch and the chosen
     * add-member rule.
     */
    GroupInfoImPresenter imPresenter;

    /**
     * Sends the dissolve, add-member and manager-list requests built from dialogs and picker
     * results.
     */
    GroupInfoPresenter2 presenter2;

    /**
     * Receives the local avatar path; a successful upload comes back through onFileUploadSuccess.
     */
    IFileUploadPresenter2 iFileUploadPresenter;
    /**
     * Server-side group details stored by showImInfo. It is null until then, and onClick returns
     * early while it is null.
     */
    GroupInfoRes infoByDd;
    /**
     * Replaced on each non-null showInfo. Owner checks and the group IDs sent with most requests
     * come from this object.
     */
    GroupInfo groupInfo;
    //是否包含适配器的（加号/编辑）标记
    public static final String IS_ADD = "-2";
    /**
     * Extra key that carries a GroupInfo to the pickers but a GroupMemberIdentityBean to the
     * role-list route.
     */
    public static final String GROUP_INFO = "groupInfo";
    /**
     * Account value of the marker entry that opens the removal list. addEdit places it before
     * IS_ADD, and both getNowMember and the manager-list builder skip marker accounts.
     */
    public static final String IS_DELETE = "-3";
    /**
     * Filled by setDDInfo from the server identity lists. When a list is short enough to be shown
     * uncut, this same object also receives the marker entries.
     */
    List<GroupMemberInfo> teacherList;
    List<GroupMemberInfo> studentList;
    List<GroupMemberInfo> parentList;
    List<GroupMemberInfo> memberList;
    List<GroupMemberInfo> adminList;
    /**
     * Path of the last picked or shot avatar, used for the local preview and for the upload.
     */
    String url;
    /**
     * Rows of the adapter in display order. onItemClick reads it by adapter position, so it must
     * stay in step with the list passed to adapter.setList.
     */
    List<GroupMemberIdentityBean> bean;//保存群成员身份，用于跳转选人/身份列表页面
    //群成员列表适配器
    GroupMemberAdapter adapter;

    //onResume时是否重新加载群信息
    boolean canReload = true;

    /**
     * Set true in setDDInfo when the current user appears in the server admin list, and reset only
     * by editSuccess. While true it widens who gets the add and remove markers and shows the
     * mute-all row.
     */
    boolean isGroupManager = false;

    /**
     * Dispatches the clicks registered in initView by comparing view IDs. Owner-only branches do
     * nothing for other members. The history button and the first search button open the same
     * chat-history route with chatInfo, and the other search buttons open the media, file and link
     * routes.
     */
    @Override
    public void onClick(View v) {
        // Taps are dropped when FastClickUtil.isFastClick() is true. They are also dropped until
        // showImInfo has stored infoByDd; in the flow shown, that is requested only after showInfo
        // has set groupInfo, which the branches below dereference.
        if (FastClickUtil.isFastClick() || infoByDd == null) {
            return;
        }
        //群公告列表
        if (v.getId() == viewBinding.tvNotice.getId() || v.getId() == viewBinding.clNotice.getId()) {
            startActivityParams("/talk/groupNoticeList").withSerializable(GroupInfoActivity.GROUP_INFO, groupInfo).navigation();
        } else if (v.getId() == viewBinding.btnDissolve.getId()) {
            if (groupInfo.isOwner()) {
                showDissolve();
            }
        } else if (v.getId() == viewBinding.btnQuit.getId()) {
            showExit();
        } else if (v.getId() == viewBinding.btnHand.getId()) {
            if (groupInfo.isOwner()) {
                // Opens the member picker with selectType 1, titled for owner transfer. The pick
                // returns to onActivityResult under GET_GROUP_MEMBER and leads to the showAlert
                // confirmation.
                Intent intent = new Intent(mActivity, GroupMemberSelectActivity.class);
                intent.putExtra(GROUP_INFO, groupInfo);
                intent.putExtra("selectType", 1);
                intent.putExtra("TITLE", "转让群主");
                startActivityForResult(intent, Constants.IntentKey.GET_GROUP_MEMBER);
            }
        } else if (v.getId() == viewBinding.groupDetailArea.getId()) {
            //修改群名称
            if (groupInfo.isOwner() && infoByDd.getGroupType() != 2) {
                // Renaming is offered only to the owner, and only when the server group type is
                // not 2.
                showEditGroupName();
            }
        } else if (v.getId() == viewBinding.llHistory.getId()) {
            startActivityParams("/main/USER_CHAT_HISTORY").withBoolean("IS_FROM_GROUP", true).withSerializable("CHAT_BEAN_ID", chatInfo).navigation();
        } else if (v.getId() == viewBinding.groupIcon.getId()) {
            if (groupInfo.isOwner()) {
                // Changing the avatar needs camera and storage permission before the source menu
                // can open.
                checkPermission();
            }
        } else if (v.getId() == viewBinding.llNickName.getId()) {
            showEditNickName();
        } else if (v.getId() == viewBinding.btnClear.getId()) {
            showClear();
        } else if (v.getId() == viewBinding.llJurisdiction.getId()) {
            if (groupInfo.isOwner()) {
                showEditJurisdiction();
            }
        } else if (v.getId() == viewBinding.tvSearch.getId()) {
            startActivityParams("/main/USER_CHAT_HISTORY").withBoolean("IS_FROM_GROUP", true).withSerializable("CHAT_BEAN_ID", chatInfo).navigation();
        } else if (v.getId() == viewBinding.tvSearchImg.getId()) {
            startActivityParams("/main/USER_MEDIA").withSerializable("CHAT_BEAN_ID", chatInfo).withBoolean("IS_FROM_GROUP", true).navigation();
        } else if (v.getId() == viewBinding.tvSearchFile.getId()) {
            startActivityParams("/main/USER_CHAT_FILE").withSerializable("CHAT_BEAN_ID", chatInfo).withBoolean("IS_FROM_GROUP", true).navigation();
        } else if (v.getId() == viewBinding.tvSearchUrl.getId()) {
            startActivityParams("/main/USER_CHAT_LINK").withSerializable("CHAT_BEAN_ID", chatInfo).withBoolean("IS_FROM_GROUP", true).navigation();
        }
    }

    /**
     * Opens the gallery/camera menu at once when all three permissions are held. Otherwise it
     * requests them with code 999 and the camera prompt text, and no menu is shown from here.
     */
    private void checkPermission() {

        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (checkPermissions(permissions)) {
            showSelect();

        } else {
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT),
                    999, permissions);
        }
    }

    /**
     * Menu position 0 opens the gallery; any other position opens the camera.
     */
    private void showSelect() {
        BottomMenuDialog dialog = new BottomMenuDialog();
        List<MenuItem> menus = new ArrayList<>();
        menus.add(new MenuItem(getString(R.string.open_photos)));
        menus.add(new MenuItem(getString(R.string.take_photo)));
        dialog.addMenu(menus).setListener(new BottomMenuDialog.BottomMenuListener() {
            @Override
            public void click(int pos) {
                if (pos == 0) {
                    openPic();
                } else {
                    takePhoto();
                }
            }
        }).show(getSupportFragmentManager(), "BottomMenuDialog");
    }

    /**
     * Picks one image from the gallery, compressed and cropped to a 1:1 square. The callback
     * previews it in groupIcon and starts the upload.
     */
    private void openPic() {
        //打开图库
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .isCamera(false)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isCompress(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first entry is read. The cropped file is preferred when the
                        // media was cut; otherwise the original getPath is used.
                        if (result != null) {
                            LocalMedia media = result.get(0);
                            if (media.isCut()) {
                                url = media.getCutPath();
                            } else {
                                url = media.getPath();
                            }
                            LogUtils.d("获取图片" + url);
                            // The preview appears before the upload finishes. The group head
                            // changes on the server only when onFileUploadSuccess passes the
                            // uploaded URL to presenter.setGroupHead.
                            GlideUtil.setImageHeader(viewBinding.groupIcon, url, getResources().getDimension(R.dimen.dp_5));
                            iFileUploadPresenter.uploadFile(url);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Same flow as openPic, but the source is the camera: at most one picture, a 1:1 crop, and
     * compression with minimumCompressSize 100.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(1)
                .isCamera(false)
                .isWeChatStyle(true)
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .isCompress(true)
                .isEnableCrop(true)
                .minimumCompressSize(100)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null) {
                            LocalMedia media = result.get(0);
                            if (media.isCut()) {
                                url = media.getCutPath();
                            } else {
                                url = media.getPath();
                            }
                            LogUtils.d("获取图片" + url);
                            GlideUtil.setImageHeader(viewBinding.groupIcon, url, getResources().getDimension(R.dimen.dp_5));
                            iFileUploadPresenter.uploadFile(url);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Pre-fills the current nickname from tvNickName and caps input at 8 characters via setMax.
     */
    private void showEditNickName() {
        TextInputDialog dialog = new TextInputDialog("修改昵称",
                CommonUtils.getText(viewBinding.tvNickName),
                "请输入昵称",
                getString(R.string.confirm),
                getString(R.string.cancel));
        dialog.setListener(new TextInputDialog.BaseInputListener() {
            @Override
            public void confirm(String content) {
                // Empty input is rejected. The length check runs on the text with its spaces
                // stripped.
                if (TextUtils.isEmpty(content) || content.trim().replaceAll(" ", "").length() < 1) {
                    showMessage("请输入1-8个字符");
                    return;
                }
                // Every space is removed, not only the ends. For example, " Li Lei " becomes
                // "LiLei", and that text is what presenter.setNickName sends.
                content = content.trim().replaceAll(" ", "");
                presenter.setNickName(content);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.setMax(8);
        dialog.setHint("1-8个字");
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Pre-fills the IM group name. Input is capped at 10 by setMax and must keep at least 2
     * non-space characters.
     */
    private void showEditGroupName() {
        TextInputDialog dialog = new TextInputDialog("修改群名称",
                groupInfo.getGroupName(),
                "请输入群名称",
                getString(R.string.confirm),
                getString(R.string.cancel));
        dialog.setListener(new TextInputDialog.BaseInputListener() {
            @Override
            public void confirm(String content) {
                // Example: "a b" strips to "ab" and passes with length 2, while " a " strips to
                // "a" and is rejected with the 2-10 message.
                if (TextUtils.isEmpty(content) || content.trim().replaceAll(" ", "").length() < 2) {
                    showMessage("请输入2-10个字符");
                    return;
                }
                // The stripped text, not the typed text, goes to presenter.setGroupName.
                content = content.trim().replaceAll(" ", "");
                presenter.setGroupName(content);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.setMax(10);
        dialog.setHint("2-10个字");
        dialog.show(getSupportFragmentManager());
    }


    /**
     * Confirming calls presenter.exitGroup; the page closes later in exitSuccess.
     */
    private void showExit() {
        TextAlertDialog dialog = new TextAlertDialog("提示",
                "确定要退出群组吗？",
                "确定",
                "取消");
        dialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {
                presenter.exitGroup();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Confirming calls presenter.clearData. The prompt tells the user the history is removed both
     * locally and on the server.
     */
    private void showClear() {
        TextAlertDialog dialog = new TextAlertDialog("提示",
                "是否清空聊天记录？会话内的消息在本地删除的同时，在服务器也会同步删除",
                "确定",
                "取消");
        dialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {
                presenter.clearData();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * Reached only for owners from onClick. Confirming sends the IM group ID to
     * presenter2.dismissGroup, and dissloveSuccess handles navigation afterward.
     */
    private void showDissolve() {
        TextAlertDialog dialog = new TextAlertDialog("提示",
                "确定要解散群组？该操作不可恢复",
                "确定",
                "取消");
        dialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {
                presenter2.dismissGroup(groupInfo.getGroupID());
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * Builds the conversation ID by prefixing the group ID, so "1001" becomes "group_1001".
     * showInfo copies it into groupInfo so the top-chat switch addresses that conversation.
     */
    private void initConversationId() {
        chatInfo.setConversationID("group_" + chatInfo.getId());
    }

    /**
     * Converts a displayed member list into PersonBean entries for the org selector, skipping the
     * IS_ADD and IS_DELETE marker rows. Example: accounts [u1, u2, "-3", "-2"] give beans for u1
     * and u2 only.
     */
    public List<PersonBean> getNowMember(List<GroupMemberInfo> infos) {
        List<PersonBean> beans = new ArrayList<>();
        for (GroupMemberInfo info : infos) {

            if (IS_ADD.equals(info.getAccount()) || IS_DELETE.equals(info.getAccount())) {
                continue;
            }
            PersonBean bean = new PersonBean();
            bean.setId(info.getAccount());
            bean.setAvatar(info.getIconUrl());
            bean.setName(info.getShowName());
            // contains relies on PersonBean equality. Duplicates are dropped only within this one
            // list, so a caller merging several lists can still get the same person twice.
            if (!beans.contains(bean)) {
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Gathers current members from the admin, student, parent, teacher and member lists, in that
     * order, so the org selector knows who is already in the group.
     */
    private void editMember(int type) {
        //获取群成员列表
        List<PersonBean> groupMember = new ArrayList<>();

        groupMember.addAll(getNowMember(adminList));
        groupMember.addAll(getNowMember(studentList));
        groupMember.addAll(getNowMember(parentList));
        groupMember.addAll(getNowMember(teacherList));
        groupMember.addAll(getNowMember(memberList));

        // The server class ID and group type go to the selector. The chosen people return to
        // onActivityResult under SELECT_ORG_MEMBER and are added through
        // presenter2.addGroupMember.
        startActivityParams("/org/frameworkSelector")
                .withString("selectGroupClass", infoByDd.getClassId())
                .withInt("selectGroupType", infoByDd.getGroupType())
                .withSerializable("groupMember", (Serializable) groupMember)
                .navigation(mActivity, Constants.IntentKey.SELECT_ORG_MEMBER);
    }

    /**
     * Offers three add-member rules and marks as selected the entry whose text equals tvPower's
     * current text.
     */
    private void showEditJurisdiction() {
        List<MenuItem> menus = new ArrayList<>();
        menus.add(new MenuItem(getString(R.string.all_of_people), TextUtils.equals(getString(R.string.all_of_people), CommonUtils.getText(viewBinding.tvPower))));
        menus.add(new MenuItem(getString(R.string.master_and_manager), TextUtils.equals(getString(R.string.master_and_manager), CommonUtils.getText(viewBinding.tvPower))));
        menus.add(new MenuItem(getString(R.string.just_master), TextUtils.equals(getString(R.string.just_master), CommonUtils.getText(viewBinding.tvPower))));

        BottomSelectListPop pop = new BottomSelectListPop(mActivity, menus);
        pop.setClickListener(new BottomSelectListPop.OnSelectListener() {
            @Override
            public void onSelectItem(int pos) {
                if (pos < 0) {
                    return;
                }
                // The tapped index is sent as the rule value, and tvPower updates at once without
                // waiting for the request. Indices 0 and 1 match setDDInfo's mapping of
                // addMemberRule 0 and 1; setDDInfo shows any other rule value as the third entry.
                imPresenter.setJurisdiction(groupInfo.getId(), pos);
                viewBinding.tvPower.setText(menus.get(pos).getText());
            }
        });
        new XPopup.Builder(mActivity).asCustom(pop).show();
    }

    /**
     * Edits the IM notice, up to 100 characters. It sends the text only when it differs from
     * groupInfo's current notice, so confirming unchanged text makes no request.
     */
    private void showNotice() {
        NoticeInputDialog dialog = new NoticeInputDialog("群公告",
                groupInfo.getNotice(),
                "确定",
                "取消");

        dialog.setMax(100);
        dialog.setListener(new TextInputDialog.BaseInputListener() {
            @Override
            public void confirm(String content) {
                if (!TextUtils.equals(groupInfo.getNotice(), content)) {
                    presenter.setGroupNotice(content);
                }
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Opens the member picker with selectType 2 to choose managers. The result is handled under
     * EDIT_GROUP_MANAGER in onActivityResult.
     */
    private void editManger() {

        Intent intent = new Intent(mActivity, GroupMemberSelectActivity.class);
        intent.putExtra(GROUP_INFO, groupInfo);
        intent.putExtra("selectType", 2);
        intent.putExtra("TITLE", "选择成员");
        startActivityForResult(intent, Constants.IntentKey.EDIT_GROUP_MANAGER);
    }

    /**
     * Wires the presenter, the click targets, the switches, the member adapter and the kick
     * listener. initConversationId runs here, so chatInfo must already be present.
     */
    @Override
    protected void initView() {
        // Attached here, before onResume first uses it to load the group.
        presenter = new GroupInfoPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);
        viewBinding.tvNotice.setOnClickListener(this);
        viewBinding.btnDissolve.setOnClickListener(this);
        viewBinding.btnHand.setOnClickListener(this);
        viewBinding.clNotice.setOnClickListener(this);
        viewBinding.btnQuit.setOnClickListener(this);

        viewBinding.swTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (FastClickUtil.isFastClick())
                return;
            // isPressed separates a user's touch from the setChecked calls made while rendering in
            // showInfo and setDDInfo, so a refresh sends no request. groupInfo must be loaded to
            // supply the conversation ID.
            if (buttonView.isPressed() && groupInfo != null) {
                ConversationManagerKit.getInstance().setConversationTop(groupInfo.getConversationID(), isChecked);
            }
        });
        viewBinding.rvMember.setLayoutManager(new FullyLinearLayoutManager(this));

        // Starts empty; setDDInfo supplies the identity rows through adapter.setList.
        adapter = new GroupMemberAdapter(R.layout.item_member_list, new ArrayList<>());
        adapter.setListener(new GroupMemberAdapter.MultipleClickListener() {
            @Override
            public void click(GroupMemberIdentityBean itemBean, int pos, View view) {
                //跳转到具体的群成员
                GroupMemberInfo info = itemBean.getList().get(pos);
                if (info == null) return;
                // The remove icon on an entry drops that manager. Any other tap is routed by the
                // entry's account: IS_ADD, IS_DELETE or a real member.
                if (view.getId() == R.id.ivDelete) {
                    showDeleteManager(itemBean.getList(), pos);
                } else {

                    if (TextUtils.equals(info.getAccount(), IS_ADD)) {

                        //群主可选择编辑管理员
                        if (itemBean.getIdentity() == 0) {
                            // Identity 0 is the admin row. When getSize() is above 20, a notice is
                            // shown instead of the manager picker.
                            if (itemBean.getSize() > 20) {
                                TextAlertDialog dialog = new TextAlertDialog("最多设置20个管理员",
                                        null,
                                        "知道了",
                                        null);

                                dialog.show(getSupportFragmentManager());
                                return;
                            }
                            editManger();
                        } else {
                            // Other rows add members only while the IM group has fewer than 500
                            // members, so 499 opens the selector and 500 shows the limit message.
                            // canReload is cleared so the onResume after the selector returns does
                            // not refetch; showInfo sets it back to true.
                            if (groupInfo.getMemberCount() < 500) {
                                canReload = false;
                                editMember(3);
                            } else {
                                showMessage("群人数已达上限");
                            }
                        }
                    } else if (TextUtils.equals(info.getAccount(), IS_DELETE)) {
                        //跳转到不同的身份列表选择
                        canReload = true;
                        // Sends the row's full, untruncated identity list to the role list with
                        // delete enabled; the result arrives under DELETE_ORG_MEMBER. For an
                        // identity outside 0-4, setList is never called on the bean.
                        GroupMemberIdentityBean bean = new GroupMemberIdentityBean();

                        int identity = itemBean.getIdentity();
                        bean.setIdentity(itemBean.getIdentity());
                        if (identity == 0) {
                            bean.setList(adminList);
                        } else if (identity == 1) {
                            bean.setList(teacherList);
                        } else if (identity == 2) {
                            bean.setList(studentList);
                        } else if (identity == 3) {
                            bean.setList(parentList);
                        } else if (identity == 4) {
                            bean.setList(memberList);
                        }
                        startActivityParams("/main/groupMemberRoleList")
                                .withSerializable(GROUP_INFO, bean)//按不同的身份查询不同的数据
                                .withInt("selectType", 2)
                                .withBoolean("showDelete", true)
                                .navigation(mActivity, Constants.IntentKey.DELETE_ORG_MEMBER);

                    } else {
                        //点击头像查看名片
                        startActivityParams("/main/friendProfile")
                                .withString("ID", info.getAccount())
                                .withBoolean("IS_FROM_GROUP", true)
                                .navigation(mActivity, Constants.IntentKey.SELECT_ORG_MEMBER);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //跳到不同身份的列表
                GroupMemberIdentityBean itemBean = new GroupMemberIdentityBean();
                // position indexes bean, which holds the same rows in the same order as the
                // adapter. selectType 1 opens the role list for viewing only, without the delete
                // flag.
                int identity = bean.get(position).getIdentity();
                itemBean.setIdentity(bean.get(position).getIdentity());
                if (identity == 0) {
                    itemBean.setList(adminList);
                } else if (identity == 1) {
                    itemBean.setList(teacherList);
                } else if (identity == 2) {
                    itemBean.setList(studentList);
                } else if (identity == 3) {
                    itemBean.setList(parentList);
                } else if (identity == 4) {
                    itemBean.setList(memberList);
                }
                startActivityParams("/main/groupMemberRoleList")
                        .withSerializable(GROUP_INFO, itemBean)//按不同的身份查询不同的数据
                        .withInt("selectType", 1)
                        .navigation();
            }
        });
        viewBinding.rvMember.setOnClickListener(this);
        viewBinding.rvMember.setAdapter(adapter);
        viewBinding.groupIcon.setOnClickListener(this);

        //免打扰
        viewBinding.swSilent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (FastClickUtil.isFastClick())
                    return;
                if (buttonView.isPressed()) {
                    // The switch state is sent negated to presenter.setSilent, while showInfo sets
                    // the switch from groupInfo.isMessageReceiveOption().
                    presenter.setSilent(!isChecked);
                }
            }
        });

        //全员禁言
        viewBinding.swMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (FastClickUtil.isFastClick())
                    return;
                if (buttonView.isPressed()) {
                    // Sends 1 to mute everyone and 0 to lift it. setDDInfo sets this switch from
                    // forbidWordsStatus == 1, so rendering and sending use the same encoding.
                    imPresenter.setMute(chatInfo.getId(), isChecked ? 1 : 0);
                }
            }
        });

        viewBinding.groupDetailArea.setOnClickListener(this);
        viewBinding.llHistory.setOnClickListener(this);
        // Must run before any showInfo, which copies chatInfo's conversation ID into groupInfo.
        initConversationId();

        viewBinding.llNickName.setOnClickListener(this);
        viewBinding.llJurisdiction.setOnClickListener(this);
        viewBinding.btnClear.setOnClickListener(this);

        viewBinding.tvSearch.setOnClickListener(this);
        viewBinding.tvSearchImg.setOnClickListener(this);
        viewBinding.tvSearchFile.setOnClickListener(this);
        viewBinding.tvSearchUrl.setOnClickListener(this);

        SkinUtil.setSwitchColor(viewBinding.swTop);
        SkinUtil.setSwitchColor(viewBinding.swMute);
        SkinUtil.setSwitchColor(viewBinding.swSilent);

        // Reacts to removal from a group. Only an ID equal to this chat's ID sends the user to the
        // main screen with SINGLE_TOP and closes this page.
        GroupChatManagerKit.getInstance().setGroupInfoListener(new GroupChatManagerKit.GroupInfoListener() {
            @Override
            public void kick(String id) {
                if (TextUtils.equals(id, chatInfo.getId())) {
                    //退出了群组
                    startActivityParams("/main/index")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation();
                    finish();
                }
            }
        });
    }

    /**
     * Removes one manager by sending the remaining manager list, not by sending a removal request
     * for one person.
     */
    private void showDeleteManager(List<GroupMemberInfo> infoList, final int pos) {
        GroupMemberInfo info = infoList.get(pos);

        if (info != null) {
            TextAlertDialog dialog = new TextAlertDialog("确定要去掉" + info.getShowName() + "管理员 权限吗？", "",
                    getString(R.string.confirm), getString(R.string.cancel));
            dialog.setListener(new BaseDialog.BaseDialogListener() {
                @Override
                public void confirm() {
                    List<String> removeIds = new ArrayList<>();
                    // The entry leaves the shown list at once. The request is built from
                    // adminList, which is the same list object when the admin row was shown uncut.
                    infoList.remove(pos);
                    // Keeps every admin except the current user, the one being removed and the
                    // IS_ADD marker, so removeIds ends up holding the managers to keep. Example:
                    // adminList [me, A, B, "-2"] with A removed yields [B], which
                    // presenter2.editManager receives as the new list.
                    for (GroupMemberInfo item : adminList) {
                        if (!TextUtils.equals(item.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())
                                && !TextUtils.equals(item.getAccount(), info.getAccount())
                                && !IS_ADD.equals(item.getAccount())) {
                            removeIds.add(item.getAccount());
                        }
                    }
                    EditGroupManagerBean bean = new EditGroupManagerBean();
                    bean.setGroupId(groupInfo.getGroupID());
                    bean.setMemberList(removeIds);
                    presenter2.editManager(bean);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "TextAlertDialog");

        }
    }

    /**
     * Reloads group info on every resume unless the add-member flow cleared canReload. The load
     * continues in showInfo and then in showImInfo.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (chatInfo != null && canReload) {
            presenter.getGroupInfo(chatInfo.getId());
        }
    }

    /**
     * Renders the IM-side group info, then chains the server-side load. A null info leaves the
     * views unchanged, but still re-enables reloads and, when an earlier groupInfo exists, still
     * asks imPresenter for the server details.
     */
    @Override
    public void showInfo(GroupInfo info) {

        if (info != null) {
            ViewUtil.setMenuViewStyle(mActivity, viewBinding.title.tvMenu);
            viewBinding.title.tvMenu.setVisibility(View.VISIBLE);
            viewBinding.title.tvMenu.setText(R.string.create_group_notice);
            // The header menu opens the web notice editor, with the IM group ID as the imGroupId
            // query parameter. It stays visible only for owners.
            viewBinding.title.tvMenu.setOnClickListener(v -> {
                startActivityParams("/web/comweb")
                        .withString("INTENT_PLUGIN_WEB_URL", H5URLConfig.GROUP_NOTICE_URL + "?imGroupId=" + info.getGroupID())
                        .withString("WEB_TITLE", "编辑群公告")
                        .withBoolean("SHOW_TITLE", true)
                        .navigation();
            });
            if (!info.isOwner()) {
                viewBinding.ivHeadArrow.setVisibility(View.GONE);
                viewBinding.llJurisdiction.setVisibility(View.GONE);
                viewBinding.title.tvMenu.setVisibility(View.GONE);
            } else {
                viewBinding.title.tvMenu.setVisibility(View.VISIBLE);
                viewBinding.llJurisdiction.setVisibility(View.VISIBLE);
            }
            groupInfo = info;
            // The new object takes chatInfo's conversation ID, which the top-chat switch listener
            // passes to setConversationTop.
            groupInfo.setConversationID(chatInfo.getConversationID());
            viewBinding.swTop.setChecked(groupInfo.isTopChat());
            viewBinding.swSilent.setChecked(groupInfo.isMessageReceiveOption());

            viewBinding.tvGroupName.setText(info.getGroupName());

            if (!TextUtils.isEmpty(info.getFaceUrl())) {
                GlideUtil.setImageWithPlace(viewBinding.groupIcon, info.getFaceUrl(), R.drawable.ic_group_head_n, getResources().getDimension(R.dimen.dp_5));
            }

            viewBinding.tvId.setText("群号:" + info.getId());

            // The notice text may be replaced by setDDInfo once the server info arrives.
            if (!TextUtils.isEmpty(info.getNotice())) {
                String txt = StringUtils.html2android(info.getNotice());
                viewBinding.tvNotice.setText(txt);
            } else {
                viewBinding.tvNotice.setText("无");
            }

            List<GroupMemberInfo> memberInfoList = info.getMemberDetails();

            // Finds the current user by business ID to show their group name card. A member type
            // of 300 also makes the menu text view visible.
            for (GroupMemberInfo item : memberInfoList) {
                if (TextUtils.equals(item.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                    viewBinding.tvNickName.setText(item.getNameCard());
                    if (item.getMemberType() == 300) {
                        getMenuTextView().setVisibility(View.VISIBLE);
                    }
                }
            }


            // Owners get the transfer and dissolve buttons instead of quit. setDDInfo and
            // hideLesson run later and can hide these again.
            if (groupInfo.isOwner()) {
                viewBinding.btnQuit.setVisibility(View.GONE);
                viewBinding.btnHand.setVisibility(View.VISIBLE);
                viewBinding.btnDissolve.setVisibility(View.VISIBLE);
            } else {
                viewBinding.btnQuit.setVisibility(View.VISIBLE);
                viewBinding.btnHand.setVisibility(View.GONE);
                viewBinding.btnDissolve.setVisibility(View.GONE);
            }
        }
        // Reset after every showInfo, so clearing canReload for the add-member flow skips only one
        // resume.
        canReload = true;
        if (groupInfo != null) {
            imPresenter.getInfo(chatInfo.getId());
        }
    }

    /**
     * Appends the marker entries that the adapter turns into action buttons. With a non-zero add
     * rule or a manager, IS_DELETE and then IS_ADD are added; with rule 0 and no manager, only
     * IS_ADD. Example: a 3-teacher list under rule 1 becomes 5 entries. A null list is left alone.
     */
    private void addEdit(List<GroupMemberInfo> list, int addMemberRule, boolean isAdmin) {
        if (list != null) {
            if (addMemberRule != 0 || isAdmin) {
                GroupMemberInfo edit = new GroupMemberInfo();
                edit.setAccount(IS_DELETE);
                list.add(edit);
                GroupMemberInfo edit2 = new GroupMemberInfo();
                edit2.setAccount(IS_ADD);
                list.add(edit2);
            } else {
                GroupMemberInfo info = new GroupMemberInfo();
                info.setAccount(IS_ADD);
                list.add(info);
            }
        }
    }

    /**
     * Puts the notice text supplied by the presenter straight into tvNotice.
     */
    @Override
    public void showNotice(String content) {
        viewBinding.tvNotice.setText(content);
    }

    @Override
    public void editSuccess() {
        //重新获取群信息前重置管理员状态
        isGroupManager = false;
        // Both loads restart so the member rows and markers are rebuilt. groupInfo must already be
        // set, because its ID is read here.
        presenter.getGroupInfo(groupInfo.getId());
        imPresenter.getInfo(chatInfo.getId());
    }

    /**
     * Called after a successful exit request; the page just closes.
     */
    @Override
    public void exitSuccess() {
        finish();
    }

    /**
     * After dissolving, returns to the main screen with the activities above it cleared and
     * reordered to the front. It also closes any open GroupChatActivity so the dissolved chat does
     * not remain on the stack.
     */
    @Override
    public void dissloveSuccess() {
        startActivityParams("/main/index")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .navigation();
        ActivityUtils.finishActivity(GroupChatActivity.class);
        finish();
    }

    /**
     * Renders the server-side info: type tag, add-member rule text, mute switch, latest notice and
     * the per-identity member rows. It reads groupInfo, which is set when this follows showInfo's
     * request. The adapter rows are rebuilt only when the identity DTO is present.
     */
    private void setDDInfo() {
        if (infoByDd != null) {
            // Hides dissolve for groups whose isAutomaticCreate is 0, overriding the owner
            // visibility that showInfo set earlier.
            if (infoByDd.getIsAutomaticCreate() == 0) {
                viewBinding.btnDissolve.setVisibility(View.GONE);
            }
            viewBinding.tvTag.setVisibility(View.VISIBLE);
            GroupTypeViewUtil.setGroupView(viewBinding.tvTag, infoByDd.getGroupType() + "", mActivity);
            viewBinding.tvGroupTypeText.setText(GroupTypeViewUtil.getGroupType(infoByDd.getGroupType() + "") + "群");
            //入群权限 添加群成员权限
            if (infoByDd.getAddMemberRule() == 0) {
                viewBinding.tvPower.setText(getString(R.string.all_of_people));
            } else if (infoByDd.getAddMemberRule() == 1) {
                viewBinding.tvPower.setText(getString(R.string.master_and_manager));
            } else {
                viewBinding.tvPower.setText(getString(R.string.just_master));
            }

            viewBinding.swMute.setChecked(infoByDd.getForbidWordsStatus() == 1);
            // The count covers all notices, while the text below shows only the returned latest
            // notice. Without content, the text reads "无" and the time is hidden.
            viewBinding.tvNoticeCount.setText("查看全部" + infoByDd.getGroupNoticeCount() + "条公告");
            if (infoByDd.getGroupNoticeInfo() != null && infoByDd.getGroupNoticeInfo().getContent() != null) {
                GroupInfoRes.GroupNoticeInfoDTO notice = infoByDd.getGroupNoticeInfo();
                viewBinding.tvNoticeTime.setText(notice.getCreateTime());
                String txt = StringUtils.html2android(notice.getContent());
                viewBinding.tvNotice.setText(txt);
                viewBinding.tvNoticeTime.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvNotice.setText("无");
                viewBinding.tvNoticeTime.setVisibility(View.GONE);
            }
            GroupInfoRes.GroupInfoIdentityUserDTO dto = infoByDd.getGroupInfoIdentityUser();
            // Rebuilt from scratch on each render, so stale rows from a previous load are not
            // kept.
            bean = new ArrayList<>();
            if (dto != null) {
                adminList = GroupInfoUtil.getUserList(dto.getGroupAdminIdentityList());
                teacherList = GroupInfoUtil.getUserList(dto.getTeacherIdentityList());
                studentList = GroupInfoUtil.getUserList(dto.getStudentIdentityList());
                parentList = GroupInfoUtil.getUserList(dto.getParentIdentityList());
                memberList = GroupInfoUtil.getUserList(dto.getGroupMemberIdentityList());
                // Counts are taken before any truncation or marker entries, so each row's count is
                // the real number of people.
                int adminPeopleCount = adminList.size();
                int teacherPeopleCount = teacherList.size();
                int parentPeopleCount = parentList.size();

                int studentPeopleCount = studentList.size();
                int membersCount = memberList.size();
                List<GroupMemberInfo> adminShowList;
                //群主可添加管理员
                if (groupInfo.isOwner()) {
                    GroupMemberInfo edit = new GroupMemberInfo();
                    edit.setAccount(IS_ADD);
                    // More than 20 admins are cut to a copy of the first 20. For example, 25
                    // admins show 20 plus the IS_ADD marker while the row count stays 25. With 20
                    // or fewer, the marker is appended to adminList itself.
                    if (adminPeopleCount > 20) {
                        adminShowList = new ArrayList<>(adminList.subList(0, 20));
                    } else {
                        adminShowList = adminList;
                    }
                    adminShowList.add(edit);

                } else {
                    adminShowList = adminList;
                }
                // Checks the raw server list rather than adminList to decide whether the current
                // user is a manager.
                for (GroupInfoRes.GroupInfoIdentityUserDTO.GroupUserInfoByDD item : dto.getGroupAdminIdentityList()) {
                    if (TextUtils.equals(item.getUserId(), UserAccessor.getCurrentUserInfo().getBusinessId()))
                        isGroupManager = true;
                }
                List<GroupMemberInfo> teacherShowList;
                List<GroupMemberInfo> studentShowList;
                List<GroupMemberInfo> parentShowList;
                List<GroupMemberInfo> memberShowList;
                // The user may add members as a manager under rule 1, when the rule is 0, or as
                // owner. Those rows show at most 10 people plus markers; otherwise rows show up to
                // 12 with no markers.
                if ((isGroupManager && infoByDd.getAddMemberRule() == 1) || infoByDd.getAddMemberRule() == 0
                        || groupInfo.isOwner()) {

                    //可添加群成员时 对老师/家长/学生/群成员进行截断
                    if (teacherList.size() >= 10) {
                        // At 10 or more, the row gets a fresh copy of the first 10, so markers
                        // never land in the full list. Under 10, the field list itself receives
                        // the markers.
                        teacherShowList = new ArrayList<>(teacherList.subList(0, 10));
                    } else {
                        teacherShowList = teacherList;
                    }
                    //兴趣班不显示老师的编辑按钮
                    if (infoByDd.getGroupType() != 2) {
                        addEdit(teacherShowList, infoByDd.getAddMemberRule(), isGroupManager);
                    }

                    if (studentList.size() >= 10) {
                        studentShowList = new ArrayList<>(studentList.subList(0, 10));
                    } else {
                        studentShowList = studentList;
                    }
                    addEdit(studentShowList, infoByDd.getAddMemberRule(), isGroupManager);

                    if (parentList.size() >= 10) {
                        parentShowList = new ArrayList<>(parentList.subList(0, 10));
                    } else {
                        parentShowList = parentList;
                    }
                    addEdit(parentShowList, infoByDd.getAddMemberRule(), isGroupManager);

                    if (memberList.size() >= 10) {
                        memberShowList = new ArrayList<>(memberList.subList(0, 10));
                    } else {
                        memberShowList = memberList;
                    }
                    addEdit(memberShowList, infoByDd.getAddMemberRule(), isGroupManager);

                } else {
                    //都不能添加群成员 只显示十二个
                    if (teacherList.size() >= 12) {
                        teacherShowList = new ArrayList<>(teacherList.subList(0, 12));
                    } else {
                        teacherShowList = teacherList;
                    }
                    if (studentList.size() >= 12) {
                        studentShowList = new ArrayList<>(studentList.subList(0, 12));
                    } else {
                        studentShowList = studentList;
                    }
                    if (parentList.size() >= 12) {
                        parentShowList = new ArrayList<>(parentList.subList(0, 12));
                    } else {
                        parentShowList = parentList;
                    }
                    if (memberList.size() >= 12) {
                        memberShowList = new ArrayList<>(memberList.subList(0, 12));
                    } else {
                        memberShowList = memberList;
                    }
                }

                // Only managers see the mute-all row.
                if (isGroupManager) {
                    viewBinding.llMute.setVisibility(View.VISIBLE);
                }
                bean.clear();
                // The admin row (identity 0) always comes first. The rows after it depend on the
                // group type, and any type other than 0-3 shows only the admin row.
                GroupMemberIdentityBean adminBean = new GroupMemberIdentityBean(0, adminShowList, adminPeopleCount);
                bean.add(adminBean);
                if (infoByDd.getGroupType() == 3) {
                    //群组列表
                    GroupMemberIdentityBean groupMemberBean = new GroupMemberIdentityBean(4, memberShowList, membersCount);
                    bean.add(groupMemberBean);
                } else if (infoByDd.getGroupType() == 0) {
                    //班级群
                    GroupMemberIdentityBean teacherBean = new GroupMemberIdentityBean(1, teacherShowList, teacherPeopleCount);
                    bean.add(teacherBean);
                    GroupMemberIdentityBean studentBean = new GroupMemberIdentityBean(2, studentShowList, studentPeopleCount);
                    bean.add(studentBean);
                } else if (infoByDd.getGroupType() == 1) {
                    //组织群
                    GroupMemberIdentityBean teacherBean = new GroupMemberIdentityBean(1, teacherShowList, teacherPeopleCount);
                    bean.add(teacherBean);
                    GroupMemberIdentityBean parentBean = new GroupMemberIdentityBean(3, parentShowList, parentPeopleCount);
                    bean.add(parentBean);
                } else if (infoByDd.getGroupType() == 2) {
                    //兴趣班
                    GroupMemberIdentityBean teacherBean = new GroupMemberIdentityBean(1, teacherShowList, teacherPeopleCount);
                    bean.add(teacherBean);
                }
                // adapter rows and bean share the same order, which onItemClick depends on.
                adapter.setList(bean);
                // For group type 2, hideLesson runs last so it overrides the button visibility set
                // by showInfo.
                if (infoByDd.getGroupType() == 2) {
                    hideLesson();
                }
            }

        }
    }

    /**
     * Stores the server details, which also unblocks onClick, and then renders them.
     */
    @Override
    public void showImInfo(GroupInfoRes info) {
        this.infoByDd = info;
        setDDInfo();
    }


    /**
     * Hides the quit, transfer and dissolve buttons and the permission row.
     */
    private void hideLesson() {
        viewBinding.btnQuit.setVisibility(View.GONE);
        viewBinding.btnHand.setVisibility(View.GONE);
        viewBinding.btnDissolve.setVisibility(View.GONE);
        viewBinding.llJurisdiction.setVisibility(View.GONE);
    }

    /**
     * Handles the four picker results, only when the result is RESULT_OK. Each reads its payload
     * from the ACTIVITY_RESULT extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.IntentKey.GET_GROUP_MEMBER) {
                //转让群主
                showAlert((GroupInfo) data.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT));
            } else if (requestCode == Constants.IntentKey.SELECT_ORG_MEMBER) {
                if (data != null) {
                    // Only the IDs are sent. An empty selection sends no request.
                    List<PersonBean> selectList = (List<PersonBean>) data.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT);
                    if (selectList != null) {
                        List<String> members = new ArrayList<>();
                        for (PersonBean item : selectList) {
                            members.add(item.getId());
                        }
                        if (members.size() > 0) {
                            AddGroupMemberBean bean = new AddGroupMemberBean();
                            bean.setGroupId(groupInfo.getGroupID());
                            bean.setMemberList(members);
                            presenter2.addGroupMember(bean);
                        }
                    }
                }
            } else if (requestCode == Constants.IntentKey.EDIT_GROUP_MANAGER) {
                // The picked managers arrive as a GroupInfo's member details. The current user is
                // left out, and the rest is sent as the full manager list.
                GroupInfo tempInfo = (GroupInfo) data.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT);
                List<GroupMemberInfo> memberIds = tempInfo.getMemberDetails();
                if (memberIds != null) {
                    List<String> members = new ArrayList<>();
                    for (GroupMemberInfo item : memberIds) {
                        if (!TextUtils.equals(item.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                            members.add(item.getAccount());
                        }
                    }
                    EditGroupManagerBean bean = new EditGroupManagerBean();
                    bean.setGroupId(groupInfo.getGroupID());
                    bean.setMemberList(members);
                    presenter2.editManager(bean);
                }
            } else if (requestCode == Constants.IntentKey.DELETE_ORG_MEMBER) {
                // Members chosen in the role list are removed through presenter.removeMember,
                // together with the IM group ID.
                GroupInfo tempInfo = (GroupInfo) data.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT);
                List<GroupMemberInfo> memberIds = tempInfo.getMemberDetails();
                if (memberIds != null) {
                    presenter.removeMember(chatInfo.getId(), memberIds);
                }
            }
        }
    }

    /**
     * Asks the user to confirm the new owner, taken as the first member in the picked GroupInfo.
     * On confirm, that account and the group ID go to presenter.transferOwner.
     */
    private void showAlert(GroupInfo info) {
        if (info != null) {
            String name = info.getMemberDetails().get(0).getNickName();
            String content = "是否要将群主转让给" + name + "?";
            TextAlertDialog dialog = new TextAlertDialog("", content, getString(R.string.confirm), getString(R.string.cancel));
            dialog.setListener(new BaseDialog.BaseDialogListener() {
                @Override
                public void confirm() {
                    presenter.transferOwner(groupInfo.getGroupID(), info.getMemberDetails().get(0).getAccount());
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * The group head changes only after a successful upload, and it uses the uploaded URL rather
     * than the local path.
     */
    @Override
    public void onFileUploadSuccess(String url) {
        presenter.setGroupHead(url);
    }


    private void setInviteJurisdiction() {

    }

}
