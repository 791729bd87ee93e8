/*
 * Predicate for the shared collection helper that is true only for search results whose type is
 * TYPE_CONTACT, ignoring every other field.
 */
package com.brirato.dingdong.biz_im.presenter

import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_base.utils.Utils

class ContactResultTypeFilter : Utils.CollectionUtil.ContainFunc<HybridSearchResult.ResultBean> {
    override fun onItem(resultBean: HybridSearchResult.ResultBean): Boolean {
        return resultBean.type == HybridSearchResult.TYPE_CONTACT
    }
}
