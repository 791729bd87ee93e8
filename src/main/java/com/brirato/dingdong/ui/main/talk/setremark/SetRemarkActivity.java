/*
 * Screen for editing a chat partner's remark. The field starts with the old remark taken from the
 * Intent. The apply button sends the trimmed text with the chat id through RemarkPresenter, and on
 * success that text goes back to the caller as an OK result. Unchanged input closes the screen
 * without a request.
 */
package com.brirato.dingdong.ui.main.talk.setremark;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.LocalCache;
import com.brirato.dingdong.commonpresenter.interfaces.RemarkMVPView;
import com.brirato.dingdong.commonpresenter.interfaces.RemarkPresenter;
import com.brirato.dingdong.databinding.ActivitySetRemarkBinding;
import com.taltatia.library_base.utils.FastClickUtil;

public class SetRemarkActivity extends IBaseActivity<ActivitySetRemarkBinding> implements View.OnClickListener, RemarkMVPView {


    /**
     * Result extra key under which the applied remark is returned to the launching activity.
     */
    public static final String SET_REMARK_VALUE = "SET_REMARK_VALUE";
    ChatInfo chatInfo;
    String oldRemark;
    RemarkPresenter remarkPresenter;
    /**
     * Keeps the text from the last apply, so onSetRemarkSuccess returns exactly what was
     * submitted.
     */
    private String tempRemark;

    @Override
    public ActivitySetRemarkBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySetRemarkBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setTitle("设置备注");
        viewBinding.btnApply.setOnClickListener(this);
        remarkPresenter = new RemarkPresenter();

        remarkPresenter.onAttach(this);

        viewBinding.etFriendRemark.setText(oldRemark);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v == viewBinding.btnApply) {
            tempRemark = viewBinding.etFriendRemark.getText().toString().trim();
            // The input is trimmed before comparing, so "  Tom " against an old remark of "Tom"
            // counts as unchanged and just closes; a null oldRemark never matches.
            if (tempRemark.equals(oldRemark)) {
                finish();
                return;
            }
            remarkPresenter.setRemark(tempRemark, chatInfo.getId());
        }
    }

    @Override
    public void onSetRemarkSuccess() {
        // Flags LocalCache for refresh before reporting success and finishing.
        LocalCache.needRefresh = true;
        showMessage(R.string.set_success);
        Intent intent = new Intent();
        intent.putExtra(SET_REMARK_VALUE, tempRemark);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
