package com.brirato.dingdong.biz_im.presenter

import android.text.TextUtils
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.SearchFriendOrgRes
import io.reactivex.ObservableEmitter

class ContactMatchSuccess(private val contactResultBeans: List<HybridSearchResult.ContactResultBean>,
                          private val emitter: ObservableEmitter<List<HybridSearchResult.ContactResultBean>>)
    : (BaseBean<List<SearchFriendOrgRes>>) -> Unit {
    override fun invoke(bean: BaseBean<List<SearchFriendOrgRes>>) {
        // The contacts are emitted whether or not data is null, so the stream always completes.
        bean.data?.let { data ->
            data.forEach {
                contactResultBeans.forEach e@{ tmp ->
                    if (TextUtils.equals(it.userBusinessId, tmp.userID)) {
                        val split = tmp.identity?.split("\n")
                        val list = ArrayList<String>().apply { if (split != null) addAll(
                            split
                        ) }
                        // Adds the school name as a new identity line, or organizeName when there
                        // is no school; with neither, an empty entry. For example, "Teacher"
                        // becomes "Teacher\nNo.1 School".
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
        // The same list instances are emitted, now changed in place.
        emitter.onNext(contactResultBeans)
        emitter.onComplete()
    }
}
