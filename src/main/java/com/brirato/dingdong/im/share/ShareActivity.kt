/*
 * Receives a file that another app shares through a VIEW or SEND intent, turns it into a local
 * path and, once the user is logged in, opens a contact-target selector. When the selector
 * returns, it builds a single image, video or file message and sends it to each chosen target.
 * initView waits one second, attaches the intercept presenter and calls handleIncomingIntent,
 * which sets shareType and sharePath; onActivityResult reads both when the REQUEST_CODE_SHARE
 * result comes back. Sending runs in MainScope coroutines, with one child per target that waits
 * for the SDK callback, counts successes and posts each outcome on RxBus. A final message then
 * reports total success, partial failure or total failure.
 */
package com.brirato.dingdong.im.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.ActivityUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.getGroupRole
import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.brirato.dingdong.biz_im.presenter.IMsgInterceptPresenterImpl
import com.brirato.dingdong.biz_im.presenter.TARGET_TYPE_GROUP
import com.brirato.dingdong.im.ImModuleInit
import com.brirato.dingdong.im.chat.ChatActivity
import com.brirato.dingdong.im.databinding.ActivityShareSelectBinding
import com.brirato.dingdong.im.group.chat.GroupChatActivity
import com.taltatia.library_base.base.BaseActivity
import com.taltatia.library_base.base.BaseApplication
import com.taltatia.library_base.module.ModuleLifecycleConfig
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.rx.RxBus
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_net.utils.JsonUtils
import com.taltatia.library_net.utils.LogUtils

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 通过其它app分享数据
 */
class ShareActivity : IBaseActivity<ActivityShareSelectBinding>() {

    /**
     * MIME type of the incoming intent; onActivityResult uses its prefix to choose between an
     * image, a video and a file message.
     */
    var shareType: String? = null
    /**
     * Local path of the shared file, set in handleIncomingIntent and read again when the selector
     * result arrives.
     */
    var sharePath : String? = null
    /**
     * Filters the selected targets before sending; it is attached in initView's delayed block.
     */
    private var interceptPresenter: IMsgInterceptPresenterImpl = IMsgInterceptPresenterImpl()


    /**
     * Reads the duration, takes the first sync frame at or after time 0, saves it as the thumbnail
     * and uses its width and height. Returns null if no frame decodes or if anything throws, and
     * only the exception path also shows a message. The finally block releases the retriever on
     * every path.
     */
    private fun buildVideoMessage(uri: String?): MessageInfo? {
        val pathUtil = MediaMetadataRetriever()
        try {
            //使用目标视频地址初始化
            pathUtil.setDataSource(uri)
            //获取视频时长
            val dur = pathUtil.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            //获取视频的第一帧
            val first: Bitmap? = pathUtil.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC)
            if (first == null) {
                LogUtils.e("buildVideoMessage() bitmap is null")
                return null
            }
            val framePath = FileUtil.saveBitmap("JCamera", first)
            val width = first.width
            val height = first.height
            //创建消息message
            val messageInfo: MessageInfo = MessageInfoUtil.buildVideoMessage(framePath, uri, width, height, java.lang.Long.valueOf(dur))
            return messageInfo
        } catch (e: java.lang.Exception) {
            showMessage("文件打开失败")
            LogUtils.e("MediaMetadataRetriever exception $e")
        } finally {
            pathUtil.release()
        }
        return null
    }

    /**
     * Does nothing unless the intent has a MIME type and its action is VIEW or SEND.
     */
    private fun handleIncomingIntent() {

        val intent = intent
        val action = intent.action
        shareType = intent.type

        if (shareType != null && (action == Intent.ACTION_VIEW || action == Intent.ACTION_SEND)) {
            // VIEW intents carry the file in data, and SEND intents carry it in EXTRA_STREAM,
            // which is read only when data is null.
            var uri = intent.data
            if (uri == null) { //共享
                // The also block stores the extra in uri before the null check, so uri is non-null
                // after this if.
                if (intent.getParcelableExtra<Uri?>(Intent.EXTRA_STREAM).also { uri = it } == null) {
                    showMessage("文件打开失败")
                    return
                }
            }


            // If path resolution throws, the error message is shown and execution falls through to
            // the fallback below.
            try {
                sharePath = FileUtil.getPathFromUri(uri!!)
            }catch (e : Exception) {
                showMessage("文件打开失败")
                e.printStackTrace()
            }

            // The fallback takes the raw URI path and replaces each "/external_files" with
            // "/storage/emulated/0", so "/external_files/Download/a.mp4" becomes
            // "/storage/emulated/0/Download/a.mp4".
            if (TextUtils.isEmpty(sharePath)) { //获取失败的兼容处理
                sharePath = uri?.path
                sharePath = sharePath!!.replace("/external_files", "/storage/emulated/0")
            }
            // Paths inside the app's own data directory are refused. Any other non-empty path
            // opens the selector with REQUEST_CODE_SHARE, so the result is delivered to
            // onActivityResult.
            if (!TextUtils.isEmpty(sharePath) && isInAppDataDir(sharePath!!)) {
                showMessage("文件打开失败")
                finish()
            } else if (!TextUtils.isEmpty(sharePath)) {
                startActivityParams("/org/ContactTargetSelector")
                    .navigation(mActivity, REQUEST_CODE_SHARE)
            }else {
                finish()
            }
        }
    }

    /**
     * Compares canonical paths so that ".." segments resolve before the check. For example, with
     * base /data/data/pkg, the path /data/data/pkg/../pkg/files/x becomes /data/data/pkg/files/x
     * and matches. Adding the separator stops a sibling such as /data/data/pkg2 from matching, and
     * any exception counts as inside.
     */
    private fun isInAppDataDir(path: String): Boolean {
        return try {
            val target = File(path).canonicalPath
            val base = File(applicationInfo.dataDir).canonicalPath
            target == base || target.startsWith(base + File.separator)
        } catch (e: Exception) {
            true
        }
    }

    private fun initModules() {
        ModuleLifecycleConfig.getInstance().initModuleLow(ImModuleInit.application as BaseApplication)
    }

    /**
     * Handles only the selector's request code. An OK result with data leads to sending, and every
     * other result just finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SHARE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                MainScope().launch {
                    // 选择好的发送目标回调
                    val list: MutableList<ContactTarget>? =  data.getSerializableExtra("DATA_RESULT") as MutableList<ContactTarget>?

                    val messageInfo = if (!TextUtils.isEmpty(shareType) && shareType!!.startsWith("image/")) {
                        // For example, "image/png" gives an image message and "video/mp4" goes
                        // through buildVideoMessage, which may return null. "application/pdf", or
                        // no type at all, gives a file message.
                        MessageInfoUtil.buildImageMessage(Uri.fromFile(File(sharePath)), false)
                    }else if (!TextUtils.isEmpty(shareType)) {
                        if (shareType!!.startsWith("video/")) {
                            buildVideoMessage(sharePath)
                        }else {
                            MessageInfoUtil.buildFileMessage(sharePath)
                        }
                    }else {
                        MessageInfoUtil.buildFileMessage(sharePath)
                    }

                    // An empty selection or a failed message build closes the screen without
                    // sending anything.
                    if (list.isNullOrEmpty() || messageInfo == null) {
                        finish()
                    }else {
                        showLoading()
                        // filterTarget can drop targets, and only filterData is sent, so tarSize
                        // counts the targets left after filtering.
                        var checkResult = interceptPresenter.filterTarget(list.toMutableList())
                        val listAfterCheck = checkResult.filterData.toMutableList()  // 已过滤数据

                        val tarSize = listAfterCheck.size // 发送的目标数量
                        var successNum = 0 // 发送成功数量
                        // Parent job for the per-target children. They all run on the main thread
                        // through MainScope, and join below waits for every one of them.
                        val loadingJob = launch {
                            listAfterCheck.forEach { target ->
                                launch {
                                    // A group target passes its id as the group ID and looks up
                                    // the sender's role; any other target passes its id as the
                                    // user ID.
                                    val isGroup = target.type == TARGET_TYPE_GROUP
                                    val role = if (isGroup) getGroupRole(target.id) else null
                                    // Passes 2 for a group target and 1 otherwise to
                                    // buildOfflineInfo.
                                    val chatType = if (target.type == TARGET_TYPE_GROUP) 2 else 1
                                    val offlineInfo = ChatManagerKit.buildOfflineInfo(chatType, messageInfo.extra?.toString(), V2TIMManager.getInstance().loginUser,
                                        target.name, Regular.buildCustomMsgDesc(messageInfo.timMessage)
                                    )
                                    // The same timMessage object is sent to every target, and its
                                    // cloudCustomData is set to the role as JSON (null for single
                                    // chats) before each send.
                                    val customData = messageInfo.timMessage
                                    customData.cloudCustomData = JsonUtils.toJsonString(role)
                                    customData.isNeedReadReceipt = true
                                    var result: V2TIMMessage? = null
                                    var msgId: String? = null
                                    // Suspends until the SDK calls onSuccess or onError. Both
                                    // resume with 0, so a failed send never throws; the outcome is
                                    // kept in successNum and result.
                                    suspendCoroutine<Int> { cont ->
                                        msgId = V2TIMManager.getMessageManager().sendMessage(customData,
                                            if (isGroup) null else target.id,
                                            if (isGroup) target.id else null,
                                            2,
                                            false,
                                            offlineInfo,
                                            object : V2TIMSendCallback<V2TIMMessage?> {
                                                override fun onSuccess(t: V2TIMMessage?) {
                                                    // Only successful sends are counted, and the count
                                                    // is compared with tarSize after join.
                                                    ++successNum
                                                    result = t
                                                    cont.resume(0)
                                                }
                                                override fun onError(code: Int, desc: String?) {
                                                    cont.resume(0)
                                                }
                                                override fun onProgress(progress: Int) {}
                                            })
                                    }
                                    // Posts one event per target with the message ID and the sent
                                    // message; result stays null if that send failed.
                                    RxBus.getDefault().post(EventMessage(20010, msgId, result))
                                }
                            }
                        }
                        // The screen closes before the sends finish. MainScope is not tied to this
                        // activity, so the coroutine still reaches the join and the report.
                        hideLoading()
                        finish()
                        loadingJob.join()

                        // 提示发送结果吧
                        if (tarSize > 0) {
                            var content = ""
                            // For example, with tarSize 3 and successNum 2 the partial-failure
                            // text is chosen; with 0 successes it is the failure text.
                            when {
                                successNum == 0 -> content = "分享失败"
                                successNum < tarSize -> content = "部分消息分享失败"
                                successNum == tarSize -> content = "分享成功"
                            }
                            // The report appears on whichever activity is now on top, or as a
                            // toast if that activity is not a BaseActivity.
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity is BaseActivity<*>) {
                                topActivity.showMessage(content)
                            }else {
                                ToastUtil.instance.showMsg(content)
                            }
                        }
                    }
                }
            }else {
                finish()
            }
        }
    }

    /**
     * The same code is used to start the selector and to match its result in onActivityResult.
     */
    private val REQUEST_CODE_SHARE : Int = 199

    /**
     * Posts its work 1000 ms later on the main looper and skips it if the activity is finishing or
     * destroyed by then. Logged-in users go on to handle the intent, and everyone else goes to
     * onLogout.
     */
    @RequiresApi(26)
    override fun initView() {
        initModules()
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing && !isDestroyed) {
                interceptPresenter.onAttach(this)
                setTitle("分享")
                if (UserAccessor.isLogin()) {
                    handleIncomingIntent()
                } else {
                    onLogout()
                }
                // Finishes every open ChatActivity and GroupChatActivity in the activity stack.
                for (act in ActivityUtils.getActivityList()) {
                    if (act is GroupChatActivity) {
                        ActivityUtils.finishActivity(act)
                    }
                    if (act is ChatActivity) {
                        ActivityUtils.finishActivity(act)
                    }
                }
            }
        }, 1000)

    }
}
