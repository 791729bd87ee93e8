/*
 * Searches a single conversation's history by keyword, with optional sender and date-range
 * filters, and offers shortcut entries to media, file, link and mention screens. Typed text
 * reaches `afterTextChanged`. An empty box restores the shortcut UI and stops the presenter; any
 * other text goes through `searchContent`, which pushes the shared `searchConfig` and calls
 * `typeSearch`. The presenter answers through `onSearchResult`, which fills the grouped adapter.
 * The sender picker (via `onActivityResult`) and the date picker mutate `searchConfig`, then
 * refresh the filter labels and re-search only when a keyword is present. Subclasses adjust
 * behaviour through `uiSwitch`, `typeSearch` and the adapter.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.business.Constants
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.databinding.ActivityUserChatHistroyBinding
import com.brirato.dingdong.ui.main.talk.search.HybridSearchMVPView
import com.brirato.dingdong.ui.main.talk.search.HybridSearchResult
import com.brirato.dingdong.ui.main.talk.search.IHybridSearchPresenter
import com.brirato.dingdong.ui.main.talk.search.SearchConfig
import com.brirato.dingdong.ui.main.talk.search.SearchResultAdapter
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.advance
import com.brirato.dingdong.util.dateRangePicker
import com.brirato.dingdong.util.defer
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.Utils
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * These values match the type literals 1 to 4 used in `initSearchOption`, though that code uses
 * the literals directly.
 */
const val SEARCH_OPTION_PICTURE_OR_VIDEO = 1
const val SEARCH_OPTION_FILE = 2
const val SEARCH_OPTION_LINK = 3
const val SEARCH_OPTION_MENTION_ME = 4

/**
 * The base class supplies `chatInfo`, `isGroup` and `toChat`.
 */
open class UserChatHistoryActivity : UserChatHistoryBaseActivity<ActivityUserChatHistroyBinding>(), View.OnClickListener, TextWatcher, HybridSearchMVPView {


    override fun initView() {
        DelayResponseEditTextHelper(viewBinding.etSearchContent)
            .setTextWatcher(this@UserChatHistoryActivity)
        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_xiaoxi)
        viewBinding.layoutEmpty.tvEmpty.text = resourceString(R.string.no_message)
        setTitle(R.string.chat_record)
        uiSwitch(viewBinding.rvSearchResult, View.GONE)
        viewBinding.ivClose.setOnClickListener(this@UserChatHistoryActivity)
        searchResultAdapter = SearchResultAdapter(ArrayList())
        // The guard stops spacing from stacking if `initView` runs more than once on the same
        // view.
        if (viewBinding.rvSearchResult.itemDecorationCount == 0) {
            viewBinding.rvSearchResult.addItemDecoration(
                SpacesItemDecoration(resources.getDimension(R.dimen.dp_8))
            )
        }
        searchResultAdapter?.showLocalSearchUI = true
        searchResultAdapter?.setListener(object : SearchResultAdapter.Listener {
            override fun onGroupClickListener(
                outIndex: Int,
                innerIndex: Int,
                resultBean: HybridSearchResult.ResultBean
            ) {
                // Rapid repeated taps are dropped so the chat isn't opened twice.
                if (FastClickUtil.isFastClick()) return
                // `innerIndex` indexes inside the tapped group: type 3 groups read
                // `chatHistoryData` and type 4 groups read `fileData`. Other types do nothing.
                when (resultBean.type) {
                    3 -> {
                        val bean =
                            resultBean.chatHistoryData[innerIndex] as HybridSearchResult.ChatHistoryBean
                        toChat(bean.v2TIMMessage, iHybridSearchPresenter.searchKey)
                    }
                    4 -> {
                        val bean =
                            resultBean.fileData[innerIndex] as HybridSearchResult.ChatHistoryBean
                        toChat(bean.v2TIMMessage, iHybridSearchPresenter.searchKey)
                    }
                }
            }

            override fun onLocalSearchClick(position: Int) {
                startActivity("/main/LOCAL_SEARCH")
            }
        })
        viewBinding.rvSearchResult.layoutManager = SearchResultAdapter.getRecommendLayoutManager(this)
        viewBinding.rvSearchResult.adapter = searchResultAdapter

        // The sender filter only applies to groups. It is hidden in one-to-one chats, though its
        // click listener is still set.
        if (!isGroup) viewBinding.tvSender.visibility = View.GONE
        // The current sender list is sent so the picker can preselect it. The chosen members come
        // back in `onActivityResult` under `requestMember`.
        viewBinding.tvSender.setOnClickListener {
            startActivityParams("/main/groupMemberSelect2")
                .withSerializable("echoMember", searchConfig.senderList as? Serializable)
                .withSerializable("GroupId", chatInfo as Serializable)
                .navigation(this, requestMember)
        }
        viewBinding.tvDateSpan.setOnClickListener {
            lifecycleScope.launch {
                // The keyboard is hidden first so the picker isn't covered. The clear action maps
                // to `resetTime`, and the confirm action converts the chosen dates.
                hideKeyboard()
                dateRangePicker(
                    this@UserChatHistoryActivity,
                    ::resetTime,
                    { s, e ->
                        // the search config keeps times in seconds
                        val s1mill = TimeUtils.date2Millis(advance(s)) / 1000L
                        // `advance` and `defer` are applied to the start and end dates before
                        // conversion. For example, 1700000000123 ms divided by 1000 stores
                        // 1700000000.
                        val e1mill = TimeUtils.date2Millis(defer(e)) / 1000L
                        searchConfig.startTime = s1mill
                        searchConfig.endTime = e1mill
                        // Without a keyword nothing is searched, but the label below is still
                        // refreshed so the chosen range shows.
                        if (!CommonUtils.getText(viewBinding.etSearchContent).isNullOrEmpty()) {
                            searchContent()
                        }
                        setFilterString()
                    },
                    resourceString(R.string.clear),
                    resourceString(R.string.complete)
                )
            }
        }
        initSearchOption()
    }

    /**
     * A request code that `onActivityResult` matches to identify the member picker's reply.
     */
    private val requestMember = 193
    open lateinit var iHybridSearchPresenter: IHybridSearchPresenter
    /**
     * Nullable, but `onSearchResult` dereferences it with `!!`, so it must be created in
     * `initView` before any result arrives.
     */
    protected open var searchResultAdapter: SearchResultAdapter? = null
    /**
     * A single shared filter object: the date picker, `resetTime` and the sender picker write to
     * it, and `searchContent` hands it to the presenter each time.
     */
    private val searchConfig by lazy {
        SearchConfig().apply {
            conversationId = Regular.getConversationID(chatInfo.id, isGroup)
        }
    }

    /**
     * Unlike the date confirm path, clearing the range always re-searches, even with an empty
     * keyword.
     */
    private fun resetTime() {
        searchConfig.let {
            it.startTime = null
            it.endTime = null
        }
        setFilterString()
        searchContent()
    }

    private fun initSearchOption() {
        viewBinding.rvSearchOption.layoutParams =
            viewBinding.rvSearchOption.layoutParams.apply {
                // Groups get four options and 80% of the screen width; others get three and 70%.
                // On a 1080 px screen that is 864 px or 756 px.
                width = (ScreenUtils.getAppScreenWidth() * if (isGroup) 0.8F else 0.7F).toInt()
            }
        val list = arrayListOf<IconAndName>().apply {
            add(
                IconAndName(
                    resourceString(R.string.picture_or_video),
                    R.drawable.card_icon_tupian,
                    1
                )
            )
            add(IconAndName(resourceString(R.string.file), R.drawable.card_icon_wenjian, 2))
            add(IconAndName(resourceString(R.string.link), R.drawable.card_icon_lianjie, 3))
            if (isGroup)
                add(
                    IconAndName(
                        resourceString(R.string.mention_me),
                        R.drawable.card_icon_at,
                        4
                    )
                )
        }
        // Span count equals the option count, so all options sit in one row.
        viewBinding.rvSearchOption.layoutManager = GridLayoutManager(viewBinding.rvSearchOption.context, list.size)
        val adapter = SearchOptionAdapter(list)
        // The first three types pass the chat bean and group flag to their screens, while type 4
        // passes only the chat id.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].type) {
                1 -> startActivityParams("/main/USER_MEDIA")
                    .withSerializable("CHAT_BEAN_ID", chatInfo as Serializable)
                    .withBoolean("IS_FROM_GROUP", isGroup)
                    .navigation()
                2 ->
                    startActivityParams("/main/USER_CHAT_FILE")
                        .withSerializable("CHAT_BEAN_ID", chatInfo as Serializable)
                        .withBoolean("IS_FROM_GROUP", isGroup)
                        .navigation()
                3 ->
                    startActivityParams("/main/USER_CHAT_LINK")
                        .withSerializable("CHAT_BEAN_ID", chatInfo as Serializable)
                        .withBoolean("IS_FROM_GROUP", isGroup)
                        .navigation()
                4 ->
                    startActivityParams("/main/HISTORY_SEARCH_MENTION_ME")
                        .withString("ID", chatInfo.id)
                        .navigation()
            }
        }
        viewBinding.rvSearchOption.adapter = adapter
    }

    /**
     * A hook for subclasses: the shown subclass overrides it to keep some views hidden, so every
     * visibility change in this class goes through it.
     */
    open fun uiSwitch(view: View, visibility: Int) {
        view.visibility = visibility
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) return
        // Clearing the text triggers `afterTextChanged` with empty input, which resets the UI and
        // stops the search.
        if (v === viewBinding.ivClose) {
            viewBinding.etSearchContent.setText("")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // An empty keyword stops the presenter instead of searching, so filter-only changes don't
        // show results until text is typed.
        if (TextUtils.isEmpty(s.toString())) {
            switchRestUI(true)
            uiSwitch(viewBinding.ivClose, View.GONE)
            uiSwitch(viewBinding.layoutEmpty.root, View.GONE)
            uiSwitch(viewBinding.rvSearchResult, View.GONE)
            iHybridSearchPresenter.stopSearch()
        } else {
            uiSwitch(viewBinding.ivClose, View.VISIBLE)
            searchContent()
        }
    }

    /**
     * The config is pushed before every search so that sender and date changes made since the last
     * search take effect.
     */
    protected fun searchContent() {
        switchRestUI(false)
        iHybridSearchPresenter.setSearchConfig(searchConfig)
        typeSearch()
    }

    /**
     * Searches the typed keyword across types 3 and 4; subclasses override this to narrow the
     * types.
     */
    open fun typeSearch() {
        iHybridSearchPresenter.startSearch(
            viewBinding.etSearchContent.text.toString(),
            3,
            4
        )
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult) {
        if (Utils.CollectionUtil.isEmpty(hybridSearchResult.resultBeans)) {
            uiSwitch(viewBinding.layoutEmpty.root, View.VISIBLE)
            uiSwitch(viewBinding.rvSearchResult, View.GONE)
            viewBinding.vSpace.gone()
        } else {
            viewBinding.vSpace.visible()
            uiSwitch(viewBinding.layoutEmpty.root, View.GONE)
            uiSwitch(viewBinding.rvSearchResult, View.VISIBLE)
        }
        // The list is set even when empty, so old results are cleared.
        searchResultAdapter!!.setList(hybridSearchResult.resultBeans)
    }


    /**
     * `vSpace` is toggled opposite to the other three views: it is visible exactly when the search
     * UI replaces the shortcut UI.
     */
    private fun switchRestUI(show: Boolean) {
        listOf<View>(
            viewBinding.rvSearchOption,
            viewBinding.tvSearchContent,
            viewBinding.tvToast
        ).forEach { view -> if (show) view.visible() else view.gone() }
        listOf(viewBinding.vSpace).forEach { view ->
            if (!show) view.visible() else view.gone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == requestMember) {
            // If the extra is missing or not a list, `members` is null and `senderList` becomes
            // null, which removes the sender filter and leaves the label without a count.
            val members =
                data?.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT) as? List<GroupMemberInfo>
            searchConfig.senderList = members?.map { it.account }
            if (!CommonUtils.getText(viewBinding.etSearchContent).isNullOrEmpty()) {
                searchContent()
            }
            setFilterString()
        }
    }

    /**
     * Rebuilds both filter labels from `searchConfig`. Three senders append "(3)" to the sender
     * label; zero or null appends nothing.
     */
    private fun setFilterString() {
        val sender =
            searchConfig.senderList?.size ?: 0
        val senderNumber = if (sender > 0) "($sender)" else ""
        viewBinding.tvSender.text = resourceString(R.string.sender) + senderNumber
        // The range shows only when both times are positive; otherwise the default date label is
        // restored.
        if ((searchConfig.startTime ?: 0L) > 0 && (searchConfig.endTime ?: 0L) > 0) {
            val span =
                if (sameY(searchConfig.startTime ?: 0L, searchConfig.endTime ?: 0L))
                    "MM月dd日" else "yyyy年MM月dd日"

            // Stored seconds are multiplied by 1000 to get the milliseconds `millis2String`
            // expects. A range within one year omits the year.
            viewBinding.tvDateSpan.text = TimeUtils.millis2String(searchConfig.startTime!! * 1000L, span) +
                    "-" + TimeUtils.millis2String(searchConfig.endTime!! * 1000L, span)
        } else {
            viewBinding.tvDateSpan.text = resourceString(R.string.send_date)
        }
    }

    /**
     * Compares the formatted four-digit years of two second-based times.
     */
    private fun sameY(startTime: Long, endTime: Long): Boolean =
        TimeUtils.millis2String(startTime * 1000L, "yyyy") ==
                TimeUtils.millis2String(endTime * 1000L, "yyyy")

}
