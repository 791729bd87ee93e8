/*
 * Adapter for the body rows of a card message. It picks a layout from each item's class: text
 * pairs, images, icon with text, or courseware. Text rows render HTML on both sides and fall back
 * to a default colour and size when those fields are zero. They can also align their left column:
 * that feature keeps state across binds in leftTextViews and maxLeftTextWidth, clears it when
 * position 0 is bound, and applies the widest measured width once every qualifying row has been
 * bound.
 */
package com.brirato.dingdong.im.drawer

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.IBaseViewHolder

class BodyAdapter(data: MutableList<CardMessageBaseDrawer.BodyItem>?) : BaseDelegateMultiAdapter<CardMessageBaseDrawer.BodyItem, IBaseViewHolder>(data) {

    /**
     * These type ids select the layouts registered in init.
     */
    companion object {
        //文本
        const val TYPE_TEXT: Int = 0

        //图片
        const val TYPE_IMAGE: Int = 1

        //图标+文本
        const val TYPE_ICON_TEXT: Int = 2

        //课件
        const val TYPE_COURSEWARE: Int= 3
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CardMessageBaseDrawer.BodyItem>() {
            // The item's class decides the view type. Any item that is not text, icon-text or
            // courseware falls to TYPE_IMAGE and is later cast to ImageBodyItem.
            override fun getItemType(data: List<CardMessageBaseDrawer.BodyItem>, position: Int): Int {
                return if (data[position] is CardMessageBaseDrawer.TextBodyItem) {
                    TYPE_TEXT
                } else if (data[position] is CardMessageBaseDrawer.IconTextBody) {
                    TYPE_ICON_TEXT
                } else if(data[position] is CardMessageBaseDrawer.CoursewareBodyItem) {
                    TYPE_COURSEWARE
                } else {
                    TYPE_IMAGE
                }
            }
        })

        // Registers one layout per type id. The ids must match those returned by getItemType.
        getMultiTypeDelegate()!!
                .addItemType(TYPE_TEXT, R.layout.item_body_text)
                .addItemType(TYPE_IMAGE, R.layout.item_body_image)
                .addItemType(TYPE_ICON_TEXT, R.layout.item_body_icon_text)
                .addItemType(TYPE_COURSEWARE, R.layout.im_item_body_icon_courseware)
    }


    //需要左侧对齐的文本view
    private val leftTextViews = mutableListOf<TextView>()
    //左侧文本view最大的宽度（用于遍历展示文本，实现"左侧文字对齐"）
    private var maxLeftTextWidth = -1F

    /**
     * Binds one row by its view type. Each branch casts bodyBean to the class that getItemType
     * matched.
     */
    override fun convert(iBaseViewHolder: IBaseViewHolder, bodyBean: CardMessageBaseDrawer.BodyItem) {
        // Views collected in an earlier pass stay in the list until position 0 is bound again.
        if (iBaseViewHolder.layoutPosition == 0) {
            leftTextViews.clear()
            maxLeftTextWidth = -1F
        }
        when (iBaseViewHolder.itemViewType) {
            TYPE_TEXT -> {
                val item = bodyBean as CardMessageBaseDrawer.TextBodyItem
                // FROM_HTML_MODE_COMPACT needs API 24. Older devices use the single-argument
                // fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // A null side clears the text the recycled view already held.
                    iBaseViewHolder.setText(R.id.tv1, item.leftContent?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) } ?: "")
                    iBaseViewHolder.setText(R.id.tv2, item.rightContent?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) } ?: "")
                } else {
                    iBaseViewHolder.setText(R.id.tv1, item.leftContent?.let { Html.fromHtml(it) } ?: "")
                    iBaseViewHolder.setText(R.id.tv2, item.rightContent?.let { Html.fromHtml(it) } ?: "")
                }

                //左侧文本字体颜色
                if (item.leftTextColor != 0) {
                    iBaseViewHolder.setTextColor(R.id.tv1, item.leftTextColor)
                } else {
                    iBaseViewHolder.setTextColor(R.id.tv1, resource2Color(R.color.text_color3))
                }
                //右侧文本字体颜色
                if (item.rightTextColor != 0) {
                    iBaseViewHolder.setTextColor(R.id.tv2, item.rightTextColor)
                } else {
                    iBaseViewHolder.setTextColor(R.id.tv2, resource2Color(R.color.text_color2))
                }

                //设置右侧文本最大行数
                if (item.maxLine > 0) {
                    (iBaseViewHolder.getView(R.id.tv2) as TextView).maxLines = item.maxLine
                } else {
                    (iBaseViewHolder.getView(R.id.tv2) as TextView).maxLines = Int.MAX_VALUE
                }

                // The size is applied in pixels, and both sides always share one size. When
                // textSize is 0, both use the sp_16 dimension resource.
                val tv1 = iBaseViewHolder.getView(R.id.tv1) as TextView
                val tv2 = iBaseViewHolder.getView(R.id.tv2) as TextView
                if (item.textSize != 0F) {
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSize)
                    tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSize)
                } else {
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resource2Dimension(R.dimen.sp_16))
                    tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resource2Dimension(R.dimen.sp_16))
                }

                //控制左侧文本对齐（宽度一致）
                if (item.leftContent != null && item.rightContent != null && item.isLeftSideEqual) {
                    // Views are collected in bind order. The list is emptied only when position 0
                    // is bound.
                    leftTextViews.add(tv1)
                    //用左侧文本内容的测量宽度计算最大宽度，
                    //所有需要对齐的view都添加后，再统一设置为最大宽度
                    val measureText = tv1.paint.measureText(tv1.text.toString())
                    if (measureText > maxLeftTextWidth) {
                        maxLeftTextWidth = measureText
                    }
                    // Widths are applied only once the count of collected views equals the number
                    // of TextBodyItem entries marked isLeftSideEqual with both sides set; with three such rows,
                    // binding the third sets all three views to the widest measured text.
                    val size = leftTextViews.size
                    // The count of qualifying rows is recomputed from the full data on each bind
                    // of such a row, using the same three conditions as the check above.
                    val lastList = data.mapNotNull {
                        if(it is CardMessageBaseDrawer.TextBodyItem && it.isLeftSideEqual && it.leftContent != null && it.rightContent != null) it else null
                    }
                    if (size == lastList.size) {
                        leftTextViews.forEach {
                            // The widest measured text becomes the layout width in pixels, so
                            // shorter left texts get the same column width as the longest one.
                            val layoutParams = it.layoutParams
                            layoutParams.width = maxLeftTextWidth.toInt()
                            it.layoutParams = layoutParams
                        }
                    }
                }
            }

            TYPE_IMAGE -> {
                val item = bodyBean as CardMessageBaseDrawer.ImageBodyItem
                val iv = iBaseViewHolder.getView(R.id.iv) as ImageView
                // Image loading is handed to GlideUtil with the item's url.
                GlideUtil.setImage(iv, item.url)
            }

            TYPE_ICON_TEXT -> {
                val iconTextBodyItem = bodyBean as CardMessageBaseDrawer.IconTextBody
                val tv = iBaseViewHolder.getView(R.id.tv) as TextView
                // A textMaxLine of zero or less means no limit. The limit is set on every bind, so
                // a recycled view does not keep an earlier limit.
                if (iconTextBodyItem.textMaxLine <= 0) {
                    tv.maxLines = Int.MAX_VALUE
                } else {
                    tv.maxLines = iconTextBodyItem.textMaxLine
                }
                iBaseViewHolder.setText(R.id.tv, iconTextBodyItem.text)
                iBaseViewHolder.setImageResource(R.id.ivIcon, iconTextBodyItem.iconRes)
            }

            TYPE_COURSEWARE -> {
                val iconTextBodyItem = bodyBean as CardMessageBaseDrawer.CoursewareBodyItem
                val imageView = iBaseViewHolder.getView(R.id.ivCoursewareItemType) as ImageView
                val titleView = iBaseViewHolder.getView(R.id.tv_courseware_item_title) as TextView
                val typeView = iBaseViewHolder.getView(R.id.tv_courseware_item_type) as TextView
                val timeView = iBaseViewHolder.getView(R.id.tv_courseware_item_time) as TextView

                // format is used directly as a drawable resource id.
                imageView.setImageResource(iconTextBodyItem.format)

                // TextUtils.isEmpty treats null and empty alike. Visibility is set in both
                // branches, so a recycled view does not keep an earlier row's state.
                if(!TextUtils.isEmpty(iconTextBodyItem.type)) {
                    typeView.text = iconTextBodyItem.type
                    typeView.visibility = View.VISIBLE
                } else {
                    typeView.visibility = View.GONE
                }

                if(!TextUtils.isEmpty(iconTextBodyItem.time)) {
                    timeView.text = iconTextBodyItem.time
                    timeView.visibility = View.VISIBLE
                } else {
                    timeView.visibility = View.GONE
                }

                titleView.text = iconTextBodyItem.title
            }
        }
    }
}
