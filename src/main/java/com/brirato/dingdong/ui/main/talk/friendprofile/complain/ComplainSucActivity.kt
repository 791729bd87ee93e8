/*
 * Confirmation screen shown after a complaint is sent, whose button closes the whole complaint
 * flow.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import com.blankj.utilcode.util.ActivityUtils
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityComplainSucBinding
import com.taltatia.library_base.utils.FastClickUtil

/**
 * 投诉成功页
 */
class ComplainSucActivity : IBaseActivity<ActivityComplainSucBinding>() {
    override fun initView() {
        setTitle(R.string.complain_suc)
        viewBinding.btnNext.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // Finishes the reason and fill-in pages still on the stack before this one, so going
            // back does not land inside the flow.
            ActivityUtils.finishActivity(ComplainReasonActivity::class.java)
            ActivityUtils.finishActivity(ComplainFillInActivity::class.java)
            finish()
        }
    }
}
