/*
 * Screen for sending a friend request to the user described by chatInfo. initView sets the title,
 * prefills the remark with the target's chat name and the request text with the current user's
 * nickname, and keeps the apply button enabled only while the request text is non-empty. A click
 * on that button builds an ApplyFriendParam from both fields and the two user ids and passes it to
 * applyFriendPresenter. onApplyResult closes the screen with RESULT_OK when the presenter reports
 * success. chatInfo comes from an Intent extra, and applyFriendPresenter comes from
 * ApplyFriendActivity_mvp_injector.
 */
package com.brirato.dingdong.im.applyfriend;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.im.databinding.ActivityApplyFriendBinding;
import com.brirato.dingdong.im.presenter.IApplyFriendPresenter;
import com.brirato.dingdong.util.UIRegular;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.param.ApplyFriendParam;

@Route(path = "/talk/applyFriend")
public class ApplyFriendActivity extends IBaseActivity<ActivityApplyFriendBinding>
        implements View.OnClickListener, IApplyFriendPresenter.ApplyFriendMVPView {

    /**
     * initView and onClick dereference this without a null check, so the screen depends on the
     * extra being supplied.
     */
    @Autowired(name = "CHAT_BEAN_KEY")
    public ChatInfo chatInfo;

    /**
     * Set and attached by ApplyFriendActivity_mvp_injector. onClick calls it directly, so it is
     * null until that injector has run.
     */
    public ApplyFriendPresenter applyFriendPresenter;

    @Override
    public void initView() {

        // The title is "添加" + chat name + "为好友"; for a chat name X it reads 添加X为好友.
        setTitle(Utils.StringUtil.buildString("添加", chatInfo.getChatName(), "为好友"));

        viewBinding.etFriendRemark.setText(chatInfo.getChatName());

        viewBinding.btnApply.setOnClickListener(this);

        // The button starts disabled. The setText at the end of initView fires the watcher below,
        // so the button becomes enabled as soon as the prefilled text is non-empty.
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
                // Enabled for any non-empty request text; whitespace alone still counts as
                // content.
                UIRegular.setButtonEnable(viewBinding.btnApply, s.toString().length() > 0);
            }
        });

        // This runs after the watcher is attached, so the prefill ("我是" + nickname) passes through
        // the enable check above.
        viewBinding.etApplyContent.setText(Utils.StringUtil.buildString("我是", UserAccessor.getCurrentUserInfo().getNickName()));
    }

    @Override
    public ActivityApplyFriendBinding getViewBinding(LayoutInflater inflater) {
        return ActivityApplyFriendBinding.inflate(inflater);
    }

    @Override
    public void onHandleResult(boolean result, String msg) {

    }

    @Override
    public void getApplyInfoSuccess(FriendApplyBean bean) {

    }

    @Override
    public void onDeleteFriendResult(boolean result, String msg) {

    }

    /**
     * Only success is handled: the caller gets RESULT_OK and the screen closes. On failure nothing
     * happens here and msg is ignored.
     */
    @Override
    public void onApplyResult(boolean result, String msg) {
        if (result) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {

        // Rapid repeat clicks are dropped but are still reported to the tracking helper, as the
        // normal path does at the end.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == viewBinding.btnApply) {

            String applyContext = CommonUtils.getText(viewBinding.etApplyContent);

            // The remark and the request text are each written to two fields. The current user's
            // business id and chatInfo's id fill both the add-people/added-person pair and the
            // from/to account pair.
            ApplyFriendParam param = new ApplyFriendParam();
            param.setRemark(viewBinding.etFriendRemark.getText().toString());
            param.setAddPeopleId(UserAccessor.getCurrentUserInfo().getBusinessId());
            param.setAddedPersonId(chatInfo.getId());
            param.setApplicationContent(applyContext);
            param.setFromAccount(UserAccessor.getCurrentUserInfo().getBusinessId());
            param.setToAccount(chatInfo.getId());
            param.setTagSnsImRemark(viewBinding.etFriendRemark.getText().toString());
            param.setReasons(CommonUtils.getText(viewBinding.etApplyContent));
            applyFriendPresenter.applyFriend(param);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
