/*
 * Search page for adding a contact. Searching by ID runs in a chain of presenter calls.
 * searchFromInput asks the internal service first. A hit shows the result row and triggers an IM
 * profile search. onSearchUserResult then either recognises the logged-in user or asks for the
 * relationship. onSearchRelationshipResult stores relationshipType and picks the operation icon.
 * Tapping the operation icon opens the user's own page, the friend-request page or a chat,
 * depending on who was found and on that type. A failed step or an empty result leads to
 * onSearchUserNothing, which hides the row and shows the empty-state callback.
 */
package com.brirato.dingdong.im.addfriend;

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

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.base.callback.NothingCallback;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.im.databinding.ActivityAddFriendBinding;
import com.brirato.dingdong.im.presenter.IMPresenter;
import com.brirato.dingdong.im.presenter.IRelationshipPresenter;
import com.brirato.dingdong.util.CompatContinuation;
import com.brirato.dingdong.util.GlideUtil;
import com.brirato.dingdong.util.UIRegular;
import com.taltatia.library_base.utils.BugHandlerKt;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.FindUserAccountBean;

import java.util.List;

@Route(path = "/talk/friendAdd")
public class AddFriendActivity extends IBaseActivity<ActivityAddFriendBinding> implements View.OnClickListener,
        IRelationshipPresenter.RelationshipMVPView {

    /**
     * Injected and attached by AddFriendActivity_mvp_injector, and not created in this class.
     */
    public IRelationshipPresenter relationshipPresenter;
    /**
     * Set only by onSearchRelationshipResult. A value of 0 leads to the add-friend flow and 3 to a
     * chat. Any other value leaves the operation icon without an action. It keeps its previous
     * value across searches until a new relationship result arrives.
     */
    public int relationshipType; // 关系类型
    public IMPresenter imPresenter;

    /**
     * The first profile from the most recent onSearchUserResult, used by the operation-icon click.
     */
    public V2TIMUserFullInfo userInfo;

    @Override
    public String getNothingText() {
        // Text shown by the empty-state callback when no user is found.
        return this.getString(R.string.cannot_obtain_user_info);
    }

    @Override
    public void initView() {
        this.setTitle(R.string.add_friend);

        // loadService switches vgNothingContainer between its normal content and the
        // NothingCallback empty state.
        this.loadService = loadSir.register(this.viewBinding.vgNothingContainer);

        // The result row stays hidden until a search returns a user.
        this.viewBinding.vgSearchResult.setVisibility(View.GONE);
        this.loadService.showSuccess();
        this.viewBinding.vgSearchResult.setOnClickListener(this);
        this.viewBinding.ivUserOperation.setOnClickListener(this);
        // 搜索
        this.viewBinding.etSearchUser.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, including ones other than search, first hides the previous
                // result.
                viewBinding.vgSearchResult.setVisibility(View.GONE);
                loadService.showSuccess();
                // Only the search action is consumed. Returning false lets other actions keep
                // their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    searchFromInput();
                    return true;
                }
                return false;
            }
        });
        this.viewBinding.etSearchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // onSearchUserNothing switches to the empty state and showSuccess switches
                // straight back, so the net effect of editing is a hidden result row with no
                // empty-state message.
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

        this.viewBinding.ivClose.setOnClickListener(this);

        BugHandlerKt.fixP40icon(this.viewBinding.etSearchUser);
    }

    @Override
    public ActivityAddFriendBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityAddFriendBinding.inflate(layoutInflater);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A rapid repeat tap is tracked but otherwise ignored.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == this.viewBinding.ivUserOperation) {
            ChatInfo chatInfo;
            // The logged-in user's own ID is checked before relationshipType, so finding yourself
            // always opens your own page.
            if (this.userInfo.getUserID().equals(V2TIMManager.getInstance().getLoginUser())) {
                // 发起聊天
                chatInfo = ChatActivity.buildC2CChatInfo(userInfo.getUserID(), "我");
                this.startActivityParams("/talk/mySelf")
                        .withSerializable("CHAT_BEAN_KEY", chatInfo)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (this.relationshipType == 0) {
                // 添加好友
                chatInfo = new ChatInfo();
                chatInfo.setId(userInfo.getUserID());
                chatInfo.setChatName(Regular.getChatUserDisplayName(userInfo));
                // Started with request code 100. onActivityResult only forwards to super, and
                // onResume repeats the search when this page comes back, which refreshes the
                // relationship.
                this.startActivityParams("/talk/applyFriend")
                        .withSerializable("CHAT_BEAN_KEY", chatInfo)
                        .navigation(this, 100);
            } else if (this.relationshipType == 3) {
                ChatInfo info = ChatActivity.buildC2CChatInfo(this.userInfo.getUserID(), Regular.getChatUserDisplayName(this.userInfo));
                ChatActivity.startChatCheckMyself(info, null);
            }
        } else if (v == this.viewBinding.vgSearchResult) {
            // The tag holds the userBusinessId set in onSearchUserInternalServiceResult2.
            this.startActivityParams("/talk/friendProfile")
                    .withString("ID", String.valueOf(this.viewBinding.vgSearchResult.getTag()))
                    .navigation();
        } else if (v == this.viewBinding.ivClose) {
            // Clearing the text fires afterTextChanged, which hides the result row and the clear
            // button.
            this.viewBinding.etSearchUser.setText("");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void uiSwitch(View ui, int visibility) {
        ui.setVisibility(visibility);
    }

    @Override
    public void onError(String message) {
        // After the base error handling, the result row is also hidden and the empty state is
        // shown.
        super.onError(message);
        this.onSearchUserNothing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the search for the current input each time the page resumes, so a relationship
        // that changed on another page is shown up to date.
        searchFromInput();
    }

    @Override
    public void onSearchRelationshipResult(V2TIMFriendCheckResult data) {
        // This type is what onClick later uses to choose between the add-friend flow and a chat.
        this.relationshipType = data.getResultType();
        // The operation icon appears only after a relationship result has arrived.
        this.viewBinding.groupOperation.setVisibility(View.VISIBLE);
        if (this.relationshipType == 0) {
            // 添加好友
            this.viewBinding.ivUserOperation.setImageDrawable(UIRegular.colorDrawable(R.drawable.ic_add_friend,
                    Color.parseColor("#ff8E959F")));
        } else if (this.relationshipType == 3) {
            this.viewBinding.ivUserOperation.setImageDrawable(UIRegular.colorDrawable(R.drawable.ic_chat_c2c,
                    Color.parseColor("#ff8E959F")));
        }
    }

    @Override
    public void onSearchRelationshipResultError(int type) {
        this.onSearchUserNothing();
    }

    @Override
    public void onSearchUserInternalServiceResult2(FindUserAccountBean data) {
        // Both a response and a business ID are required. Otherwise the empty state is shown.
        if (data != null && data.getUserBusinessId() != null) {
            this.viewBinding.vgSearchResult.setTag(data.getUserBusinessId());
            this.viewBinding.vgSearchResult.setVisibility(View.VISIBLE);
            this.loadService.showSuccess();
            // Starts the IM profile search, whose result arrives in onSearchUserResult.
            this.relationshipPresenter.searchUser(data.getUserBusinessId());
            // The display name is built from the nickname, username and business ID, with null
            // passed as the first argument.
            this.viewBinding.tvSearchResult.setText(Regular.getChatUserDisplayName(null,
                    data.getNickName(), data.getUsername(), data.getUserBusinessId()));
            GlideUtil.setImageHeader(this.viewBinding.ivHead, data.getAvatar());

            this.imPresenter.searchFromIM(data.getUserBusinessId(),
                    new CompatContinuation<V2TIMUserFullInfo>() {
                        @Override
                        public void resume(V2TIMUserFullInfo data) {
                            if (data != null) {
                                byte[] schoolBytes = data.getCustomInfo().get("school");
                                if (schoolBytes != null) {
                                    // 学校
                                    String school = new String(schoolBytes);
                                }
                            }
                        }
                    });
        } else {
            this.onSearchUserNothing();
        }
    }

    /**
     * 未搜索到相关结果
     */
    @Override
    public void onSearchUserNothing() {
        // Hides the result row and shows the empty-state message from getNothingText.
        this.viewBinding.vgSearchResult.setVisibility(View.GONE);
        this.loadService.showCallback(NothingCallback.class);
    }

    @Override
    public void onSearchUserResult(List<V2TIMUserFullInfo> data) {
        // Uses only the first profile in the list.
        this.userInfo = data.get(0);
        this.viewBinding.vgSearchResult.setVisibility(View.VISIBLE);
        this.loadService.showSuccess();
        // For the logged-in user the chat icon is set directly and no relationship lookup is made.
        if (this.userInfo.getUserID().equals(V2TIMManager.getInstance().getLoginUser())) {
            // 发起聊天
            this.viewBinding.ivUserOperation.setImageDrawable(UIRegular.colorDrawable(R.drawable.ic_chat_c2c,
                    Color.parseColor("#ff8E959F")));
        } else {
            // 根据企业账户查询关系
            this.relationshipPresenter.searchUserRelationship(this.userInfo.getUserID());
        }
    }

    @Override
    public void onSearchFriendResult(List<V2TIMFriendInfoResult> data) {

    }

    @Override
    public void getSame(Boolean data) {

    }

    @Override
    public void onSearchFriendNothing() {

    }

    /**
     * Blank input sends no request, so whatever result is currently shown is left unchanged.
     */
    private void searchFromInput() {
        String userId = this.viewBinding.etSearchUser.getText().toString();
        if (!TextUtils.isEmpty(userId)) {
            this.relationshipPresenter.searchUserInternalService(userId);
        }
    }
}
