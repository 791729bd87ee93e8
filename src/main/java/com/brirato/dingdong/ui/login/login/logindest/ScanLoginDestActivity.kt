/*
 * Confirmation screen for a scan login. It holds the checked QR data, passes it to the presenter
 * when confirm is tapped, and closes once the presenter reports success. Cancel closes the screen
 * without sending any request.
 */
package com.brirato.dingdong.ui.login.login.logindest

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.UIRegular
import com.brirato.dingdong.databinding.ActivityScanLoginDeskBinding
import com.taltatia.library_net.network.bean.CheckQrcodeBean

class ScanLoginDestActivity : IBaseActivity<ActivityScanLoginDeskBinding>(), QrcodeLoginMVPView {
    /**
     * Marked for ARouter injection under the key CONTENT; while it stays null, tapping confirm
     * sends nothing.
     */
    @JvmField
    @Autowired(name = "CONTENT")
    var qrcodeData: CheckQrcodeBean? = null
    lateinit var qrcodeLoginPresenter: QrcodeLoginPresenter

    override fun initView() {
        setTitle(R.string.scan_login)
        viewBinding.btnConfirm.setOnClickListener { v ->
            qrcodeData?.let { qrcodeLoginPresenter.handleQrcode(it) }
        }
        viewBinding.tvCancelLogin.setOnClickListener { v -> onBackPressed() }
        UIRegular.setButtonEnable(viewBinding.btnConfirm, true)
    }

    /**
     * Leaves the screen only on a true result; false keeps it open.
     */
    override fun onHandleResult(result: Boolean) {
        if (result)
            onBackPressed()
    }
}
