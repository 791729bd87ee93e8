/*
 * Adjusts EditText input in two ways. One path upper-cases text and turns full-width brackets into
 * ASCII ones; the other strips leading whitespace. Filters act on each insertion before it lands,
 * while the watcher rewrites the whole text after a change. filterHeadTailSpace appends TrimFilter
 * and then attaches the watcher.
 */
@file:JvmName("SpaceInputFilterKt")

package com.brirato.dingdong.biz

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import app.text.TrimFilter
import com.blankj.utilcode.util.RegexUtils

private fun normalizeBrackets(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
): CharSequence {
    // Converts only source[start, end) and keeps its spans, so every call replaces the inserted text.
    val result = SpannableStringBuilder(source, start, end)
    // Each replacement swaps one char for one, so indices stay valid during the scan. For example,
    // "A（1）" becomes "A(1)".
    for (i in 0 until result.length) {
        when (result[i]) {
            '（' -> result.replace(i, i + 1, "(") // 全角左括号转半角
            '）' -> result.replace(i, i + 1, ")") // 全角右括号转半角
        }
    }
    return result
}

/**
 * 将输入框内字符自动转为大写，并对括号进行校正
 */
fun autoUpperCase(editText: EditText) {
    // Assigning a new array drops any filters set earlier. AllCaps runs first, and the bracket
    // filter sees its output.
    editText.filters = arrayOf(
        InputFilter.AllCaps(),
        InputFilter { source, start, end, dest, dstart, dend ->
            normalizeBrackets(source, start, end, dest, dstart, dend)
        }
    )
}

@JvmName("autoUpperCaseOf") fun EditText.autoUpperCase(): Unit = autoUpperCase(this)

private fun EditText.addInputFilter() {
    val inputFilter = TrimFilter()
    filters = filters.let {
        // The array grows by one, so existing filters keep their order and TrimFilter runs last.
        val result = arrayOfNulls<InputFilter>(filters.size + 1)
        System.arraycopy(it, 0, result, 0, it.size)
        result[it.size] = inputFilter
        result
    }
}

private fun EditText.addTrimSpaceWatcher() {
    // replaceText's clear and append fire afterTextChanged again. This flag makes those nested
    // calls return at once.
    var isSettingText = false

    fun replaceText(text: CharSequence?) {
        isSettingText = true
        editableText.clear()
        editableText.append(text)
        isSettingText = false
    }

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (isSettingText) return

            // A space typed at the end stays (TrimFilter keeps it), so words can be separated;
            // after trimming leading space the cursor goes to the start.
            if (RegexUtils.isMatch("^\\s+.*", s?.toString())) {
                // For example, "  ab" becomes "ab". Text without leading whitespace is left
                // untouched.
                val trimmed = s?.trimStart()
                replaceText(trimmed)
                setSelection(0)
            }
        }
    })
}

/**
 * 过滤输入框首尾空格
 */
fun filterHeadTailSpace(editText: EditText) {
    editText.addInputFilter()
    editText.addTrimSpaceWatcher()
}
