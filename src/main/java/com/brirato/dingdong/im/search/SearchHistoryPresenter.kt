/*
 * Contract for storing, listing and clearing search history, with a callback for changes.
 */
package com.brirato.dingdong.im.search

interface SearchHistoryPresenter {
    fun add(item: String)

    fun get(): MutableList<SearchHistoryBean>

    fun clear()

    fun bindListener(listener: () -> Unit)
}
