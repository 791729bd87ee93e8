/*
 * Binds the user's own apps as draggable rows, each with a name, an icon and a divider. The drag
 * support comes from the DraggableModule interface of BaseRecyclerViewAdapterHelper.
 */
package com.brirato.dingdong.work.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.module.DraggableModule
import com.brirato.dingdong.util.GlideUtil
import com.brirato.module_work.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.AppInfoBean

class MyAppAdapter (data:List<AppInfoBean>) : BaseAdapter<AppInfoBean, IBaseViewHolder>(R.layout.itme_my_app,data),DraggableModule {

    override fun convert(holder: IBaseViewHolder?, item: AppInfoBean?) {
        holder?.setText(R.id.tvName,item?.appName)
        GlideUtil.setImageError(holder?.getView<ImageView>(R.id.ivHead),item?.imageLink,R.drawable.qun_icon_add_peo)
        // Every row shows its divider, unlike AddAppAdapter, which hides the divider on its last
        // row.
        holder?.setVisible(R.id.vLine,true)
    }

}
