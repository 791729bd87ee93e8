/*
 * Binds group members to rows of item_adapter_pop_selected in one of two modes fixed by type.
 * TYPE_SELECT shows a checkbox that mirrors isSelect, and TYPE_SHOW shows a remove button that
 * calls removeFunc. Every row also gets an avatar, the showName text and a wrapped strip of
 * identity labels. The adapter only renders state: the owner toggles isSelect or removes rows and
 * must then call the notify methods.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.biz.flexboxItemSpaceDecoration
import com.brirato.dingdong.biz.adapter.IdentityItemAdapter
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class MemberSelectAdapter(
    data: List<GroupMemberInfo>,
    val type: Int
) : BaseAdapter<GroupMemberInfo, IBaseViewHolder>(R.layout.item_adapter_pop_selected, data as MutableList<GroupMemberInfo>) {

    /**
     * Called with the tapped member and its position at click time, and does nothing while unset.
     * The position comes from adapterPosition, so it may be RecyclerView.NO_POSITION while the row
     * is mid-update.
     */
    var removeFunc: ((item: GroupMemberInfo, position: Int) -> Unit)? = null

    override fun convert(holder: IBaseViewHolder, item: GroupMemberInfo) {

        if (type == TYPE_SELECT) {
            // Both views get an explicit visibility so the row does not depend on the layout's
            // defaults.
            holder.setGone(R.id.tvRemove, true)
            holder.setGone(R.id.ivSelect, false)
            holder.setImageDrawable(
                R.id.ivSelect,
                SkinUtil.getSvgDrawable(
                    context,
                    if (item.isSelect) R.drawable.check_box_selected else R.drawable.check_box_unselected
                )
            )
        }

        if (type == TYPE_SHOW) {
            holder.setGone(R.id.ivSelect, true)
            holder.setGone(R.id.tvRemove, false)
            holder.getView<TextView>(R.id.tvRemove).setOnClickListener {
                removeFunc?.invoke(item, holder.adapterPosition)
            }
        }

        GlideUtil.setImageHeader(holder.getView(R.id.ivHead), item.iconUrl)
        val identityList: MutableList<String> = ArrayList()
        if (item.isHeadTeacher) identityList.add(R.string.head_master.resourceString())
        // Rows whose memberType equals 400 get the group_leader label.
        if (item.memberType == 400) identityList.add(R.string.group_leader.resourceString())
        // Labels are gathered in a fixed order: head_master first, then group_leader. A member
        // with neither gets an empty rvIdentity.
        if (identityList.isNotEmpty()) {
            val rv = holder.getView<RecyclerView>(R.id.rvIdentity)
            // A new flex layout manager is set on every bind so the labels wrap left-aligned
            // across lines.
            val layoutManager = FlexboxLayoutManager(rv.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            rv.layoutManager = layoutManager
            // Recycled rows keep their decorations, so the spacing is added only once. Adding it
            // on every bind would stack the gaps.
            if (rv.itemDecorationCount == 0) rv.addItemDecoration(
                rv.context.flexboxItemSpaceDecoration(
                    R.dimen.dp_4.resource2Dimension().toInt(),
                    R.dimen.dp_8.resource2Dimension().toInt()
                )
            )
            rv.adapter = IdentityItemAdapter(identityList)
        } else {
            // Clearing the adapter removes labels left over from the member this recycled row
            // showed before.
            holder.getView<RecyclerView>(R.id.rvIdentity).adapter = null
        }

        holder.setText(R.id.tvName, item.showName)
        // The remove button's background is applied in both modes, even when the button is hidden.
        holder.getView<TextView>(R.id.tvRemove)
            .background = SkinUtil.getHoleButtonDrawable(context, R.drawable.shape_s_main_r_6)
    }
}
