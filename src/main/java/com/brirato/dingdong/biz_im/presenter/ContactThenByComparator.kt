/*
 * Applies the wrapped comparator first and, only on a tie, orders by a key taken from the name's
 * first character: the character itself for Latin letters and digits, otherwise its pinyin.
 */
package com.brirato.dingdong.biz_im.presenter

import com.github.promeg.pinyinhelper.Pinyin
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.util.isLatinLetter

/**
 * 拼音排序
 */
class ContactThenByComparator(private val comparator: Comparator<HybridSearchResult.ContactResultBean>) : Comparator<HybridSearchResult.ContactResultBean> {

    override fun compare(o1: HybridSearchResult.ContactResultBean, o2: HybridSearchResult.ContactResultBean): Int {
        val result = comparator.compare(o1, o2)
        if (result == 0) {
            return compareValues(sortKey(o1.name), sortKey(o2.name))
        }
        return result
    }

    private fun sortKey(name: String): Comparable<*> {
        // The key is Int 0, a Char or a String depending on the branch, and compareValues can only
        // compare keys of the same type.
        val c = name.firstOrNull() ?: return 0
        return when {
            c.isLatinLetter() || c.isDigit() -> c
            else -> Pinyin.toPinyin(c)
        }
    }
}
