/*
 * Holds the package-wide navigation mode that the level screens check for 12 or 14, plus a mapping
 * of an employee row to a PersonBean.
 */
@file:JvmName("DeptFrameShareSelectActivityKt")

package com.brirato.dingdong.ui.main.talk.share.org

import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.org.ui.globalNavigationConvertionMode
import com.taltatia.library_net.network.bean.GetDeptFrameBean

/**
 * Starts from globalNavigationConvertionMode when this file's properties are initialized.
 */
internal var navigationConvertionMode = globalNavigationConvertionMode

internal fun GetDeptFrameBean.UserListBean.convert2PB(): PersonBean {
    return PersonBean(employeeBusinessId, username, avatar)
}
