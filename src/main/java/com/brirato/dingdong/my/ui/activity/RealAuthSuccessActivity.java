/*
 * Displays the current user's real-name data. initView passes the stored user info to
 * showUserInfo, which sets the name, a masked ID-card number and the avatar.
 */
package com.brirato.dingdong.my.ui.activity;

import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.ActivityRealAuthSuccessBinding;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.core.UserInfo;

/**
 * 查看认证信息
 */
@Route(path= "/my/showAuth")
    public class RealAuthSuccessActivity extends IBaseActivity<ActivityRealAuthSuccessBinding> {

    public final void showUserInfo(UserInfo userInfo) {

        viewBinding.tvName.setText(userInfo.getUsername());

        String realId = userInfo.getIdCard();
        // Only an 18-character number is masked and shown. With null or any other length, tvIdCard
        // keeps its layout text.
        if (realId != null && realId.length() == 18) {
            // Keeps characters 0-3 and 14-17 and puts ten asterisks in place of 4-13, so an
            // 18-character number stays 18 characters long.
            String id = Utils.StringUtil.buildString(realId.substring(0, 4), "**********", realId.substring(14));
            viewBinding.tvIdCard.setText(id);
        }

        GlideUtil.setImageHeader(viewBinding.ivHead, userInfo.getAvatar());
    }




    @Override
    public void initView() {
        setTitle(R.string.real_name_auth);

        // The user info comes from the stored current user rather than from an intent extra.
        showUserInfo(UserAccessor.getCurrentUserInfo());
    }


    @Override
    public ActivityRealAuthSuccessBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRealAuthSuccessBinding.inflate(inflater);
    }

}
