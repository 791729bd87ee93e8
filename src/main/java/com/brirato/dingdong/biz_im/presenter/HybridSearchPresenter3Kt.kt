/*
 * Matches a keyword against the two text fields of each item and marks the matched characters.
 * segmentationSearch decides which items match with an ordered-character pattern. It then calls
 * highlightKeyword on the matching field and stores the yellow-highlighted copy and the matched
 * pieces on the item.
 */
package com.brirato.dingdong.biz_im.presenter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan

fun String.highlightKeyword(chars: CharArray): Pair<SpannableString, List<String>> {
    val originalString = this
    val highlightedString = SpannableString(originalString)
    val highlightedList = mutableListOf<String>()

    for (char in chars) {
        // Each keyword character is searched separately and case-insensitively, so every
        // occurrence is marked, not only those forming the ordered match. For "banana" and chars
        // ['a'], it sets three spans and returns ["a", "a", "a"].
        val regex = Regex(Regex.escape(char.toString()), RegexOption.IGNORE_CASE)
        val matchResults = regex.findAll(originalString)
        matchResults.forEach { matchResult ->
            val spanStart = matchResult.range.first
            val spanEnd = matchResult.range.last + 1
            highlightedString.setSpan(
                BackgroundColorSpan(Color.YELLOW), // 设置黄色背景色
                spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            highlightedList.add(matchResult.value)
        }
    }

    return highlightedString to highlightedList
}

fun segmentationSearch(keyword: String, data: List<SplitWordItem>): List<SplitWordItem> {
    val keyChars = keyword.toCharArray()
    // 关键字各字符按顺序出现，中间允许任意字符
    val pattern = keyChars.joinToString(separator = "") { Regex.escape(it.toString()) + ".*"}
    val re = Regex(pattern, RegexOption.IGNORE_CASE)
    val filteredList = mutableListOf<SplitWordItem>()
    for (item in data) {
        // Only items whose prerequisite equals the first item's prerequisite are considered.
        if (item.prerequisite == data.firstOrNull()?.prerequisite) {
            var result = false
            // 匹配主要标题
            if (item.key1 != null) {
                if (re.find(item.key1!!) != null) {
                    result = true
                    val highlight = item.key1!!.highlightKeyword(keyChars)
                    item.colorText = highlight.first
                    item.matchArray = highlight.second
                }

            }
            // 匹配次要标题
            if (item.key2 != null) {
                // When both fields match, key2's highlight overwrites key1's on the item.
                if (re.find(item.key2!!) != null) {
                    result = true
                    val highlight = item.key2!!.highlightKeyword(keyChars)
                    item.colorText = highlight.first
                    item.matchArray = highlight.second
                }
            }
            // 添加到过滤后的列表中
            if (result) {
                filteredList.add(item)
            }
        }
    }
    return filteredList
}
