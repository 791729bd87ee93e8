@file:JvmName("SpaceInputFilterKt")

package com.brirato.dingdong.business

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import com.blankj.utilcode.util.RegexUtils

/**
 * @Description: 过滤头尾空格
 *
 */
internal fun filterHeadTailSpace(editText: EditText) {
    setSpaceFilter(editText)
    setWatch(editText)
}

private fun setSpaceFilter(editText: EditText) {
    val filter = SpaceInputFilter()
    val oldFilters = editText.filters
    // Existing filters are kept, and this one is added last.
    val newFilters = arrayOfNulls<InputFilter>(oldFilters.size + 1)
    System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.size)
    newFilters[oldFilters.size] = filter
    editText.filters = newFilters
}

private fun setWatch(editText: EditText) {
    // safetySet rewrites the text, which fires afterTextChanged again; this flag makes that nested
    // call return at once.
    var isSelf = false

    fun safetySet(text: EditText, message: CharSequence?) {
        isSelf = true
        text.editableText.clear()
        text.editableText.append(message)
        isSelf = false
    }

    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (isSelf) return
            val originString = s?.toString()
            // The filter only sees inserted text, so the whole content is checked here. For
            // example, " ab" becomes "ab" with the cursor at 0; a space typed at the end ("ab ")
            // stays, so words can be separated.
            if (RegexUtils.isMatch("^\\s+.*", originString)) {
                safetySet(editText, s?.trimStart())
                editText.setSelection(0)
            }
        }
    })
}
