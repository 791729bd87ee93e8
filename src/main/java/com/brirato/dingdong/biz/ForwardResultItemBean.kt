/*
 * One failed send: the target it went to and its error code, real or synthetic.
 */
package com.brirato.dingdong.biz

import com.brirato.dingdong.biz_im.presenter.ContactTarget

data class ForwardResultItemBean(
    val target: ContactTarget,
    val errorCode: Int
)
