/*
 * Runs a local message search through the IM SDK's message manager and reports results to the
 * attached view. SearchMessage builds a search param from one keyword, the conversation ID and the
 * requested types; the SDK callback then takes the first result item's message list and passes it
 * to showHistory, or passes null when nothing matched or the SDK reports an error.
 */
package com.brirato.dingdong.ui.main.talk.history;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class HistoryMessagePresenter<V extends HistoryMessageMvpView> extends BasePresenter<V>
        implements HistoryMessageMvpPresenter<V> {

    public HistoryMessagePresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void SearchMessage(String keyword, String conversationId,int... messageType) {
        // A null or empty conversation ID is normalised to an empty string so the SDK param never
        // receives null.
        String chatId=conversationId;
        if(TextUtils.isEmpty(conversationId)){
            chatId="";
        }
        // Only one keyword is searched per call.
        List<String> keywordList=new ArrayList<>();
        keywordList.add(keyword);
        V2TIMMessageSearchParam param = new V2TIMMessageSearchParam();
        //会话 ID
        param.setConversationID(chatId);
        List<Integer> typeList = new ArrayList<>();
        // Type codes are copied in order; for example (-1, 3) yields [1, 6, 3], and calling with
        // no types yields an empty list.
        for (int type : messageType) {
            // -1 表示同时搜索类型 1 和 6
            if(type==-1){
                typeList.add(1);
                typeList.add(6);
            }else{
                typeList.add(type);
            }
        }
        param.setMessageTypeList(typeList);
        param.setPageSize(0);
        param.setPageIndex(0);
        param.setKeywordListMatchType(0);
        //关键字列表
        param.setKeywordList(keywordList);
        V2TIMManager.getMessageManager().searchLocalMessages(param, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onSuccess(V2TIMMessageSearchResult v2TIMMessageSearchResult) {
                // A null result never reaches the view, so in that case the view gets no call.
                if(v2TIMMessageSearchResult!=null){
                    // Only the first result item is used, and its message list is what reaches the
                    // view.
                    if(v2TIMMessageSearchResult.getMessageSearchResultItems()!=null&&v2TIMMessageSearchResult.getMessageSearchResultItems().size()>0){
                        V2TIMMessageSearchResultItem firstItem = v2TIMMessageSearchResult.getMessageSearchResultItems().get(0);
                        if(firstItem.getMessageList()!=null){
                            getMvpView().showHistory(firstItem.getMessageList());
                        }
                    }else{
                        // A null or empty item list means nothing matched, so the view is told
                        // with null.
                        getMvpView().showHistory(null);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // Errors are reported the same way as no match, so showHistory must accept null.
                getMvpView().showHistory(null);
            }
        });
    }

}
