/*
 * Shows the current user's verified identity. initView reads the user from UserAccessor, and
 * setInfo fills in the name, a masked ID-card number and the avatar.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth;

import android.view.LayoutInflater;

import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.databinding.ActivityRealAuthSuccessBinding;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.core.UserInfo;

public class RealAuthSuccessActivity extends IBaseActivity<ActivityRealAuthSuccessBinding> {
    @Override
    public ActivityRealAuthSuccessBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRealAuthSuccessBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setTitle(R.string.real_name_auth);
        setInfo(UserAccessor.getCurrentUserInfo());
    }

    private void setInfo(UserInfo model) {
        viewBinding.tvName.setText(model.getUsername());

        String code = model.getIdCard();
        // Only an 18-character number is masked. It keeps characters 0–3, adds ten asterisks, then
        // keeps characters 14–17, so the output is again 4+10+4 = 18 characters long. A null
        // number or any other length leaves tvIdCard untouched.
        if (null != code && code.length() == 18) {
            viewBinding.tvIdCard.setText(Utils.StringUtil.buildString(code.substring(0, 4), "**********", code.substring(14)));
        }
        GlideUtil.setImageHeader(viewBinding.ivHead, model.getAvatar());
    }
}
