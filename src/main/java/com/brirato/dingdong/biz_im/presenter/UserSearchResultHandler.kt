/*
 * Resumes a suspended user search with the response data, capped at 30 entries.
 */
package com.brirato.dingdong.biz_im.presenter

import com.blankj.utilcode.util.RegexUtils
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import kotlin.Result
import kotlin.coroutines.Continuation

internal class UserSearchResultHandler(
    private val key: String,
    private val resumer: Continuation<List<UserSingleSearchBean>>
) : Function1<BaseBean<List<UserSingleSearchBean>>, Unit> {
    override fun invoke(bean: BaseBean<List<UserSingleSearchBean>>) {
        // Only the first 30 entries are kept, so 45 returned entries become 30.
        val list = if (bean.data.size > 30) bean.data.subList(0, 30).toMutableList() else bean.data
        // When the key looks like a mobile number, only entries whose mobile equals it exactly are
        // kept, which can leave an empty list.
        if (RegexUtils.isMobileSimple(key)) {
            resumer.resumeWith(Result.success(list.filter { bean -> bean.mobile == key }))
        } else {
            resumer.resumeWith(Result.success(list))
        }
    }
}
