/*
 * Shows one conversation's search results limited to a single result type, reusing the
 * chat-history screen but hiding its option grid, hint text, sender filter, date filter and result
 * titles. It starts a search as soon as the view is built, so results show before anything is
 * typed. Its `uiSwitch` override keeps the hint and option grid hidden even when the parent or
 * `afterTextChanged` asks for them. Its `typeSearch` override narrows every search the parent
 * starts to type 4 only.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import com.brirato.dingdong.ui.main.talk.userdetail.UserChatHistoryActivity
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.brirato.dingdong.databinding.ActivityUserChatHistroyBinding

@Deprecated("Deprecated")
class UserChatFileActivity : UserChatHistoryActivity() {
    override fun initView() {
        super.initView()
        // The adapter must already exist here, so `super.initView()` has to run first; the `!!`
        // fails otherwise.
        searchResultAdapter!!.setShowTitle(false)
        viewBinding.tvSearchContent.visibility = View.GONE
        viewBinding.rvSearchOption.visibility = View.GONE
        viewBinding.tvSender.visibility = View.GONE
        viewBinding.tvDateSpan.visibility = View.GONE
        searchContent()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater?): ActivityUserChatHistroyBinding {
        return ActivityUserChatHistroyBinding.inflate(layoutInflater!!)
    }

    /**
     * Unlike the parent, an empty keyword still ends in a search (after `stopSearch`), so clearing
     * the box reloads the unfiltered type 4 list instead of blanking it.
     */
    override fun afterTextChanged(s: Editable) {
        val keyword = s.toString()
        iHybridSearchPresenter.stopSearch()
        if (TextUtils.isEmpty(keyword)) {
            // A visibility of 0 equals `View.VISIBLE`, but the `uiSwitch` override below turns
            // these two views back to `GONE`.
            uiSwitch(viewBinding.tvSearchContent, 0)
            uiSwitch(viewBinding.rvSearchOption, 0)
            uiSwitch(viewBinding.ivClose, View.GONE)
            uiSwitch(viewBinding.rvSearchResult, View.GONE)
        } else {
            uiSwitch(viewBinding.ivClose, 0)
        }
        searchContent()
    }

    // The search content hint and the option list stay hidden on this screen
    override fun uiSwitch(view: View, visibility: Int) {
        super.uiSwitch(view, visibility)
        if (view == viewBinding.tvSearchContent || view == viewBinding.rvSearchOption) view.visibility = View.GONE
    }

    override fun typeSearch() {
        iHybridSearchPresenter.startSearch(viewBinding.etSearchContent.text.toString(), 4)
    }
}
