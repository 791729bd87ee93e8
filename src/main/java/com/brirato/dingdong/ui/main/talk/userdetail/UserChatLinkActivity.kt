/*
 * Shows a link-only version of the chat history search: it reuses the parent screen but hides its
 * title, option and filter views and searches as soon as the view is set up. Each text change
 * stops the current search, updates the views and searches again. Results pass through
 * onSearchResult, which keeps only type-3 entries whose summary contains a URL before the parent
 * displays them.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import com.brirato.dingdong.im.userdetail.UserChatHistoryActivity
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.databinding.ActivityUserChatHistroyBinding
import com.brirato.dingdong.biz_im.bean.HybridSearchResult

@Deprecated("Deprecated")
class UserChatLinkActivity : UserChatHistoryActivity() {

    override fun initView() {
        super.initView()
        searchResultAdapter!!.isShowTitle = false
        viewBinding.tvSearchContent.visibility = View.GONE
        viewBinding.rvSearchOption.visibility = View.GONE
        viewBinding.tvSender.visibility = View.GONE
        viewBinding.tvDateSpan.visibility = View.GONE

        // Searches right after setup instead of waiting for the first text change.
        searchContent()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater?): ActivityUserChatHistroyBinding {
        return ActivityUserChatHistroyBinding.inflate(layoutInflater!!)
    }

    override fun afterTextChanged(s: Editable) {
        val content = s.toString()

        // Stops the running search before the views change and a new searchContent call starts.
        iHybridSearchPresenter.stopSearch()

        if (TextUtils.isEmpty(content)) {
            // These two views are forced back to GONE by the uiSwitch override below.
            uiSwitch(viewBinding.tvSearchContent, View.VISIBLE)
            uiSwitch(viewBinding.rvSearchOption, View.VISIBLE)
            uiSwitch(viewBinding.ivClose, View.GONE)
            //如果没有文字了，是需要把搜索结果的布局隐藏的
            uiSwitch(viewBinding.rvSearchResult, View.GONE)
        } else {
            uiSwitch(viewBinding.ivClose, View.VISIBLE)
        }
        //内容改变了，就需要立即搜索了
        searchContent()
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult) {
        //存在聊天记录，那么就判断一下，如果有聊天记录是link，才显示
        val chatHistoryData = hybridSearchResult.resultBeans.firstOrNull {
            it.type == 3
        }
        // Example: five type-3 items with two URLs are cut to those two. With none, the whole
        // type-3 group is removed, so no empty group reaches super.
        if (null != chatHistoryData && null != chatHistoryData.chatHistoryData) {

            //只保留聊天内容是超链接的
            val filter = chatHistoryData.chatHistoryData!!.filter {
                Regular.containUrl(it.chatSummary)
            }
            if (filter.isEmpty()) {
                //表示没有数据了,那就要移除
                hybridSearchResult.resultBeans.removeAll {
                    it.type == 3
                }
            } else {
                chatHistoryData.chatHistoryData!!.clear()
                chatHistoryData.chatHistoryData!!.addAll(filter)
            }
        }
        super.onSearchResult(hybridSearchResult)
    }

    override fun uiSwitch(view: View, visibility: Int) {
        super.uiSwitch(view, visibility)
        // Runs after super, so GONE always wins for these two views.
        if (view == viewBinding.tvSearchContent || view == viewBinding.rvSearchOption) {
            //这两个view是完全没用的
            view.visibility = View.GONE
        }
    }

    override fun typeSearch() {
        // Passes the current text and type 3, so this screen searches only that type.
        iHybridSearchPresenter.startSearch(
            viewBinding.etSearchContent.text.toString(),
            3
        )
    }
}
