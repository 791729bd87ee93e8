/*
 * Shows a conversation's image and video messages grouped by month. initView sets up the
 * empty-state view and hands the list to init. init loads the messages off the main thread, groups
 * them and binds them to an adapter, with a loading indicator shown until that finishes.
 */
package com.brirato.dingdong.im.userdetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityUserMediaBinding
import com.brirato.dingdong.im.presenter.IMPresenter
import com.brirato.dingdong.util.px2Dip
import com.brirato.dingdong.widget.FloatingHeadItemDecoration
import com.taltatia.library_base.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用户聊天记录中的图片、视频，按月份分组展示
 */
@Route(path = "/talk/USER_MEDIA")
class UserMediaActivity : UserChatHistoryBaseActivity<ActivityUserMediaBinding>() {

	/**
	 * Must be assigned before initView runs, or reading it inside init throws.
	 */
	lateinit var imPresenter: IMPresenter

	override fun initView() {
		setTitle(R.string.picture_or_video)
		viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.default_search_img_picter)
		viewBinding.layoutEmpty.tvEmpty.text = "没有找到相关内容"
		val rvMedia = viewBinding.rvMedia
		init(rvMedia)
	}

	fun init(rv: RecyclerView) {
		lifecycleScope.launch {
			showLoading()
			rv.layoutManager = LinearLayoutManager(rv.context).apply {
				orientation = RecyclerView.VERTICAL
			}
			// The conversation ID comes from chatInfo.id and isGroup, and the query runs on the IO
			// dispatcher; the coroutine then resumes on the main thread for the view updates
			// below.
			val tmpData = withContext(Dispatchers.IO) {
				val conversationID = Regular.getConversationID(chatInfo.id, isGroup)
				imPresenter.getAllMediaMessage(conversationID)
			}
			// The timestamp is multiplied by 1000 before formatting into a year-month label, and
			// groupBy keeps the order in which each label first appears.
			val groups = tmpData?.groupBy { timMessage ->
				DateTimeUtils.getDate(timMessage.timestamp * 1000, "yyyy年MM月")
			}?.map { (key, value) ->
				ChatMediaGroupBean(key, MessageInfoUtil.TIMMessages2MessageInfos(value, false).map {
					ChatMediaBean(it)
				}.toMutableList())
			}?.toMutableList()
			// A null result and an empty list both end up showing the empty view.
			if (!groups.isNullOrEmpty()) {
				viewBinding.layoutEmpty.root.visibility = View.GONE
				rv.adapter = ChatMediaGroupAdapter(groups.toMutableList())
			} else {
				viewBinding.layoutEmpty.root.visibility = View.VISIBLE
			}
			// The check keeps repeated init calls from stacking header decorations.
			if (rv.itemDecorationCount == 0) {
				rv.addItemDecoration(object : FloatingHeadItemDecoration() {
					override fun getTitle(position: Int): String {
						// The position indexes groups directly; if groups is null, the header
						// title is empty.
						return groups?.get(position)?.dateTime ?: ""
					}

					override fun isNeedTitle(position: Int): Boolean {
						return true
					}
				}.apply {
					setTitleMarginLeft(rv.resources.getDimension(R.dimen.dp_16).px2Dip())
				})
			}
			hideLoading()
		}
	}
}
