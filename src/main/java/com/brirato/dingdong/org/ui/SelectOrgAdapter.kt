/*
 * Renders a mixed list of department and user entries from an org chart, choosing each row's type
 * from the runtime class of the element. Department rows show a name and headcount; user rows show
 * an avatar, a name, a director badge and, in selection mode, a checkbox. The adapter only draws
 * the item state and sets no click handling of its own.
 */
package com.brirato.dingdong.org.ui

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.org.OrgModuleInit
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.setProfilePhoto
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetDeptFrameBean

class SelectOrgAdapter(data: MutableList<Any>, val selectionMode: Boolean) :
    BaseDelegateMultiAdapter<Any, IBaseViewHolder>(data) {
    private var deptItemType = 0
    private val userItemType = 1

    /**
     * Built once on first use and shared by every director badge; mutate gives this drawable its
     * own state, so recoloring it does not alter other uses of the same resource. It is null when
     * OrgModuleInit.application is null.
     */
    private val directorBackground by lazy {
        OrgModuleInit.application?.let {
            val resources: Resources = it.resources
            val dr = ResourcesCompat.getDrawable(resources, R.drawable.shape_bg_group_type_yellow, null)!!.mutate() as GradientDrawable
            dr.setColor(resource2Color(R.color.state_text_color1_bg))
            dr
        }
    }

    init {

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                // Any element that is neither bean also gets type 0 and is bound with the
                // department layout.
                return when(data[position]) {
                    is GetDeptFrameBean.DeptListBean -> {
                        deptItemType
                    }
                    is GetDeptFrameBean.UserListBean -> {
                        userItemType
                    }
                    else -> {
                        0
                    }
                }
            }
        })
        getMultiTypeDelegate()!!
            .addItemType(deptItemType, R.layout.item_select_org)
            .addItemType(userItemType, R.layout.item_select_org_end)
    }

    override fun convert(holder: IBaseViewHolder, item: Any) {
        val itemViewType = holder.itemViewType
        when (itemViewType) {
            deptItemType -> {
                item as GetDeptFrameBean.DeptListBean
                holder.setText(R.id.tvName, item.deptName)
                // The headcount is wrapped in parentheses, so 12 becomes "(12)".
                holder.setText(R.id.tvNum, "(${item.deptEmployeeCount})")
            }
            userItemType -> {
                item as GetDeptFrameBean.UserListBean
                // The checkbox is hidden unless the adapter was built in selection mode.
                holder.setGone(R.id.ivSelect, !selectionMode)
                // Enabled users show a themed selected drawable or the plain unselected one;
                // disabled users that are selected show a separate unclick icon.
                if (item.isEnable) {
                    if (item.isSelected) {
                        holder.setImageDrawable(R.id.ivSelect, SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected)
                        )
                    } else {
                        holder.setImageResource(R.id.ivSelect, R.drawable.check_box_unselected)
                    }
                } else {
                    if (item.isSelected) {
                        holder.setImageResource(R.id.ivSelect, R.drawable.ic_unclick_check_box)
                    } else {
                        holder.setImageResource(R.id.ivSelect, R.drawable.check_box_unselected)
                    }
                }
                setProfilePhoto(holder.getView(R.id.ivHead), item.avatar)
                holder.setText(R.id.tvName, item.username)
                holder.getView<TextView>(R.id.tvIdentity).run {
                    // The badge appears only when director equals 1; any other value hides it.
                    if (item.director == 1) {
                        background = directorBackground
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
