/*
 * Screen for a single incoming friend request, opened through the "/talk/friendApply" route with
 * the request supplied as friendApplyExtBean. On start it fills the name, avatar, reason and
 * remark fields from that bean. It then asks the relationship presenter how the two users relate.
 * The answer either turns the screen into a friend view with a send-message button, or loads the
 * stored request, whose status makes it agreeable or read-only. applyState holds that outcome and
 * decides what the confirm button does and whether remark edits are saved. For friends, remark
 * edits are saved on pause, on back press and when the keyboard closes, and only when the text
 * changed.
 */
package com.brirato.dingdong.im.friendapply;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.bean.FriendApplyExtBean;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.im.databinding.ActivityFriendApplyBinding;
import com.brirato.dingdong.im.presenter.ApplyFriendPresenter;
import com.brirato.dingdong.im.presenter.IApplyFriendPresenter;
import com.brirato.dingdong.im.presenter.IRelationshipPresenter;
import com.brirato.dingdong.im.presenter.RemarkMVPView;
import com.brirato.dingdong.im.presenter.RemarkPresenter;
import com.brirato.dingdong.util.AvatarUtilKt;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.FindUserAccountBean;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.param.ProcessingApplyInfoParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 好友申请
 */
@Route(path = "/talk/friendApply")
public class FriendApplyActivity extends IBaseActivity<ActivityFriendApplyBinding> implements View.OnClickListener,
        IApplyFriendPresenter.ApplyFriendMVPView, IRelationshipPresenter.RelationshipMVPView, RemarkMVPView {
    /**
     * FriendApplyActivity_mvp_injector assigns and attaches this presenter together with
     * relationshipPresenter; neither is created in this class.
     */
    public FriendApplyPresenter friendApplyPresenter;
    @Autowired(name = "FriendApplyExtBean")
    public FriendApplyExtBean friendApplyExtBean;
    public IApplyFriendPresenter<IApplyFriendPresenter.ApplyFriendMVPView> applyFriendPresenter;

    public IRelationshipPresenter relationshipPresenter;
    //判断发送消息
    public boolean sendMessageAfterAdd = true;
    public RemarkPresenter remarkPresenter;
    //标记申请状态，0，默认状态，1，好友，2，去同意，3，已经处理
    public int applyState = 0;
    /**
     * Holds the last remark known to be stored for this friend. onSearchFriendResult fills it and
     * saveRemark updates it. It stays null until the friend search answers.
     */
    public String remarkText;

    @Override
    public ActivityFriendApplyBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityFriendApplyBinding.inflate(layoutInflater);
    }

    @Override
    public void onPause() {
        saveRemark();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        saveRemark();
        super.onBackPressed();
    }

    /**
     * Called from onPause, onBackPressed and the keyboard-close listener. remarkText is updated
     * before the request goes out. So a second trigger with the same text, such as pausing right
     * after closing the keyboard, sends nothing.
     */
    public final void saveRemark() {
        if (applyState == 1) {
            String remark = CommonUtils.getText(viewBinding.etRemark);
            if (!TextUtils.equals(remarkText, remark)) {
                remarkText = remark;
                remarkPresenter.setRemark(remark, friendApplyExtBean.getUserID());
            }
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.friend_request));
        applyFriendPresenter = new ApplyFriendPresenter<>(new CompositeDisposable());
        applyFriendPresenter.onAttach(this);
        viewBinding.ivHead.setImageResource(R.drawable.img_default_avatar);
        viewBinding.tvName.setText(Regular.getChatUserDisplayName(null, friendApplyExtBean.getNickName(), null, friendApplyExtBean.getUserID()));
        // The nickname is only a default remark. getApplyInfoSuccess or onSearchFriendResult may
        // replace it with a stored value.
        viewBinding.etRemark.setText(friendApplyExtBean.getNickName());
        AvatarUtilKt.setProfilePhoto(viewBinding.ivHead, friendApplyExtBean.getFaceUrl(), 0);
        viewBinding.etApplyReason.setText(friendApplyExtBean.getAddWording());
        viewBinding.btnConfirm.setOnClickListener(this);
        viewBinding.ivHead.setOnClickListener(this);
        viewBinding.tvName.setOnClickListener(this);
        viewBinding.tvSchool.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so disabling the button has to come after the
        // listener is set. The button stays inert until a relationship result or a request-status
        // result enables it.
        viewBinding.btnConfirm.setClickable(false);
        remarkPresenter = new RemarkPresenter();
        remarkPresenter.onAttach(this);
        // Everything after this point is driven by onSearchRelationshipResult.
        // relationshipPresenter must already have been set by the injector.
        relationshipPresenter.searchUserRelationship(friendApplyExtBean.getUserID());
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        // The parameter is built on every click, including profile taps that never use it. The
        // requester is the other user and the added person is the current user. The remark text
        // goes into three fields.
        ProcessingApplyInfoParam param = new ProcessingApplyInfoParam();
        param.setAddPeopleId(friendApplyExtBean.getUserID());
        param.setAddedPersonId(UserAccessor.getCurrentUserInfo().getBusinessId());
        param.setOldApplyFriendId(friendApplyExtBean.getOldApplyFriendId());
        param.setAddPeopleNotes(CommonUtils.getText(viewBinding.etRemark));
        param.setFromAccount(UserAccessor.getCurrentUserInfo().getBusinessId());
        param.setToAccount(friendApplyExtBean.getUserID());
        param.setTagSnsImRemark(CommonUtils.getText(viewBinding.etRemark));
        param.setRemark(CommonUtils.getText(viewBinding.etRemark));
        param.setReasons(CommonUtils.getText(viewBinding.etApplyReason));
        param.setApplyFriendRecordId(friendApplyExtBean.getApplyFriendRecordId());
        if (view == viewBinding.btnConfirm) {
            sendMessageAfterAdd = true;
            // In state 2 this sends an agree with status "1". In state 1 it closes any open chat
            // screen and opens a fresh one-to-one chat with the requester. States 0 and 3 do
            // nothing.
            if (applyState == 2) {
                param.setApplicationStatus("1");
                friendApplyPresenter.agree(param);
            } else if (applyState == 1) {
                ActivityUtils.finishActivity(ChatActivity.class);
                ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo(friendApplyExtBean.getUserID()), null);
            }
        } else if (view == viewBinding.ivHead || view == viewBinding.tvSchool || view == viewBinding.tvName) {
            // Any of the three header views opens the requester's profile.
            startActivityParams("/talk/friendProfile").withString("ID", friendApplyExtBean.getUserID()).navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the keyboard listener that onSearchRelationshipResult registers in the friend
        // case.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public void onHandleResult(boolean isSucess, String reason) {
        // A failed agree call shows the reason and keeps the screen open. Only a success also saves
        // the remark.
        if (!isSucess) {
            showMessage(reason);
            return;
        }
        // On success, the remark typed on this screen is sent for the new friend. The screen then
        // closes after the toast, without waiting for the remark request to answer.
        if (sendMessageAfterAdd && isSucess) {
            remarkPresenter.setRemark(CommonUtils.getText(viewBinding.etRemark), friendApplyExtBean.getUserID());
            showMessage("添加成功");
        }
        finish();
    }

    @Override
    public void getApplyInfoSuccess(FriendApplyBean friendApplyBean) {
        if (friendApplyBean != null) {
            // Status 1 or 2 means the request was already handled. State 3 greys the button and
            // blocks remark input. Any other status, for example 0, makes the request agreeable.
            if (friendApplyBean.getApplicationStatus() == 1 || friendApplyBean.getApplicationStatus() == 2) {
                applyState = 3;
                viewBinding.btnConfirm.setText("已处理");

                //灰度
                viewBinding.btnConfirm.setTextColor(getResources().getColor(R.color.color_CFD3D6));
                viewBinding.btnConfirm.setClickable(false);
                //不可输入
                viewBinding.etRemark.setInputType(InputType.TYPE_NULL);
            } else {
                applyState = 2;
                viewBinding.btnConfirm.setClickable(true);
            }
            // Stored notes replace the nickname default only while the request can still be
            // agreed.
            if (!TextUtils.isEmpty(friendApplyBean.getAddPeopleNotes()) && applyState == 2) {
                viewBinding.etRemark.setText(friendApplyBean.getAddPeopleNotes());
            }
            if (TextUtils.isEmpty(friendApplyBean.getSchoolName())) {
                viewBinding.tvSchool.setText(R.string.unknown);
            } else {
                viewBinding.tvSchool.setText(friendApplyBean.getSchoolName());
            }
        }
    }

    @Override
    public void onApplyResult(boolean isSucess, String reason) {

    }

    @Override
    public void onSearchRelationshipResult(V2TIMFriendCheckResult v2TIMFriendCheckResult) {
        switch (v2TIMFriendCheckResult.getResultType()) {
            // Result type 3 is handled as already friends. The friend search that follows loads
            // the existing remark into the field.
            case 3:
                applyState = 1;
                viewBinding.btnConfirm.setVisibility(View.VISIBLE);
                viewBinding.btnConfirm.setText("发消息");
                viewBinding.btnConfirm.setClickable(true);
                relationshipPresenter.searchFriend(friendApplyExtBean.getUserID());
                // A height of zero or less means the keyboard has closed. A changed remark is then
                // saved without leaving the screen.
                KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        if (height <= 0) {//收起键盘
                            saveRemark();
                        }
                    }
                });
                break;
            // Type 0 loads the stored request so its status can choose between state 2 and state
            // 3. Any other type leaves state 0 and the button inert.
            case 0:
                friendApplyPresenter.getApplyInfo(friendApplyExtBean.getApplyFriendRecordId());
                break;
        }
    }

    @Override
    public void onSearchRelationshipResultError(int errorCode) {

    }

    @Override
    public void onDeleteFriendResult(boolean success, String info) {

    }

    @Override
    public void onSearchUserResult(List<V2TIMUserFullInfo> t) {

    }

    @Override
    public void onSearchUserNothing() {

    }

    @Override
    public void onSearchUserInternalServiceResult2(FindUserAccountBean t) {

    }

    @Override
    public void onSearchFriendResult(List<V2TIMFriendInfoResult> t) {
        // Only the first result is read. Its remark becomes both the field text and the baseline
        // that saveRemark compares against.
        if (Utils.CollectionUtil.isNotEmpty(t)) {
            remarkText = t.get(0).getFriendInfo().getFriendRemark();
            viewBinding.etRemark.setText(remarkText);
        }
    }

    @Override
    public void onSearchFriendNothing() {

    }

    //设置备注文案
    @Override
    public void onSetRemarkSuccess() {
        // For a friend, a save is an in-place edit and only shows a toast. Otherwise the save
        // followed an agree, and the screen closes.
        if (applyState == 1) {//自动保存
            showMessage("备注修改成功");
        } else {
            finish();
        }
    }

    @Override
    public void getSame(Boolean same) {

    }
}
