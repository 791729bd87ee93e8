/*
 * Feeds the department page list with two kinds of row, chosen by item class. Department rows show
 * a name and employee count, and employee rows show an avatar, name, checkbox and director tag.
 * The checkbox appears only in selection mode, and its icon comes from the row's isEnable and
 * isSelected flags, which the page sets before each redraw.
 */
package com.brirato.dingdong.ui.main.organization.dept

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.brirato.dingdong.PushModuleInit as MainModuleInit
import com.brirato.dingdong.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.util.resource2Color
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetDeptFrameBean

internal class SelectOrgAdapter(data: MutableList<Any>, val selectionMode: Boolean = false) :
    BaseDelegateMultiAdapter<Any, IBaseViewHolder>(data) {

    private var TYPE_ORG = 0
    private val TYPE_PEOPLE = 1

    /**
     * Built once and mutated, so the colour set here stays on this copy. All director tags in this
     * adapter share it.
     */
    val drawable: GradientDrawable by lazy {
        ((ResourcesCompat.getDrawable(MainModuleInit.application.resources,
            R.drawable.shape_bg_radius100,
            null))!!.mutate() as GradientDrawable).apply {
            setColor(resource2Color(R.color.state_text_color1_bg))
        }
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            // Department beans map to TYPE_ORG and employee beans to TYPE_PEOPLE. Any other item
            // also gets 0, the department type.
            override fun getItemType(data: List<Any>, position: Int): Int {
                return when (data[position]) {
                    is GetDeptFrameBean.DeptListBean -> TYPE_ORG
                    is GetDeptFrameBean.UserListBean -> TYPE_PEOPLE
                    else -> 0
                }
            }
        })

        // Each type gets its own layout, and convert relies on the row type to choose which cast
        // to make.
        getMultiTypeDelegate()!!.addItemType(TYPE_ORG, R.layout.item_select_org).addItemType(TYPE_PEOPLE,
            R.layout.item_select_org_end)
    }

    override fun convert(holder: IBaseViewHolder, item: Any) {

        when (holder.itemViewType) {
            TYPE_ORG -> {
                val deptListBean = item as GetDeptFrameBean.DeptListBean
                holder.setText(R.id.tvName, deptListBean.deptName)
                holder.setText(R.id.tvNum, "${deptListBean.deptEmployeeCount}人")
            }

            TYPE_PEOPLE -> {
                val bean = item as GetDeptFrameBean.UserListBean
                // The checkbox is hidden when the adapter is not in selection mode.
                holder.setGone(R.id.ivSelect, !selectionMode)
                // Enabled rows show the skinned checked box or the plain unchecked one. Disabled
                // rows show ic_unclick_check_box when selected, so a locked selection looks
                // different from a selectable one.
                if (bean.isEnable) {
                    when (bean.isSelected) {
                        true -> holder.setImageDrawable(R.id.ivSelect,
                            SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected))

                        false -> holder.setImageResource(R.id.ivSelect,
                            R.drawable.check_box_unselected)
                    }
                } else {
                    // 禁止选择（禁用状态）
                    if (bean.isSelected) holder.setImageResource(R.id.ivSelect,
                        R.drawable.ic_unclick_check_box) else holder.setImageResource(R.id.ivSelect,
                        R.drawable.check_box_unselected)
                }

                GlideUtil.setImageHeader(holder.getView<ImageView>(R.id.ivHead), bean.avatar)
                holder.setText(R.id.tvName, bean.username)
                val tvIdentity = holder.getView<TextView>(R.id.tvIdentity)
                // The tag shows only when director is exactly 1.
                if (bean.director == 1) {
                    tvIdentity.background = drawable
                    tvIdentity.visibility = View.VISIBLE
                } else {
                    tvIdentity.visibility = View.GONE
                }
            }
        }
    }
}
