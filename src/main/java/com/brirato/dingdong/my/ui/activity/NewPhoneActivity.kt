/*
 * Collects a new phone number and, once the presenter reports the code was sent, routes to the
 * code-check screen. initView attaches the presenter, fills the tip text from the user's own info
 * in a coroutine, and wires the next button. The next handler stops with a message on empty input
 * and otherwise forwards the phone together with flags read from this activity's launching intent.
 */
package com.brirato.dingdong.my.ui.activity

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.hideMobileNumber
import com.brirato.dingdong.biz_login.presenter.UserPresenterImpl
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityNewPhoneBinding
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_net.config.ValueKeyConfig
import kotlinx.coroutines.launch

@Route(path = "/my/NEW_PHONE")
class NewPhoneActivity : IBaseActivity<ActivityNewPhoneBinding>() {

    @JvmField
    val userPresenter: UserPresenterImpl = UserPresenterImpl()

    override fun initView() {
        // onAttach runs before any presenter call below, including getMyInfo inside the coroutine.
        userPresenter.onAttach(this)
        setTitle(R.string.new_phone)
        lifecycleScope.launch {
            val userInfo = userPresenter.getMyInfo()
            val phoneHint = userInfo?.mobile?.hideMobileNumber()
            // The tip text keeps its layout default when user info, its mobile, or the
            // hideMobileNumber result is null or empty.
            if (!phoneHint.isNullOrEmpty()) {
                viewBinding.tvTips.text = """${resourceString(R.string.login_with_new)}${resourceString(R.string.current_mobile)}：+86 ${phoneHint}"""
            }
        }
        viewBinding.btnNext.setOnClickListener { onNextClick() }
    }

    private fun onNextClick() {
        lifecycleScope.launch {
            val phone = CommonUtils.getText(viewBinding.etNewPhone)
            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入手机号")
                return@launch
            }

            // Comparing with true treats a null result as failure, so navigation happens only on
            // an explicit true.
            if (userPresenter.changePhoneSendCode4NewPhone(phone) == true) {
                // hasOldPhone defaults to true when the launching intent lacks it, and CODE is
                // passed on as null if absent.
                startActivityParams("/loginAndRegister/checkCode")
                    .withString("phone", phone)
                    .withBoolean("hasOldPhone", intent.getBooleanExtra("hasOldPhone", true))
                    .withString("CODE", intent.getStringExtra("CODE"))
                    .withInt("state", ValueKeyConfig.PHONE_CHANGE_MOBILE_NEW_VALID)
                    .navigation()
            }
        }

    }

}
