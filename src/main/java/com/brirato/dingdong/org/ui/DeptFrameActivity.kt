package com.brirato.dingdong.org.ui

import com.brirato.dingdong.biz_org.bean.PersonBean
import com.taltatia.library_net.network.bean.GetDeptFrameBean

private var deptStateCode = 14

/**
 * The employee business id becomes the PersonBean id.
 */
fun GetDeptFrameBean.UserListBean.toPersonBean(): PersonBean = PersonBean(
    employeeUserBusinessId,
    username,
    avatar
)
