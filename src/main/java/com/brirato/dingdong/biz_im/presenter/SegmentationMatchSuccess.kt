package com.brirato.dingdong.biz_im.presenter

import android.text.TextUtils
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.SearchFriendOrgRes
import kotlin.coroutines.Continuation

class SegmentationMatchSuccess(private val contactResultBeans: List<HybridSearchResult.ContactResultBean>,
                               private val trigger: Continuation<Int>): (BaseBean<List<SearchFriendOrgRes>>) -> Unit {

    override fun invoke(bean: BaseBean<List<SearchFriendOrgRes>>) {
        // The continuation is resumed whether or not data is null, so the suspended caller
        // always wakes.
        bean.data?.let { data ->
            data.forEach {
                contactResultBeans.forEach e@{ tmp ->
                    if (TextUtils.equals(it.userBusinessId, tmp.userID)) {
                        val split = tmp.identity?.split("\n")
                        val list = ArrayList<String>().apply { if (split != null) addAll(
                            split
                        ) }
                        // The same merge as ContactMatchSuccess. A null organizeName with no
                        // school adds an empty entry. For example, "Teacher" becomes "Teacher\nNo.1 School".
                        list.add(if (it.schoolName == null) it.organizeName ?: "" else it.schoolName?:"")
                        tmp.identity = list.joinToString("\n")
                        tmp.schoolName = it.schoolName
                        tmp.organizeId = it.organizeId
                        tmp.schoolBusinessId = it.schoolBusinessId
                        tmp.organizeName = it.organizeName
                    }
                }
            }
        }
        // The 0 is only a wake-up signal; the result is the changed contactResultBeans.
        trigger.resumeWith(Result.success(0))
    }
}
