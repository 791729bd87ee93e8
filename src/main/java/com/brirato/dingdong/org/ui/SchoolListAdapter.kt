/*
 * Lists schools, each with its icon, its name and a nested list of stretchData items shown by
 * StretchDataAdapter. Tapping the header flips isStretch on the bean and rebinds that row. The
 * rebind shows or hides the nested list and rotates the arrow. Taps in the nested list are routed
 * by itemType to SchoolListAdapterCallback. Each callback gets the outer adapterPosition; two of
 * them also get the nested position.
 */
package com.brirato.dingdong.org.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.biz.getOrgDefaultAvatar
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.org.presenter.CLASS_FRAME
import com.brirato.dingdong.org.presenter.CLASS_SPECIFY_ITEM
import com.brirato.dingdong.org.presenter.MINE_FRAME
import com.brirato.dingdong.org.presenter.ORG_FRAME
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetSchoolListBean

/**
 * The list is copied with toMutableList, so the adapter does not share the caller's list object.
 */
class SchoolListAdapter(data: List<GetSchoolListBean>) :
    BaseQuickAdapter<GetSchoolListBean, IBaseViewHolder>(
        R.layout.item_school, data.toMutableList()
    ) {
    /**
     * While null, nested-item taps do nothing.
     */
    var schoolListAdapterCallback: SchoolListAdapterCallback? = null

    override fun convert(holder: IBaseViewHolder, item: GetSchoolListBean) {
        val rvStretch = holder.getView<RecyclerView>(R.id.rvStretch)

        holder.setText(R.id.tvSchool, item.name)
        val ivOrgIcon = holder.getView<ImageView>(R.id.ivOrgIcon)
        ivOrgIcon.visible()
        GlideUtil.setImageErrorHolder(
            ivOrgIcon,
            item.organizationIcon,
            getOrgDefaultAvatar(item.organizationType)
        )

        // Every bind builds a new layout manager and nested adapter for the current item.
        rvStretch.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val data = item.stretchData
            val dataAdapter = StretchDataAdapter(data)

            // Only the four listed item types are handled; any other type does nothing.
            dataAdapter.setOnItemClickListener { _, _, stretchPosition ->
                when (item.stretchData[stretchPosition].itemType) {
                    // adapterPosition is read when the tap happens, so it reflects the row's
                    // position at that moment.
                    ORG_FRAME -> schoolListAdapterCallback?.onItemDeptFrameClick(holder.adapterPosition)
                    CLASS_FRAME -> schoolListAdapterCallback?.onItemClassFrameClick(holder.adapterPosition)
                    CLASS_SPECIFY_ITEM -> schoolListAdapterCallback?.onItemSpecificClassClick(holder.adapterPosition, stretchPosition)
                    MINE_FRAME -> schoolListAdapterCallback?.onItemMyDeptClick(holder.adapterPosition, stretchPosition)
                }
            }

            adapter = dataAdapter
        }

        holder.getView<View>(R.id.llParent).setOnClickListener {
            // The expanded state is stored on the bean, so it survives view recycling and is read
            // back on rebind.
            item.isStretch = !item.isStretch

            notifyItemChanged(holder.adapterPosition)

        }

        val ivExpand = holder.getView<View>(R.id.ivExpand)
        // Expanded gives a 270° arrow and a visible nested list. Collapsed gives 90° and hides the
        // list.
        if (item.isStretch) {
            ivExpand.setRotation(270f)
            holder.setGone(R.id.rvStretch, false)
        } else {
            ivExpand.setRotation(90f)
            holder.setGone(R.id.rvStretch, true)
        }
    }
}
