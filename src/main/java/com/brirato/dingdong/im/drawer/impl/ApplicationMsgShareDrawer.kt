/*
 * Builds a share-style app message view when no custom UI exists. It inflates a fresh binding and
 * fills the header image, app name, content icon and description from customData. Attribute tags
 * go into a wrapping flexbox list, and the root is added to the message group and sized by
 * onGetWidth. Only then does a posted task trim the tags to those fitting on the first flex line,
 * so filling, attaching and sizing must precede that post. The detail link goes through the
 * companion's onCheckDetailClick, which notifies the listener and then reports the click to
 * Sensors analytics.
 */
package com.brirato.dingdong.im.drawer.impl

import app.ui.attr.AttrAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updateLayoutParams
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.brirato.dingdong.biz.flexboxItemSpaceDecoration
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ItemApplicationMsgShareBinding
import com.brirato.dingdong.im.drawer.base.DynamicUIDrawer
import com.brirato.dingdong.im.drawer.bean.ApplicationMsgShareDrawerExtBean
import com.brirato.dingdong.util.loadUrl
import com.brirato.dingdong.util.resource2Dimension

/**
 * 应用消息-分享
 */
class ApplicationMsgShareDrawer : DynamicUIDrawer<ApplicationMsgShareDrawerExtBean>() {
    override fun onNothingCustomUI(context: Context, iCustomMessageViewGroup: ICustomMessageViewGroup?) {
        ItemApplicationMsgShareBinding.inflate(LayoutInflater.from(context)).apply {
            ivHead.loadUrl(customData.imageLink)
            tvTitle.text = customData.appName
            ivContent.loadUrl(customData.resourceIcon)
            tvContent.text = customData.description
            // ROW with WRAP packs tags left to right and breaks them onto new lines, which the
            // first-line trimming below relies on.
            rv.layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            // The guard keeps spacing from stacking if this RecyclerView already carries a
            // decoration.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(flexboxItemSpaceDecoration(
                    context,
                    R.dimen.dp_4.resource2Dimension().toInt(),
                    R.dimen.dp_8.resource2Dimension().toInt()
                ))
            }
            // The adapter starts empty each time; a null attrList simply leaves no tags.
            rv.adapter = AttrAdapter(arrayListOf())
            customData.attrList?.let {
                (rv.adapter as AttrAdapter).addData(it)
            }

            tvCheckDetail.setOnClickListener {
                onCheckDetailClick(this@ApplicationMsgShareDrawer, it)
            }
            iCustomMessageViewGroup?.addMessageContentView(root)

            root.updateLayoutParams {
                width = onGetWidth(context)
            }
            // Posting defers the trimming until after layout, when flexLines reflect the width
            // just assigned.
            root.post {
                // 只保留第一行的 attr
                val lm = rv.layoutManager as FlexboxLayoutManager
                val flexLines = lm.flexLines
                // -1 marks that no line has been computed yet, and that case leaves the list
                // untouched.
                val firstLineCount = if (flexLines.size > 0) {
                    flexLines[0].itemCount
                } else -1

                val adapter = rv.adapter as AttrAdapter
                // Example: 7 tags with 4 fitting the first line keeps subList(0, 4); if all 7 fit,
                // or the count is -1, nothing changes. The copy into a new ArrayList keeps the
                // replacement list independent of the adapter's old data list.
                if (firstLineCount < adapter.data.size && firstLineCount > -1) {
                    val firstLineDataList = ArrayList(adapter.data.subList(0, firstLineCount))
                    adapter.setList(firstLineDataList)
                }
            }
        }
    }

    companion object {
        @SensorsDataInstrumented
        fun onCheckDetailClick(drawer: ApplicationMsgShareDrawer, view: View) {
            drawer.customMessageListener?.onAppMessageDetailButtonClick(
                drawer.customData, drawer.messageInfo
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
