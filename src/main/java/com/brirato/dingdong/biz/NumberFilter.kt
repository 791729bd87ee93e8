/*
 * Input filter that keeps only the digits from each inserted range and drops every other
 * character, so pasted "a1b2" becomes "12".
 */
package com.brirato.dingdong.biz

import android.text.InputFilter
import android.text.Spanned

class NumberFilter: InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val builder = StringBuilder(end - start)
        // 只接受数字输入
        for (i in start until end) {
            val c = source!![i]
            if (Character.isDigit(c)) {
                builder.append(c)
            }
        }
        return builder.toString()
    }
}
