/*
 * Binds rows in a group-member picker. Each row shows a name (display name or account, plus
 * identity), an avatar, a checkbox drawn from the member's selection flag, and owner or
 * head-teacher tags. The owning screen sets isShowSelect and then refreshes the adapter, since
 * convert reads the flag on every bind.
 */
package com.brirato.dingdong.im.group.selectmember

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.CommonModuleInit
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.R
import com.brirato.dingdong.common.R as CommonR
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.setMarginLeftRight
import com.brirato.dingdong.util.setProfilePhoto
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.component.RoundImageView

class GroupMemberSelectAdapter2(layoutResId: Int, data: MutableList<GroupMemberInfo>?): BaseAdapter<GroupMemberInfo, IBaseViewHolder>(layoutResId, data) {
    /**
     * Read only in convert, so a change shows up only after the adapter is notified.
     */
    var isShowSelect: Boolean = false

    fun createTag(content: String) = TextView(context).apply {
        // mutate() gives this tag its own drawable state, so later changes to it do not leak into
        // other users of the same resource.
        background = ResourcesCompat.getDrawable(CommonModuleInit.application.resources, CommonR.drawable.shape_bg_group_type_yellow, null)!!.mutate() as GradientDrawable
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text = content
        setTextColor(R.color.state_text_color3.resource2Color())
        setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_10.resource2Dimension())
        gravity = Gravity.CENTER
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not appear.
        setCompoundDrawables(ContextCompat.getDrawable(context, CommonR.drawable.org_addressbook_ico_zglabel)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }, null, null, null)
        compoundDrawablePadding = R.dimen.dp_4.resource2Dimension().toInt()
        setPadding(R.dimen.dp_4.resource2Dimension().toInt(), R.dimen.dp_2.resource2Dimension().toInt(), R.dimen.dp_4.resource2Dimension().toInt(), R.dimen.dp_2.resource2Dimension().toInt())
    }

    override fun convert(holder: IBaseViewHolder, item: GroupMemberInfo) {
        holder.setGone(R.id.cbAgree, !isShowSelect)
        var nickName = item.showName
        if (TextUtils.isEmpty(nickName)) {
            nickName = item.account
        }
        // An empty showName falls back to account, and a non-empty identity is appended. For
        // example, showName "Lee" with identity "Teacher" shows as "Lee(Teacher)".
        val nameWithCharacter = if (!TextUtils.isEmpty(item.identity)) "${nickName}(${item.identity})" else nickName
        holder.setText(R.id.tvName, nameWithCharacter)
        holder.setImageDrawable(R.id.cbAgree, if(item.isSelect) SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected) else ContextCompat.getDrawable(context, R.drawable.check_box_unselected))
        val ivHead: RoundImageView = holder.getView(R.id.ivHead)
        ivHead.setProfilePhoto(item.iconUrl)
        val llTag = holder.getView(R.id.llTable) as LinearLayout
        // Row views are recycled, so old tags are cleared first; without this, tags from earlier
        // bindings would pile up.
        llTag.removeAllViews()
        // 400: group owner
        if (item.memberType == 400) {
            llTag.addView(createTag("群主"))
        }
        if (item.isHeadTeacher) {
            // The margin spaces this tag from the owner tag when a member has both.
            llTag.addView(createTag("班主任").apply {
                setMarginLeftRight(R.dimen.dp_4.resource2Dimension().toInt())
            })
        }
    }
}
