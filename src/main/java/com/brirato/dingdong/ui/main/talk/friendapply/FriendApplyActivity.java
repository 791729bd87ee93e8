/*
 * Shows one incoming friend request and lets the user accept it, refuse it or, when the two users
 * are already friends, open a chat. The request payload arrives in friendApplyExtBean. initView
 * renders it and asks the presenter for the server record, and getApplyInfoSuccess uses that
 * record's status to lock buttons for requests already handled. Relationship callbacks set
 * relationshipType, which decides what the confirm button does. Accept and refuse both send a
 * ProcessingApplyInfoParam through presenter.agree, and onHandleResult then sets the remark after
 * a successful accept and closes the screen.
 */
package com.brirato.dingdong.ui.main.talk.friendapply;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.business.im.custom.messagebean.FriendApplyExtBean;
import com.brirato.dingdong.commonpresenter.ApplyFriendPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.IApplyFriendPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.IRelationshipPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.RemarkMVPView;
import com.brirato.dingdong.commonpresenter.interfaces.RemarkPresenter;
import com.brirato.dingdong.databinding.ActivityFriendApplyBinding;
import com.brirato.dingdong.ui.main.talk.chat.ChatActivity;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.FindUserAccountBean;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.param.ProcessingApplyInfoParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 好友申请界面
 */
public class FriendApplyActivity extends IBaseActivity<ActivityFriendApplyBinding> implements View.OnClickListener, IApplyFriendPresenter.ApplyFriendMVPView,
  IRelationshipPresenter.RelationshipMVPView, RemarkMVPView {

  /**
   * Created and attached by FriendApplyActivity_mvp_injector; initView and onClick call it
   * directly.
   */
  FriendApplyPresenter presenter;

  /**
   * Set by the ARouter autowiring from the intent; initView and onClick dereference it without a
   * null check, so it must be injected before initView runs.
   */
  FriendApplyExtBean friendApplyExtBean;

  /**
   * 处理申请的结果
   */
  boolean isAgree = true;

  /**
   * Chooses the confirm button's action; written by onSearchRelationshipResult and forced to
   * BOTH_WAY when the server record says the request was already accepted.
   */
  private int relationshipType;

  /**
   * Used only after a successful accept, to store the remark text for the new friend.
   */
  RemarkPresenter remarkPresenter;

  /**
   * Attached to this activity in initView with its own CompositeDisposable.
   */
  private IApplyFriendPresenter<IApplyFriendPresenter.ApplyFriendMVPView> iApplyFriendPresenter;

  @Override
  public ActivityFriendApplyBinding getViewBinding(LayoutInflater inflater) {
    return ActivityFriendApplyBinding.inflate(inflater);
  }

  @Override
  protected void initView() {
    setTitle(getString(R.string.friend_request));
    iApplyFriendPresenter = new ApplyFriendPresenter<>(new CompositeDisposable());
    iApplyFriendPresenter.onAttach(FriendApplyActivity.this);
    // 初始化界面
    viewBinding.ivHead.setImageResource(R.drawable.img_default_avatar);
    // Passes only the nickname and user ID to build the name shown; the other arguments are null.
    String displayName = Regular.getChatUserDisplayName(null, friendApplyExtBean.getNickName(), null, friendApplyExtBean.getUserID());
    viewBinding.tvName.setText(displayName);
    // The remark field starts as the requester's nickname; getApplyInfoSuccess replaces it when
    // the server record has notes.
    viewBinding.etRemark.setText(friendApplyExtBean.getNickName());
    GlideUtil.setImageHeader(viewBinding.ivHead, friendApplyExtBean.getFaceUrl());
    viewBinding.etApplyReason.setText(friendApplyExtBean.getAddWording());

    viewBinding.btnConfirm.setOnClickListener(this);

    viewBinding.ivArrow.setOnClickListener(this);
    viewBinding.btnRefuse.setOnClickListener(this);
    // Created here but only used in onHandleResult.
    remarkPresenter = new RemarkPresenter();
    //并且查询系统中对方的信息
    presenter.getApplyInfo(friendApplyExtBean.getApplyFriendRecordId());
  }

  @Override
  public void onClick(View v) {
    // Returns early when FastClickUtil reports a fast click, so repeated taps do not resend the
    // request.
    if (FastClickUtil.isFastClick()) {
      return;
    }
    // The same param is built for every click, including the profile arrow, which ignores it; the
    // remark text fills three fields and the current user is both the added person and the sender.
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
    if (v == viewBinding.btnConfirm) {
      // Recorded before the request so onHandleResult knows whether the answer was to an accept.
      isAgree = true;
      // 按照关系类型分别处理
      if (relationshipType == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE) {
        // 处理审批
        // 1 是同意，2 是拒绝
        param.setApplicationStatus("1");
        presenter.agree(param);
      } else if (relationshipType == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY) {
        // 发送消息
        ActivityUtils.finishActivity(ChatActivity.class);
        // finishActivity above closes existing chat screens before this opens a one-to-one chat
        // with the requester.
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo(friendApplyExtBean.getUserID()), null);
      }
    } else if (v.getId() == viewBinding.btnRefuse.getId()) {
      // A refusal goes through the same agree call and differs only by status "2".
      isAgree = false;
      param.setApplicationStatus("2");
      presenter.agree(param);
    } else if (v == viewBinding.ivArrow) {
      // Opens the requester's profile route with their user ID under the key "ID".
      startActivityParams("/main/friendProfile").withString("ID", friendApplyExtBean.getUserID()).navigation();
    }
  }

  @Override
  public void onApplyResult(boolean isSuccess, String desc) {

  }

  @Override
  public void onHandleResult(boolean isSuccess, String desc) {
    // The remark is saved only for a successful accept; a refusal or a failure just closes the
    // screen.
    if (isAgree && isSuccess) {
      // 同意成功后，设定备注
      remarkPresenter.setRemark(CommonUtils.getText(viewBinding.etRemark), friendApplyExtBean.getUserID());
      showMessage("添加成功");
    }
    // finish runs on every result; onSetRemarkSuccess may call finish again later.
    finish();
  }

  @Override
  public void onDeleteFriendResult(boolean isSuccess, String desc) {

  }

  @Override
  public void onSearchFriendNothing() {

  }

  @Override
  public void onSearchFriendResult(List<V2TIMFriendInfoResult> friendInfoResults) {

  }

  @Override
  public void onSearchUserInternalServiceResult2(FindUserAccountBean findUserAccountBean) {

  }

  @Override
  public void onSearchUserNothing() {

  }

  @Override
  public void onSearchUserResult(List<V2TIMUserFullInfo> userInfos) {

  }

  @Override
  public void getApplyInfoSuccess(FriendApplyBean applyInfoBean) {
    if (applyInfoBean != null) {
      // Status 1 is an already accepted request: only a non-clickable confirm button remains and
      // the remark can no longer be typed.
      if (applyInfoBean.getApplicationStatus() == 1) {
        viewBinding.btnRefuse.setVisibility(View.GONE);
        viewBinding.btnConfirm.setVisibility(View.VISIBLE);
        viewBinding.btnConfirm.setText("已处理");
        viewBinding.btnConfirm.setClickable(false);
        viewBinding.etRemark.setInputType(InputType.TYPE_NULL);
        // 如果已经通过，并且已经是好友，当作已存在处理
        relationshipType = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY;
      } else if (applyInfoBean.getApplicationStatus() == 2) {
        // Status 2 is an already refused request: only a non-clickable refuse button is shown.
        viewBinding.btnConfirm.setVisibility(View.GONE);
        viewBinding.btnRefuse.setVisibility(View.VISIBLE);
        viewBinding.btnRefuse.setText("已拒绝");
        viewBinding.btnRefuse.setClickable(false);
      } else {
        // Any other status leaves both buttons visible and keeps confirm active.
        viewBinding.btnConfirm.setClickable(true);
      }
      // Server notes override the nickname prefill only when they are non-empty.
      if (!TextUtils.isEmpty(applyInfoBean.getAddPeopleNotes())) {
        viewBinding.etRemark.setText(applyInfoBean.getAddPeopleNotes());
      }

      if (TextUtils.isEmpty(applyInfoBean.getSchoolName())) {
        viewBinding.tvSchool.setText(R.string.unknown);
      } else {
        viewBinding.tvSchool.setText(applyInfoBean.getSchoolName());
      }
    }

  }

  @Override
  public void getSame(Boolean isSame) {

  }

  @Override
  public void onSearchRelationshipResult(V2TIMFriendCheckResult checkResult) {
    // Only NONE and BOTH_WAY change the UI; other relation types keep the current button text, and
    // confirm clicks then match neither branch in onClick.
    relationshipType = checkResult.getResultType();
    if (relationshipType == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE) {
      viewBinding.btnConfirm.setText(R.string.agree_apply_friend);
      viewBinding.etRemark.setEnabled(true);
    } else if (relationshipType == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY) {
      viewBinding.btnConfirm.setText(R.string.send_message);
      viewBinding.etRemark.setEnabled(false);
    }
  }

  @Override
  public void onSearchRelationshipResultError(int errorCode) {

  }

  @Override
  public void onSetRemarkSuccess() {
    // Reached after the remark set in onHandleResult succeeds.
    finish();
  }
}
