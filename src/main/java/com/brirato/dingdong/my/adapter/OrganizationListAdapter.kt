/*
 * Shows a list of organizations, each with a name, identity labels, an audit status badge, a
 * bordered header area and a logo. buildIdentityText turns identity codes into one joined label
 * string through Regular's checks. convert writes the name, the labels, the status trio from
 * Regular.translateOrganizationIdentState, a border shape for vHeadBg, and either a default avatar
 * or a Glide-loaded logo. onCreateViewHolder gives each new row a white rounded background once.
 */
package com.brirato.dingdong.my.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.getOrgDefaultAvatar
import com.brirato.dingdong.my.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_base.utils.URLEncode
import com.taltatia.library_net.network.bean.SchoolInfoBean

class OrganizationListAdapter(layoutResId: Int, data: List<SchoolInfoBean>?) :
    BaseAdapter<SchoolInfoBean, IBaseViewHolder>(layoutResId, data) {

    fun buildIdentityText(identityList: MutableList<Int>?): String {
        // A null list yields an empty string, which convert shows as a dash.
        if (null == identityList) return ""

        val list = mutableListOf<String>()

        // Groups are checked in a fixed order, so the labels come out in this order whatever the
        // order of codes in the list.
        if (Regular.isTeacherIntList(identityList)) list.add("教师")

        if (Regular.isTeachingStaffIntList(identityList)) {
            // Within the staff group, a list that contains 10 gets the first label and any other
            // list gets the second.
            if (identityList.contains("10".toInt())) list.add("教育管理人员")
            else list.add("职工")
        }

        if (Regular.isStudentIntList(identityList)) list.add("学生")

        if (Regular.isParentIntList(identityList)) list.add("家长")

        // A list matching the teacher and parent checks gives those two labels joined by the
        // separator.
        return list.joinToString("、")
    }

    override fun convert(holder: IBaseViewHolder, item: SchoolInfoBean?) {
        item?.apply {

            holder.setText(R.id.tv_school_name, schoolName)

            buildIdentityText(userIdentity).run {
                if (isNotEmpty()) holder.setText(R.id.tv_name, "身份：$this")
                else holder.setText(R.id.tv_name, "身份：-")
            }

            if (organizeType == 1) {
                // This writes 1 into the bean itself for organizeType 1, so later binds of the
                // same item also see 1.
                auditStatus = 1
            }

            // The returned list is read by position: index 0 is a string resource ID, 1 a color
            // resource ID and 2 a Drawable. The casts throw if that order or those types differ.
            Regular.translateOrganizationIdentState(auditStatus).apply {
                val tvAuth = holder.getView<TextView>(R.id.tv_auth)
                tvAuth.text = (this[0] as Int).resourceString()
                tvAuth.setTextColor((this[1] as Int).resource2Color())
                tvAuth.background = this[2] as Drawable
            }

            val view = holder.itemView.findViewById<View>(R.id.vHeadBg)
            // The border width is the dp_1 size plus 0.5, then truncated, which rounds to the
            // nearest pixel: 2.75 px becomes 3.
            ViewCompat.setBackground(view, DrawableHelper.getShapeDrawable(
                Color.TRANSPARENT,
                ContextCompat.getColor(view.context, R.color.border_color),
                (R.dimen.dp_1.resource2Dimension() + 0.5f).toInt(),
                R.dimen.dp_6.resource2Dimension(),
            ))

            val ivHead = holder.itemView.findViewById<ImageView>(R.id.iv_school_head)
            // When StringUtils.isNull reports the logo missing, the type's default avatar is used;
            // otherwise the URL is encoded before Glide loads it.
            if (StringUtils.isNull(schoolLogo))
                ivHead.setImageResource(getOrgDefaultAvatar(organizeType))
            else Glide.with(ivHead.context).load(URLEncode.encode(schoolLogo)).into(ivHead)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBaseViewHolder {
        val onCreateViewHolder = super.onCreateViewHolder(parent, viewType)

        // A white fill with a transparent, zero-width border, so only the rounded corners show.
        ViewCompat.setBackground(
            onCreateViewHolder.itemView,
            DrawableHelper.getShapeDrawable(
                R.color.white.resource2Color(),
                Color.TRANSPARENT,
                0,
                R.dimen.dp_6.resource2Dimension(),
            )
        )

        return onCreateViewHolder
    }

}
