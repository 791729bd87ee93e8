/*
 * Sends a friend request to the user in chatInfo and closes with RESULT_OK once the presenter
 * reports success. initView needs chatInfo already injected: it titles the screen and prefills the
 * remark with the chat name, and it prefills the greeting with the current username. The apply
 * button is enabled only while the greeting is non-empty. A tap packs the ids, remark and greeting
 * into an ApplyFriendParam for the presenter.
 */
package com.brirato.dingdong.ui.main.talk.applyfriend;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.UIRegular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.commonpresenter.interfaces.IApplyFriendPresenter;
import com.brirato.dingdong.databinding.ActivityApplyFriendBinding;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.param.ApplyFriendParam;

public class ApplyFriendActivity extends IBaseActivity<ActivityApplyFriendBinding> implements
        View.OnClickListener, IApplyFriendPresenter.ApplyFriendMVPView {

    /**
     * Set from the intent by the ARouter Autowired class, and must be non-null before initView
     * runs.
     */
    ChatInfo chatInfo;

    ApplyFriendPresenter iApplyFriendPresenter;

    @Override
    public ActivityApplyFriendBinding getViewBinding(LayoutInflater inflater) {
        return ActivityApplyFriendBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setTitle(Utils.StringUtil.buildString("添加", chatInfo.getChatName(), "为好友"));
        viewBinding.etFriendRemark.setText(chatInfo.getChatName());
        viewBinding.btnApply.setOnClickListener(this);
        // Starts disabled; the watcher below enables it as soon as the greeting has text.
        UIRegular.setButtonEnable(viewBinding.btnApply, false);
        viewBinding.etApplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                UIRegular.setButtonEnable(viewBinding.btnApply, s.toString().length() > 0);
            }
        });
        // Set after the watcher is attached, so this prefilled greeting (the fixed prefix plus the
        // username) enables the button at once.
        viewBinding.etApplyContent.setText(Utils.StringUtil.buildString("我是", UserAccessor.getCurrentUserInfo().getUsername()));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v == viewBinding.btnApply) {
            String strExplain = CommonUtils.getText(viewBinding.etApplyContent);
            // An empty greeting shows a prompt and sends nothing.
            if (TextUtils.isEmpty(strExplain)) {
                showMessage(R.string.please_input_friend_apply);
                return;
            }
            // Each value is set under two names. The remark text goes to remark and
            // tagSnsImRemark, the greeting to applicationContent and reasons, the sender's
            // business id to addPeopleId and fromAccount, and the target id to addedPersonId and
            // toAccount.
            ApplyFriendParam param = new ApplyFriendParam();
            param.setRemark(viewBinding.etFriendRemark.getText().toString());
            param.setAddPeopleId(UserAccessor.getCurrentUserInfo().getBusinessId());
            param.setAddedPersonId(chatInfo.getId());
            param.setApplicationContent(strExplain);

            param.setFromAccount(UserAccessor.getCurrentUserInfo().getBusinessId());
            param.setToAccount(chatInfo.getId());
            param.setTagSnsImRemark(viewBinding.etFriendRemark.getText().toString());
            param.setReasons(CommonUtils.getText(viewBinding.etApplyContent));
            iApplyFriendPresenter.applyFriend(param);
        }
    }

    @Override
    public void getApplyInfoSuccess(FriendApplyBean friendApplyBean) {

    }

    @Override
    public void onHandleResult(boolean isSuccess, String msg) {

    }

    @Override
    public void onDeleteFriendResult(boolean isSuccess, String msg) {

    }

    @Override
    public void onApplyResult(boolean isSuccess, String msg) {
        // On failure the screen stays open and keeps the input; on success the caller receives
        // RESULT_OK.
        if (isSuccess) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
