package app.text

import android.text.InputFilter
import android.text.Spanned

/**
 * Only leading spaces typed at the field's start and trailing spaces of text inserted at its end are dropped;
 * a space typed alone at the end is kept, so inner spaces stay.
 */
class TrimFilter : InputFilter {
    override fun filter(
        source: CharSequence?,//将要输入的字符串
        start: Int,
        end: Int,//start ~ end是将要输入的字符串的截取区域
        dest: Spanned?,
        dstart: Int,
        dend: Int//dstart ~ dend是原始字符串将要被替换的区域（注：如果没有选择替换的内容(不是选择，而是不选择)，则其值一致）
    ): CharSequence? {
        var result = source
        //开头位置去除空格
        if (dstart == 0) {
            result = result?.trimStart()
        }
        //结尾位置去除空格
        if (dend == dest!!.length && !result.isNullOrBlank()) {
            result = result?.trimEnd()
        }
        return result
    }
}
