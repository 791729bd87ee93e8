/*
 * Result of filtering contacts: a list of targets, a Boolean flag, and targets paired with Int
 * values.
 */
package com.brirato.dingdong.biz_im.presenter

data class FilterResult(
    val filterData: List<ContactTarget>,
    val isFilter: Boolean,
    val filterReason: List<Pair<ContactTarget, Int>>,
)
