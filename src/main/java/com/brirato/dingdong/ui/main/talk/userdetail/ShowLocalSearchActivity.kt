/*
 * Screen whose only setup sets a title asking what local search is.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityShowSearchLocalBinding

class ShowLocalSearchActivity : IBaseActivity<ActivityShowSearchLocalBinding>() {

    override fun initView() {
        setTitle("什么是本机搜索？")
    }
}
