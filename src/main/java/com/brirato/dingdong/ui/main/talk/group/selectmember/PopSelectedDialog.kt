/*
 * Shows a bottom dialog listing the chosen members, each removable, with a count line. The current
 * list goes to onFinish once per dismiss. The confirm button reports and sets reported, and
 * onDismiss reports only if that flag is unset, which covers outside taps and other closes.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.databinding.DialogPopSelectedBinding
import com.brirato.dingdong.util.verticalLayoutManager
import com.taltatia.library_base.base.BaseDialog

class PopSelectedDialog(
    private val showList: List<GroupMemberInfo>,
    private var onFinish: (List<GroupMemberInfo>) -> Unit
): BaseDialog<DialogPopSelectedBinding>() {

    /**
     * Valid only after setUp has set a MemberSelectAdapter. Earlier access fails the cast.
     */
    private val adapter by lazy {
        viewBinding.rv.adapter as MemberSelectAdapter
    }

    private var reported = false

    override fun setUp(view: View) {
        viewBinding.rv.apply {
            layoutParams = layoutParams.apply {
                // Two thirds of the app screen height; for example, 1800 px gives 1200 px.
                height = ScreenUtils.getAppScreenHeight()*2/3
            }
            layoutManager = context.verticalLayoutManager()
            // Inside apply, this assigns the RecyclerView's adapter, which the lazy adapter above
            // later reads.
            adapter = MemberSelectAdapter(showList, TYPE_SHOW).apply {
                setRemoveFunc { _, p ->
                    removeAt(p)
                    // Removing a row refreshes the count.
                    showInfo()
                }
            }
        }
        viewBinding.tvConfirm.setOnClickListener {
            onFinish.invoke(adapter.data)
            reported = true
            dismiss()
        }
        showInfo()
    }

    fun showInfo() {
        viewBinding.tvSelectedNum.text = "已选择：" + adapter.data.size + "人"
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val window = dialog!!.window!!
        // 设置宽度为屏宽, 靠近屏幕底部。
        window.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        val params = dialog!!.window!!.attributes
        params.gravity = Gravity.BOTTOM
        dialog!!.window!!.attributes = params
        // Outside taps close the dialog, which then reports through onDismiss.
        dialog!!.setCanceledOnTouchOutside(true)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!reported) onFinish.invoke(adapter.data)
        // Reset so that a later showing reports again.
        reported = false
    }
}
