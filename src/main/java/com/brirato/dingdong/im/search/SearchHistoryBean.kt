/*
 * Holds the text of one search history entry.
 */
package com.brirato.dingdong.im.search

data class SearchHistoryBean(val content: String)
