/*
 * Binds IMUserPaneInfoBean rows into item_base_info. Each row shows a shortened name, an optional
 * sub-label, a right-hand value or hint with its color, and an optional trailing icon. Every row
 * but the last also shows a divider. Each visibility, color and drawable is set on both branches
 * because recycled holders keep the previous item's state.
 */
package com.brirato.dingdong.biz_im.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirato.dingdong.biz_im.bean.IMUserPaneInfoBean
import com.brirato.dingdong.common.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Drawable
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.StringUtils

class IMUserPanelInfoAdapter(data: List<IMUserPaneInfoBean>) : BaseAdapter<IMUserPaneInfoBean, IBaseViewHolder>(R.layout.item_base_info, data) {

  companion object {
    fun getRecommendLayoutManager(context: Context?): RecyclerView.LayoutManager {
      val manager = LinearLayoutManager(context)
      manager.orientation = RecyclerView.VERTICAL
      return manager
    }
  }

  override fun convert(holder: IBaseViewHolder, item: IMUserPaneInfoBean) {
    holder.setText(R.id.tvName, StringUtils.getMaxString(item.leftInfo, 15))

    if (TextUtils.isEmpty(item.leftSubInfo)) {
      holder.setVisible(R.id.ivSubName, false)
    } else {
      holder.setVisible(R.id.ivSubName, true)
      holder.setText(R.id.ivSubName, item.leftSubInfo)
    }

    // With three items, only the row at position 2 hides its divider.
    if (holder.absoluteAdapterPosition == data.size - 1) {
      holder.setVisible(R.id.vLine, false)
    } else {
      holder.setVisible(R.id.vLine, true)
    }

    val tvValue = holder.getView<TextView>(R.id.tvValue)

    val rightInfo = item.rightInfo

    // The hint, in text_color3, shows only when a hint exists and rightInfo is null or empty.
    // Otherwise rightInfo is shown in rightInfoColor, or in text_color1 when that color is 0.
    if (item.rightHintInfo != null && (rightInfo == null || rightInfo.isEmpty())) {
      tvValue.setTextColor(R.color.text_color3 .resource2Color())
      tvValue.text = item.rightHintInfo
    } else {

      if (item.rightInfoColor != 0) {
        tvValue.setTextColor(item.rightInfoColor)
      } else {
        tvValue.setTextColor(R.color.text_color1.resource2Color())
      }

      tvValue.text = item.rightInfo
    }

    // A rightIcon of 0 means no icon. Otherwise the bounds are a square of the text size, so 42px
    // text gives 0,0,42,42. The bounds are needed because setCompoundDrawables uses the drawable's
    // own bounds.
    val drawable = if (item.rightIcon == 0) {
      null
    } else {
      val icDrawable = item.rightIcon.resource2Drawable()
      icDrawable?.setBounds(0, 0, tvValue.textSize.toInt(), tvValue.textSize.toInt())
      icDrawable
    }

    tvValue.setCompoundDrawables(null, null, drawable, null)
  }
}
