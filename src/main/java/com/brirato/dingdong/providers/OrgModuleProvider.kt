/*
 * ARouter contract of the organization module, giving the main screen's contacts fragment and
 * taking the user's grade list as cached data.
 */
package com.brirato.dingdong.providers

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.taltatia.library_net.network.bean.GetClassByUserIdBean

/**
 * Implementers inherit an empty init, so overriding it is optional.
 */
interface OrgModuleProvider: IProvider {

    /**
     * 获取主界面 通讯界面Fragment
     */
    fun getOrgFragment(): Fragment

    /**
     * IProvider方法，首次使用这会调用 该方法，一般用于初始化数据
     */
    override fun init(context: Context?) {

    }

    /**
     * 设置 用户数据到 数据源
     */
    fun setDataSourceCache(list: List<GetClassByUserIdBean.GradeListBean>?)

}
