/*
 * Blank routable screen; the empty onBackPressed means the back key does not close it.
 */
package com.brirato.dingdong.im.friendprofile.complain

import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.im.databinding.ActivityEmptyBinding

@Route(path = "/talk/EMPTY_PAGE_CCU")
class EmptyActivity : IBaseActivity<ActivityEmptyBinding>() {
    override fun initView() {}
    override fun onBackPressed() {}
}
