package com.brirato.dingdong.biz_im.presenter

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_net.utils.LogUtils

class GroupSearchCallback constructor(
    private val keyword: String,
    private val resultBean: HybridSearchResult.ResultBean,
    private val presenter: HybridSearchPresenter3<*>
) : V2TIMValueCallback<List<V2TIMGroupInfo>> {

    // The result of the search that started this call; a newer search replaces presenter.result.
    private val searchResult = presenter.result

    /**
     * On failure only a log is written; resultBean is not added and resultChanged is not called.
     */
    override fun onError(code: Int, desc: String) {
        LogUtils.d("搜索群失败$code$desc")
    }

    /**
     * resultBean is added even when data is null, leaving groupData as it was; presenter.result
     * must already be set.
     */
    override fun onSuccess(data: List<V2TIMGroupInfo>?) {
        // Results of an earlier search are ignored once a newer search has started.
        if (presenter.result !== searchResult) return
        if (data != null) {
            for (item in data) {
                resultBean.groupData.add(HybridSearchResult.GroupSearchBean().apply {
                    headUrl = item.faceUrl
                    name = item.groupName
                    // Highlights the whole keyword, unlike contacts, which highlight single
                    // characters.
                    highLightKey = listOf(keyword)
                    groupId = item.groupID
                    chatSummary = item.introduction
                    highLightKey =  listOf( keyword)
                })
            }
        }
        presenter.result!!.resultBeans.add(resultBean)
        presenter.resultChanged()
    }

}
