package com.brirato.dingdong.biz_im.presenter

import android.text.TextUtils
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.SearchFriendOrgRes
import kotlin.coroutines.Continuation

class SegmentationMatchSuccess(private val contactResultBeans: List<HybridSearchResult.ContactResultBean>,
                               private val trigger: Continuation<Int>): (BaseBean<List<SearchFriendOrgRes>>) -> Unit {

    override fun invoke(bean: BaseBean<List<SearchFriendOrgRes>>) {
        // If data is null the continuation is never resumed and the suspended caller waits
        // forever.
        bean.data?.let { data ->
            data.forEach {
                contactResultBeans.forEach e@{ tmp ->
                    if (TextUtils.equals(it.userBusinessId, tmp.userID)) {
                        val split = tmp.identity?.split("\n")
                        val list = ArrayList<String>().apply { if (split != null) addAll(
                            split
                        ) }
                        // The same merge as ContactMatchSuccess. A null organizeName with no
                        // school throws. For example, "Teacher" becomes "Teacher\nNo.1 School".
                        list.add(if (it.schoolName == null) it.organizeName!! else it.schoolName?:"")
                        tmp.identity = list.joinToString("\n")
                        tmp.schoolName = it.schoolName
                        tmp.organizeId = it.organizeId
                        tmp.schoolBusinessId = it.schoolBusinessId
                        tmp.organizeName = it.organizeName
                    }
                }
            }
            // The 0 is only a wake-up signal; the result is the changed contactResultBeans.
            trigger.resumeWith(Result.success(0))
        }
    }
}
