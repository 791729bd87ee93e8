/*
 * Shows a confirm or cancel page for logging in through a scanned QR code. The router fills
 * `qrcodeData`. Confirm hands it to `qrcodeLoginPresenter`, whose `onHandleResult` callback closes
 * the page only on success. Cancel closes the page without contacting the presenter.
 */
package com.telvanex.dingdong.login.ui

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.telvanex.dingdong.login.R
import com.telvanex.dingdong.login.databinding.ActivityScanLoginDeskBinding
import com.telvanex.dingdong.login.presenter.QrcodeLoginMVPView
import com.telvanex.dingdong.login.presenter.QrcodeLoginPresenter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.util.UIRegular
import com.taltatia.library_net.network.bean.CheckQrcodeBean

/**
 * 扫码登录
 */
@Route(path = "/loginAndRegister/scanLoginDesk")
class ScanLoginDestActivity : IBaseActivity<ActivityScanLoginDeskBinding>(), QrcodeLoginMVPView {
    /**
     * Injected by ARouter from the extra named "CONTENT"; if it is null, Confirm does nothing.
     */
    @Autowired(name = "CONTENT")
    @JvmField
    var qrcodeData: CheckQrcodeBean? = null

    lateinit var qrcodeLoginPresenter: QrcodeLoginPresenter


    override fun initView() {
        setTitle(R.string.scan_login)
        viewBinding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        viewBinding.tvCancelLogin.setOnClickListener { onCancelClick(it) }

        // The confirm button starts out enabled.
        UIRegular.setButtonEnable(viewBinding.btnConfirm, true)
    }

    /**
     * On failure the page stays open so the user can try again or cancel.
     */
    override fun onHandleResult(isSuccess: Boolean) {
        if(isSuccess) {
            onBackPressed()
        }
    }

    @SensorsDataInstrumented
    fun onConfirmClick(v: View) {
        qrcodeData?.let { qrcodeLoginPresenter.handleQrcode(it) }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun onCancelClick(v: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
