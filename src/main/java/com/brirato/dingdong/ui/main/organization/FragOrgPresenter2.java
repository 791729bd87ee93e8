/*
 * Loads the organization page's data and pushes it to the attached view. Friends come from the
 * Tencent IM friendship manager and are mapped to FriendBean. When there is at least one friend, a
 * second request to the app server, keyed on their user IDs, adds school and organization fields
 * before the view is refreshed. Organization groups are fetched for the current user's business ID
 * and cached in mList, which getAllGroup later copies out. Errors from either source are shown
 * through the view's showMessage and logged.
 */
package com.brirato.dingdong.ui.main.organization;

import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.FriendBean;
import com.taltatia.library_net.network.bean.ResGroupBean;
import com.taltatia.library_net.network.bean.SearchFriendOrgReq;
import com.taltatia.library_net.network.bean.SearchFriendOrgRes;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FragOrgPresenter2<V extends FragOrgMvpView> extends BasePresenter<V>
        implements FragOrgMvpPresenter<V> {
    /**
     * Holds the last organization list delivered by getOrgList and is the source that getAllGroup
     * copies from; it stays empty until a response arrives.
     */
    private List<ResGroupBean> mList = new ArrayList<>();
    public FragOrgPresenter2(CompositeDisposable disposable) {
        super(disposable);
    }

    @Override
    public void getFriends() {
        // The IM SDK answers asynchronously, and the view may be detached by then, so both
        // callbacks return early when it is null.
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onError(int code, String desc) {
                if(getMvpView() == null) return;
                getMvpView().showMessage(desc);
                LogUtils.d("错误："+code+","+desc);
            }

            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                if(getMvpView() == null) return;
                List<FriendBean> result = new ArrayList<>();
                // Each IM friend becomes one FriendBean with its display name, avatar URL and user
                // ID, plus the custom profile field keyed "school" when present.
                for(V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfos){
                    FriendBean friendBean = new FriendBean();
                    friendBean.setFriendName(Regular.getChatUserDisplayName(v2TIMFriendInfo));
                    friendBean.setHeadUrl(v2TIMFriendInfo.getUserProfile().getFaceUrl());
                    // Custom profile values arrive as raw bytes; a friend without this key gets no
                    // school set.
                    byte[] value = v2TIMFriendInfo.getUserProfile().getCustomInfo().get("school");//info自定义字段
                    if (value != null) {
                        // The bytes are decoded with the platform default charset.
                        String school = new String(value);
                        friendBean.setSchool(school);
                    }
                    friendBean.setUserID(v2TIMFriendInfo.getUserID());
                    result.add(friendBean);
                }
                // With one or more friends, the refresh waits for the organization lookup; an
                // empty list skips the request and goes to the view at once.
                if(result.size() > 0){
                    searchFriendOrg(result);
                }else {
                    getMvpView().refreshFriends(result);
                }
            }
        });
    }

    /**
     * Sends all friends' user IDs in one request, then copies school and organization data onto
     * the matching beans in place before refreshing the view with that same list.
     */
    private void searchFriendOrg(List<FriendBean> result){
        ArrayList<String> list = new ArrayList<>();
        for (FriendBean friendBean : result) {
            list.add(friendBean.getUserID());
        }
        SearchFriendOrgReq searchFriendOrgReq = new SearchFriendOrgReq();
        searchFriendOrgReq.setUserBusinessId(list);
        NetHelper.getInstance().searchFriendOrg(this, searchFriendOrgReq, new NetCallBack.AllPostCallBack<List<SearchFriendOrgRes>>(){

            @Override
            public void onSuccess(List<SearchFriendOrgRes> data) {
                if(data != null){
                    // The nested scan matches replies to friends by user ID. A friend with no
                    // matching reply keeps only its IM-derived fields, and if two replies share an
                    // ID, the later one overwrites the earlier.
                    for (SearchFriendOrgRes searchFriendOrgRes : data) {
                        for (FriendBean friendBean : result) {
                            if(TextUtils.equals(searchFriendOrgRes.getUserBusinessId(), friendBean.getUserID())){
                                friendBean.setSchoolName(searchFriendOrgRes.getSchoolName());
                                friendBean.setOrganizeId(searchFriendOrgRes.getOrganizeId());
                                friendBean.setSchoolBusinessId(searchFriendOrgRes.getSchoolBusinessId());
                                friendBean.setOrganizeName(searchFriendOrgRes.getOrganizeName());
                            }
                        }
                    }

                    getMvpView().refreshFriends(result);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                getMvpView().showMessage(errorMessage);
                LogUtils.d("错误："+code+","+errorMessage);
            }
        });
    }

    @Override
    public void getOrgList() {
        // The group list is scoped to the logged-in user's business ID, read at call time.
        String currentUserBusinessId = UserAccessor.getCurrentUserInfo().getBusinessId();
        NetHelper.getInstance().getGroupList(this,
                currentUserBusinessId, new NetCallBack.AllPostCallBack<List<ResGroupBean>>(){

                    @Override
                    public void onSuccess(List<ResGroupBean> data) {
                        if(data != null){
                            // A non-null reply becomes the cache by reference; a null reply
                            // empties the cache, so the view receives an empty list.
                            mList = data;
                        }else {
                            mList.clear();
                        }
                        getMvpView().refreshGroup(mList);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        getMvpView().showMessage(errorMessage);
                        LogUtils.d("错误："+code+","+errorMessage);
                    }
                });
    }

    @Override
    public ArrayList<? extends Parcelable> getAllGroup() {
        // Returns a new list so callers that add or remove entries leave mList untouched; the
        // elements are the same ResGroupBean objects.
        return new ArrayList<>(mList);
    }
}
