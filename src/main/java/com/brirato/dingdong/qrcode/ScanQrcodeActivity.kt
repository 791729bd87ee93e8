/*
 * Reads QR codes from the camera or from a picked gallery image and turns the decoded text into a
 * login, a web page or an error message. Decoded text goes through handleScanText to
 * qrcodeHandlerPresenter, whose onResult picks the branch. Login codes go on to
 * qrcodeLoginPresenter, which answers through onValidQrcode or onInvalidQrcode. The camera
 * (captureHelper) and counter are always paused and resumed together, and the count is reset after
 * each handled scan. CounterOvertimeCheck fires the overtime dialog when the count passes 300.
 */
package com.brirato.dingdong.qrcode

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ReflectUtils
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.telvanex.dingdong.login.presenter.QrcodeLoginMVPView
import com.telvanex.dingdong.login.presenter.QrcodeLoginPresenter
import com.telvanex.dingdong.login.presenter.QrcodeLoginPresenterImpl
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.commonpresenter.QrcodeHandlerMVPView
import com.brirato.dingdong.commonpresenter.QrcodeHandlerPresenter
import com.brirato.dingdong.databinding.ActivityScanQrcodeBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.util.Counter
import com.brirato.dingdong.util.QrcodeParseResult
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.GlideEngine
import com.taltatia.library_net.network.bean.CheckQrcodeBean
import com.taltatia.library_net.network.bean.LoginQrCodeBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/qrcodeScanner")
class ScanQrcodeActivity : IBaseActivity<ActivityScanQrcodeBinding>(), OnCaptureCallback,
    QrcodeHandlerMVPView, QrcodeLoginMVPView {

    /**
     * Holds the gallery parse task from the moment the picker returns until the next onResume;
     * null means no pick is waiting.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Registers this activity as the capture callback, so decoded camera text arrives in
     * onResultCallback. Because scanning is continuous, analyzeQrcode must pause it before each
     * result is handled.
     */
    val captureHelper: CaptureHelper by lazy {
        CaptureHelper(this, viewBinding.surfaceView, viewBinding.viewfinderView, viewBinding.ivTorch)
            .also {
                it.setOnCaptureCallback(this)
                it.continuousScan(true)
                it.fullScreenScan(true)
            }
    }
    lateinit var qrcodeHandlerPresenter: QrcodeHandlerPresenter
    lateinit var qrcodeLoginPresenter: QrcodeLoginPresenter

    override fun initView() {
        // Attached to this view so that its login-check outcome comes back through onValidQrcode
        // or onInvalidQrcode.
        qrcodeLoginPresenter = QrcodeLoginPresenterImpl().also { it.onAttach(this) }

        // Must run before the onResume calls made by onResume and resumeScan.
        captureHelper.onCreate()

        val activity = this
        viewBinding.ivBack.setOnClickListener {//返回按钮
            activity.onBackPressed()
        }

        viewBinding.tvAlbum.setOnClickListener {//从相册获取文字
            checkPermission()
        }

        viewBinding.ivAlbum.setOnClickListener {//从相册获取文字
            checkPermission()
        }

        viewBinding.tvToast.background =
            DrawableHelper.getShapeDrawable(
                Color.parseColor("#4D000000"),
                resource2Color(R.color.transparent),
                0,
                resource2Dimension(R.dimen.dp_4)
            )

        // This first access builds the lazy counter, which also installs the overtime callback.
        counter.start()

        try {
            // Sets the viewfinder's cornerColor field by reflection to the skin colour; if that
            // fails, the view keeps its own colour.
            ReflectUtils.reflect(viewBinding.viewfinderView).field("cornerColor", SkinUtil.getMainColor())
        } catch (e: Exception) {

        }
    }

    /**
     * The callback gets this same Counter, so CounterOvertimeCheck reads the live count.
     */
    val counter: Counter by lazy {
        Counter(1).also { it.counterCallback = CounterOvertimeCheck(it, this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        captureHelper.onDestroy()
        counter.release()
    }

    /**
     * After a failed login check, shows the toast and resumes scanning 500 ms later.
     */
    override fun onInvalidQrcode(errorToast: String) {
        showErrorToast(errorToast)
    }

    override fun onResume() {
        super.onResume()
        // Runs instead of captureHelper.onResume below and is cleared, so one pick is parsed at
        // most once; scanning resumes when its result or dialog is done.
        pendingAction?.let {
            it.invoke()
            pendingAction = null
            return
        }
        captureHelper.onResume()
        counter.resume()
    }

    override fun onPause() {
        super.onPause()
        captureHelper.onPause()
        counter.pause()
    }

    /**
     * Passes each touch to captureHelper first, then lets the activity handle it as usual.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        captureHelper.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * Opens the login desk screen with the checked data under "CONTENT" and closes, so the paused
     * scan is never resumed here.
     */
    override fun onValidQrcode(data: CheckQrcodeBean) {
        startActivityParams("/loginAndRegister/scanLoginDesk")
            .withSerializable("CONTENT", data)
            .navigation()
        finish()
    }

    /**
     * The web branch leaves scanning paused; it starts again through onResume when the user comes
     * back. Any other type shows a hint and resumes after 500 ms.
     */
    override fun onResult(analysis: QrcodeParseResult<*>) {
        if (analysis.type == QrcodeParseResult.TYPE_QRCODE_LOGIN) {//登录二维码
            (analysis.data as? LoginQrCodeBean)?.let {
                val type = it.type
                val keys = it.keys
                // The outcome arrives later through onValidQrcode or onInvalidQrcode.
                qrcodeLoginPresenter.checkScanQrcode(type, keys)
            }
        } else if (analysis.type == QrcodeParseResult.TYPE_SOURCE_URL) {//网页链接
            val bundle = Bundle()
            bundle.putString("INTENT_PLUGIN_WEB_URL", analysis.data as? String)
            bundle.putInt("TITLE_COLOR", resources.getColor(R.color.black))
            bundle.putBoolean("SHOW_TITLE", true)
            startActivityParams("/web/comweb")
                .with(bundle)
                .navigation()
        } else {
            lifecycleScope.launch {
                showMessage("请扫描正确的二维码")
                delay(500)
                resumeScan()
            }
        }
    }

    /**
     * Camera decodes and album decodes both end up in handleScanText.
     */
    override fun onResultCallback(result: String?): Boolean {
        handleScanText(result)
        return true
    }

    /**
     * Null text, meaning nothing was decoded, shows the nothing-found dialog. In both cases the
     * count goes back to 0, which restarts the overtime window.
     */
    fun handleScanText(text: String?) {
        text?.run {
            analyzeQrcode(text)
        } ?: run { showNothingFoundDialog() }
        counter.count = 0
    }

    fun analyzeQrcode(text: String) {
        // Stops continuous decoding so a code is not handled again while the presenter works on
        // it.
        pauseScan()
        qrcodeHandlerPresenter.analysisQrcode(text)
    }

    fun openGalleryPicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .showCropGrid(false)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .selectionMode(1)//单选
            .isCamera(false)
            .isSingleDirectReturn(true)
            .isWeChatStyle(true)
            .isUseCustomCamera(false)
            .rotateEnabled(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // With single selection and direct return, the first item is the picked image.
                    // Its cropped path is used if it was cut, otherwise its real path.
                    val uri = result[0]
                    val path: String? = if (uri.isCut) uri.cutPath else uri.realPath
                    // The image is not parsed here. onResume runs this task once when the activity
                    // is shown again.
                    pendingAction = AlbumCodeParseTask(this@ScanQrcodeActivity, path)
                }

                override fun onCancel() {}
            })
    }

    fun showErrorToast(errorToast: String) {
        // Runs in lifecycleScope, so if the activity is destroyed within the 500 ms the resume is
        // cancelled.
        lifecycleScope.launch {
            showMessage(errorToast)
            delay(500)
            resumeScan()
        }
    }

    fun checkPermission() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The picker opens only when all three permissions are granted; otherwise they are
        // requested with code 999.
        if (checkPermissions(*permissions)) {
            openGalleryPicker()
        } else {
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT), 999, *permissions)
        }
    }

    fun showDialog(fragment: DialogFragment, tag: String) {
        fragment.show(supportFragmentManager, tag)
    }

    fun showOvertimeDialog() {
        // Scanning is paused while the dialog is up. "Go back" leaves after 500 ms, and onDismiss
        // clears the count and resumes scanning.
        pauseScan()
        val dialog: TextAlertDialog = TextAlertDialog.newInstance(
            resourceString(R.string.reminder),
            resourceString(R.string.distinguish_qrcode_overtime),
            resourceString(R.string.continue_scanning_code),
            resourceString(R.string.goback)
        )
        dialog.setListener(object : BaseDialog.ExtendBaseDialogListener {
            override fun confirm() {}

            override fun cancel() {
                viewBinding.root.postDelayed({ this@ScanQrcodeActivity.onBackPressed() }, 500L)
            }

            override fun onDismiss() {
                counter.count = 0
                resumeScan()
            }
        })
        showDialog(dialog, "TextAlertDialog1")
    }

    fun showNothingFoundDialog() {
        // This dialog has only the "know" button, and scanning resumes when it is dismissed.
        pauseScan()
        val dialog: TextAlertDialog = TextAlertDialog.newInstance(
            resourceString(R.string.reminder),
            resourceString(R.string.distinguish_qrcode_nothing),
            resourceString(R.string.know),
            null
        )
        dialog.setListener(object : BaseDialog.ExtendBaseDialogListener {
            override fun confirm() {}

            override fun cancel() {
            }

            override fun onDismiss() {
                resumeScan()
            }
        })
        showDialog(dialog, "TextAlertDialog2")
    }

    /**
     * Pausing the counter with the camera means time with the camera stopped never counts toward
     * the overtime limit.
     */
    fun pauseScan() {
        captureHelper.onPause()
        counter.pause()
    }

    fun resumeScan() {
        captureHelper.onResume()
        counter.resume()
    }
}
