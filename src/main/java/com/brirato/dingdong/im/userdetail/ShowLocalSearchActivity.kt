/*
 * A routed screen that only sets its title asking what local search is. The rest comes from its
 * layout binding.
 */
package com.brirato.dingdong.im.userdetail

import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.im.databinding.ActivityShowSearchLocalBinding

@Route(path = "/talk/LOCAL_SEARCH")
class ShowLocalSearchActivity : IBaseActivity<ActivityShowSearchLocalBinding>() {

    override fun initView() {
        setTitle("什么是本机搜索？")
    }
}
