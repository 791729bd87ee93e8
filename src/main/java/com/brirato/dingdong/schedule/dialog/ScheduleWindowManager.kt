/*
 * window holds the card view added to the top activity's decor view. show and every close path go
 * through dismiss, which removes the view from whatever parent holds it. showGlobalWindow filters
 * the message and posts display with runOnUiThread, so it can be called off the main thread.
 */
package com.brirato.dingdong.schedule.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz_schedule.bean.ScheduleMsgBean
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.databinding.PopGlobalMsgBinding
import com.taltatia.library_net.network.bean.CustomBaseBean
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 日程消息的应用内浮窗: a schedule notice (custom types 100-104) received while the app is open shows a
 * card at the top of the current screen with the schedule's title, sender and time. The card opens the
 * schedule (not for 103, a deleted schedule) or is closed; a newer notice replaces the card.
 */
object ScheduleWindowManager {

    /**
     * This lives in a singleton, so it keeps a reference to a view of whichever activity last
     * showed the card until dismiss clears it.
     */
    private var window: View? = null

    fun showGlobalWindow(msg: V2TIMMessage) {
        // A message that fails to parse, or that lacks a type or a bean, is dropped without a
        // card.
        val pair = Regular.analysisScheduleMsgBean(msg) ?: return
        val type = pair.first ?: return
        val bean = pair.second ?: return
        // The range is inclusive, so a type equal to either bound passes.
        if (type !in CustomBaseBean.APP_SCHEDULE_MESSAGE_NEW..CustomBaseBean.APP_SCHEDULE_MESSAGE_MODIFY) return
        // With no foreground activity, no card is shown and nothing is queued for later.
        val activity = ActivityUtils.getTopActivity() ?: return
        activity.runOnUiThread { show(activity, type, bean) }
    }

    fun dismiss() {
        window?.let { (it.parent as? ViewGroup)?.removeView(it) }
        window = null
    }

    private fun show(activity: Activity, type: Int, bean: ScheduleMsgBean) {
        // Because show is only reached through runOnUiThread, this removal happens on the UI
        // thread before the new card is inflated.
        dismiss()
        val binding = PopGlobalMsgBinding.inflate(LayoutInflater.from(activity))
        binding.tvScheduleRemind.text = bean.title
        binding.tvScheduleTitle.text = bean.content
        binding.tvMember.text = bean.userName
        binding.tvDate.text = bean.time
        // A null or empty userName hides both the text and its icon. For example, a notice with a
        // time but no sender shows only the date row.
        val memberVisibility = if (bean.userName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvMember.visibility = memberVisibility
        binding.ivMember.visibility = memberVisibility
        val dateVisibility = if (bean.time.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvDate.visibility = dateVisibility
        binding.ivDate.visibility = dateVisibility
        // The layout has buttons btn1 to btn5, but only btn1 is used, so the other four are
        // hidden.
        listOf(binding.btn2, binding.btn3, binding.btn4, binding.btn5).forEach { it.visibility = View.GONE }
        // A cancelled schedule has nothing to open, so it shows no button and only the close icon
        // remains.
        if (type == CustomBaseBean.APP_SCHEDULE_MESSAGE_CANCEL) {
            binding.btn1.visibility = View.GONE
        } else {
            binding.btn1.setText(R.string.check_detail)
            binding.btn1.setOnClickListener {
                dismiss()
                ARouter.getInstance().build("/schedule/SCHEDULE_DETAIL")
                    .withString("SCHEDULE_ID", bean.calendarId)
                    .withInt("SCHEDULE_SOURCE", bean.source)
                    .withString("SCHEDULE_START_TIME", bean.startTime)
                    .withString("SCHEDULE_END_TIME", bean.endTime)
                    .navigation(activity)
            }
        }
        binding.ivCLose.setOnClickListener { dismiss() }
        // The card is added straight to the decor view, pinned to the top at full width and
        // wrapped height, so it floats over the activity content without a dialog.
        val root = binding.root
        (activity.window.decorView as ViewGroup).addView(
            root,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
        // This is set only after addView returns, so dismiss always has the attached view to
        // remove.
        window = root
    }
}
