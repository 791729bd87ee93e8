package com.brirato.dingdong.business

import android.text.InputFilter
import android.text.Spanned

/**
 * @Description: 过滤输入内容前后空格
 *
 */
internal class SpaceInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Leading spaces are dropped only when inserting at the start, and trailing ones only when
        // inserting at the end; a space typed alone at the end is kept, so inner spaces stay.
        val text = if (dstart == 0) source?.trimStart() else source
        return if (dend == dest!!.length && !text.isNullOrBlank()) text.trimEnd() else text
    }
}
