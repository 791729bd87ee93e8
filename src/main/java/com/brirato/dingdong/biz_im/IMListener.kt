/*
 * Forces the user out to login when the instant-messaging session is lost, and reacts to incoming
 * messages. registerIMUserStatusListener attaches both listeners, and isAdd keeps them attached at
 * most once until unregisterIMUserStatusListener removes them. A forced offline or an expired user
 * sig both go through logout, which ends any running call before leaving the session. Incoming
 * messages also feed the schedule window, and some can trigger the same forced logout or a group
 * warning update.
 */
package com.brirato.dingdong.biz_im

import android.widget.Toast

import com.blankj.utilcode.util.ActivityUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.liteav.trtccalling.model.impl.TRTCCalling
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.brirato.dingdong.CommonModuleInit
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_im.bean.RiskContentMsgBean
import com.brirato.dingdong.common.R
import com.brirato.dingdong.providers.ImModuleProvider
import com.brirato.dingdong.providers.ScheduleModuleProvider
import com.brirato.dingdong.util.navigation
import com.taltatia.library_base.utils.MyActivityManager
import com.taltatia.library_base.utils.ToastUtil

object IMListener {


  /**
   * True while both listeners are attached, so repeated calls neither add a listener twice nor
   * remove one that was never added.
   */
  var isAdd = false

  @JvmStatic
  fun registerIMUserStatusListener() {
    if (!isAdd) {
      TUIKit.addIMEventListener(timUserStatusListener)
      V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
      isAdd = true
    }
  }

  @JvmStatic
  fun unregisterIMUserStatusListener() {
    if (isAdd) {
      TUIKit.removeIMEventListener(timUserStatusListener)
      V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
      isAdd = false
    }
  }

  @JvmField
  val timUserStatusListener: IMEventListener = object : IMEventListener() {
    /**
     * Ends any running call and sends the user back to login.
     *
     * @param type 0 when the account was kicked offline, 1 when the user sig expired
     */
    fun logout(type: Int) {
      // Each safe cast leaves its reference null when no such call screen is tracked, so the
      // hangup below runs only while an audio or video call screen exists.
      val trtcAudioCallActivity =
        MyActivityManager.getInstance().getActivity(TRTCAudioCallActivity::class.java)
              as? TRTCAudioCallActivity

      val trtcVideoCallActivity =
        MyActivityManager.getInstance().getActivity(TRTCVideoCallActivity::class.java)
            as? TRTCVideoCallActivity

      if (trtcAudioCallActivity != null || trtcVideoCallActivity != null) {
        TRTCCalling.sharedInstance(CommonModuleInit.application).hangup()
      }

      // The top activity decides how the user leaves. An IBaseActivity handles the expiry itself,
      // passing true only for type 0. Any other screen falls back to UserAccessor.logout, whose
      // callback is given the call screens so it can finish them.
      val topActivity = ActivityUtils.getTopActivity()

      // 停止通话
      TRTCCalling.sharedInstance(topActivity).stopCall()

      if (topActivity is IBaseActivity<*>) {
        topActivity.openActivityOnTokenExpire(type == 0)
      } else {
        UserAccessor.logout(KickedLogoutListener(
          type,
          trtcAudioCallActivity,
          trtcVideoCallActivity
        ))
      }
    }

    override fun onForceOffline(type: Int) {
      logout(type)
      super.onForceOffline(type)
    }

    override fun onConnected() {
      super.onConnected()
    }

    override fun onDisconnected(code: Int, desc: String) {
      super.onDisconnected(code, desc)
    }

    override fun onNewMessage(v2TIMMessage: V2TIMMessage) {
      super.onNewMessage(v2TIMMessage)
    }

    override fun onRefreshConversation(conversations: List<V2TIMConversation>) {
      super.onRefreshConversation(conversations)
    }
    // Shows a long toast first, then logs out with type 1, the sig-expired case.
    override fun onUserSigExpired() {
      val token_expired_please_login_in_again =
        CommonModuleInit.application.getString(R.string.login_expired_please_login_in_again)
      ToastUtil.show(token_expired_please_login_in_again, Toast.LENGTH_LONG)

      logout(1)
      super.onUserSigExpired()
    }

    override fun onWifiNeedAuth(name: String) {
      super.onWifiNeedAuth(name)
    }
  }
  @JvmField
  val advancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
    override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>) {
      super.onRecvC2CReadReceipt(receiptList)
    }

    override fun onRecvMessageModified(msg: V2TIMMessage) {
      super.onRecvMessageModified(msg)
    }

    override fun onRecvMessageReadReceipts(receiptList: List<V2TIMMessageReceipt>) {
      super.onRecvMessageReadReceipts(receiptList)
    }

    override fun onRecvMessageRevoked(msgID: String) {
      super.onRecvMessageRevoked(msgID)
    }

    // Every new message is handed to the schedule module's global window first, whatever its kind.
    override fun onRecvNewMessage(msg: V2TIMMessage) {
      super.onRecvNewMessage(msg)

      navigation(ScheduleModuleProvider::class.java)
        .showScheduleGlobalWindow(msg)

      // A risk warning reuses the kicked-offline path, and the flag is already set to true before
      // onForceOffline(0) starts the logout.
      if (Regular.isUserRiskWarningMsg(msg)) {
        // 风险提醒消息：强制下线
        IBaseActivity.isRiskContentWarning = true
        timUserStatusListener.onForceOffline(0)
      }

      // Runs for every message, even one that just forced a logout. When the parsed pair's first
      // value is 34 and it has msgType 2 and noticeObject 1, setWaringClick is called for that
      // group with false.
      Regular.analysisCustomMessageBean(msg, RiskContentMsgBean::class.java)?.let { pair ->
        when(pair.first) {
          34 -> {
            // 处理风险内容
            if (pair.second.msgType == 2 && pair.second.noticeObject == 1 ) {
              navigation(ImModuleProvider::class.java).setWaringClick(pair.second.imGroupId, false)
            }
          }
        }
      }
    }
  }
}
