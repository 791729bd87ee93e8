/*
 * Loads a chat's media messages off the main thread, groups them by month and shows them as a
 * vertical list of groups, or an empty-state layout when there are none. initView sets the title
 * and empty-state text, then calls the RecyclerView extension init. init runs in lifecycleScope
 * and keeps the loading indicator up until one of the two outcomes is shown. The chat id and group
 * flag come from the base class.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.R
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.commonpresenter.IMPresenter
import com.brirato.dingdong.databinding.ActivityUserMediaBinding
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserMediaActivity : UserChatHistoryBaseActivity<ActivityUserMediaBinding>() {

    /**
     * Must be assigned before init's coroutine reaches the fetch, or reading it throws.
     */
    lateinit var imPresenter: IMPresenter

    override fun initView() {
        setTitle(R.string.picture_or_video)

        viewBinding.layoutEmpty.apply {
            ivImg.setImageResource(R.drawable.missing_img_xiaoxi)
            tvEmpty.text = resourceString(R.string.no_message)
        }

        viewBinding.rvMedia.init()
    }

    fun RecyclerView.init() {
        lifecycleScope.launch {
            showLoading()
            with(this@init) {
                layoutManager = LinearLayoutManager(context)
                    .apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
            }

            // The presenter call runs on the IO dispatcher; the views are touched only after the
            // coroutine resumes.
            val v2Messages = withContext(Dispatchers.IO) {
                imPresenter.getAllMediaMessage(Regular.getConversationID(chatInfo.id, isGroup))
            }

            // Group the messages by month, keeping their original order
            val groupBy = v2Messages?.groupBy {
                // The key is the formatted year-month string, so all messages from the same month
                // share one group whatever their day.
                DateTimeUtils.getDate(it.timestamp * 1000, "yyyy年MM月")
            }

            // Each month becomes one group bean holding its messages, converted to MessageInfo and
            // then wrapped as ChatMediaBean.
            val data = groupBy?.map { entry ->
                ChatMediaGroupBean(
                    entry.key,
                    entry.value
                        .let { MessageInfoUtil.TIMMessages2MessageInfos(it, false) }
                        .map { msg -> ChatMediaBean(msg) }
                )
            }

            // A null result from the presenter leaves data null, and an empty list leaves it
            // empty; both show the empty layout.
            if (!data.isNullOrEmpty()) {
                viewBinding.layoutEmpty.root.visibility = View.GONE
                this@init.adapter = ChatMediaGroupAdapter(data.toMutableList())
            } else {
                viewBinding.layoutEmpty.root.visibility = View.VISIBLE
            }
            // Reached on both branches, so loading is hidden whether or not any media was found.
            hideLoading()
        }
    }

}
