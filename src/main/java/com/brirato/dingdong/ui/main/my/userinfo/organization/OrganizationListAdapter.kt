/*
 * Binds each OrganizationInfoBean to a list row. The school and creator names are set as text. The
 * audit-status label gets its text, colour and background from a three-element lookup. The logo is
 * loaded with Glide, or a default image is used when there is no logo.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brirato.dingdong.R
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.network.bean.OrganizationInfoBean

class OrganizationListAdapter(layoutResId: Int, data: List<OrganizationInfoBean>?) :
        BaseAdapter<OrganizationInfoBean, IBaseViewHolder>(layoutResId, data) {


    /**
     * Each call sets every field of the row from the bean, so nothing from a previous bean remains
     * in the views.
     */
    override fun convert(baseViewHolder: IBaseViewHolder, organizationInfoBean: OrganizationInfoBean) {
        baseViewHolder.setText(R.id.tv_school_name, organizationInfoBean.schoolName)
        baseViewHolder.setText(R.id.tv_name, organizationInfoBean.creatorName)
        val tvAuditStatus = baseViewHolder.getView<TextView>(R.id.tv_auth)
        // [0] 文字资源, [1] 颜色资源, [2] 背景
        val auditStatus = Regular.translateOrganiaztionIdentState(organizationInfoBean.auditStatus)
        // The casts assume the lookup returns an Int, an Int and a Drawable in that order. Any
        // other type throws ClassCastException while the row is being bound.
        tvAuditStatus.setText(resourceString(auditStatus[0] as Int))
        tvAuditStatus.setTextColor(resource2Color (auditStatus[1] as Int))
        tvAuditStatus.background = auditStatus[2] as Drawable

        val icon = baseViewHolder.itemView.findViewById<ImageView>(R.id.iv_school_head)
        // When StringUtils.isNull reports no logo, the bundled default team image is set directly
        // instead of starting a Glide load.
        if (StringUtils.isNull(organizationInfoBean.schoolLogo)) {
            icon.setImageResource(R.drawable.img_default_team)
        } else Glide.with(icon.context)
                .load(organizationInfoBean.schoolLogo)
                .into(icon)


    }

}
