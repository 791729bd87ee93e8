/*
 * Starts a password change through an SMS code sent to the current user's mobile. initView
 * attaches the presenter, shows the masked number and wires the button to sendCode. When the
 * presenter reports success through onSendSuc, the fragment opens the code-check route with the
 * mobile number and the PHONE_MODIFY_PASSWORD state.
 */
package com.brirato.dingdong.my.ui.fragment

import com.tencent.qcloud.tim.uikit.utils.SpannableStringUtils
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.hideMobileNumber
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_user.ValidModifyPasswordMVPView
import com.brirato.dingdong.biz_user.ValidModifyPasswordPresenterImpl
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.FragValidCodePasswordBinding
import com.brirato.dingdong.util.px2Dip
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_net.config.ValueKeyConfig

/**
 * 验证码修改密码
 */
class ValidCodePasswordFragment : IBaseFragment<FragValidCodePasswordBinding>(),
    ValidModifyPasswordMVPView {

    private val validPresenter = ValidModifyPasswordPresenterImpl()

    override fun initView() {
        validPresenter.onAttach(this)
        val currentMobile = UserAccessor.getCurrentUserInfo().mobile
        // Only the masked form of the number is displayed; the full number is used for sending and
        // navigation.
        viewBinding!!.tvCurrentMobile.text = buildMobileHint(hideMobileNumber(currentMobile))
        viewBinding!!.btnNext.setOnClickListener {
            // The mobile is read again at click time rather than reusing the value captured above.
            validPresenter.sendCode(UserAccessor.getCurrentUserInfo().mobile)
        }
        viewBinding!!.btnNext.background =
            SkinUtil.getButtonDrawable(mActivity, R.drawable.shape_s_main_r_10)
    }

    override fun onSendSuc() {
        // The route receives the unmasked mobile as "phone" and the modify-password state as
        // "state".
        startActivityParams("/loginAndRegister/checkCode")
            .withString(
                "phone",
                UserAccessor.getCurrentUserInfo().mobile
            )
            .withInt("state", ValueKeyConfig.PHONE_MODIFY_PASSWORD)
            .navigation()
    }

    /**
     * Builds two lines: the label with a colon, then a newline and the masked number. The size and
     * color are set after the label and bold after the number; the sp_17 dimension passes through
     * px2Dip before use.
     */
    private fun buildMobileHint(mobile: String): CharSequence {
        return SpannableStringUtils.getBuilder(R.string.current_mobile.resourceString() + ":")
            .setTextSize(R.dimen.sp_17.resource2Dimension().px2Dip())
            .setForegroundColor(R.color.text_color3.resource2Color())
            .append("\n")
            .append(mobile)
            .setBold()
            .create()
    }
}
