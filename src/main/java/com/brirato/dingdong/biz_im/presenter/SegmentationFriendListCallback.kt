/*
 * Turns the IM SDK's friend list into contact search results for a keyword. Each friend becomes a
 * SplitWordItem keyed by real name and nickname, and segmentationSearch keeps the matching ones.
 * Each match then becomes a ContactResultBean. The beans are handed to
 * ContactSegmentationCoroutine, launched in the presenter's scope.
 */
package com.brirato.dingdong.biz_im.presenter

import com.blankj.utilcode.util.RegexUtils
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.common.R
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.Utils
import kotlinx.coroutines.launch

class SegmentationFriendListCallback constructor(
    private val keyword: String,
    private val presenter: HybridSearchPresenter3<*>
) : V2TIMValueCallback<List<V2TIMFriendInfo>> {

    override fun onSuccess(data: List<V2TIMFriendInfo>?) {
        data ?: return
        // prerequisite is the same empty string for every item, so the prerequisite check in
        // segmentationSearch keeps all of them. realName is stored as bytes in custom info and is
        // decoded and trimmed here.
        var contactBeans = data.map { contactInfo ->
            SplitWordItem(
                prerequisite = "",
                key1 = contactInfo.userProfile.customInfo["realName"]?.let {
                    String(it).trim()
                },
                key2 = contactInfo.userProfile.nickName.trim(),
                oriObj = contactInfo
            )
        }

        // 按 key1 和 key2 过滤
        contactBeans = segmentationSearch(keyword, contactBeans)
        val contactResultBeans = contactBeans.map { item ->
            val contactInfo = item.oriObj as? V2TIMFriendInfo
            HybridSearchResult.ContactResultBean().apply {
                highLightKey = item.matchArray
                val (name, smallString) = presenter.getSearchDisplayName(contactInfo)
                this.name = name
                this.smallString = smallString
                val listString = mutableListOf<String>()
                // A phone line is added to identity only when the keyword looks like a mobile
                // number. Otherwise identity is left unset.
                if (RegexUtils.isMobileSimple(keyword)) {
                    listString.add(
                        resourceString(R.string.phonenum) + "：" + Utils.SafetyUtil.safetyGet {
                            extractPhone(
                                contactInfo!!
                            )
                        }
                    )
                }
                if (listString.size>0){
                    identity = listString.joinToString("\n")
                }
                headUrl = contactInfo!!.userProfile.faceUrl
                userID = contactInfo.userID
            }
        }
        // run is a suspend function, so it is started in the presenter's coroutine scope from this
        // non-suspending callback.
        presenter.scope.launch {
            ContactSegmentationCoroutine(
                presenter,
                contactResultBeans
            ).run()
        }

    }

    override fun onError(code: Int, desc: String?) {

    }

    companion object {
        private fun extractPhone(contactInfo: V2TIMFriendInfo): String {
            return String(contactInfo.userProfile.customInfo["mobile"]!!)
        }
    }
}
