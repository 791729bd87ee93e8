/*
 * Searches the history of one conversation by keyword, with optional sender and date filters.
 * Edits in the search box, the sender picker, the date picker and the reset button all go through
 * doSearch. doSearch either returns to the idle layout with the option grid or passes the shared
 * searchConfig to the presenter and starts a search; results come back through onSearchResult and
 * fill SearchResultAdapter. searchConfig is built lazily from the inherited chatInfo and isGroup.
 * iHybridSearchPresenter is lateinit and assigned in initView, so every search path depends on
 * initView having run first.
 */
package com.brirato.dingdong.im.userdetail

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.biz_im.bean.SearchConfig
import com.brirato.dingdong.biz_im.presenter.HybridSearchMVPView
import com.brirato.dingdong.biz_im.presenter.HybridSearchPresenter3
import com.brirato.dingdong.biz_im.presenter.IHybridSearchPresenter
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityUserChatHistroyBinding
import com.brirato.dingdong.im.search.SearchResultAdapter
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.advance
import com.brirato.dingdong.util.dateRangePicker
import com.brirato.dingdong.util.defer
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.KeyBoardUtil
import com.taltatia.library_base.utils.Utils
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Registered under this route so other screens open it through ARouter. The activity is also the
 * TextWatcher for the search box and the view the presenter reports to.
 */
@Route(path = "/talk/USER_CHAT_HISTORY")
open class UserChatHistoryActivity : UserChatHistoryBaseActivity<ActivityUserChatHistroyBinding>(), View.OnClickListener, HybridSearchMVPView, TextWatcher {

    /**
     * Created in initView; onSearchResult dereferences it with !!, relying on that.
     */
    open var searchResultAdapter: SearchResultAdapter? = null
    /**
     * Assigned in initView; typeSearch is open, so a subclass can change which result types are
     * asked for.
     */
    open lateinit var iHybridSearchPresenter: IHybridSearchPresenter

    // 请求code
    private val senderSelectRequestCode = 193

    // 筛选条件
    private val searchConfig by lazy {
        // Built on first access, then changed in place by the sender and date pickers and handed
        // to the presenter on every refresh.
        SearchConfig().apply {
            this.conversationId = Regular.getConversationID(chatInfo.id, isGroup)
        }
    }

    //点击搜索或clear的时候调用 || 恢复初始状态
    private fun doSearch(str: String? = viewBinding.etSearchContent.text.toString()) {
        // Example: the text is empty but one sender is chosen, so the else branch runs, the close
        // icon stays hidden and the search runs on the filter alone.
        if (str.isNullOrEmpty() && isConfigEmpty(searchConfig)) {
            setOptionViewsVisible(true)
            viewBinding.ivClose.uiSwitch(View.GONE)
            //缺省页
            viewBinding.layoutEmpty.root.uiSwitch(View.GONE)
            //搜索结果列表
            viewBinding.rvSearchResult.uiSwitch(View.GONE)
            iHybridSearchPresenter.stopSearch()
        } else {
            viewBinding.ivClose.uiSwitch(if (str.isNullOrEmpty()) View.GONE else View.VISIBLE)
            refreshSearch()
        }
    }

    //判读发布时间和发言人条件是否为空
    private fun isConfigEmpty(searchConfig: SearchConfig): Boolean {
        // A zero time counts as empty here, while updateResetVisibility checks only for null.
        return ((searchConfig.startTime == null || searchConfig.startTime == 0L)
                && (searchConfig.endTime == null
                || searchConfig.endTime == 0L)
                && searchConfig.senderList.isNullOrEmpty())
    }


    /**
     * Every finished edit, including the clearing done by ivClose, re-runs doSearch with the new
     * text.
     */
    override fun afterTextChanged(s: Editable) {
        doSearch(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun initSearchOptions() {
        viewBinding.rvSearchOption.let {

            // The grid takes 80% of the app screen width for groups (four options) and 70%
            // otherwise (three options); on a 1080 px screen a group gets 864 px.
            it.layoutParams = it.layoutParams.also { layoutParams ->
                layoutParams.width =
                    (ScreenUtils.getAppScreenWidth() * if (isGroup) 0.8f else 0.7f).toInt()
            }

            // The type codes 1 to 4 are what onOptionItemClick switches on; the order of the adds
            // sets the position of each item in the grid.
            val optionList = ArrayList<IconAndName>()
            optionList.add(
                IconAndName(
                    resourceString(R.string.picture_or_video),
                    R.drawable.card_icon_tupian,
                    1
                )
            )
            optionList.add(
                IconAndName(
                    resourceString(R.string.file),
                    R.drawable.card_icon_wenjian,
                    2
                )
            )
            optionList.add(
                IconAndName(
                    resourceString(R.string.link),
                    R.drawable.card_icon_lianjie,
                    3
                )
            )
            if (isGroup) {
                optionList.add(
                    IconAndName(
                        resourceString(R.string.mention_me),
                        R.drawable.card_icon_at,
                        4
                    )
                )
            }

            // The span count equals the option count, so all options sit in one row.
            it.layoutManager =
                GridLayoutManager(it.context, optionList.size)
            val adapter = SearchOptionAdapter(optionList)

            adapter.setOnItemClickListener { adapter, view, position ->
                onOptionItemClick(position, adapter, view)
            }
            it.adapter = adapter
        }
    }

    private fun onOptionItemClick(
        position: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View
    ) {
        // The action is chosen by the item's type, not its position, so the grid order does not
        // matter.
        val iconAndName = (adapter.data[position] as IconAndName)
        when (iconAndName.type) {
            1 -> {
                // Types 1 to 3 pass the whole chatInfo and the group flag; type 4 passes only the
                // conversation id.
                startActivityParams("/talk/USER_MEDIA")
                    .withSerializable(
                        "CHAT_BEAN_ID",
                        this.chatInfo
                    )
                    .withBoolean("IS_FROM_GROUP", this.isGroup)
                    .navigation()
            }

            2 -> {
                startActivityParams("/talk/USER_CHAT_FILE")
                    .withSerializable(
                        "CHAT_BEAN_ID",
                        this.chatInfo
                    )
                    .withBoolean("IS_FROM_GROUP", this.isGroup)
                    .navigation()
            }

            3 -> {
                startActivityParams("/talk/USER_CHAT_LINK")
                    .withSerializable(
                        "CHAT_BEAN_ID",
                        this.chatInfo
                    )
                    .withBoolean("IS_FROM_GROUP", this.isGroup)
                    .navigation()
            }

            4 -> {
                startActivityParams("/talk/HISTORY_SEARCH_MENTION_ME")
                    .withString("ID", this.chatInfo.id)
                    .navigation()
            }

        }

    }

    override fun initView() {
        // The presenter gets its own CompositeDisposable and is attached before any search, so
        // results reach onSearchResult.
        val presenter = HybridSearchPresenter3<HybridSearchMVPView>(CompositeDisposable())
        presenter.onAttach(this)
        iHybridSearchPresenter = presenter
        // The helper is given this activity as its watcher, so afterTextChanged drives doSearch.
        DelayResponseEditTextHelper(viewBinding.etSearchContent)
            .setTextWatcher(this)
        //缺省页
        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_xiaoxi)
        viewBinding.layoutEmpty.tvEmpty.text = resourceString(R.string.no_message)
        viewBinding.tvCancel.setOnClickListener {
            // Rapid repeated taps are ignored.
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            onBackPressed()
        }
        //初始化
        viewBinding.rvSearchResult.uiSwitch(View.GONE)
        viewBinding.ivClose.setOnClickListener(this)
        searchResultAdapter = SearchResultAdapter(arrayListOf())
        // This keeps the spacing decoration from being added twice if initView runs again on the
        // same RecyclerView.
        if (viewBinding.rvSearchResult.itemDecorationCount == 0) {
            viewBinding.rvSearchResult.addItemDecoration(
                SpacesItemDecoration(
                    resources.getDimension(
                        R.dimen.dp_8
                    )
                )
            )
        }
        searchResultAdapter?.setShowLocalSearchUI(true)
        searchResultAdapter?.setListener(object : SearchResultAdapter.Listener {
            override fun onGroupClickListener(
                outIndex: Int,
                innerIndex: Int,
                resultBean: HybridSearchResult.ResultBean
            ) {
                if (FastClickUtil.isFastClick()) {
                    return
                }
                // Type 3 items hold their entries in chatHistoryData and type 4 items in fileData;
                // innerIndex indexes that list, and the message goes to toChat with the current
                // search key.
                val type = resultBean.type
                if (type == 3) {
                    toChat(
                        (resultBean.chatHistoryData[innerIndex] as HybridSearchResult.ChatHistoryBean).v2TIMMessage,
                        iHybridSearchPresenter.searchKey
                    )
                } else if (type == 4) {
                    toChat(
                        (resultBean.fileData[innerIndex] as HybridSearchResult.ChatHistoryBean).v2TIMMessage,
                        iHybridSearchPresenter.searchKey
                    )
                }
            }

            override fun onLocalSearchClick(position: Int) {
                this@UserChatHistoryActivity.startActivity("/talk/LOCAL_SEARCH")
            }
        })
        viewBinding.rvSearchResult.layoutManager =
            SearchResultAdapter.getRecommendLayoutManager(this)
        viewBinding.rvSearchResult.adapter = searchResultAdapter
        // The sender filter is offered only in groups.
        if (!isGroup) {
            viewBinding.tvSender.visibility = View.GONE
        }
        // The current senderList is passed as echoMember so the picker can show it; the chosen
        // members come back in onActivityResult.
        viewBinding.tvSender.setOnClickListener {
            //点击选择发布者
            startActivityParams("/talk/groupMemberSelect2")
                .withSerializable(
                    "echoMember",
                    searchConfig.senderList as? Serializable
                )
                .withSerializable("GroupId", chatInfo)
                .navigation(this, senderSelectRequestCode)
        }

        // The reset button's first state follows the empty config.
        updateResetVisibility()
        viewBinding.tvDateSpan.setOnClickListener {
            //点击日期选择
            lifecycleScope.launch {
                hideKeyboard()
                // The picker gets resetTime as its clear action and a completion callback that
                // stores the chosen range.
                dateRangePicker(
                    this@UserChatHistoryActivity,
                    ::resetTime,
                    { start: Date, end: Date ->
                        searchConfig.startTime = TimeUtils.date2Millis(start.advance()) / 1000
                        searchConfig.endTime = TimeUtils.date2Millis(end.defer()) / 1000
                        updateSenderAndDateLabels()
                        doSearch()
                        updateResetVisibility()
                    },
                    resourceString(R.string.clear),
                    resourceString(R.string.complete)
                )
            }
        }
        initSearchOptions()
        // The keyboard is shown 300 ms later instead of at once.
        viewBinding.etSearchContent.postDelayed({
            showSearchKeyboard();
        }, 300);

        // This clears the senders, then resetTime clears the dates and refreshes the labels, the
        // search and the reset button in one pass.
        viewBinding.tvReset.setOnClickListener {
            //重置
            searchConfig.senderList = null
            resetTime()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request leaves the filters unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == senderSelectRequestCode) {
            //更新选择的发言人
            val echoList =
                data?.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT) as? List<GroupMemberInfo>
            // Only account ids are kept; missing data or a list of another type makes senderList
            // null, which clears the sender filter.
            searchConfig.senderList = echoList?.map { it.account }
            updateSenderAndDateLabels()
            doSearch()
            updateResetVisibility()
        }
    }


    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v) {
            viewBinding.ivClose -> {
                // Setting empty text fires afterTextChanged, so doSearch runs with "" and shows
                // either the idle layout or a search on filters alone.
                viewBinding.etSearchContent.setText("")
            }
        }
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult) {
        // An empty result shows the empty-state layout. The adapter gets the list in both cases,
        // so old results are always replaced.
        if (Utils.CollectionUtil.isEmpty(hybridSearchResult.resultBeans)) {
            viewBinding.layoutEmpty.root.uiSwitch(View.VISIBLE)
            viewBinding.rvSearchResult.uiSwitch(View.GONE)
        } else {
            viewBinding.layoutEmpty.root.uiSwitch(View.GONE)
            viewBinding.rvSearchResult.uiSwitch(View.VISIBLE)
        }
        searchResultAdapter!!.setList(hybridSearchResult.resultBeans)
    }

    open fun typeSearch() {
        // 3 and 4 are the same type codes that onGroupClickListener handles, as chat history and
        // files.
        iHybridSearchPresenter.startSearch(
            viewBinding.etSearchContent.text.toString(),
            3,
            4
        )
    }

    /**
     * Setting both times to null makes isConfigEmpty and updateResetVisibility see no date filter.
     */
    private fun resetTime() {
        searchConfig.startTime = null
        searchConfig.endTime = null
        updateSenderAndDateLabels()
        doSearch()
        updateResetVisibility()
    }

    /**
     * Open, so a subclass can change how visibility is switched.
     */
    open fun View.uiSwitch(i: Int) {
        this.visibility = i
    }

    private fun isSameYear(startTime: Long, endTime: Long): Boolean {
        // Seconds are turned back into milliseconds, and the two four-digit year strings are
        // compared.
        val startTimeStr = TimeUtils.millis2String(startTime * 1000, "yyyy")
        val endTimeStr = TimeUtils.millis2String(endTime * 1000, "yyyy")
        return startTimeStr == endTimeStr
    }

    private fun refreshSearch() {
        setOptionViewsVisible(false)
        // The config is pushed before each search so the presenter uses the current filters.
        iHybridSearchPresenter.setSearchConfig(searchConfig)
        typeSearch()
    }

    private fun updateSenderAndDateLabels() {
        // Example: three senders give the sender label followed by "(3)"; a null or empty list
        // gives the plain label.
        val searchPublisherValue = searchConfig.senderList?.size ?: 0
        val searchPublisherValueString = if (searchPublisherValue > 0) {
            "($searchPublisherValue)"
        } else ""
        viewBinding.tvSender.text =
            "${resourceString(R.string.sender)}$searchPublisherValueString"

        var dateSpan = resourceString(R.string.send_date)
        // Both times must be positive, or the default label stays. The format omits the year when
        // both dates fall in the same year and includes it when they do not.
        if (searchConfig.startTime ?: 0 > 0 && searchConfig.endTime ?: 0 > 0) {
            var timeFormat = "MM月dd日"
            if (!isSameYear(
                    searchConfig.startTime ?: 0,
                    searchConfig.endTime ?: 0
                )
            ) {
                timeFormat = "yyyy年MM月dd日"
            }
            dateSpan =
                TimeUtils.millis2String(
                    (searchConfig.startTime ?: 0) * 1000,
                    timeFormat
                ) +
                        "-${
                            TimeUtils.millis2String(
                                (searchConfig.endTime ?: 0) * 1000,
                                timeFormat
                            )
                        }"
        }

        viewBinding.tvDateSpan.text = dateSpan
    }

    private fun updateResetVisibility() {
        // Only null is checked, which is the value resetTime sets.
        if ((searchConfig.senderList.isNullOrEmpty()
                    && searchConfig.startTime == null
                    && searchConfig.endTime == null)
        ) {
            viewBinding.tvReset.gone()
        } else {
            viewBinding.tvReset.visible()
        }
    }

    /**
     * The option grid and the hint texts show only in the idle state.
     */
    private fun setOptionViewsVisible(show: Boolean) {
        val views = listOf(
            viewBinding.rvSearchOption,
            viewBinding.tvSearchContent,
            viewBinding.tvToast,
        )
        views.forEach { if (show) it.visible() else it.gone() }
    }

    private fun showSearchKeyboard() {

        // The keyboard is shown first, then the search box takes focus.
        KeyBoardUtil.showKeyBoard(viewBinding.etSearchContent)
        viewBinding.etSearchContent.requestFocus()
    }
}
