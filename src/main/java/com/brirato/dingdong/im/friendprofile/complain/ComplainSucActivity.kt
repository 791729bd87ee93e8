/*
 * Confirmation screen shown after a successful report; its button closes the whole complaint flow.
 */
package com.brirato.dingdong.im.friendprofile.complain

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityComplainSucBinding
import com.taltatia.library_base.utils.FastClickUtil

@Route(path = "/talk/complain_suc")
class ComplainSucActivity : IBaseActivity<ActivityComplainSucBinding>() {


    override fun initView() {
        setTitle(R.string.complain_suc)
        viewBinding.btnNext.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // Finishing both earlier complaint screens before this one returns the user to the
            // screen that opened the reason list, not to the form.
            ActivityUtils.finishActivity(ComplainReasonActivity::class.java)
            ActivityUtils.finishActivity(ComplainFillInActivity::class.java)
            finish()
        }
        viewBinding.btnNext.background =
            SkinUtil.getHoleButtonDrawable(activityContext, R.drawable.shape_bg_radius10_stroken1main)
    }

}
