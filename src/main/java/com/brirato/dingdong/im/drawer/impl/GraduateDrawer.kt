/*
 * Draws a graduation notice as a plain view instead of a card. After the base behaviour runs, it
 * inflates a layout and writes a congratulation with the payload's school name into its text view.
 * It then attaches the root to the message view group and sets the root's width from onGetWidth.
 */
package com.brirato.dingdong.im.drawer.impl

import android.content.Context
import android.view.LayoutInflater
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.brirato.dingdong.im.databinding.DrawerMsgExistGroupBinding
import com.brirato.dingdong.im.drawer.base.DynamicUIDrawer
import com.brirato.dingdong.im.drawer.bean.GraduateMsgBean

class GraduateDrawer: DynamicUIDrawer<GraduateMsgBean>() {

    override fun onNothingCustomUI(context: Context?, iCustomMessageViewGroup: ICustomMessageViewGroup?) {
        super.onNothingCustomUI(context, iCustomMessageViewGroup)
        val viewBinding = DrawerMsgExistGroupBinding.inflate(LayoutInflater.from(context))
        viewBinding.tv.text = "恭喜你已从" + customData.schoolName + "毕业！"
        iCustomMessageViewGroup?.addMessageContentView(viewBinding.root)
        // Read after attaching, because a root inflated without a parent has no layout params
        // until it is added.
        val layoutParams = viewBinding.root.layoutParams
        layoutParams.width = onGetWidth(context)
        viewBinding.root.layoutParams = layoutParams
    }
}
