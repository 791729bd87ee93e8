/*
 * Draws a courseware share card. The avatar is loaded from customData's image link when one is
 * present; otherwise false is returned so the default avatar stays. The sender name falls back
 * from appName to a module string to an empty string. onNothingCustomUI inflates the card, fills
 * the title, and shows activity names in a vertical list or hides the list. It also toggles the
 * detail button from isExistDetails, attaches the root to the message group, and sets its width
 * last.
 */
package com.brirato.dingdong.im.drawer.impl

import app.ui.attr.CoursewareAdapter
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.brirato.dingdong.biz.verticalLLayoutManager
import com.brirato.dingdong.im.ImModuleInit
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.LayoutCoursewareBinding
import com.brirato.dingdong.im.drawer.base.DynamicUIDrawer
import com.brirato.dingdong.im.drawer.bean.CoursewareBeanNormal
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.ToastUtil

/**
 * 课件分享卡片
 */
class CoursewareDrawer : DynamicUIDrawer<CoursewareBeanNormal>() {
    override fun customUserAvatar(imageView: ImageView?): Boolean {
        val data = customData
        // A null customData or an empty link skips loading and returns false.
        if (data != null && !data.imageLink.isNullOrEmpty()) {
            GlideUtil.custom(imageView!!.context, data.imageLink)
                .into(imageView)
            return true
        }
        return false
    }

    override fun customUsername(): String {
        // Example: appName null and the application available gives the module string; if the
        // application is also null the name is "".
        return customData.appName ?: ImModuleInit.application?.getString(R.string.im_together_prepare_cours) ?: ""
    }

    override fun onNothingCustomUI(context: Context?, iCustomMessageViewGroup: ICustomMessageViewGroup?) {
        val binding = LayoutCoursewareBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = customData?.title
        // A non-empty activityNameList wins; otherwise a lone activityName becomes a one-item
        // list. Example: an empty list plus activityName "A" gives ["A"]; both missing gives null.
        val list = if (customData?.activityNameList?.isNotEmpty() == true) {
            customData?.activityNameList
        } else if (customData?.activityName != null) {
            listOf(customData?.activityName!!)
        } else null

        // A null or empty list hides the list view entirely.
        if (list != null && list.isNotEmpty()) {
            binding.rvList.apply {
                visible()
                val bgColor = R.color.table_background_color.resource2Color()
                setBackgroundColor(bgColor)
                verticalLLayoutManager()
                // toMutableList hands the adapter its own mutable copy.
                adapter = CoursewareAdapter(list.toMutableList())
            }
        } else {
            binding.rvList.gone()
        }

        // A null customData or a null flag counts as false and hides the button.
        if (customData?.isExistDetails == true) {
            binding.btnDetail.visible()
        } else {
            binding.btnDetail.gone()
        }

        // The click does not open details; it shows a toast telling the user to log in on the
        // desktop client, then records the click for analytics.
        binding.btnDetail.setOnClickListener {
            ToastUtil.show("请使用示例学堂电脑端登录并查看详情")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        iCustomMessageViewGroup?.addMessageContentView(binding.root)
        // The width is applied after the view is added to the message group, mirroring the share
        // drawer.
        binding.root.updateLayoutParams {
            width = onGetWidth(context)
        }
    }
}
