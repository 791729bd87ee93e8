/*
 * Hosts the password-change pages in a view pager with a tab strip. The verification-code page
 * comes first, and only when the current user has a non-empty mobile. The original-password page
 * is always added last. Without a mobile the tab strip is hidden, which leaves the single
 * original-password page.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editpass

import android.view.View
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.databinding.ActivityEditPassword2Binding
import com.brirato.dingdong.util.SkinUtil

class EditPasswordActivity2: IBaseActivity<ActivityEditPassword2Binding>() {

    override fun initView() {
        val adapter : FragmentPagerItemAdapter = FragmentPagerItemAdapter(supportFragmentManager, FragmentPagerItems.with(this)
            .apply {
                if(UserAccessor.getCurrentUserInfo().mobile.isNullOrEmpty().not()){
                    add(R.string.valid_code_modify, ValidCodePasswordFragment::class.java)
                }else{
                    viewBinding.viewpagertab.visibility = View.GONE
                }
                add(R.string.ori_password_modify, OriPasswordFragment::class.java)
            }.create())
        viewBinding.viewpager.adapter = adapter
        // The tab strip is bound only after the pager has its adapter.
        viewBinding.viewpagertab.setViewPager(viewBinding.viewpager)

        setTitle(R.string.password)

        SkinUtil.setTabColor(viewBinding.viewpagertab)
    }
}
