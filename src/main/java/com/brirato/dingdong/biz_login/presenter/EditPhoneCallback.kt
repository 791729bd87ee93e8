/*
 * Resumes the waiting coroutine with a fixed DataBean(200, "") on every edit-phone response,
 * whatever the response body contains.
 */
package com.brirato.dingdong.biz_login.presenter

import com.brirato.dingdong.biz_login.bean.DataBean
import com.taltatia.library_net.network.bean.BaseBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EditPhoneCallback(private val it: Continuation<DataBean?>) : (BaseBean<*>?) -> Unit {
    override fun invoke(t: BaseBean<*>?) {
        it.resume(DataBean(200,""))
    }

}
