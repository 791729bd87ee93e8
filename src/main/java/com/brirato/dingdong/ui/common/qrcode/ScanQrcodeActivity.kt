/*
 * Runs a QR scanning screen: decoded text from the live camera or from one album image is handed
 * to qrcodeHandlerPresenter, and its answer either opens the desk-login screen, starts a login
 * check on qrcodeLoginPresenter, or shows a dialog. Camera capture and a timeout counter are
 * always paused and resumed together through allPause and allResume. Each dialog pauses both, and
 * each dialog's onDismiss resumes both, so the camera does not keep scanning behind a dialog. The
 * counter is reset to 0 after every result. Once its count passes SCAN_OUT_TIME, a timeout dialog
 * is shown.
 */
package com.brirato.dingdong.ui.common.qrcode

import android.Manifest
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.commonpresenter.QrcodeHandlerMVPView
import com.brirato.dingdong.commonpresenter.QrcodeHandlerPresenter
import com.brirato.dingdong.databinding.ActivityScanQrcodeBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.ui.login.login.logindest.QrcodeLoginMVPView
import com.brirato.dingdong.ui.login.login.logindest.QrcodeLoginPresenter
import com.brirato.dingdong.util.Counter
import com.brirato.dingdong.util.QrcodeParseResult
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog.ExtendBaseDialogListener
import com.taltatia.library_base.utils.GlideEngine
import com.taltatia.library_net.network.bean.CheckQrcodeBean
import com.taltatia.library_net.network.bean.LoginQrCodeBean
import java.io.Serializable

/**
 * Compared with the counter's count in the counter callback; the count returns to 0 after each
 * decode result and when the timeout dialog is dismissed.
 */
private const val SCAN_OUT_TIME: Long = 300

class ScanQrcodeActivity : IBaseActivity<ActivityScanQrcodeBinding>(),
    OnCaptureCallback,
    QrcodeHandlerMVPView,
    QrcodeLoginMVPView {

    /**
     * Built on first use in initView, so viewBinding must already be available; every decode comes
     * back through onResultCallback.
     */
    private val captureHelper by lazy {
        CaptureHelper(
            this,
            viewBinding.surfaceView,
            viewBinding.viewfinderView,
            viewBinding.ivTorch
        ).apply {
            setOnCaptureCallback(this@ScanQrcodeActivity)
            continuousScan(true)
        }
    }

    /**
     * Once the count exceeds SCAN_OUT_TIME, showOutTime pauses this counter, so the dialog is not
     * shown again until that dialog is dismissed and the count is reset.
     */
    private val counterHelper by lazy {
        Counter(1L).apply {
            setCounterCallback {
                if (getCount() > SCAN_OUT_TIME) showOutTime()
            }
        }
    }

    /**
     * Not assigned in this class; they must be set before a decode arrives or a delivered result,
     * or the first access throws UninitializedPropertyAccessException.
     */
    lateinit var qrcodeHandlerPresenter: QrcodeHandlerPresenter
    lateinit var qrcodeLoginPresenter: QrcodeLoginPresenter

    /**
     * The capture helper is created before the counter starts, and the album entry points go
     * through the permission check first.
     */
    override fun initView() {
        captureHelper.onCreate()

        viewBinding.ivBack.setOnClickListener { onBackPressed() }
        viewBinding.tvAlbum.setOnClickListener { checkPermission() }
        viewBinding.ivAlbum.setOnClickListener { checkPermission() }

        counterHelper.start()
    }

    /**
     * Returning true reports the result as handled here.
     */
    override fun onResultCallback(result: String?): Boolean {
        onResult(result)
        return true
    }

    /**
     * Holds an album decode until the activity is back in front; onResume runs it once, in place
     * of resuming scanning, and then clears it.
     */
    private var waitResumeTask: (() -> Unit)? = null

    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .isWeChatStyle(true)
            .isUseCustomCamera(false)
            .rotateEnabled(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val localMedia = result[0]
                    // A cropped image is read from its crop path; otherwise the original file path
                    // is used.
                    val url = if (localMedia.isCut) localMedia.cutPath else localMedia.realPath
                    // Decoding is deferred because this callback arrives while the gallery is
                    // still in front; onResume then runs it.
                    waitResumeTask = { url.let { onResult(CodeUtils.parseCode(it)) } }
                }

                override fun onCancel() {}
            })
    }

    /**
     * The album opens only when all three permissions are already granted; otherwise they are
     * requested with the camera prompt under request code 999.
     */
    private fun checkPermission() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val per = checkPermissions(*permissions)

        if (per)
            openAlbum()
        else
            requestPermissions(
                getString(R.string.CAMERA_PERMISSION_PROMPT),
                999,
                *permissions
            )
    }

    /**
     * A null decode shows the no-QR dialog and any text goes to analysis; both paths pause
     * scanning, and the reset restarts the timeout from 0.
     */
    private fun onResult(result: String?) {
        if (result == null) {
            showNoQrcode()
        } else {
            isQrCode(result)
        }
        counterHelper.setCount(0)
    }

    /**
     * Pausing first stops further decodes while the presenter analyses; scanning resumes only when
     * a dialog is dismissed.
     */
    private fun isQrCode(result: String) {
        allPause()
        qrcodeHandlerPresenter.analysisQrcode(result)
    }

    /**
     * Passes the checked bean as the serializable extra "CONTENT" to the desk-login route, then
     * closes this screen.
     */
    override fun onValidQrcode(data: CheckQrcodeBean) {
        startActivityParams("/loginAndRegister/scanLoginDesk").withSerializable(
            "CONTENT",
            data as Serializable
        ).navigation()
        finish()
    }

    override fun onInvalidQrcode(errorToast: String) {

        errorToast.let { showInvalidQrcode(errorToast) }
    }

    /**
     * The cancel action goes back after a 500 ms delay, and any dismissal resumes camera and
     * counter.
     */
    private fun showInvalidQrcode(errorToast: String) {
        val dialog = TextAlertDialog(
            resourceString(R.string.qrcode_login_failed),
            errorToast,
            resourceString(R.string.know),
            resourceString(R.string.goback)
        )

        dialog.setListener(object : ExtendBaseDialogListener() {
            override fun cancel() {
                viewBinding.root.postDelayed({ onBackPressed() }, 500L)
            }

            override fun onDismiss() {
                allResume()
            }

            override fun confirm() {}
        })

        dialog.show(supportFragmentManager, "TextAlertDialog")
    }


    /**
     * Type 1 carries a LoginQrCodeBean whose type and keys go to the login check; if the data is
     * not that bean, nothing more happens here. Every other type gets the reminder dialog.
     */
    override fun onResult(analysis: QrcodeParseResult<*>) {
        val type = analysis.type

        if (type == 1) {
            val content = analysis.data as? LoginQrCodeBean

            if (content != null) {
                val key = content.keys
                val loginType = content.type
                qrcodeLoginPresenter.checkScanQrcode(loginType, key)
            }
        } else {
            allPause()
            // 无法登录PC端的二维码
            val dialog = TextAlertDialog(
                resourceString(R.string.reminder),
                resourceString(R.string.not_login_qrcode),
                resourceString(R.string.continue_scanning_code),
                resourceString(R.string.goback)
            )
            dialog.setListener(object : ExtendBaseDialogListener() {
                override fun cancel() {
                    viewBinding.root.postDelayed({ onBackPressed() }, 500L)
                }

                override fun onDismiss() {
                    allResume()
                }

                override fun confirm() {}
            })
            showSafety(dialog, "TextAlertDialog123")
        }
    }

    /**
     * This dialog has only one button, so closing it always leads to onDismiss and the scanning
     * resumes.
     */
    private fun showNoQrcode() {
        allPause()
        val dialog = TextAlertDialog(
            resourceString(R.string.reminder),
            resourceString(R.string.distinguish_qrcode_nothing),
            resourceString(R.string.know),
            null
        )
        dialog.setListener(object : ExtendBaseDialogListener() {
            override fun onDismiss() {
                allResume()
            }

            override fun cancel() {}

            override fun confirm() {}
        })
        showSafety(dialog, "TextAlertDialog2")
    }

    override fun onPause() {
        super.onPause()
        allPause()
    }

    /**
     * When an album result is waiting, it returns early so that scanning stays paused for the
     * analysis or dialog that the result starts.
     */
    override fun onResume() {
        super.onResume()
        waitResumeTask?.let {
            it()
            waitResumeTask = null
            return
        }
        allResume()
    }

    /**
     * Both helpers are released here because they live as long as the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        captureHelper.onDestroy()
        counterHelper.release()
    }

    /**
     * Each dialog kind is shown under its own tag.
     */
    private fun showSafety(dialog: DialogFragment, tag: String) {
        dialog.show(supportFragmentManager, tag)
    }

    private fun allPause() {
        captureHelper.onPause()
        counterHelper.pause()
    }

    private fun allResume() {
        captureHelper.onResume()
        counterHelper.resume()
    }

    /**
     * Dismissal resets the count before resuming, because a count still above SCAN_OUT_TIME would
     * reopen this dialog at the next tick.
     */
    internal fun showOutTime() {

        allPause()

        val dialog = TextAlertDialog(
            resourceString(R.string.reminder),
            resourceString(R.string.distinguish_qrcode_overtime),
            resourceString(R.string.continue_scanning_code),
            resourceString(R.string.goback)
        )
        dialog.setListener(object : ExtendBaseDialogListener() {
            override fun cancel() {
                viewBinding.root.postDelayed({ onBackPressed() }, 500L)
            }

            override fun onDismiss() {
                counterHelper.setCount(0)
                allResume()
            }

            override fun confirm() {}
        })
        showSafety(dialog, "TextAlertDialog1")
    }

    /**
     * Touches go to the capture helper first, and the activity then applies its default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        captureHelper.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
