/*
 * Shows a bottom-anchored confirmation dialog for closing the account, filled in from an
 * asynchronous phone check. setUp starts a coroutine that asks closeAccountPresenter whether a
 * phone exists. A non-null answer sets the headline to the mobile number or the ID card and stores
 * the answer in havePhone. The Next button reads havePhone, so navigation to the authentication
 * route happens only once the check has answered. closeAccountPresenter must be assigned before
 * setUp runs; otherwise the lateinit access throws.
 */
package com.brirato.dingdong.my.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.verticalLLayoutManager
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.DialogCloseAccountFreeUserBinding
import com.brirato.dingdong.my.presenter.CloseAccountPresenter
import com.brirato.dingdong.my.widget.drawCenterFilletHelper
import com.brirato.dingdong.util.makeSomeTextCanClick
import com.brirato.dingdong.util.resource2Color
import com.taltatia.library_base.base.BaseActivity
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_net.config.H5URLConfig

import app.shared.ui.adapter.text.pane.PaneTextAdapter

import kotlinx.coroutines.launch

class CloseAccountDialog4FreeUser : BaseDialog<DialogCloseAccountFreeUserBinding>() {

    /**
     * Not set here; the caller must assign it before the dialog runs setUp.
     */
    lateinit var closeAccountPresenter: CloseAccountPresenter
    /**
     * Stays null until the phone check returns a non-null answer, which keeps Next inert.
     */
    private var havePhone: Boolean? = null

    @SensorsDataInstrumented
    private fun onNextClick(v: View) {
        // While the check is pending or returned null, a tap neither navigates nor dismisses; only
        // the tracking call runs.
        havePhone?.let {
            (activity as? BaseActivity<*>)?.startActivityParams("/my/CloseAccountAuthentication")
                ?.withBoolean("HAVE_PHONE", it)
                ?.navigation()
            // Dismissed only after the navigation request, and only when havePhone is known.
            dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onCancelClick(v: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun setUp(v: View) {
        // The coroutine runs in lifecycleScope, so it is cancelled with the dialog's lifecycle and
        // cannot touch the binding afterwards.
        lifecycleScope.launch {
            // A null result leaves both the headline text and havePhone unchanged.
            closeAccountPresenter.checkExistPhone()?.let {
                viewBinding.tvCloseToast.text =
                    "注销${if (it) UserAccessor.getCurrentUserInfo().mobile else UserAccessor.getCurrentUserInfo().idCard}绑定的账号"
                havePhone = it
            }
        }

        viewBinding.tvNext.setOnClickListener(::onNextClick)
        viewBinding.tvCancel.setOnClickListener(::onCancelClick)

        viewBinding.rv.apply {
            verticalLLayoutManager()
            adapter = PaneTextAdapter(
                listOf(
                    "身份信息，如个人资料、实名认证信息等",
                    "账号资产及权益，如各产品/服务的余额等",
                    "业务订单及交易记录，请确保所有交易已完结且无纠纷，账号注销后的因历史交易可能产生的资金退回等权益视作自动放弃",
                    "使用各产品/服务时留存的其他信息"
                )
            )
        }

        // Tapping the agreement title opens the shared web route with the cancellation URL and a
        // fixed title.
        viewBinding.tvAgreement.makeSomeTextCanClick("《用户注销协议》") {
            val bundle = Bundle().apply {
                putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.CANCELLATION_URL)
                putString("WEB_TITLE", "用户注销协议")
                putBoolean("SHOW_TITLE", true)
                // The page background and the title background both get the same white color
                // value.
                putInt("PAGE_COLOR", R.color.white.resource2Color())
                putInt("TITLE_BG", R.color.white.resource2Color())
            }
            (activity as? BaseActivity<*>)?.startActivityParams("/web/comweb")?.with(bundle)?.navigation()
        }
        viewBinding.llContent.drawCenterFilletHelper(R.id.vLine2)
    }

    /**
     * A full-width factor with bottom gravity, unlike the 0.75 centered layout of the other
     * close-account dialog.
     */
    override fun getWidthFactor(): Float = 1f

    override fun onSetPosition(): Int = Gravity.BOTTOM
}
