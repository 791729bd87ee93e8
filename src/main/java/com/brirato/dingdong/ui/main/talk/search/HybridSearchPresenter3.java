/*
 * Runs one keyword search across several sources and gathers the hits into one sectioned result,
 * which is pushed to the attached view. Contacts come from the IM friend list and from a server
 * user search; each source is enriched by a second lookup, and both feed one deduplicated contact
 * section. Text and file messages come from the IM SDK's local message search, and groups come
 * from an IM group search whose callback sits outside the RxJava chain. After writing into the
 * shared result object, each branch calls the routine that sorts sections, drops empty ones and
 * notifies the view, so the view gets partial results as each source finishes.
 */
package com.brirato.dingdong.ui.main.talk.search;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupSearchParam;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.DateTimeUtils;
import com.taltatia.library_base.utils.Utils.CollectionUtil;
import com.taltatia.library_base.utils.Utils.SafetyUtil;
import com.taltatia.library_base.utils.Utils.StringUtil;
import com.taltatia.library_net.network.bean.SearchFriendOrgReq;
import com.taltatia.library_net.network.bean.SearchFriendOrgRes;
import com.taltatia.library_net.network.bean.UserSingleSearchBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The type parameter lets the presenter call onSearchResult on the attached view. The
 * CompositeDisposable is handed to the base class, and each search chain is registered with it.
 */
public class HybridSearchPresenter3<V extends HybridSearchMVPView> extends BasePresenter<V>
        implements IHybridSearchPresenter {


    /**
     * Subscription to the merged contact and message chain of the current search. The group search
     * is not part of it, so disposing this does not stop that callback.
     */
    private Disposable disposable;
    /**
     * Result being built for the current search. startSearch replaces it with a fresh object each
     * time, and every branch appends its section to whichever object this field holds when the
     * branch finishes.
     */
    private HybridSearchResult result;
    /**
     * Keyword of the latest startSearch call, exposed through getSearchKey.
     */
    private String key;
    /**
     * Last message-search parameters built for the file branch. They are assigned only when that
     * branch's Observable is subscribed, so this stays null until a search that includes type 4
     * has started.
     */
    private V2TIMMessageSearchParam fileV2TIMMessageSearchParam ;
    /**
     * Same as the file parameters but for the text-message branch. It is assigned only when a type
     * 3 search is subscribed.
     */
    private V2TIMMessageSearchParam chartRecordV2TIMMessageSearchParam;
    /**
     * Optional filters read lazily while the message searches run: a time window, a sender list
     * and a single conversation ID. When null, messages from all conversations are searched and
     * summarised per conversation.
     */
    private SearchConfig searchConfig;
    /**
     * Group search parameters, rebuilt by each searchGroup call.
     */
    private V2TIMGroupSearchParam groupSearchParam;

    public HybridSearchPresenter3(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public V2TIMMessageSearchParam getFileV2TIMMessageSearchParam() {
        return fileV2TIMMessageSearchParam;
    }

    @Override
    public V2TIMMessageSearchParam getChartRecordV2TIMMessageSearchParam() {
        return chartRecordV2TIMMessageSearchParam;
    }

    @Override
    public String getSearchKey() {
        return key;
    }

    @Override
    public void setSearchConfig(SearchConfig searchConfig) {
        this.searchConfig = searchConfig;
    }

    @Override
    public void startSearch(String key) {
        // Default run with all four section types: 1 contacts, 3 text messages, 4 files, 2 groups.
        // Order does not matter, because the overload only checks membership.
        startSearch(key,1,3,4,2);
    }

    /**
     * Starts a new search limited to the given section types, after tearing down the previous
     * chain. For example, calling it with types 3 and 4 starts from Observable.just(0), merges in
     * both message searches, and skips contacts and groups.
     */
    @Override
    public void startSearch(String key, int... searchTypes) {
        // Disposing the previous chain stops its operators from emitting further, and removing it
        // keeps the composite from holding finished subscriptions across many searches.
        if(disposable!=null){
            disposable.dispose();
            getCompositeDisposable().remove(disposable);
        }
        // A new result object is needed so sections from the previous search are not mixed in. The
        // group callback also relies on this object's identity to spot stale results.
        result = new HybridSearchResult();
        result.setResultBeans(new ArrayList<HybridSearchResult.ResultBean>());
        this.key = key;
        // Placeholder source, so mergeWith always has something to attach to even when contacts
        // are not requested.
        Observable o = Observable.just(0);
        // When contacts are requested, the placeholder is replaced rather than merged. The two
        // contact sources run concurrently, and both end in handleContacts.
        if(CollectionUtil.containInt(searchTypes,1)){
            o = Observable.merge(searchContact(key), searchFromGroup(key));
        }
        if(CollectionUtil.containInt(searchTypes,3)) {
            o = o.mergeWith(searchChatHistory2(key,false));
        }
        if(CollectionUtil.containInt(searchTypes,4)) {
            o = o.mergeWith(searchChatHistory2(key,true));
        }
        // The group search is started directly and delivers its section through its own callback.
        // Nothing here waits for it, and disposing the merged chain does not cancel it.
        if(CollectionUtil.containInt(searchTypes,2)) {
            searchGroup(key);
        }
        // Subscribing is what triggers every Observable.create block above. Results reach the view
        // through the side effects inside each branch, not through this subscriber.
        disposable = o.subscribe();
        getCompositeDisposable().add(disposable);
    }

    /**
     * Disposes the current chain so no further contact or message results are applied. A group
     * search already in flight still completes through its own callback.
     */
    @Override
    public void stopSearch() {
        if(disposable!=null)
            disposable.dispose();

    }

    /**
     * Friend-list branch: it loads all friends and keeps those whose remark, nickname or mobile
     * custom field contains the key. It then fetches school and organisation data for the matches
     * from the backend and hands the list to handleContacts.
     */
    private Observable<?> searchContact(final String key){
        return Observable.create(new ObservableOnSubscribe<List<V2TIMFriendInfo>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<V2TIMFriendInfo>> emitter) throws Exception {
                // The SDK callback fires once, so each path emits exactly one list and then
                // completes. That keeps toList further down able to finish.
                V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed friend-list fetch becomes an empty list instead of an error, so
                        // the merged search keeps running and the other sources still report.
                        emitter.onNext(new ArrayList<V2TIMFriendInfo>());
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(List<V2TIMFriendInfo> tOnlineInfos) {
                        // Every friend is matched against the key.
                        emitter.onNext(tOnlineInfos);
                        emitter.onComplete();
                    }
                });
            }
        }).flatMap(new Function<List<V2TIMFriendInfo>, ObservableSource<V2TIMFriendInfo>>() {
            @Override
            public ObservableSource<V2TIMFriendInfo> apply(List<V2TIMFriendInfo> list) throws Exception {
                // The friend list is flattened into single items so each friend can be filtered
                // and converted on its own, then regrouped by toList.
                return Observable.fromIterable(list);
            }
        }).map(new Function<V2TIMFriendInfo, V2TIMFriendInfoContainer>() {
            @Override
            public V2TIMFriendInfoContainer apply(V2TIMFriendInfo v2TIMFriendInfo) throws Exception {
                // The container carries the friend together with the display name chosen in the
                // filter step, because the filter is where the match kind is known.
                V2TIMFriendInfoContainer c = new V2TIMFriendInfoContainer();
                c.setV2TIMFriendInfo(v2TIMFriendInfo);
                return c;
            }
        }).filter(new Predicate<V2TIMFriendInfoContainer>() {
            @Override
            public boolean test(V2TIMFriendInfoContainer v2TIMFriendInfoContainer) throws Exception {
                // Matching uses String.contains, so it is case-sensitive and needs the key as a
                // substring. With an empty key, every non-empty field matches.
                final V2TIMFriendInfo v2TIMFriendInfo = v2TIMFriendInfoContainer.getV2TIMFriendInfo();
                String remark = v2TIMFriendInfo.getFriendRemark();
                String name = v2TIMFriendInfo.getUserProfile().getNickName();
                // The mobile number is stored as bytes in the profile's custom info. Going through
                // SafetyUtil lets a missing profile, missing entry or failed cast fall through the
                // safety wrapper instead of being handled inline.
                String phone = SafetyUtil.safetyGet(new SafetyUtil.SafetyGetter<String>() {
                    @Override
                    public String onGet() {
                        return new String((byte[]) v2TIMFriendInfo.getUserProfile().getCustomInfo().get("mobile"));
                    }
                });
                // Each field counts only when it is non-empty. For example, a friend with no
                // remark, nickname "Anna" and key "An" matches only on the name, so the container
                // name becomes "Anna".
                boolean containRemark = !TextUtils.isEmpty(remark) && remark.contains(key);
                boolean containPhone = !TextUtils.isEmpty(phone) && phone.contains(key);
                boolean containName = !TextUtils.isEmpty(name) && name.contains(key);
                // Later matches override the display name: phone over remark over nickname
                if(containName){
                    v2TIMFriendInfoContainer.setName(name);
                }
                if(containRemark){
                    v2TIMFriendInfoContainer.setName(remark);
                }
                if(containPhone){
                    v2TIMFriendInfoContainer.setName(StringUtil.buildString(Regular.getChatUserDisplayName(v2TIMFriendInfo)));
                }
                // Friends matching none of the three fields are dropped here, so only matches
                // reach the result bean.
                boolean result = containRemark || containPhone || containName;
                return result;
            }
        }).map(new Function<V2TIMFriendInfoContainer, HybridSearchResult.ContactResultBean>() {
            @Override
            public HybridSearchResult.ContactResultBean apply(V2TIMFriendInfoContainer v2TIMFriendInfoContainer) throws Exception {
                final V2TIMFriendInfo v2TIMFriendInfo = v2TIMFriendInfoContainer.getV2TIMFriendInfo();
                // Builds the display row from the matched friend, carrying the key so the view can
                // highlight it.
                HybridSearchResult.ContactResultBean bean = new HybridSearchResult.ContactResultBean();
                bean.setHighLightKey(key);
                bean.setName(v2TIMFriendInfoContainer.getName());
                // The identity shown under the name comes from the "school" custom-info bytes,
                // read through the same safety wrapper as the phone.
                String identity = SafetyUtil.safetyGet(new SafetyUtil.SafetyGetter<String>() {
                    @Override
                    public String onGet() {
                        return new String((byte[]) v2TIMFriendInfo.getUserProfile().getCustomInfo().get("school"));
                    }
                });
                bean.setIdentity(identity);
                bean.setHeadUrl(v2TIMFriendInfo.getUserProfile().getFaceUrl());
                bean.setUserID(v2TIMFriendInfo.getUserID());
                return bean;
            }
        }).toList().flatMapObservable(new Function<List<HybridSearchResult.ContactResultBean>, ObservableSource<List<HybridSearchResult.ContactResultBean>>>() {
            @Override
            public ObservableSource<List<HybridSearchResult.ContactResultBean>> apply(final List<HybridSearchResult.ContactResultBean> contactResultBeans) throws Exception {
                // Wraps the backend organisation lookup so the list moves downstream only after
                // that callback has run.
                return Observable.create(new ObservableOnSubscribe<List<HybridSearchResult.ContactResultBean>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<List<HybridSearchResult.ContactResultBean>> emitter) throws Exception {
                        // The backend is called only when there is at least one match. An empty
                        // list goes straight through without a network request.
                        if(contactResultBeans != null && contactResultBeans.size() > 0){
                            ArrayList<String> ids = new ArrayList<>();
                            for(HybridSearchResult.ContactResultBean contactBean :
                                    contactResultBeans){
                                ids.add(contactBean.getUserID());
                            }
                            SearchFriendOrgReq req = new SearchFriendOrgReq();
                            req.setUserBusinessId(ids);

                            // Sends every matched user ID in one request. The presenter is passed
                            // as the first argument to the network helper.
                            NetHelper.getInstance().searchFriendOrg(HybridSearchPresenter3.this, req, new NetCallBack.AllPostCallBack<List<SearchFriendOrgRes>>() {
                                @Override
                                public void onSuccess(List<SearchFriendOrgRes> searchFriendOrgReses) {
                                    // Each response entry is matched to contacts by business ID
                                    // and copies four school and organisation fields onto them.
                                    // With 3 responses and 10 contacts this is 30 comparisons, and
                                    // contacts with no matching entry keep their earlier values.
                                    if(searchFriendOrgReses != null){
                                        for(SearchFriendOrgRes res :
                                                searchFriendOrgReses){
                                            for(HybridSearchResult.ContactResultBean contactBean :
                                                    contactResultBeans){
                                                if(TextUtils.equals(res.getUserBusinessId(),contactBean.getUserID())){
                                                    contactBean.setSchoolName(res.getSchoolName());
                                                    contactBean.setOrganizeId(res.getOrganizeId());
                                                    contactBean.setSchoolBusinessId(res.getSchoolBusinessId());
                                                    contactBean.setOrganizeName(res.getOrganizeName());
                                                }
                                            }
                                        }
                                    }
                                    // The list is emitted whether or not enrichment succeeded, so
                                    // contacts still show when the lookup fails.
                                    emitter.onNext(contactResultBeans);
                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(int code, String errorInfo) {
                                    // On failure the contacts go out without school and
                                    // organisation fields rather than being lost.
                                    emitter.onNext(contactResultBeans);
                                    emitter.onComplete();
                                }
                            });
                        }else {
                            emitter.onNext(contactResultBeans);
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).
                doOnNext(new Consumer<List<HybridSearchResult.ContactResultBean>>() {
            @Override
            public void accept(List<HybridSearchResult.ContactResultBean> l) throws Exception {
                // Merges this branch's contacts into the shared contact section and refreshes the
                // view.
                handleContacts(l);
            }
        });
    }

    /**
     * Server-side user search by name. It turns up to 30 hits into contact rows, fills their
     * identity from IM user profiles, and passes them to handleContacts inside the IM callback,
     * then emits 0 as a done signal.
     */
    private Observable<?> searchFromGroup(final String key){
        return Observable.create(new ObservableOnSubscribe<List<UserSingleSearchBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<UserSingleSearchBean>> emitter) throws Exception {
                // The presenter is passed to the network helper along with the raw key. No local
                // filtering is done on what the server returns.
                NetHelper.getInstance().searchUserByName(HybridSearchPresenter3.this,
                        key, new NetCallBack.AllPostCallBack<List<UserSingleSearchBean>>() {
                    @Override
                    public void onSuccess(List<UserSingleSearchBean> userSingleSearchBeans) {
                        List userSingleSearchBeans2 = userSingleSearchBeans;
                        // Results are capped at 30. For example, 45 hits become a new list of the
                        // first 30, copied so it no longer depends on the server list.
                        if(userSingleSearchBeans.size() > 30){
                            userSingleSearchBeans2 = new ArrayList(userSingleSearchBeans.subList(0,30));
                        }
                        emitter.onNext(userSingleSearchBeans2);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String errorInfo) {
                        // A failed server search becomes an empty list, which later reaches
                        // handleContacts and still triggers a view refresh.
                        emitter.onNext(new ArrayList<UserSingleSearchBean>());
                        emitter.onComplete();
                    }
                });
            }
        }).flatMap(new Function<List<UserSingleSearchBean>, ObservableSource<UserSingleSearchBean>>() {
            @Override
            public ObservableSource<UserSingleSearchBean> apply(List<UserSingleSearchBean> userSingleSearchBeans) throws Exception {
                return Observable.fromIterable(userSingleSearchBeans);
            }
        }).map(new Function<UserSingleSearchBean, HybridSearchResult.ContactResultBean>() {
            @Override
            public HybridSearchResult.ContactResultBean apply(UserSingleSearchBean s) throws Exception {
                // Server hits are mapped straight to contact rows. The user's business ID becomes
                // the IM user ID used for profile lookup and deduplication.
                String name = s.getUsername();
                HybridSearchResult.ContactResultBean bean = new HybridSearchResult.ContactResultBean();
                bean.setHighLightKey(key);
                bean.setName(name);
                bean.setHeadUrl(s.getAvatar());
                bean.setUserID(s.getUserBusinessId());
                return bean;
            }
        }).toList()
                .flatMapObservable(new Function<List<HybridSearchResult.ContactResultBean>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(final List<HybridSearchResult.ContactResultBean> contactResultBeans) throws Exception {
                        // Emits a placeholder 0 only after the IM profile callback has run, so the
                        // merged chain sees this branch finish after its contacts are applied.
                        return Observable.create(new ObservableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                                if(contactResultBeans!=null){
                                    // The IDs of all server hits are collected so their IM
                                    // profiles can be fetched in one call.
                                    List<String> userIDList = CollectionUtil.map(contactResultBeans, new CollectionUtil.MapFunc<HybridSearchResult.ContactResultBean,String>(){
                                        @Override
                                        public String onItem(HybridSearchResult.ContactResultBean s){
                                            return s.getUserID();
                                        }
                                    });
                                    V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                                        @Override
                                        public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                                            for(final HybridSearchResult.ContactResultBean contactResultBean :
                                                    contactResultBeans){
                                                // Each contact is paired with the first profile
                                                // whose user ID equals its own. Contacts without a
                                                // returned profile keep no identity.
                                                V2TIMUserFullInfo v2TIMUserFullInfo = CollectionUtil.selectFirst(v2TIMUserFullInfos, new CollectionUtil.SelectFunc<V2TIMUserFullInfo>() {
                                                    @Override
                                                    public boolean onItem(V2TIMUserFullInfo v2TIMUserFullInfo) {
                                                        return v2TIMUserFullInfo.getUserID().equals(contactResultBean.getUserID());
                                                    }
                                                });
                                                // Identity is taken from the profile's "school"
                                                // custom-info bytes only when present. Otherwise the
                                                // field is left as it was.
                                                if(v2TIMUserFullInfo!=null) {
                                                    Map<String,byte[]> customInfo = v2TIMUserFullInfo.getCustomInfo();
                                                    byte[] bytesForSchool = customInfo.get("school");
                                                    if (bytesForSchool != null) {
                                                        contactResultBean.setIdentity(new String(bytesForSchool));
                                                    }
                                                }
                                            }
                                            // The contacts are handed over after the loop, so the
                                            // identities filled in above are already on the rows.
                                            handleContacts(contactResultBeans);
                                            emitter.onNext(0);
                                            emitter.onComplete();
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            // When profile lookup fails, the contacts are still
                                            // shown, just without identities.
                                            handleContacts(contactResultBeans);
                                            emitter.onNext(0);
                                            emitter.onComplete();
                                        }
                                    });

                                }
                            }
                        });
                    }
                });
    }

    /**
     * Merges one batch of contacts into the single type 1 section of the current result, creating
     * that section on first use. Both contact branches call this, in whatever order they finish.
     */
    private void handleContacts(List<HybridSearchResult.ContactResultBean> l){
        if(!CollectionUtil.isEmpty(l)){
            // Looks for an existing contact section so the second contact branch appends to it
            // rather than adding a second type 1 section.
            HybridSearchResult.ResultBean bean = CollectionUtil.containReturn(result.getResultBeans(), new CollectionUtil.ContainFunc<HybridSearchResult.ResultBean>() {
                @Override
                public boolean onItem(HybridSearchResult.ResultBean e) {
                    return e.getType() == 1;
                }
            });
            // The section is created lazily, so a search whose contact sources return nothing
            // never adds an empty contact section.
            if(bean == null){
                bean = new HybridSearchResult.ResultBean();
                bean.setType(1);
                bean.setTitle("联系人");
                bean.setContactData(new ArrayList<HybridSearchResult.ContactResultBean>());
                result.getResultBeans().add(bean);
            }
            // Appending and then deduplicating by user ID means a person found by both the friend
            // search and the server search appears only once.
            bean.getContactData().addAll(l);
            CollectionUtil.removeDuplicate(bean.getContactData(), new CollectionUtil.DuplicateAttributeFunc<HybridSearchResult.ContactResultBean>() {
                @Override
                public Object onAttributeValue(HybridSearchResult.ContactResultBean e) {
                    return e.getUserID();
                }
            });
        }
        // Runs even for an empty batch, so the view is refreshed each time a contact source
        // finishes.
        resultChanged();
    }

    /**
     * Searches group names for the key and, on success, adds a type 2 section holding every group
     * found to the result object of the search that started it.
     */
    private void searchGroup( final String key){
        final HybridSearchResult.ResultBean resultBean
                = new HybridSearchResult.ResultBean();
        resultBean.setType(2);
        resultBean.setTitle("群组");
        resultBean.setGroupData(new ArrayList<HybridSearchResult.GroupSearchBean>());
        // Reassigns the shared group parameters for this search.
        groupSearchParam = new V2TIMGroupSearchParam();
        List<String> keys = new ArrayList<>();
        keys.add(key);
        groupSearchParam.setKeywordList(keys);
        groupSearchParam.setSearchGroupName(true);
        // Captures the result object current at call time, so the callback can compare it with the
        // field once the search finishes.
        final HybridSearchResult searchResult = result;
        V2TIMManager.getGroupManager().searchGroups(groupSearchParam, new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                // Results of an earlier search are ignored once a newer search has started.
                if(searchResult != result){
                    return;
                }
                // A null list adds no groups, but the empty section is still appended;
                // resultChanged then removes it again.
                if(v2TIMGroupInfos!=null){
                    for(V2TIMGroupInfo v2TIMGroupInfo : v2TIMGroupInfos){
                        HybridSearchResult.GroupSearchBean bean = new HybridSearchResult.GroupSearchBean();
                        bean.setHeadUrl(v2TIMGroupInfo.getFaceUrl());
                        bean.setName(v2TIMGroupInfo.getGroupName());
                        bean.setGroupId(v2TIMGroupInfo.getGroupID());
                        bean.setChatSummary(v2TIMGroupInfo.getIntroduction());
                        resultBean.getGroupData().add(bean);
                    }
                }
                // The section goes in only on success. On error no group section is added and the
                // view is not refreshed from here.
                result.getResultBeans().add(resultBean);
                resultChanged();
            }

            @Override
            public void onError(int i, String s) {
                // Failures are only logged, so the other sections are unaffected.
                LogUtils.d("搜索群失败"+i+s);
            }
        });
    }

    /**
     * Local message search used for both text messages (type 3) and files (type 4). Without a
     * conversation filter it yields one summary row per conversation; with one, it yields a row
     * per matching message. The section is built here but added to the result only after every row
     * is collected.
     */
    private Observable<?> searchChatHistory2(final String key,final boolean isFile){
        final HybridSearchResult.ResultBean resultBeanChatHistory
                = new HybridSearchResult.ResultBean();
        if(isFile) {
            resultBeanChatHistory.setType(4);
            resultBeanChatHistory.setTitle("文件");
        }else{
            resultBeanChatHistory.setType(3);
            resultBeanChatHistory.setTitle("聊天记录");
        }
        // Both message sections are marked as coming from the local search.
        resultBeanChatHistory.setLocalSearch(true);
        if(isFile) {
            resultBeanChatHistory.setFileData(new ArrayList<HybridSearchResult.ChatHistoryBean>());
        }else{
            resultBeanChatHistory.setChatHistoryData(new ArrayList<HybridSearchResult.ChatHistoryBean>());
        }
        // The search parameters are built inside subscribe, so searchConfig is read when the chain
        // is subscribed, not when this method is called.
        return Observable.create(new ObservableOnSubscribe<V2TIMMessageSearchResult>() {
            @Override
            public void subscribe(final ObservableEmitter<V2TIMMessageSearchResult> emitter) throws Exception {
                V2TIMMessageSearchParam param = new V2TIMMessageSearchParam();
                List<String> keyList = new ArrayList();
                keyList.add(key);
                param.setKeywordList(keyList);
                param.setKeywordListMatchType(0);
                List<Integer> messageTypes = new ArrayList<>();
                // The parameters are stored on the presenter so the view can read the exact query
                // used for this section through the matching getter.
                if(!isFile) {
                    chartRecordV2TIMMessageSearchParam = param;
                    messageTypes.add(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
                }else{
                    fileV2TIMMessageSearchParam = param;
                    messageTypes.add(V2TIMMessage.V2TIM_ELEM_TYPE_FILE);
                }
                if(searchConfig!=null){
                    if(searchConfig.getStartTime()!=null&& searchConfig.getEndTime()!=null){
                        // The window is given as an end point plus a length counted back from it.
                        // For example, a start time of 1000 and end time of 4600 give a position
                        // of 4600 and a period of 3600.
                        param.setSearchTimePosition(searchConfig.getEndTime());
                        param.setSearchTimePeriod(searchConfig.getEndTime()-searchConfig.getStartTime());
                    }
                }
                // The sender filter is applied only for a non-empty sender list. With none,
                // messages from any sender match.
                if(searchConfig!=null){
                    if(CollectionUtil.isNotEmpty(searchConfig.getSenderList())){
                        param.setSenderUserIDList(searchConfig.getSenderList());
                    }
                }
                // Each branch searches a single element type: text elements for chat history, file
                // elements for files.
                param.setMessageTypeList(messageTypes);
                param.setPageSize(0);
                param.setPageIndex(0);
                // A conversation ID limits the search to one conversation. It also switches the
                // row format in the conversation callback below.
                if(searchConfig!=null){
                    if(searchConfig.getConversationId()!=null){
                        param.setConversationID(searchConfig.getConversationId());
                    }
                }
                V2TIMManager.getMessageManager().searchLocalMessages(param, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
                    @Override
                    public void onSuccess(V2TIMMessageSearchResult result) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On error the emitter completes with no result, so flatMap yields nothing
                        // and toList produces an empty list. The empty section added later is then
                        // removed by resultChanged.
                        emitter.onComplete();
                    }
                });
            }
        }).flatMap(new Function<V2TIMMessageSearchResult, ObservableSource<V2TIMMessageSearchResultItem>>() {
            @Override
            public ObservableSource<V2TIMMessageSearchResultItem> apply(V2TIMMessageSearchResult v2TIMMessageSearchResult) throws Exception {
                // Treats a null result or null item list as no hits, so the branch still completes
                // normally.
                if(v2TIMMessageSearchResult!=null&&v2TIMMessageSearchResult.getMessageSearchResultItems()!=null) {
                    return Observable.fromIterable(v2TIMMessageSearchResult.getMessageSearchResultItems());
                }
                return Observable.fromIterable(new ArrayList<V2TIMMessageSearchResultItem>());
            }
        }).flatMap(new Function<V2TIMMessageSearchResultItem, ObservableSource<HybridSearchResult.ChatHistoryBean>>() {
            @Override
            public ObservableSource<HybridSearchResult.ChatHistoryBean> apply(final V2TIMMessageSearchResultItem v2TIMMessageSearchResultItem) throws Exception {
                // Each result item is resolved to its conversation asynchronously. Items still
                // emit within one flatMap, so rows can arrive in any order.
                return Observable.create(new ObservableOnSubscribe<HybridSearchResult.ChatHistoryBean>() {
                    @Override
                    public void subscribe(final ObservableEmitter<HybridSearchResult.ChatHistoryBean> emitter) throws Exception {
                        // The conversation is fetched for its face URL, show name and ID, which
                        // the search item does not provide.
                        V2TIMManager.getConversationManager().getConversation(v2TIMMessageSearchResultItem.getConversationID(), new V2TIMValueCallback<V2TIMConversation>() {
                            @Override
                            public void onSuccess(V2TIMConversation v2TIMConversation) {
                                // The filter is read again here, so the row format follows the
                                // searchConfig in effect when the callback runs.
                                String filterConversationId = searchConfig==null?null:searchConfig.getConversationId();
                                // Without a conversation filter, each conversation gives one
                                // summary row. For example, an item with a count of 5 in the file
                                // branch gets a summary of "5" followed by the file unit text.
                                if(filterConversationId==null) {

                                    HybridSearchResult.ChatHistoryBean l = new HybridSearchResult.ChatHistoryBean();
                                    l.setHeadUrl(v2TIMConversation.getFaceUrl());
                                    // A conversation whose user ID matches the logged-in user's
                                    // business ID gets the fixed self label instead of the
                                    // conversation's show name.
                                    if (TextUtils.equals(v2TIMConversation.getUserID(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                                        l.setName("我");
                                    } else {
                                        l.setName(v2TIMConversation.getShowName());
                                    }
                                    l.setConversationID(v2TIMConversation.getConversationID());
                                    String unit = isFile ? "个文件" : "条聊天记录";
                                    l.setChatSummary(StringUtil.buildString(v2TIMMessageSearchResultItem.getMessageCount(), unit));
                                    emitter.onNext(l);
                                    emitter.onComplete();
                                }else{
                                    // With a filter, each matching message becomes its own row,
                                    // showing the text or, for a file message, the file name.
                                    List<V2TIMMessage> msgList = v2TIMMessageSearchResultItem.getMessageList();
                                    for(V2TIMMessage msg : msgList) {
                                        HybridSearchResult.ChatHistoryBean l = new HybridSearchResult.ChatHistoryBean();
                                        // A message with neither a text element nor a file element
                                        // keeps an empty summary.
                                        String d = "";
                                        if(msg.getTextElem()!=null){
                                            d = msg.getTextElem().getText();
                                        }else{
                                            V2TIMFileElem e = msg.getFileElem();
                                            if(e!=null){
                                                d = e.getFileName();
                                            }
                                        }
                                        l.setV2TIMMessage(msg);
                                        l.setChatSummary(d);
                                        // The message timestamp is in seconds, so it is multiplied
                                        // by 1000 to get milliseconds before being formatted as
                                        // month/day.
                                        l.setDate(DateTimeUtils.getDate(msg.getTimestamp() * 1000L, "MM/dd"));
                                        l.setHighLightKey(key);
                                        l.setHeadUrl(msg.getFaceUrl());
                                        // The sender label uses the same self check as the summary
                                        // rows, but against the message sender, not the
                                        // conversation user.
                                        if (TextUtils.equals(msg.getUserID(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                                            l.setName("我");
                                        } else {
                                            l.setName(msg.getNickName());
                                        }
                                        l.setConversationID(v2TIMConversation.getConversationID());
                                        emitter.onNext(l);
                                    }
                                    // The completion comes after all rows for this item are
                                    // emitted, which lets the outer flatMap, and then toList,
                                    // finish.
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // A failed conversation lookup drops this item's rows but still
                                // completes, so the other conversations are kept.
                                emitter.onComplete();
                            }
                        });
                    }
                });
            }
        }).toList().flatMapObservable(new Function<List<HybridSearchResult.ChatHistoryBean>, ObservableSource<?>>()
        {
            // Runs once per branch with every collected row. It fills the prepared section and
            // appends it to the current result, then emits a single placeholder so the view
            // refresh below runs once.
            @Override
            public ObservableSource<?> apply(List<HybridSearchResult.ChatHistoryBean> l) throws Exception {
                if(isFile) {
                    // With a conversation filter, the section title becomes the row count plus the
                    // matching unit text. Without one, the fixed title set above is kept.
                    if(searchConfig!=null&&searchConfig.getConversationId()!=null){
                        resultBeanChatHistory.setTitle(StringUtil.buildString(l.size()+"个文件"));
                    }
                    resultBeanChatHistory.getFileData().addAll(l);
                }else{
                    if(searchConfig!=null&&searchConfig.getConversationId()!=null){
                        resultBeanChatHistory.setTitle(StringUtil.buildString(l.size()+"条聊天记录"));
                    }
                    resultBeanChatHistory.getChatHistoryData().addAll(l);
                }
                // The section is always appended, even when empty; resultChanged then strips empty
                // sections before notifying the view.
                result.getResultBeans().add(resultBeanChatHistory);
                return Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        emitter.onNext(0);
                        emitter.onComplete();
                    }
                });
            }
        }).doOnNext(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Refreshes the view once the message section has been added.
                resultChanged();
            }
        });
    }
    /**
     * Puts the current result into display order, drops sections with no data, and hands the
     * result to the view if one is attached. Each branch calls it after changing the result.
     */
    private void resultChanged(){

        // Sorting by type ascending gives the order contacts, groups, chat history, files, no
        // matter which source finished first.
        Collections.sort(result.getResultBeans(), new Comparator<HybridSearchResult.ResultBean>() {
            @Override
            public int compare(HybridSearchResult.ResultBean o1, HybridSearchResult.ResultBean o2) {
                // Types are small positive values, so subtracting them cannot overflow.
                return o1.getType()-o2.getType();
            }
        });
        List<HybridSearchResult.ResultBean> resultBeans = result.getResultBeans();
        // Empty sections are gathered first and removed after the loop, because removing from the
        // list while indexing through it would skip entries.
        List<HybridSearchResult.ResultBean> removeLits = new ArrayList<>();
        // Each type is checked against its own data list. A section whose list is null or empty is
        // dropped.
        for(int i=0;i<resultBeans.size();i++){
            HybridSearchResult.ResultBean bean = resultBeans.get(i);
            if(bean.getType() == 3) {
                if (CollectionUtil.isEmpty(bean.getChatHistoryData())){
                    removeLits.add(bean);
                }
            }
            if(bean.getType() == 1){
                if(CollectionUtil.isEmpty(bean.getContactData())){
                    removeLits.add(bean);
                }
            }
            if(bean.getType() == 2){
                if(CollectionUtil.isEmpty(bean.getGroupData())){
                    removeLits.add(bean);
                }
            }
            if(bean.getType() == 4) {
                if (CollectionUtil.isEmpty(bean.getFileData())){
                    removeLits.add(bean);
                }
            }

        }
        resultBeans.removeAll(removeLits);
        removeLits.clear();
        // If the view has been detached, the result is still updated but nobody is notified.
        if(getMvpView()!=null)
            getMvpView().onSearchResult(result);
    }

    /**
     * Pairs a friend record with the display name picked during filtering, so the following map
     * step can build the contact row without re-matching.
     */
    public static class V2TIMFriendInfoContainer{
        private V2TIMFriendInfo v2TIMFriendInfo;

        public V2TIMFriendInfo getV2TIMFriendInfo() {
            return v2TIMFriendInfo;
        }

        public void setV2TIMFriendInfo(V2TIMFriendInfo v2TIMFriendInfo) {
            this.v2TIMFriendInfo = v2TIMFriendInfo;
        }

        /**
         * Stays null until a matching field sets it. Only containers with at least one match pass
         * the filter, so the containers that reach the row-building step have it set.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
