/*
 * Starts a code-verified password change for the current user's mobile. The screen shows the
 * mobile through hideMobileNumber, and the button asks the presenter to send a code to it.
 * onSendSuc then opens the check-code route, carrying the phone and PHONE_MODIFY_PASSWORD as the
 * state.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editpass

import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.business.hideMobileNumber
import com.brirato.dingdong.commonpresenter.ValidModifyPasswordMVPView
import com.brirato.dingdong.commonpresenter.ValidModifyPasswordPresenter
import com.brirato.dingdong.databinding.FragValidCodePasswordBinding
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_net.config.ValueKeyConfig

/**
 * 验证码修改密码
 */
class ValidCodePasswordFragment : IBaseFragment<FragValidCodePasswordBinding>(), ValidModifyPasswordMVPView {

    lateinit var validModifyPasswordPresenter: ValidModifyPasswordPresenter

    override fun initView() {
        // The label joins the current_mobile text and the number with a full-width colon.
        viewBinding.tvCurrentMobile.text =
            R.string.current_mobile.resourceString() + "：" + UserAccessor.getCurrentUserInfo().mobile.hideMobileNumber()
        viewBinding.btnNext.setOnClickListener {
            validModifyPasswordPresenter.sendCode(UserAccessor.getCurrentUserInfo().mobile)
        }

        viewBinding.btnNext.setBackground(SkinUtil.getSvgDrawable(mActivity, R.drawable.shape_button_5_main_color))
    }

    override fun onSendSuc() {
        // The raw mobile from UserAccessor is passed, not the text shown on screen.
        startActivityParams("/loginAndRegister/checkCode")
            .withString("phone", UserAccessor.getCurrentUserInfo().mobile)
            .withInt("state", ValueKeyConfig.PHONE_MODIFY_PASSWORD)
            .navigation()
    }
}
