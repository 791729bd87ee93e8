/*
 * Router-registered provider that returns a new MineFragment on each getMineFragment call; init
 * ignores its context and the class keeps no state.
 */
package com.brirato.dingdong.my

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.my.ui.fragment.MineFragment
import com.brirato.dingdong.providers.MyModuleProvider

@Route(path = "/module_my/main")
class MyModuleProviderImpl : MyModuleProvider {
    override fun init(context: Context?) {}

    override fun getMineFragment(): Fragment {
        return MineFragment()
    }

}
