/*
 * Binds one participant row as a function object that the staff page adapter calls with each
 * Participant and its view holder. A null or empty avatar shows the bundled default image, and any
 * other value is loaded by ImageLoader with the activity as context. The name text comes from
 * username.
 */
package com.brirato.dingdong.schedule.ui

import android.widget.ImageView
import android.widget.TextView

import com.tencent.liteav.trtccalling.model.util.ImageLoader
import com.brirato.dingdong.schedule.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.Participant

internal class StaffItemBinder(private val activity: ScheduleStaffActivity) :
    (Participant, IBaseViewHolder) -> Unit {
    override fun invoke(staffItem: Participant, vh: IBaseViewHolder) {
        val ivAvatar: ImageView = vh.getView(R.id.ivScheduleStaffAvatar)
        val tvName: TextView = vh.getView(R.id.tvScheduleStaffName)
        if (staffItem.avatar.isNullOrEmpty()) {
            ivAvatar.setImageResource(R.drawable.img_default_avatar)
        } else {
            ImageLoader.loadImage(activity, ivAvatar, staffItem.avatar)
        }
        tvName.text = staffItem.username
    }
}
