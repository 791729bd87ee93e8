/*
 * Binds each family account into an item_my_family row: the name, the avatar loaded through
 * GlideUtil, and the ID card number passed through StringUtils.hideCardNo. Safe calls let a null
 * holder or item pass without a crash.
 */
package com.brirato.dingdong.ui.main.my.family

import android.widget.ImageView
import com.brirato.dingdong.R
import com.brirato.dingdong.business.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.network.bean.MyFamilyRes

class MyFamilyAdapter(data: MutableList<MyFamilyRes>) :
    BaseAdapter<MyFamilyRes, IBaseViewHolder>(R.layout.item_my_family, data) {

    init {
        // Registers the reset button so that the activity's child-click listener fires for it.
        addChildClickViewIds(R.id.tvResetPassword)
    }

    override fun convert(holder: IBaseViewHolder?, item: MyFamilyRes?) {
        holder?.setText(R.id.tvName, item?.username)
        GlideUtil.setImageHeader(holder?.getView<ImageView>(R.id.rvHeader), item?.avatar)
        holder?.setText(R.id.tvIdentity, StringUtils.hideCardNo(item?.idCard))
    }
}
