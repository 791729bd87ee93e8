package com.brirato.dingdong.ui.main.organization

import com.brirato.dingdong.ui.main.organization.framework.PersonBean
import com.taltatia.library_net.network.bean.FriendBean

/**
 * NEW_PAGE_MODE is a const, so it can be used here even though it is declared further down.
 */
val globalNavigationConvertionMode = NEW_PAGE_MODE
internal const val REQUEST_MEMBER = 199

const val BACK_MODE = 12
const val NEW_PAGE_MODE = 14

/**
 * Maps the fields by position: userID, friendName, headUrl.
 */
internal fun FriendBean.convert(): PersonBean {
    return PersonBean(
        userID, friendName, headUrl
    )
}
