/*
 * Binds each row of muted group members. A row shows the member's avatar, display name and
 * remaining mute time, plus a remove button. The viewer's role in groupInfo decides whether that
 * button is enabled. A permitted tap hands the member to callback, and the button's colors show
 * whether it can be used.
 */
package com.brirato.dingdong.im.group.info.mute

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.FastClickUtil

class ShutUpStaffAdapter(list: MutableList<GroupMemberWithMuteTime>,val groupType:Int,val groupInfo:GroupInfo?,val callback: ((GroupMemberInfo) -> Unit)? = null) : BaseAdapter<GroupMemberWithMuteTime, IBaseViewHolder>(R.layout.item_layout_shut_up,list) {

        override fun convert(holder: IBaseViewHolder?, item: GroupMemberWithMuteTime) {

            holder?.getView<ImageView>(R.id.ivMemberAvatar)?.let {
                GlideUtil.setImageHeader(it, item.member.iconUrl, resource2Dimension(R.dimen.dp_10))
            }

            holder?.getView<TextView>(R.id.tvMemberName)?.text = Regular.getGroupShowName(item.member)
            holder?.getView<TextView>(R.id.tvRemoveFromShutUp)?.run {
                // An owner may act on any member, and an administrator on any member whose
                // memberType is not 300. Anyone else, or a null groupInfo, may not; for example,
                // an administrator viewing a memberType 300 row gets false.
                val canClick = when {
                    groupInfo?.isOwner == true -> true
                    groupInfo?.isAdministrator == true -> item.member.memberType != 300
                    else -> false
                }
                // The listener is attached even when canClick is false, so a disabled button
                // quietly ignores taps. Repeated fast clicks are dropped before the permission
                // check.
                setOnClickListener {
                    if (FastClickUtil.isFastClick()) return@setOnClickListener
                    if (!canClick) return@setOnClickListener
                    callback?.invoke(item.member)
                }
                // The border and the text color both switch together between the skin's main color
                // and not_focus_text, so the button's look matches canClick.
                ViewCompat.setBackground(this, DrawableHelper.getShapeDrawable(0, if (canClick) SkinUtil.getMainColor() else resource2Color(R.color.not_focus_text), resource2Dimension(R.dimen.dp_1).toInt(), resource2Dimension(R.dimen.dp_6)))
                setTextColor(if (canClick) SkinUtil.getMainColor() else resource2Color(R.color.not_focus_text))
            }
            // The shown time is muteTimeLong formatted by toTimeText, after a fixed prefix.
            holder?.getView<TextView>(R.id.tvMemberTime)?.text =  "约剩余"+item.muteTimeLong.toTimeText()
        }
    }
