/*
 * Base for bottom panels added over the activity's content view. initView slides the content up
 * and fades the background in over d ms. dismiss runs the reverse animations and then removes the
 * fragment.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember

import android.animation.ObjectAnimator
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.databinding.FragGroupMemberSelectBinding
import com.brirato.dingdong.util.addFragment
import com.brirato.dingdong.util.disappearFromTheBottom
import com.brirato.dingdong.util.removeFragment
import com.brirato.dingdong.util.showFromTheBottom

abstract class GroupMemberSelectFragment : IBaseFragment<FragGroupMemberSelectBinding>() {

    // 关闭时的辅助布尔变量，避免高频率点击重复调用
    private var isClosing: Boolean = false

    /**
     * Duration in milliseconds shared by every show and hide animation.
     */
    val d = 300L

    override fun initView() {
        // 上滑弹出
        viewBinding.clContent.showFromTheBottom(d)
        val animator = ObjectAnimator.ofFloat(viewBinding.vTransBg, "alpha", 0f, 1f)
        animator.duration = d
        // 开始动画
        animator.start()
    }

    fun show(activity: IBaseActivity<*>) {
        // Adds the panel onto android.R.id.content, so it covers the whole activity.
        activity.addFragment(this, android.R.id.content)
    }

    fun dismiss() {
        // isClosing stays true until the slide-out finishes and the fragment is removed, so
        // repeated taps start only one close.
        if (isClosing) return
        isClosing = true

        // 从底部消失
        viewBinding.clContent.disappearFromTheBottom(d) {
            activity?.removeFragment(this@GroupMemberSelectFragment)
            isClosing = false
        }
        // 背景
        val animator = ObjectAnimator.ofFloat(viewBinding.vTransBg, "alpha", 1f, 0f)
        animator.duration = d
        animator.start()
    }

    fun isShowing() = currentVisibleState



}
