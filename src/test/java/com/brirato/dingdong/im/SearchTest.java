/*
 * Covers searching within one chat's history, the global search, and one step of the
 * contact-search presenter. The history test sends three texts from u1003, walks chat, then menu,
 * then settings, then history, types a keyword and waits for the results list. The global test
 * reads the search state exposed by SearchActivity2Kt after a query. The last test calls
 * ContactMatchSuccess directly with an empty BaseBean and checks that the contacts it was given
 * come out unchanged.
 */
package com.brirato.dingdong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.biz_im.bean.HybridSearchResult;
import com.brirato.dingdong.biz_im.presenter.ContactMatchSuccess;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.im.search.SearchActivity2Kt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltatia.library_net.network.bean.BaseBean;
import com.tencent.imsdk.stub.ImServer;

import org.junit.Test;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Searching one chat's history, the global search. */
public class SearchTest extends ImApp {
    @Test
    public void chatHistorySearchFindsTheMessageWithTheKeyword() {
        login("wanglaoshi", "Teach@2024");
        ImServer.sendText("u1003", "u1002", null, "下周教研改到周三");
        ImServer.sendText("u1003", "u1002", null, "教研计划已发群里");
        ImServer.sendText("u1003", "u1002", null, "明天开会");
        // The chat is started with a one-to-one ChatInfo built for u1003, so the settings and
        // history screens apply to that conversation.
        ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo("u1003"), null);
        Activity chat = started();
        click(chat.findViewById(android.R.id.content), R.id.iv_menu);
        Activity settings = started();
        click(settings.findViewById(android.R.id.content), R.id.llHistory);
        Activity history = started();
        ((EditText) history.findViewById(R.id.etSearchContent)).setText("教研");

        // Results appear once the typed text has been searched; no search button is pressed.
        RecyclerView results = history.findViewById(R.id.rvSearchResult);
        // Both checks matter: the list can be shown while still empty, or be filled while still
        // hidden.
        until(() -> results.isShown() && results.getAdapter().getItemCount() > 0);
        HybridSearchResult.ResultBean found = (HybridSearchResult.ResultBean) ((BaseQuickAdapter<?, ?>) results.getAdapter()).getItem(0);
        // Two of the three sent texts contain the keyword, so the third must be left out.
        assertEquals(2, found.getChatHistoryData().size());
        // Matches come newest first: the second text sent is at index 0 and the first text sent is
        // at index 1.
        assertEquals("教研计划已发群里", found.getChatHistoryData().get(0).getV2TIMMessage().getTextElem().getText());
        assertEquals("下周教研改到周三", found.getChatHistoryData().get(1).getV2TIMMessage().getTextElem().getText());
    }

    @Test
    public void globalSearchFindsTheContactByRealName() {
        login("wanglaoshi", "Teach@2024");
        Activity search = open("/talk/search");
        ((EditText) search.findViewById(R.id.etSearchContent)).setText("李强");

        // Both the state and its hybrid result start out null and are filled in asynchronously, so
        // each is checked before use.
        until(() -> SearchActivity2Kt.getSearchState() != null && SearchActivity2Kt.getSearchState().getHybridSearchResult() != null);
        List<String> contacts = new ArrayList<>();
        for (HybridSearchResult.ResultBean bean : SearchActivity2Kt.getSearchState().getHybridSearchResult().getResultBeans()) {
            // Result beans with no contact data are skipped instead of failing the loop.
            if (bean.getContactData() != null) for (HybridSearchResult.ContactResultBean c : bean.getContactData()) contacts.add(c.getUserID());
        }
        assertTrue(contacts.contains("u1003"));
    }

    @Test
    public void contactsArePassedOnWhenTheirSchoolLookupAnswersWithoutData() {
        HybridSearchResult.ContactResultBean contact = new HybridSearchResult.ContactResultBean();
        contact.setUserID("u1003");
        List<HybridSearchResult.ContactResultBean> contacts = Collections.singletonList(contact);
        // A fresh BaseBean carries no school data; the TestObserver requires exactly the input
        // list as the single value, followed by completion.
        Observable.<List<HybridSearchResult.ContactResultBean>>create(emitter -> new ContactMatchSuccess(contacts, emitter).invoke(new BaseBean<>()))
                .test().assertValue(contacts).assertComplete();
    }
}
