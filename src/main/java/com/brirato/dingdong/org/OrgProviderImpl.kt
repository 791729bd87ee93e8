/*
 * ARouter provider registered at "/module_org/main". It creates a new OrgFragment2 on every
 * getOrgFragment call. It also writes the grade list straight into a static cache on
 * ClassesFramePresenterImpl2, which that presenter class holds globally.
 */
package com.brirato.dingdong.org

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.org.presenter.ClassesFramePresenterImpl2
import com.brirato.dingdong.org.ui.OrgFragment2
import com.brirato.dingdong.providers.OrgModuleProvider
import com.taltatia.library_net.network.bean.GetClassByUserIdBean

@Route(path = "/module_org/main")
class OrgProviderImpl : OrgModuleProvider {
    override fun getOrgFragment(): Fragment {
        return OrgFragment2()
    }

    override fun init(context: Context?) {
        super.init(context)
    }

    override fun setDataSourceCache(list: List<GetClassByUserIdBean.GradeListBean>?) {
        ClassesFramePresenterImpl2.dataSourceCache = list
    }
}
