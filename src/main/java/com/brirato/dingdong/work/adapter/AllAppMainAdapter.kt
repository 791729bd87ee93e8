/*
 * Shows app groups, each as a titled section holding a five-column icon grid. Binding a group
 * builds a fresh VerticalIconTextAdapter over that group's app list. Taps on an icon go out
 * through the single listener set on this adapter. Only the group named 常用 gets an edit button,
 * and when that group has no apps it shows an empty hint in place of the grid.
 */
package com.brirato.dingdong.work.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.visible
import com.brirato.module_work.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.NewAllAppBean

class AllAppMainAdapter(
        data: List<NewAllAppBean.SchoolApplicationClassifyListDTO>,
) : BaseAdapter<NewAllAppBean.SchoolApplicationClassifyListDTO, IBaseViewHolder>(R.layout.item_app_main_list, data) {


    /**
     * Stays null until setListener is called, and icon taps made before then are dropped.
     */
    private var clickListener: ClickAppListener? = null

    interface ClickAppListener {

        fun onItemClick(app: AppInfoBean)
    }
    fun setListener(listener: ClickAppListener?){
        clickListener = listener
    }

    override fun convert(holder: IBaseViewHolder?, item: NewAllAppBean.SchoolApplicationClassifyListDTO?) {

        val isEq = TextUtils.equals("常用", item?.classifyName)

        if (isEq) {
            holder?.setVisible(R.id.tvEdit, true)
        } else {
            holder?.setVisible(R.id.tvEdit, false)
        }

        if (isEq && (item?.applicationList.isNullOrEmpty())) {
            holder?.getView<View>(R.id.layoutEmpty)?.visible()
            holder?.getView<ImageView>(R.id.iv_img)?.setImageResource(R.drawable.missing_img_kong)
            holder?.getView<TextView>(R.id.tv_empty)?.text = "暂无应用，马上添加吧"
        } else {
            holder?.getView<View>(R.id.layoutEmpty)?.gone()
        }

        holder?.setText(R.id.tvType, item?.classifyName!!)

        holder?.getView<RecyclerView>(R.id.rvApp)?.apply {
            // Uses five columns, so a group of 12 apps fills rows of 5, 5 and 2.
            layoutManager = GridLayoutManager(context, 5)
            if (item!=null && item.applicationList!=null && item.applicationList!!.isNotEmpty()) {
                visible()
                val adapter = VerticalIconTextAdapter(item.applicationList)
                this.adapter = adapter
                adapter.addChildClickViewIds(R.id.ivIcon)
                // The index i points into the same applicationList that was handed to the grid
                // adapter, so the reported app matches the tapped icon.
                adapter.setOnItemChildClickListener { adapter, view, i->
                    clickListener?.onItemClick(item?.applicationList!![i])
                }

            } else {
              // With the grid hidden, the row shows only the title, or the empty hint for the
              // common group.
              gone()
            }
        }

    }


}
