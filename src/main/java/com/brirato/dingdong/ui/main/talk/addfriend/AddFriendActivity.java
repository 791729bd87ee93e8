/*
 * Lets the user look up another account from the text in the search field and act on the single
 * result shown. search() hands the text to relationshipPresenter, and the view callbacks carry the
 * chain on. A found business id goes to searchUser. The first returned profile is stored and,
 * unless it is the logged-in user, passed to searchUserRelationship, whose result sets
 * relationshipCode and the operation icon. onClick reads the stored profile and relationshipCode
 * to choose between the self screen, the apply screen, an existing chat and the profile page.
 * Edits, errors and empty lookups hide the result row, and every onResume repeats the search.
 */
package com.brirato.dingdong.ui.main.talk.addfriend;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UIRegular;
import com.brirato.dingdong.callback.NothingCallback;
import com.brirato.dingdong.commonpresenter.IMPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.IRelationshipPresenter;
import com.brirato.dingdong.databinding.ActivityAddFriendBinding;
import com.brirato.dingdong.ui.main.talk.chat.ChatActivity;
import com.brirato.dingdong.util.BugHandlerKt;
import com.brirato.dingdong.util.CompatContinuation;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.FindUserAccountBean;

import java.util.List;

public class AddFriendActivity extends IBaseActivity<ActivityAddFriendBinding> implements
        View.OnClickListener, IRelationshipPresenter.RelationshipMVPView {

    /**
     * Created and attached by AddFriendActivity_mvp_injector; search() and the callbacks use it
     * without a null check.
     */
    IRelationshipPresenter relationshipPresenter;

    IMPresenter imPresenter;

    /**
     * Last relationship result type, read by onClick. It is 0 until the first
     * onSearchRelationshipResult and keeps its value across later searches until a new result
     * replaces it.
     */
    private int relationshipCode;

    /**
     * Null until the first onSearchUserResult. The click handlers ignore result taps until then.
     */
    private V2TIMUserFullInfo searchV2TIMUserFullInfo;

    @Override
    public ActivityAddFriendBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAddFriendBinding.inflate(inflater);
    }

    @Override
    protected String getNothingText() {
        return getString(R.string.cannot_obtain_user_info);
    }

    @Override
    protected void initView() {
        setTitle(R.string.add_friend);
        // Registering the container gives loadService, which switches it between the content and
        // the NothingCallback placeholder used by onSearchUserNothing.
        loadService = loadSir.register(viewBinding.vgNothingContainer);
        viewBinding.vgSearchResult.setVisibility(View.GONE);
        loadService.showSuccess();
        viewBinding.vgSearchResult.setOnClickListener(this);
        viewBinding.ivUserOperation.setOnClickListener(this);
        // Any editor action first hides the old result; only the search action triggers a lookup
        // and consumes the event, and other actions return false so the field handles them as
        // usual.
        viewBinding.etSearchUser.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                viewBinding.vgSearchResult.setVisibility(View.GONE);
                loadService.showSuccess();
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    search();
                    return true;
                }
                return false;
            }
        });
        viewBinding.etSearchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // onSearchUserNothing hides the result row and shows the placeholder, and the
                // showSuccess right after replaces that placeholder, so typing clears the old
                // result without leaving an empty-state message.
                onSearchUserNothing();
                loadService.showSuccess();
                // The clear button is visible only while the field holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    uiSwitch(viewBinding.ivClose, View.VISIBLE);
                } else {
                    uiSwitch(viewBinding.ivClose, View.GONE);
                }
            }
        });
        viewBinding.ivClose.setOnClickListener(this);
        BugHandlerKt.fixP40icon(viewBinding.etSearchUser);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil flags as too quick are dropped before any other check.
        if (FastClickUtil.isFastClick()) return;
        if (v != viewBinding.ivClose && searchV2TIMUserFullInfo == null) return;
        if (v == viewBinding.ivUserOperation) {
            // Tapping the operation icon on one's own account opens the self screen, with chat
            // info built from the own id and a fixed display name.
            if (searchV2TIMUserFullInfo.getUserID().equals(V2TIMManager.getInstance().getLoginUser())) {
                ChatInfo chatInfo = ChatActivity.buildC2CChatInfo(searchV2TIMUserFullInfo.getUserID(), "我");
                startActivityParams("/talk/mySelf")
                        .withSerializable("CHAT_BEAN_KEY", chatInfo)
                        .navigation();
            } else {
                // For another user the choice follows relationshipCode: 0 opens the apply screen,
                // 3 opens the existing chat, and any other value does nothing. The code is still 0
                // when the icon is tapped before the first relationship result arrives, so that
                // case also leads to the apply screen.
                if (relationshipCode == 0) {
                    //申请好友
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(searchV2TIMUserFullInfo.getUserID());
                    chatInfo.setChatName(Regular.getChatUserDisplayName(searchV2TIMUserFullInfo));
                    // Started with request code 100. ApplyFriendActivity sets RESULT_OK on
                    // success, and the onResume that runs on return repeats the search, so the
                    // icon reflects the new relationship.
                    startActivityParams("/main/applyFriend")
                            .withSerializable("CHAT_BEAN_KEY", chatInfo)
                            .navigation(AddFriendActivity.this, 100);
                } else if (relationshipCode == 3) {
                    //已经是好友
                    ChatInfo mChatInfo = ChatActivity.buildC2CChatInfo(searchV2TIMUserFullInfo.getUserID(), Regular.getChatUserDisplayName(searchV2TIMUserFullInfo));
                    ChatActivity.startChatCheckMyself(mChatInfo, null);
                }
            }
        } else if (v == viewBinding.vgSearchResult) {
            // Tapping the result row opens the profile page keyed by the stored user id.
            startActivityParams("/main/friendProfile")
                    .withString("ID", searchV2TIMUserFullInfo.getUserID())
                    .navigation();
        } else if (v == viewBinding.ivClose) {
            // Clearing the text fires afterTextChanged, which hides both the result row and the
            // clear button.
            viewBinding.etSearchUser.setText("");
        }
    }


    @Override
    public void onSearchUserResult(List<V2TIMUserFullInfo> v2TIMUserFullInfoList) {
        // Only the first profile is kept. The list must not be empty, because get(0) would throw
        // IndexOutOfBoundsException.
        searchV2TIMUserFullInfo = v2TIMUserFullInfoList.get(0);
        viewBinding.vgSearchResult.setVisibility(View.VISIBLE);
        loadService.showSuccess();
        // The nickname is shown if set; an empty nickname shows the user id instead.
        if(TextUtils.isEmpty(searchV2TIMUserFullInfo.getNickName())){
            viewBinding.tvSearchResult.setText(searchV2TIMUserFullInfo.getUserID());
        }else{
            viewBinding.tvSearchResult.setText(searchV2TIMUserFullInfo.getNickName());
        }
        // The own account gets no relationship lookup: the chat icon is set directly, and onClick
        // routes the tap to the self screen.
        if(searchV2TIMUserFullInfo.getUserID().equals(V2TIMManager.getInstance().getLoginUser())){
            viewBinding.ivUserOperation.setImageDrawable(UIRegular.colorDrawable(R.drawable.ic_chat_c2c, Color.parseColor("#ff8E959F")));
        }else{
            relationshipPresenter.searchUserRelationship(searchV2TIMUserFullInfo.getUserID());
        }
    }


    @Override
    public void onSearchUserInternalServiceResult2(FindUserAccountBean findUserAccountBean) {
        // Both the bean and its business id must be non-null; anything else is treated as no
        // match.
        if(findUserAccountBean != null && findUserAccountBean.getUserBusinessId() != null){
            viewBinding.vgSearchResult.setVisibility(View.VISIBLE);
            loadService.showSuccess();
            // The same business id is passed to searchUser and to searchFromIM, while the avatar
            // comes from the account bean.
            relationshipPresenter.searchUser(findUserAccountBean.getUserBusinessId());
            GlideUtil.setImageHeader(viewBinding.ivHead, findUserAccountBean.getAvatar());
            imPresenter.searchFromIM(findUserAccountBean.getUserBusinessId(), new CompatContinuation<V2TIMUserFullInfo>() {
                @Override
                public void resume(V2TIMUserFullInfo v2TIMUserFullInfo) {
                    if(v2TIMUserFullInfo != null){
                        byte[] schoolByte = v2TIMUserFullInfo.getCustomInfo().get("school");
                        if(schoolByte != null){
                            String schoolName = new String(schoolByte);
                        }
                    }
                }
            });
        }else{
            //什么都没有搜到
            onSearchUserNothing();
        }
    }

    @Override
    public void onSearchUserNothing() {
        viewBinding.vgSearchResult.setVisibility(View.GONE);
        loadService.showCallback(NothingCallback.class);
    }

    @Override
    public void onSearchRelationshipResult(V2TIMFriendCheckResult relationship) {
        // Stored for onClick. The operation group becomes visible only here, and a type other than
        // 0 or 3 leaves the icon as it was.
        relationshipCode = relationship.getResultType();
        viewBinding.groupOperation.setVisibility(View.VISIBLE);
        if (relationshipCode == 0) {
            //添加好友
            viewBinding.ivUserOperation.setImageDrawable(UIRegular.colorDrawable(R.drawable.ic_add_friend,
                    Color.parseColor("#ff8E959F")));
        } else if (relationshipCode == 3) {
            //已经是好友
            viewBinding.ivUserOperation.setImageDrawable(UIRegular.colorDrawable(R.drawable.ic_chat_c2c,
                    Color.parseColor("#ff8E959F")));
        }
    }

    @Override
    public void onSearchRelationshipResultError(int code) {
        // A failed relationship check is shown the same way as finding no user.
        onSearchUserNothing();
    }

    @Override
    public void onSearchFriendResult(List<V2TIMFriendInfoResult> v2TIMFriendInfoResultList) {

    }

    @Override
    public void onSearchFriendNothing() {

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // After the base error handling, any presenter error also puts the result area into the
        // empty state.
        onSearchUserNothing();
    }


    @Override
    public void getSame(Boolean same) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first. With text still in the field, this refreshes
        // the result after returning from the apply or profile screens.
        search();
    }

    /**
     * Empty text sends no request, so the result area stays as it is.
     */
    private void search() {
        String str = viewBinding.etSearchUser.getText().toString();
        if(!TextUtils.isEmpty(str)){
            relationshipPresenter.searchUserInternalService(str);
        }
    }

    protected void uiSwitch(View view, int visibility) {
        view.setVisibility(visibility);
    }

}
