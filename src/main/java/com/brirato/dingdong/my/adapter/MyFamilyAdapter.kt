/*
 * Lists family members with name, avatar and masked ID number. Each row gets a white rounded
 * background once, when its holder is created, and the reset-password view is registered for child
 * clicks.
 */
package com.brirato.dingdong.my.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.brirato.dingdong.my.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.network.bean.MyFamilyRes

class MyFamilyAdapter(
    data: MutableList<MyFamilyRes>
) : BaseAdapter<MyFamilyRes, IBaseViewHolder>(R.layout.item_my_family, data) {

    init {
        // Registers tvResetPassword, so the adapter's child-click listener fires for taps on it;
        // the listener is set by the adapter's user.
        addChildClickViewIds(R.id.tvResetPassword)
    }

    /**
     * Holder and item are nullable, so each step is a safe call that skips its work on null. The
     * ID number passes through StringUtils.hideCardNo before display.
     */
    override fun convert(holder: IBaseViewHolder?, item: MyFamilyRes?) {
        holder?.setText(R.id.tvName, item?.username)
        GlideUtil.setImageHeader(holder?.getView<ImageView>(R.id.rvHeader), item?.avatar)
        holder?.setText(R.id.tvIdentity, StringUtils.hideCardNo(item?.idCard))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBaseViewHolder {
        // The background is set per created holder rather than in convert, so recycled rows keep
        // it without redoing it on every bind.
        val onCreateViewHolder = super.onCreateViewHolder(parent, viewType)

        ViewCompat.setBackground(
            onCreateViewHolder.itemView, DrawableHelper.getShapeDrawable(
                R.color.white.resource2Color(),
                R.dimen.dp_6.resource2Dimension(),
            )
        )

        return onCreateViewHolder
    }

}
