/*
 * Shows the user's current phone number and starts the phone-change flow from bean. If bean or its
 * mobile is null or empty, the screen shows a placeholder and the button goes straight to the
 * new-phone route. Otherwise the button asks userPresenter to send a code to the old number. Only
 * when that succeeds does it open the code-check screen with that number and the old-number state.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editphone

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.commonpresenter.UserPresenter
import com.brirato.dingdong.databinding.ActivityEditPhoneBinding
import com.brirato.dingdong.util.SkinUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.core.UserInfo
import kotlinx.coroutines.launch

class EditPhoneActivity : IBaseActivity<ActivityEditPhoneBinding>(){

    /**
     * Must be assigned before the button is clicked, or reading it in the coroutine throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPresenter: UserPresenter
    @JvmField
    @Autowired(name = "bean")
    var bean: UserInfo? = null

    override fun initView() {
        setTitle(R.string.phone_number)
        viewBinding.btnNext.text = resourceString(R.string.modify_phone_number)

        //手机号
        val mobile = if (TextUtils.isEmpty(bean?.mobile)) "未绑定" else bean?.mobile
        viewBinding.tvCurrentMobile.text = "${resourceString(R.string.current_mobile)}：$mobile"
        viewBinding.btnNext.setOnClickListener {
            lifecycleScope.launch {
                // The same emptiness test as the label, so the placeholder case never reaches the
                // old-number code request.
                if (TextUtils.isEmpty(bean?.mobile)) {
                    startActivity("/my/NEW_PHONE")
                } else {
                    val succeed = userPresenter.changePhoneSendCode4OldPhone(bean?.mobile!!)
                    if (succeed) {
                        startActivityParams("/loginAndRegister/checkCode")
                            .withString("phone", bean?.mobile)
                            .withInt("state", ValueKeyConfig.PHONE_CHANGE_MOBILE_OLD_VALID)
                            .navigation()
                    }
                }
            }
        }
        // Students get the button hidden, so they can view the number but not start a change from
        // here.
        if (Regular.isStudent()) {
            gone(viewBinding.btnNext)
        }
        viewBinding.btnNext.background =
            SkinUtil.getSvgDrawable(mActivity, R.drawable.shape_button_5_main_color)
    }
}
