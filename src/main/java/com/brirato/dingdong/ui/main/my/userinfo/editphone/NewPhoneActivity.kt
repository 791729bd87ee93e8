/*
 * Collects and checks a new phone number, then starts its verification. On init it fetches the
 * user's info and shows the masked current mobile in the tip when one exists. The Next button
 * checks the typed number with a simple mobile regex and shows an error if it fails. Otherwise it
 * asks userPresenter to send a code to the new number, and opens the code-check screen with that
 * number and the new-number state only when sending succeeds.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editphone

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.hideMobileNumber
import com.brirato.dingdong.commonpresenter.UserPresenter
import com.brirato.dingdong.databinding.ActivityNewPhoneBinding
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_net.config.ValueKeyConfig
import kotlinx.coroutines.launch

@Route(path = "/my/NEW_PHONE")
class NewPhoneActivity : IBaseActivity<ActivityNewPhoneBinding>() {
    /**
     * Must be assigned before initView runs, because the init coroutine uses it right away.
     */
    lateinit var userPresenter: UserPresenter

    override fun initView() {
        setTitle(R.string.new_phone)
        lifecycleScope.launch {
            val user = userPresenter.getMyInfo()
            val phone = user?.mobile?.hideMobileNumber()

            // When getMyInfo returns null or no mobile, the tip keeps its layout text.
            if (!TextUtils.isEmpty(phone)) {
                viewBinding.tvTips.text =
                    "${resourceString(R.string.login_with_new)}${resourceString(R.string.current_mobile)}：+86 $phone"
            }
        }
        viewBinding.btnNext.setOnClickListener {
            lifecycleScope.launch {
                val phone = CommonUtils.getText(viewBinding.etNewPhone)
                if (!RegexUtils.isMobileSimple(phone)) {
                    showMessage(getString(R.string.please_input_right_phone_num))
                } else {
                    val succeed = userPresenter.changePhoneSendCode4NewPhone(phone)
                    if (succeed) {
                        startActivityParams("/loginAndRegister/checkCode")
                            .withString("phone", phone)
                            .withInt("state", ValueKeyConfig.PHONE_CHANGE_MOBILE_NEW_VALID)
                            .navigation()
                    }
                }

            }
        }

    }
}
