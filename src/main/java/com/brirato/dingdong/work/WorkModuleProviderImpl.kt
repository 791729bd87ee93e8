/*
 * Registers a WorkModuleProvider under an ARouter path; its init does nothing, and it hands out
 * the workspace fragment.
 */
package com.brirato.dingdong.work

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.providers.WorkModuleProvider
import com.brirato.dingdong.work.ui.fragment.WorkspaceFragment2

@Route(path = "/module_work/main")
class WorkModuleProviderImpl : WorkModuleProvider {
    override fun init(context: Context?) {

    }

    override fun getWorkFragment(): Fragment {
        // Builds a new fragment instance on every call.
        return WorkspaceFragment2()
    }
}
