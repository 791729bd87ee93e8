/*
 * Builds the password-change screen as swipeable pages. The verification-code page is added only
 * when the current user has a mobile number, and the original-password page is always added.
 * Without a mobile number the tab strip is hidden, so the single remaining page shows alone.
 */
package com.brirato.dingdong.my.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityEditPassword2Binding
import com.brirato.dingdong.my.ui.fragment.OriPasswordFragment
import com.brirato.dingdong.my.ui.fragment.ValidCodePasswordFragment

@Route(path = "/my/EDIT_PASSWORD2")
class EditPasswordActivity2 : IBaseActivity<ActivityEditPassword2Binding>() {
    override fun initView() {
        val pages = FragmentPagerItems.with(this)
        // Read once when the view is built, so the pages do not change while this screen is open.
        val mobile = UserAccessor.getCurrentUserInfo().mobile
        // Changing by verification code needs a bound mobile number
        if (!mobile.isNullOrEmpty()) pages.add(
            R.string.valid_code_modify,
            ValidCodePasswordFragment::class.java
        )
        else viewBinding.viewpagertab.visibility = View.GONE
        pages.add(R.string.ori_password_modify, OriPasswordFragment::class.java)
        val adapter = FragmentPagerItemAdapter(
            supportFragmentManager,
            pages.create()
        )
        viewBinding.viewpager.adapter = adapter
        // Ties the tabs to the pager. This runs only after the adapter is set, so the tabs can be
        // built from its pages.
        viewBinding.viewpagertab.setViewPager(viewBinding.viewpager)
        setTitle(R.string.password)
        SkinUtil.setTabColor(viewBinding.viewpagertab)
    }
}
