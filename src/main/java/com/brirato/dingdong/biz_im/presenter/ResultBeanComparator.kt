/*
 * Orders result beans by ascending numeric type, using subtraction, so lower type codes come
 * first.
 */
package com.brirato.dingdong.biz_im.presenter

import com.brirato.dingdong.biz_im.bean.HybridSearchResult

class ResultBeanComparator : Comparator<HybridSearchResult.ResultBean> {
    override fun compare(v1: HybridSearchResult.ResultBean, v2: HybridSearchResult.ResultBean): Int {
        return v1.type - v2.type
    }
}
