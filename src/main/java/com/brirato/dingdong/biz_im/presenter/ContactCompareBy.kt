/*
 * Sorts contact results into coarse groups by the first character of the name: empty names first,
 * then Latin letters, then digits, then everything else.
 */
package com.brirato.dingdong.biz_im.presenter

import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.util.isLatinLetter

class ContactCompareBy : Comparator<HybridSearchResult.ContactResultBean> {
    override fun compare(o1: HybridSearchResult.ContactResultBean, o2: HybridSearchResult.ContactResultBean): Int {
        return compareValues(groupOf(o1.name), groupOf(o2.name))
    }

    private fun groupOf(name: String): Int {
        // Names in the same group compare equal, so the order inside a group is left to a later
        // tie-breaker.
        val c = name.firstOrNull() ?: return 0
        return when {
            c.isLatinLetter() -> 1
            c.isDigit() -> 2
            else -> 3
        }
    }
}
