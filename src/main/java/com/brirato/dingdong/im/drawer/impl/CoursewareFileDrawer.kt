/*
 * Renders a shared-courseware chat card from a CoursewareBeanWithFile payload, supplying the hooks
 * that CardMessageBaseDrawer calls: the avatar, sender name, a two-line title, one body row per
 * resource and an optional button. The avatar and sender name read the drawer's customData, while
 * the other hooks read the data they are given. The button appears only when the payload reports
 * details, and tapping it just shows a toast.
 */
package com.brirato.dingdong.im.drawer.impl

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brirato.dingdong.biz.getFileResByType
import com.brirato.dingdong.im.ImModuleInit
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer
import com.brirato.dingdong.im.drawer.bean.CoursewareBeanWithFile
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.ToastUtil

class CoursewareFileDrawer: CardMessageBaseDrawer<CoursewareBeanWithFile>() {

    /**
     * Turns a resource's labelType code into the type label shown in its body row; any code
     * outside 1 to 4, or a null one, shows "-".
     */
    val map: Map<Int, String> = mapOf(1 to "课件", 2 to "导学案", 3 to "作业", 4 to "试卷")

    override fun customUserAvatar(imageView: ImageView?): Boolean {
        val customData = customData
        // Returns true only after Glide has loaded the payload's image link into the view; with no
        // payload or an empty link it returns false and loads nothing.
        return if(customData != null && !customData.imageLink.isNullOrEmpty()){
            GlideUtil.custom(imageView!!.context, customData.imageLink).into(imageView)
            true
        } else false
    }

    /**
     * The name falls back from the payload's appName to the string resource, which is read only
     * when ImModuleInit.application is set, and finally to an empty string.
     */
    override fun customUsername(): String { return customData.appName ?: ImModuleInit.application?.getString(R.string.im_together_prepare_cours) ?: "" }

    override fun onDrawTitle(tvMessageTitle: TextView?, data: CoursewareBeanWithFile?) {
        tvMessageTitle?.maxLines = 2
        tvMessageTitle?.text = data?.title
    }

    override fun onDrawBody(data: CoursewareBeanWithFile?): Array<BodyItem> {
        val result = ArrayList<BodyItem>()
        data?.resourceCompletionList?.forEach {
            // The resource's format becomes the file icon resource for this row.
            val fileResByType = it.format.getFileResByType()
            val item = CoursewareBodyItem().apply {
                type = resourceString(R.string.im_file_type) + (map[it.labelType] ?: "-")
                title = it.resourceName
                // A null createTime yields the last-modified label followed by "-".
                time = resourceString(R.string.im_last_modify_time) + (it.createTime ?: "-")
                format = fileResByType
            }
            result.add(item)
        }
        return result.toTypedArray()
    }

    override fun onDrawButton(data: CoursewareBeanWithFile?): Array<String> {
        return if(data != null && data.isExistDetails) arrayOf(getString(R.string.check_detail)) else emptyArray()
    }

    override fun onDrawCardIcon(ivIcon: ImageView?, data: CoursewareBeanWithFile?) { ivIcon?.visibility = View.GONE }

    override fun onCardButtonClick(position: Int, data: CoursewareBeanWithFile?) {
        ToastUtil.show("请使用示例学堂电脑端登录并查看详情")
    }

}
