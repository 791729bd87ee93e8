/*
 * Lets a user confirm their identity before closing the account, either with an SMS code sent to
 * the stored mobile or by typing the ID card number. initView reads the HAVE_PHONE extra, stores
 * the chosen mode in authType and sets up the input field and helper views for that mode. The
 * commit button checks the input, asks the presenter to verify it, gathers the assets from every
 * result item and navigates to the close-result route with the mode and credentials. The send-code
 * button requests a code and starts a 60-second resend countdown. closeAccountPresenter is
 * lateinit and must be assigned before either button is pressed.
 */
package com.brirato.dingdong.my.ui.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.NumberFilter
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityCloseAccountAuthenticationBinding
import com.brirato.dingdong.my.presenter.CloseAccountPresenter
import com.brirato.dingdong.util.CountDownTimerUtils
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.obtainLastNetworkError
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.DrawableHelper

import kotlinx.coroutines.launch

/**
 * 申请注销页面 - 验证身份信息
 * 支持手机号验证和身份证验证两种方式
 */
@Route(path = "/my/CloseAccountAuthentication")
class CloseAccountAuthenticationActivity : IBaseActivity<ActivityCloseAccountAuthenticationBinding>() {

    lateinit var closeAccountPresenter: CloseAccountPresenter

    /**
     * Created in initView and started only after a send-code request returns a non-null result.
     */
    private lateinit var mCountDownTimerUtils: CountDownTimerUtils

    /**
     * Holds -1 until initView sets AUTH_TYPE_PHONE or AUTH_TYPE_ID_CARD; every later request and
     * navigation extra depends on it.
     */
    private var authType = -1

    /**
     * Defaults to true when the extra is absent, so phone verification is the default mode.
     */
    private val havePhone by lazy {
        intent.getBooleanExtra("HAVE_PHONE", true)
    }

    override fun initView() {
        setTitle("验证身份信息")

        // Runs 60000 ms in 1000 ms ticks on tvSendCode, which gives a 60-second countdown before
        // another code can be requested.
        mCountDownTimerUtils = CountDownTimerUtils(this, viewBinding.tvSendCode, 60000, 1000, false)

        // 提交按钮点击事件
        viewBinding.btnCommit.setOnClickListener {
            lifecycleScope.launch {
                val inputContent = CommonUtils.getText(viewBinding.etContent)
                // Empty input shows the field's hint as the message. In ID-card mode the number is
                // also compared locally with the stored idCard, so a mismatch stops here without a
                // network call.
                if (inputContent.isNullOrEmpty()) {
                    showToast(viewBinding.etContent.hint.toString())
                    return@launch
                } else if (authType == AUTH_TYPE_ID_CARD) {
                    // 身份证验证需要额外校验
                    if (inputContent != UserAccessor.getCurrentUserInfo().idCard) {
                        showToast("证件号码输入有误，请确认后重新输入")
                        return@launch
                    }
                }
                // Phone mode sends the mobile and the typed code with a null ID card; ID-card mode
                // sends two nulls and the typed number.
                showLoading()
                // 调用接口验证
                val result = closeAccountPresenter.exitSchoolApplicationAssets(
                    authType,
                    if (authType == AUTH_TYPE_PHONE) UserAccessor.getCurrentUserInfo().mobile else null,
                    if (authType == AUTH_TYPE_PHONE) CommonUtils.getText(viewBinding.etContent) else null,
                    if (authType == AUTH_TYPE_PHONE) null else CommonUtils.getText(viewBinding.etContent)
                )
                // A null result skips navigation and falls through to the error message below.
                if (null != result) {
                    // Flattens applicationAssetsList from all result items into one list passed as
                    // the "bean" extra; for example, two items with 2 and 3 assets give 5 entries.
                    val bean = ArrayList<Any>()
                    result.forEach { item ->
                        bean.addAll(item.applicationAssetsList)
                    }
                    val any =
                        startActivityParams("/my/CLOSE_RESULT").withSerializable("bean", bean)
                            .withInt("TYPE", authType)
                    // The result screen gets PHONE and PHONE_CODE or ID_CARD, matching the TYPE
                    // extra set above.
                    if (authType == AUTH_TYPE_PHONE) {
                        any.withString("PHONE", UserAccessor.getCurrentUserInfo().mobile)
                        any.withString("PHONE_CODE", CommonUtils.getText(viewBinding.etContent))
                    } else {
                        any.withString("ID_CARD", CommonUtils.getText(viewBinding.etContent))
                    }
                    // Only a non-null navigation result ends the handler early; otherwise
                    // execution continues to the error message.
                    if (null != any.navigation()) {
                        hideLoading()
                        return@launch
                    }
                }
                // Uses an empty message when no network error was recorded.
                showToast(obtainLastNetworkError()?.message ?: "")
                hideLoading()
            }
        }

        viewBinding.tvSendCode.setOnClickListener {
            lifecycleScope.launch {
                showLoading()
                val result =
                    closeAccountPresenter.logoutUserForSendMsgCode(UserAccessor.getCurrentUserInfo().mobile)
                // The countdown starts only when the request returns a non-null result.
                if (null != result) {
                    mCountDownTimerUtils.start()
                }
                showMessage("验证码获取成功")
                hideLoading()
            }
        }

        // 设置边框背景
        applyBorderBackground()

        // 根据havePhone参数决定显示手机号还是身份证验证
        if (isPhoneAuth()) {
            authType = AUTH_TYPE_PHONE
            // 显示手机号
            viewBinding.tvCertificateType.setText("手机号码：" + UserAccessor.getCurrentUserInfo().mobile)
            viewBinding.etContent.hint = "请输入验证码"
            viewBinding.tvSendCode.visible()
            viewBinding.etContent.maxLines = 1
            // Limits the code to one line of at most 6 characters that pass NumberFilter.
            viewBinding.etContent.filters = arrayOf(
                InputFilter.LengthFilter(6),
                NumberFilter()
            )

            // 显示收不到验证码
            viewBinding.tvCannotReceiveCode.visible()
            viewBinding.tvCannotReceiveCode.setOnClickListener {
                startActivity("/loginAndRegister/cannotGetCode")
            }
        } else {
            // ID-card mode hides both code-related views, and ivClose clears the typed number.
            authType = AUTH_TYPE_ID_CARD
            // 显示身份证类型
            viewBinding.tvCertificateType.text = "证件类型：" + Regular.getIdcardTypeString()
            viewBinding.etContent.hint = "请输入证件号码"

            // 隐藏发送验证码和收不到验证码
            viewBinding.tvSendCode.gone()
            viewBinding.tvCannotReceiveCode.gone()

            viewBinding.ivClose.setOnClickListener {
                viewBinding.etContent.setText("")
            }
        }

        // The watcher is added only in ID-card mode, so ivClose shows or hides with the field's
        // text only there.
        if (authType == AUTH_TYPE_ID_CARD) {
            // 监听输入框内容变化
            viewBinding.etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = CommonUtils.getText(viewBinding.etContent)
                    if (text.isNullOrEmpty()) {
                        viewBinding.ivClose.gone()
                    } else {
                        viewBinding.ivClose.visible()
                    }
                }
            })
        }
    }

    /**
     * The mode depends only on the HAVE_PHONE extra.
     */
    private fun isPhoneAuth() = havePhone

    private fun applyBorderBackground() {
        // 设置边框背景
        viewBinding.cl.background = DrawableHelper.getStrokeShapeDrawable(
            resource2Color(R.color.border_color),
            resource2Dimension(R.dimen.dp_1).toInt(),
            R.dimen.dp_10
        )
    }

    private fun showToast(text: String) {
        showMessage(text)
    }

}
