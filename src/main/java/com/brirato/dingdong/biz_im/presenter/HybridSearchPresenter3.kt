/*
 * Runs one keyword search across friends, organization users, chat history, files and groups, and
 * gathers everything into a single HybridSearchResult that the view redraws. startSearch resets
 * the state and starts each selected source. Friend, chat-history and file searches are Rx
 * observables merged into one subscription. The segmented friend search and group search report
 * through SDK callbacks, and the organization search runs as a coroutine job kept in jobs. People
 * from both contact sources pass through handleContacts. resultChanged sorts the sections, drops
 * empty ones and pushes result to mvpView. startSearch must run first, because the getters and
 * result users assert non-null.
 */
package com.brirato.dingdong.biz_im.presenter

import com.taltatia.library_base.base.openRequest
import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupSearchParam
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.biz_im.bean.SearchConfig
import com.brirato.dingdong.common.R
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Collections
import kotlin.coroutines.suspendCoroutine

class HybridSearchPresenter3<V : HybridSearchMVPView>(
    compositeDisposable: CompositeDisposable?) : ComposePresenter<V>(compositeDisposable), IHybridSearchPresenter {

    /**
     * Trimmed key of the latest startSearch; getSearchKey asserts it, so calling that before any
     * search throws.
     */
    private var key: String? = null
    /**
     * Both params are exposed through getters that assert non-null, so each must be assigned
     * before its getter is called.
     */
    internal var chartRecordV2TIMMessageSearchParam: V2TIMMessageSearchParam? = null
    internal var fileV2TIMMessageSearchParam: V2TIMMessageSearchParam? = null

    /**
     * Replaced on every startSearch; handleContacts and resultChanged assert it non-null, so
     * neither may run before the first search.
     */
    internal var result: HybridSearchResult? = null
    /**
     * Handle of the merged Rx search; it is also added to compositeDisposable so the next search
     * can dispose and remove it.
     */
    private var disposable: Disposable? = null
    private lateinit var groupSearchParam: V2TIMGroupSearchParam
    internal var searchConfig: SearchConfig? = null

    /**
     * Coroutine jobs from searchFromGroup; startSearch cancels them before it starts a new search.
     */
    private val jobs: MutableList<Job> = ArrayList()
    internal val easyNetwork: EasyNetwork by lazy { EasyNetwork(this) }

    //拿到v2TIMFriendInfo的搜索结果名称
    internal fun getSearchDisplayName(v2TIMFriendInfo: V2TIMFriendInfo?): Pair<String, String?> {
        if (v2TIMFriendInfo == null) {
            return Pair("", "")
        }
        val realName = v2TIMFriendInfo.userProfile
                .customInfo["realName"]?.let { String(it) }

        return getSearchDisplayName(null, v2TIMFriendInfo.userProfile.nickName, realName, v2TIMFriendInfo.userID)
    }

    /**
     * Picks what to show: userID when both names are empty, else whichever name exists, else the
     * nickname alone when the two are equal. Example: nick "Tom", real "Li" gives ("Tom(姓名:Li)",
     * "(姓名:Li)"); the second value becomes the contact's smallString.
     */
    private fun getSearchDisplayName(friendRemark: String?,
                                     nickName: String?,
                                     realName: String?,
                                     userID: String?): Pair<String, String?> {
        return when {
            TextUtils.isEmpty(nickName) && TextUtils.isEmpty(realName) -> {
                Pair(userID ?: "", null)
            }
            TextUtils.isEmpty(nickName) -> {
                Pair(realName ?: "", null)
            }
            TextUtils.isEmpty(realName) -> {
                Pair(nickName ?: "", null)
            }
            TextUtils.equals(nickName, realName) -> {
                Pair(nickName ?: "", null)
            }
            else -> {
                val second = "(姓名:$realName)"
                Pair("$nickName$second", second)
            }
        }

    }

    /**
     * Merges people into one TYPE_CONTACT section and creates that section on first use.
     * Organization hits (isSameOrganization) go to the front and other hits to the back. The list
     * is then deduplicated by userID and sorted. resultChanged runs even when the input is empty.
     */
    internal fun handleContacts(contactResultBeans: List<HybridSearchResult.ContactResultBean>, isSameOrganization: Boolean = false) {
        if (!Utils.CollectionUtil.isEmpty(contactResultBeans)) {
            var bean = Utils.CollectionUtil.containReturn(result!!.resultBeans) {
                it.type == HybridSearchResult.TYPE_CONTACT
            }

            if (bean == null) {
                bean = HybridSearchResult.ResultBean()
                bean.type = HybridSearchResult.TYPE_CONTACT
                bean.title = "联系人"
                bean.contactData = ArrayList()
                result!!.resultBeans.add(bean)
            }

            if (isSameOrganization) {
                bean.contactData.addAll(0, contactResultBeans)
            } else {
                bean.contactData.addAll(contactResultBeans)
            }
            Utils.CollectionUtil.removeDuplicate(bean.contactData) { it.userID }
            bean.contactData?.sortWith(ContactThenByComparator(ContactCompareBy()))
        }
        resultChanged()
    }

    //将没有结果的类型从结果中去除，绘制到界面
    internal fun resultChanged() {
        // Sorting happens first, so the view always receives sections in ResultBeanComparator
        // order.
        Collections.sort(result!!.resultBeans, ResultBeanComparator())

        val iterator = result!!.resultBeans.iterator()
        val temp = ArrayList<HybridSearchResult.ResultBean>()

        // Empty sections are collected in temp and removed after the loop, because removing from
        // the list while iterating it would break the iterator.
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.type == HybridSearchResult.TYPE_CHAT_HISTORY && Utils.CollectionUtil.isEmpty(next.chatHistoryData)) {
                temp.add(next)
            }
            if (next.type == HybridSearchResult.TYPE_CONTACT && Utils.CollectionUtil.isEmpty(next.contactData)) {
                temp.add(next)
            }
            if (next.type == HybridSearchResult.TYPE_GROUP && Utils.CollectionUtil.isEmpty(next.groupData)) {
                temp.add(next)
            }
            if (next.type == HybridSearchResult.TYPE_FILE && Utils.CollectionUtil.isEmpty(next.fileData)) {
                temp.add(next)
            }
        }

        result!!.resultBeans.removeAll(temp)

        temp.clear()
        // With no attached view, mvpView is null and the result is only kept in memory.
        mvpView?.onSearchResult(result)
    }

    /**
     * Builds the local message search for chat history or files, chosen by isFile. Messages are
     * emitted, flattened into items and turned into result items. They are collected, then grouped
     * into the prepared section, and every grouped emission redraws through resultChanged.
     */
    private fun searchChatHistory2(key: String, isFile: Boolean): Observable<*> {
        val resultBean = HybridSearchResult.ResultBean().apply {
            if (isFile) {
                type = HybridSearchResult.TYPE_FILE
                title = "文件"
            } else {
                type = HybridSearchResult.TYPE_CHAT_HISTORY
                title = "聊天记录"
            }

            setLocalSearch(true)

            if (isFile) {
                fileData = ArrayList()
            } else {
                chatHistoryData = ArrayList()
            }
        }

        return Observable.create(SearchLocalMessagesEmitter(key, isFile, this))
                .flatMap(SearchResultItemFlattener())
                .flatMap { item -> Observable.create(ChatHistoryItemEmitter(item, this, isFile, key)) }
                .toList()
                .flatMapObservable(ChatHistoryGrouping(isFile, this, resultBean))
                .doOnNext {
                    resultChanged()
                }
    }

    /**
     * Searches the local friend list. Matches become ContactResultBeans, the whole list goes to
     * ContactSearchEmitter, and each emission is merged through handleContacts.
     */
    private fun searchContact(key: String): Observable<*> {
        return Observable
                .create<List<V2TIMFriendInfo>> {
                    V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                        // A failed friend-list fetch becomes an empty list, so the merged search
                        // still completes instead of erroring.
                        override fun onError(code: Int, desc: String) {
                            it.onNext(ArrayList())
                            it.onComplete()
                        }

                        override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>) {
                            // Every friend returned by the SDK is matched against the key.
                            val friends = v2TIMFriendInfos
                            it.onNext(friends)
                            it.onComplete()
                        }

                    })
                }.flatMap {
                    Observable.fromIterable(it)
                }
                .map {
                    V2TIMFriendInfoContainer().apply {
                        v2TIMFriendInfo = it
                    }
                }
                .filter {
                    // Besides deciding the match, the filter writes the display name, subtitle and
                    // matched phone into the container for the next map step.
                    val v2TIMFriendInfo = it.v2TIMFriendInfo!!
                    val realName = v2TIMFriendInfo.userProfile.customInfo["realName"]?.let {
                        String(it).trim()
                    }
                    val nickName = v2TIMFriendInfo.userProfile.nickName.trim()
                    // The mobile custom field may be missing, and the !! inside then throws;
                    // safetyGet wraps that read.
                    val phone = Utils.SafetyUtil.safetyGet {
                        String(v2TIMFriendInfo.userProfile.customInfo["mobile"]!!)
                    }

                    // Names match by substring containment, and the phone only by exact equality.
                    // Key "138" matches nickname "Ann138" but not phone "13800000000".
                    val realNameContain = !TextUtils.isEmpty(realName) && (realName?.contains(key) ?: false)
                    val nickNameContain = !TextUtils.isEmpty(nickName) && nickName.contains(key)
                    val phoneEquals = !TextUtils.isEmpty(phone) && phone == key

                    if (nickNameContain || phoneEquals || realNameContain) {
                        val pair = getSearchDisplayName(v2TIMFriendInfo.friendRemark,
                                v2TIMFriendInfo.userProfile.nickName, realName, v2TIMFriendInfo.userID)

                        it.name = pair.first
                        it.smallName = pair.second
                        if (phoneEquals) {
                            it.phone = phone
                        }
                    }

                    realNameContain || nickNameContain || phoneEquals
                }
                .map {
                    val v2TIMFriendInfo = it.v2TIMFriendInfo!!
                    HybridSearchResult.ContactResultBean().apply {
                        highLightKey = listOf(key)
                        name = it.name
                        smallString = it.smallName
                        val identityList = ArrayList<String>()
                        // The phone line appears only when the key looks like a mobile number and
                        // the friend matched on phone.
                        if (RegexUtils.isMobileSimple(key) && !it.phone.isNullOrEmpty()) {
                            identityList.add(R.string.phonenum.resourceString() + "：" + it.phone)
                        }
                        if (identityList.size > 0) {
                            identity = identityList.joinToString("\n")
                        }
                        headUrl = v2TIMFriendInfo.userProfile.faceUrl
                        userID = v2TIMFriendInfo.userID
                    }
                }
                .toList()
                .flatMapObservable {
                    Observable.create(ContactSearchEmitter(it, this))
                }
                .doOnNext {
                    handleContacts(it)
                }
    }

    /**
     * A second friend search with the key rewritten by Regular.replace4ApiSegmentation. Its
     * callback runs outside the Rx chain, so disposing the search does not stop it.
     */
    private fun searchContactSegmentation(key: String) {
        V2TIMManager.getFriendshipManager().getFriendList(SegmentationFriendListCallback(key, this))
    }

    /**
     * Suspends on the network request, whose success and failure handlers resume the continuation.
     * The users found are then turned into contacts placed ahead of friend hits.
     */
    private fun searchFromGroup(key: String) {
        val job = scope.launch {
            val searchResult = suspendCoroutine<Iterable<UserSingleSearchBean>> { continuation ->
                easyNetwork.openRequest(GroupTypeUserSearchRequest(key,
                        this@HybridSearchPresenter3)).let { request ->
                    request.success(UserSearchResultHandler(key, continuation))
                    request.fail(UserSearchFailureHandler(continuation))
                }
            }

            val contacts = ArrayList<HybridSearchResult.ContactResultBean>(10)
            searchResult.forEach {
                // The username is passed as the real name, so it gets the same nickname and
                // real-name display rules.
                val pair = getSearchDisplayName(null, it.nickName.trim(), it.username.trim(), it.userBusinessId)

                val contactResultBean = HybridSearchResult.ContactResultBean().apply {
                    // A key containing spaces highlights each word: "li lei" gives ["li", "lei"].
                    highLightKey = if (key.contains(" ")) key.split(" ") else listOf(key)
                    name = pair.first
                    smallString = pair.second
                    headUrl = it.avatar
                    userID = it.userBusinessId
                    // Identity lines: a phone line when the key looks like a mobile number, then
                    // every deptClassList entry, joined by newlines.
                    identity = object : ArrayList<String>() {
                        init {
                            if (RegexUtils.isMobileSimple(key)) {
                                add(R.string.phonenum.resourceString() + "：${it.mobile}")
                            }

                            addAll(it.deptClassList)
                        }
                    }.joinToString(separator = "\n")
                }
                contacts.add(contactResultBean)
            }

            // No matches means no handleContacts call, so this source does not redraw the view.
            if (contacts.isNotEmpty()) {
                handleContacts(contacts, true)
            }
        }

        jobs.add(job)
    }

    /**
     * Searches groups by name with the key as the only keyword. The empty section is handed to
     * GroupSearchCallback to fill.
     */
    private fun searchGroup(key: String) {
        val resultBean = HybridSearchResult.ResultBean().apply {
            type = HybridSearchResult.TYPE_GROUP
            title = "群组"
            groupData = ArrayList()
        }
        groupSearchParam = V2TIMGroupSearchParam()
        groupSearchParam.keywordList = ArrayList<String>().apply {
            add(key)
        }
        groupSearchParam.isSearchGroupName = true

        V2TIMManager.getGroupManager().searchGroups(groupSearchParam, GroupSearchCallback(key, resultBean, this))
    }

    override fun getChartRecordV2TIMMessageSearchParam(): V2TIMMessageSearchParam {
        return chartRecordV2TIMMessageSearchParam!!
    }

    override fun getFileV2TIMMessageSearchParam(): V2TIMMessageSearchParam {
        return fileV2TIMMessageSearchParam!!
    }

    override fun getSearchKey(): String {
        return key!!
    }

    override fun setSearchConfig(searchConfig: SearchConfig?) {
        this.searchConfig = searchConfig
    }

    /**
     * Runs every part: 1 users, 3 chat history, 4 files, 2 groups.
     */
    override fun startSearch(key: String) {
        startSearch(key, 1, 3, 4, 2)
    }

    override fun stopSearch() {
        disposable?.dispose()
    }

    /**
     * Part codes: 1 users, 2 groups, 3 chat history, 4 files; other codes select nothing.
     */
    override fun startSearch(key: String, vararg partID: Int) {
        val trim = key.trim()
        // Tears down the previous search first: disposes its subscription, cancels its coroutine
        // jobs and removes it from compositeDisposable, so stale results stop arriving.
        if (disposable != null) {
            disposable!!.dispose()

            jobs.forEach {
                it?.cancel()
            }

            compositeDisposable.remove(disposable!!)
        }

        // A fresh result keeps sections of the previous key out of this search.
        result = HybridSearchResult().apply {
            resultBeans = ArrayList()
        }
        this.key = trim

        // just(0) seeds the chain so each mergeWith has something to merge with, even when no Rx
        // source is selected.
        var observable: Observable<Any> = Observable.just<Any>(0)

        //搜索用户
        if (Utils.CollectionUtil.containInt(partID, 1)) {
            // contactTypes 1 selects the friend-list searches and 2 the organization search. A
            // null or empty config selects both.
            val joinCompanyUserIDs: List<Int> =
                searchConfig?.contactTypes?.takeIf { it.isNotEmpty() }?.toList() ?: listOf(1, 2)

            if (joinCompanyUserIDs.contains(1)) {
                observable = observable.mergeWith(searchContact(trim))
                searchContactSegmentation(Regular.replace4ApiSegmentation(trim))
            }

            if (joinCompanyUserIDs.contains(2)) {
                searchFromGroup(key.trim())
            }
        }

        //搜索聊天记录
        if (Utils.CollectionUtil.containInt(partID, 3)) {
            observable = observable.mergeWith(searchChatHistory2(trim, false))
        }

        //搜索文件
        if (Utils.CollectionUtil.containInt(partID, 4)) {
            observable = observable.mergeWith(searchChatHistory2(trim, true))
        }

        //搜索群组
        if (Utils.CollectionUtil.containInt(partID, 2)) {
            searchGroup(trim)
        }

        // Subscribed without handlers, since results reach the view through the doOnNext side
        // effects in each source.
        disposable = observable.subscribe()

        compositeDisposable.add(disposable!!)
    }

    /**
     * Carries one friend through the contact filter together with the display name, subtitle and
     * matched phone computed there.
     */
    class V2TIMFriendInfoContainer {
        var v2TIMFriendInfo: V2TIMFriendInfo? = null
        //在界面显示名称
        var name: String? = null
        //小标题名称用于显示（姓名）
        var smallName: String? = null
        //如果是手机号码的话有可能不一致，那么以下就是联系人的手机号码
        var phone: String? = null
    }


}
