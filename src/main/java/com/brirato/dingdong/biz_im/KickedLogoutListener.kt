package com.brirato.dingdong.biz_im

import android.os.Handler
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import com.brirato.dingdong.CommonModuleInit
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_im.presenter.IMLogoutListener
import com.brirato.dingdong.common.R
import com.taltatia.library_base.utils.ToastUtil

/**
 * This Kotlin class `KickedLogoutListener` implements the `IMLogoutListener` interface and is used to handle logout actions when a user is kicked out.
 *
 * @param type An integer representing the type of kick.
 * @param audioActivity An optional `TRTCAudioCallActivity` object that is currently active, if any.
 * @param videoActivity An optional `TRTCVideoCallActivity` object that is currently active, if any.
 */
class KickedLogoutListener(
  private val type: Int,
  private val audioActivity: TRTCAudioCallActivity?,
  private val videoActivity: TRTCVideoCallActivity?
) : IMLogoutListener{
  /**
   * Called when a user logout result is received.
   *
   * @param isLogout A boolean indicating whether the user has been logged out.
   */
  override fun onLogoutResult(isLogout: Boolean) {
    // isLogout is ignored, so both outcomes take the same path. The empty page opens first, and
    // the kicked handling runs 600 ms later. Handler() binds to the calling thread's Looper, so
    // this must run on a thread that has one.
    ARouter.getInstance().build("/talk/EMPTY_PAGE_CCU").navigation()
    Handler().postDelayed({
      handleKickedLogout(type, audioActivity, videoActivity)
    }, 600)

  }

  companion object {
    /**
     * Handles the logout action when a user is kicked out.
     *
     * @param type An integer representing the type of kick.
     * @param audioActivity An optional `TRTCAudioCallActivity` object that is currently active, if any.
     * @param videoActivity An optional `TRTCVideoCallActivity` object that is currently active, if any.
     */
    fun handleKickedLogout(
      type: Int,
      audioActivity: TRTCAudioCallActivity?,
      videoActivity: TRTCVideoCallActivity?
    ) {
      // Type 0 means kicked offline and is passed on as true.
      val topActivity = ActivityUtils.getTopActivity()
      if (topActivity is IBaseActivity<*>) {
        topActivity.openActivityOnTokenExpire(type == 0)
      } else {
        // 跳转登录界面
        ToastUtil.show(
          CommonModuleInit.application.getString(R.string.other_device_kicked_of_the_line),
          Toast.LENGTH_LONG
        )

        // The call screens are finished explicitly before the stack is cleared.
        audioActivity?.finish()
        videoActivity?.finish()

        UserAccessor.logout(null)
        // Every activity is finished before login opens, so login ends up as the only screen.
        ActivityUtils.finishAllActivities()

        ARouter.getInstance().build("/loginAndRegister/login").navigation()
      }
    }
  }
}
