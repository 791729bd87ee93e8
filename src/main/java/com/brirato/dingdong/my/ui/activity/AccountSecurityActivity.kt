/*
 * Account security screen whose destroy row opens a closing dialog: CloseAccountDialog when
 * Regular.isFreeUser() is false, CloseAccountDialog4FreeUser otherwise.
 */
package com.brirato.dingdong.my.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityAccountSecurityBinding

/**
 * 账号安全页面
 */
@Route(path = "/my/ACCOUNT_SECURITY")
class AccountSecurityActivity : IBaseActivity<ActivityAccountSecurityBinding>() {

    override fun initView() {
        setTitle(R.string.account_security)

        viewBinding.llDestroy.setOnClickListener {
            if (!Regular.isFreeUser()) {
                // The two dialogs are shown under different fragment tags, a2 and aa, on the
                // activity's fragment manager.
                CloseAccountDialog().show(supportFragmentManager, "a2")
            } else {
                CloseAccountDialog4FreeUser().show(supportFragmentManager, "aa")
            }
        }
    }

}
