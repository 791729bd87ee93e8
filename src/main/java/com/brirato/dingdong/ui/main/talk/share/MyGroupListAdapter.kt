/*
 * Fills each item_my_group row with the contact's avatar and remark, and shows a group-type badge
 * only for group entries.
 */
package com.brirato.dingdong.ui.main.talk.share

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.brirato.dingdong.R
import com.brirato.dingdong.util.GlideUtil
import com.tencent.qcloud.tim.uikit.utils.GroupTypeViewUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class MyGroupListAdapter(data: List<ContactItemBean>): BaseAdapter<ContactItemBean, IBaseViewHolder>(R.layout.item_my_group,data) {
    override fun convert(
        holder: IBaseViewHolder?,
        item: ContactItemBean?
    ) {
        // Loads the avatar only when the URL is neither null nor empty. Otherwise no image call is
        // made for that row.
        if(!item?.avatarurl.isNullOrEmpty()){
            GlideUtil.setImage(holder?.getView(R.id.ivHead),item?.avatarurl)
        }
        holder?.setText(R.id.tvName,item?.remark)
        if(item?.isGroup == true){
            holder?.setVisible(R.id.tvType,true)
            // Asserts the holder is non-null. groupType holds whatever string was set earlier,
            // such as the value copied in by showGroupType.
            GroupTypeViewUtil.setGroupView(holder?.getView(R.id.tvType)!!,item.groupType,context)
        }else{
            holder?.setVisible(R.id.tvType,false)
        }

    }

}
