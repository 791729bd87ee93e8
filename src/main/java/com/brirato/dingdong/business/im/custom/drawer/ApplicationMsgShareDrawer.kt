/*
 * Builds the shared-application notification when DynamicUIDrawer calls onNothingCustomUI. It
 * inflates the item layout, fills it from customData, lists the attribute tags in a wrapping
 * Flexbox RecyclerView, and adds the root to the message group. The detail link reports customData
 * to customMessageListener.
 */
package com.brirato.dingdong.business.im.custom.drawer

import android.content.Context
import android.view.LayoutInflater

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.brirato.dingdong.business.flexboxItemSpaceDecoration
import com.brirato.dingdong.business.im.custom.drawer.common.DynamicUIDrawer
import com.brirato.dingdong.business.im.custom.messagebean.ApplicationMsgShareDrawerExtBean
import com.brirato.dingdong.R
import com.brirato.dingdong.databinding.ItemApplicationMsgShareBinding
import com.brirato.dingdong.util.loadUrl
import com.brirato.dingdong.util.resource2Dimension

/**
 * @Description: 应用消息共享通知
 *
 */
class ApplicationMsgShareDrawer : DynamicUIDrawer<ApplicationMsgShareDrawerExtBean>() {

    override fun onNothingCustomUI(context: Context, iCustomMessageViewGroup: ICustomMessageViewGroup?) {
        val binding = ItemApplicationMsgShareBinding.inflate(LayoutInflater.from(context))

        binding.ivHead.loadUrl(customData.imageLink)
        binding.tvTitle.text = customData.appName
        binding.ivContent.loadUrl(customData.resourceIcon)
        binding.tvContent.text = customData.description

        binding.rv.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            // Spacing is added only when the list has no decoration yet: 4dp horizontally and 8dp
            // vertically.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    context.flexboxItemSpaceDecoration(
                        R.dimen.dp_4.resource2Dimension().toInt(),
                        R.dimen.dp_8.resource2Dimension().toInt()
                    )
                )
            }
            // The adapter starts empty, and attrList is added only when it is non-null, so a
            // missing list shows no tags.
            adapter = AttrAdapter(mutableListOf())
            customData.attrList?.let {
                (adapter as AttrAdapter).addData(it)
            }
        }


        binding.tvCheckDetail.setOnClickListener {
            customMessageListener?.onAppMessageDetailButtonClick(customData)
        }
        iCustomMessageViewGroup?.apply {
            // 将View添加到消息主体中
            addMessageContentView(binding.root)
        }
        // The view is inflated without a parent, so the width is set only if adding it to the
        // group left layout params on the root.
        binding.root.layoutParams?.let {
            binding.root.layoutParams = it.apply {
                width = onGetWidth(context)
            }
        }

        // 只保留第一行能显示下的标签
        binding.root.post {
            // Posting runs this after layout, so flexLines is filled. With 7 tags and 4 on the
            // first line, i = 4 and the list is cut to the first 4. If every tag fits, or there is
            // no line (i = -1), the list is left as it is.
            val fl = (binding.rv.layoutManager as FlexboxLayoutManager).flexLines
            val i = if (fl.size > 0) fl[0].itemCount else -1
            val adapter = binding.rv.adapter as AttrAdapter
            if (i < adapter.data.size && i>-1) {
                adapter.setList(ArrayList<String>().apply {
                    addAll(adapter.data.subList(0, i))
                })
            }
        }
    }
}
