/*
 * Keeps a per-user search history as one delimited string in MMKV, oldest first, and returns it
 * newest first. Every add or clear fires all callbacks in the shared top-level listeners list, so
 * each bound screen hears about changes made through any presenter instance.
 */
package com.brirato.dingdong.im.search

import com.brirato.dingdong.base.AsynchronousPresenter
import com.brirato.dingdong.biz.UserAccessor
import com.taltatia.library_net.utils.MmkvHelper

class SearchHistoryPresenterImpl : AsynchronousPresenter(), SearchHistoryPresenter {

    /**
     * Recomputed on every access, so history follows whichever user is current when the call runs.
     */
    private val key: String
        get() = "SEARCH_HISTORY_KEY" + UserAccessor.getCurrentUserInfo().businessId

    private var dataListener: (() -> Unit)? = null

    private fun notifyListener() {
        for (listener in listeners) {
            listener()
        }
    }

    override fun add(item: String) {
        // With no stored string the item becomes the whole value. Otherwise it is moved to the
        // end, e.g. "a|b" plus "a" becomes "b|a".
        val mmkvString = MmkvHelper.getInstance().getString(key, null)
        if (mmkvString == null) {
            MmkvHelper.getInstance().putString(key, item)
        } else {
            val listData = mutableListOf<String>()
            listData.addAll(mmkvString.split("V999&&%%##000N"))
            listData.remove(item)
            listData.add(item)
            val joined = listData.joinToString("V999&&%%##000N")
            MmkvHelper.getInstance().putString(key, joined)
        }

        notifyListener()
    }

    override fun bindListener(listener: () -> Unit) {
        listeners.add(listener)
        dataListener = listener
    }

    override fun clear() {
        MmkvHelper.getInstance().putString(key, null)
        notifyListener()
    }

    override fun get(): MutableList<SearchHistoryBean> {
        val mmkvString = MmkvHelper.getInstance().getString(key, null)
        var result: List<SearchHistoryBean>? = null
        if (mmkvString != null) {
            val split = mmkvString.split("V999&&%%##000N")
                .map { each -> SearchHistoryBean(content = each) }
                .reversed()
            result = split
        }
        // A missing value gives an empty mutable list rather than null.
        return result?.toMutableList() ?: mutableListOf()
    }

    override fun onRelease() {
        super.onRelease()
        // Only the callback from the latest bindListener call is removed from the shared list.
        dataListener?.let { listeners.remove(it) }
    }
}
