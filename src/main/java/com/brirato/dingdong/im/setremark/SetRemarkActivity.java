/*
 * Lets the user edit a friend's remark. The current remark arrives through route arguments and
 * prefills the input. The apply button sends the trimmed text with the chat's id to a presenter.
 * On the presenter's success callback, the screen returns the new remark to its caller as a result
 * and closes. initView creates and attaches the presenter that onClick uses, so it must run before
 * any click.
 */
package com.brirato.dingdong.im.setremark;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.databinding.ActivitySetRemarkBinding;
import com.brirato.dingdong.im.presenter.RemarkMVPView;
import com.brirato.dingdong.im.presenter.RemarkPresenter;
import com.taltatia.library_base.utils.FastClickUtil;

@Route(path = "/talk/setFriendRemark")
public class SetRemarkActivity extends IBaseActivity<ActivitySetRemarkBinding> implements View.OnClickListener, RemarkMVPView {

    /**
     * Result-extra key under which the saved remark is handed back to the calling screen.
     */
    public static final String SET_REMARK_VALUE = "SET_REMARK_VALUE";

    @Autowired(name = "CHAT_BEAN_KEY")
    public ChatInfo chatInfo;
    @Autowired(name = "REMARK")
    public String remark;

    /**
     * Holds the text last sent to the presenter, so the success callback returns that same value.
     */
    public String newRemark;

    public RemarkPresenter presenter;


    @Override
    public void initView() {
        setTitle("设置备注");
        viewBinding.btnApply.setOnClickListener(this);
        presenter = new RemarkPresenter();
        presenter.onAttach(this);

        viewBinding.etFriendRemark.setText(remark);
        Drawable drawable = SkinUtil.getButtonDrawable(getActivityContext(), R.drawable.shape_s_main_r_10);
        viewBinding.btnApply.setBackground(drawable);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rapid repeat taps are dropped, but the click is still reported to analytics before
        // returning.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == viewBinding.btnApply) {
            // Trimmed, so leading and trailing spaces are neither saved nor returned; an all-space
            // entry becomes an empty remark.
            newRemark = viewBinding.etFriendRemark.getText().toString().trim();
            presenter.setRemark(newRemark, chatInfo.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSetRemarkSuccess() {
        showMessage("备注修改成功");
        Intent intent = new Intent();
        intent.putExtra(SET_REMARK_VALUE, newRemark);
        // A caller reading the result gets RESULT_OK with the remark under SET_REMARK_VALUE.
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public ActivitySetRemarkBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySetRemarkBinding.inflate(inflater);
    }

}
