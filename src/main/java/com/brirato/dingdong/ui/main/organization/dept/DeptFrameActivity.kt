package com.brirato.dingdong.ui.main.organization.dept

import com.brirato.dingdong.ui.main.organization.framework.PersonBean
import com.brirato.dingdong.ui.main.organization.getGlobalNavigationConvertionMode
import com.taltatia.library_net.network.bean.GetDeptFrameBean

/**
 * This package keeps its own copy, read once on first use.
 */
internal var navigationConvertionMode = getGlobalNavigationConvertionMode()

/**
 * employeeUserBusinessId becomes the PersonBean id.
 */
internal fun GetDeptFrameBean.UserListBean.convert2PB(): PersonBean {
    return PersonBean(
        this.employeeUserBusinessId, this.username, this.avatar
    )
}
