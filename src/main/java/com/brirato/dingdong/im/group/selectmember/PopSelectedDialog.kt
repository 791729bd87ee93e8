/*
 * Shows the chosen group members in a full-width dialog pinned to the bottom, where tapping a
 * member removes it from the list. setUp creates the adapter and attaches it to the RecyclerView,
 * and the lazy adapter property later reads it back from there. updateSelectedNum keeps the count
 * label in step after each removal. When the dialog closes, the members that remain go to
 * onFinish.
 */
package com.brirato.dingdong.im.group.selectmember

import ui.group.member.select.GroupMemberSelectAdapter2
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.im.databinding.DialogPopSelectedBinding
import com.brirato.dingdong.util.verticalLayoutManager
import com.taltatia.library_base.base.BaseDialog

class PopSelectedDialog(
    val showList: List<GroupMemberInfo>,
    var onFinish: (List<GroupMemberInfo>) -> Unit
) : BaseDialog<DialogPopSelectedBinding>() {

    /**
     * This reads rv.adapter on first access, so it only works once setUp has assigned it.
     */
    val adapter by lazy {
        viewBinding.rv.adapter as GroupMemberSelectAdapter2
    }


    override fun setUp(view: View?) = with(viewBinding) {
        val params = rv.layoutParams
        // The list height is two thirds of the app screen height, so 1800 px gives 1200 px, even
        // when there are only a few rows.
        params.height = ScreenUtils.getAppScreenHeight() * 2 / 3
        rv.layoutParams = params
        rv.layoutManager = verticalLayoutManager(rv.context)
        val memberAdapter = GroupMemberSelectAdapter2(
            showList,
            2
        )
        //点击成员，取消这个成员的选中
        memberAdapter.itemClickListener = { _, position ->
            memberAdapter.removeAt(position)
            updateSelectedNum()
        }
        rv.adapter = memberAdapter

        tvConfirm.setOnClickListener {
            dismiss()
        }
        // This runs only after rv.adapter is set, because the lazy adapter property depends on it.
        updateSelectedNum()
    }

    fun updateSelectedNum() {
        viewBinding.tvSelectedNum.text = "已选择：${adapter.data.size}人"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both the confirm button and a touch outside the dialog end here, so onFinish gets the
        // remaining items either way.
        onFinish.invoke(adapter.data)
    }

    override fun onStart() {
        super.onStart()
        //设置窗口大小
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels //设置弹框宽度为屏幕的宽度
        //获取窗口引用
        val window = dialog!!.window
        // The width becomes the full screen width and the height keeps its current value.
        window!!.setLayout(width, window.attributes.height)
        val param = dialog!!.window!!.attributes
        param.gravity = Gravity.BOTTOM
        dialog!!.window!!.setAttributes(param)
        dialog!!.setCanceledOnTouchOutside(true)
    }
}
