/*
 * Binds each app in a group to a row with its name, its icon and an add button, and styles that
 * button by whether the app is already common.
 */
package com.brirato.dingdong.work.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.util.GlideUtil
import com.brirato.module_work.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.AppInfoBean

class AddAppAdapter(data:List<AppInfoBean>) : BaseAdapter<AppInfoBean, IBaseViewHolder>(R.layout.itme_add_app,data) {

    override fun convert(holder: IBaseViewHolder?, item: AppInfoBean?) {

        // the last item hides its divider line
        if(holder?.adapterPosition==data.size-1){
            holder?.setVisible(R.id.vLine,false)
        }else{
            holder?.setVisible(R.id.vLine,true)
        }



        holder?.setText(R.id.tvName,item?.appName)
        GlideUtil.setImageError(holder?.getView<ImageView>(R.id.ivHead),item?.imageLink,R.drawable.default_group_icon)

        val tvAdd = holder?.getView<TextView>(R.id.tvAdd)
        // The item must be non-null here, because the !! throws otherwise. Common apps get the
        // grey added look with fixed colours. Other apps get the skin's hollow button and main
        // text colour, so the button's style follows the current skin.
        if (item?.isCommon()!!){
            tvAdd?.text = "已添加"
            tvAdd?.background = ContextCompat.getDrawable(context, R.drawable.work_shape_bg_circle_gray_hollow_5)
            tvAdd?.setTextColor(ContextCompat.getColor(context,R.color.not_focus_text))
        }else{
            tvAdd?.background = SkinUtil.getHoleButtonDrawable(context, R.drawable.shape_bg_circle_yellow_hollow_5)
            tvAdd?.setTextColor(SkinUtil.getMainColor())
            tvAdd?.text = "添加"
        }


    }

}
