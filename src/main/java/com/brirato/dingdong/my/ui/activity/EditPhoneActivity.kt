/*
 * Shows the user's bound mobile number and starts the change-number flow. The number comes from
 * the UserInfo route extra "bean". initView attaches the presenter, fills the label and hides the
 * button when there is no number. A tap launches onNext in a coroutine: with no number it routes
 * to new-phone entry, otherwise it asks the presenter to send a code to the old number and opens
 * the code-check screen only on success.
 */
package com.brirato.dingdong.my.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qcloud.tim.uikit.utils.SpannableStringUtils
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_login.presenter.UserPresenterImpl
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityEditPhoneBinding
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.px2Dip
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.core.UserInfo
import kotlinx.coroutines.launch

@Route(path = "/my/editPhone")
class EditPhoneActivity : IBaseActivity<ActivityEditPhoneBinding>() {
    override fun initView() {
        presenter.onAttach(this)
        setTitle(R.string.phone_number)
        viewBinding.btnNext.setText(R.string.modify_phone_number.resourceString())
        viewBinding.tvCurrentMobile.text =
            if (bean?.mobile.isNullOrEmpty()) "未绑定" else buildCurrentMobileText(bean?.mobile ?: "")
        viewBinding.btnNext.setOnClickListener(::onNextClick)
        // With no bound number the button is hidden, so the change flow cannot start from here.
        if (bean?.mobile.isNullOrEmpty()) {
            viewBinding.btnNext.gone()
        }
        viewBinding.btnNext.background = SkinUtil.getButtonDrawable(mActivity, R.drawable.shape_s_main_r_10)
    }

    @Autowired(name = "bean")
    @JvmField
    var bean: UserInfo? = null

    private suspend fun onNext() {
        if (TextUtils.isEmpty(bean?.mobile)) {
            startActivityParams("/my/NEW_PHONE")
                .withBoolean("hasOldPhone", false)
                .navigation()
        } else {
            // The "== true" check treats both false and null as failure, so navigation happens
            // only on an explicit true. The "!!" cannot throw here because TextUtils.isEmpty
            // returned false, so mobile is non-null.
            if (presenter.changePhoneSendCode4OldPhone(bean?.mobile!!) == true) {
                startActivityParams("/loginAndRegister/checkCode")
                    .withString("phone", bean?.mobile)
                    .withInt("state", ValueKeyConfig.PHONE_CHANGE_MOBILE_OLD_VALID)
                    .navigation()
            }
        }
    }

    fun onNextClick(v: View) {
        // lifecycleScope ties the suspend call to this activity and cancels it when the activity
        // is destroyed.
        lifecycleScope.launch {
            onNext()
        }
    }

    /**
     * Starts from the current_mobile string plus a full-width colon, sets its size and colour,
     * then appends the number in bold.
     */
    fun buildCurrentMobileText(mobile: String): CharSequence {
        return SpannableStringUtils.getBuilder("${R.string.current_mobile.resourceString()}：")
            .setTextSize(R.dimen.sp_17.resource2Dimension().px2Dip())
            .setForegroundColor(R.color.text_color3.resource2Color())
            .append(mobile).setBold().create()
    }

    /**
     * Created with the activity but not usable until initView calls onAttach.
     */
    val presenter = UserPresenterImpl()
}
