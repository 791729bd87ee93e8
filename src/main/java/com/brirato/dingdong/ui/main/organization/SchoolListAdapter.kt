/*
 * Renders each school as a collapsible row whose nested list holds its stretch entries. Taps on
 * entries are routed by item type to SchoolListAdapterCallback. Expansion state lives on each
 * bean's isStretch, so rebinding keeps it.
 */
package com.brirato.dingdong.ui.main.organization

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetSchoolListBean

class SchoolListAdapter(data: List<GetSchoolListBean>) :
    BaseQuickAdapter<GetSchoolListBean, IBaseViewHolder>(R.layout.item_school, data.toMutableList()) {
    var schoolListAdapterCallback: SchoolListAdapterCallback? = null

    /**
     * Each bind creates a fresh layout manager and StretchDataAdapter. Clicks pass the school's
     * adapter position and, for types 3 and 4, the child index; any other itemType does nothing.
     */
    override fun convert(holder: IBaseViewHolder, item: GetSchoolListBean) {
        holder.setText(R.id.tvSchool, item.name)

        val rvStretch = holder.getView<RecyclerView>(R.id.rvStretch)
        val manager = LinearLayoutManager(rvStretch.context)
        manager.orientation = RecyclerView.VERTICAL
        rvStretch.layoutManager = manager
        val adapter = StretchDataAdapter(item.stretchData)
        // 1: 部门架构, 2: 班级架构, 3: 具体班级, 4: 我的部门
        adapter.setOnItemClickListener { _, _, position ->
            when (item.stretchData[position].itemType) {
                1 ->
                    schoolListAdapterCallback?.onItemDeptFrameClick(holder.adapterPosition)
                2 ->
                    schoolListAdapterCallback?.onItemClassFrameClick(holder.adapterPosition)
                3 ->
                    schoolListAdapterCallback?.onItemSpecificClassClick(holder.adapterPosition, position)
                4 ->
                    schoolListAdapterCallback?.onItemMyDeptClick(holder.adapterPosition, position)
            }
        }
        rvStretch.adapter = adapter

        // A header tap flips isStretch and rebinds the row, which shows or hides rvStretch and
        // turns ivExpand to 270 or 0 degrees.
        holder.getView<View>(R.id.llParent).setOnClickListener {
            item.isStretch = !item.isStretch
            notifyItemChanged(holder.adapterPosition)
        }
        if (item.isStretch) {
            holder.setGone(R.id.rvStretch, false)
            holder.getView<View>(R.id.ivExpand).rotation = 270f
        } else {
            holder.setGone(R.id.rvStretch, true)
            holder.getView<View>(R.id.ivExpand).rotation = 0f
        }
    }
}
