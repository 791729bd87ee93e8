/*
 * Shows the detail screen for a one-to-one chat whose ChatInfo arrives in the intent. From here
 * the viewer can pin or mute the conversation, clear its history, file a complaint and open the
 * search screens. initView wires every listener and then calls loadUserInfo, which fills in the
 * profile in a coroutine and finishes with syncSwitchStates so the two switches match the IM
 * state. The switch listeners act only on presses, so the programmatic isChecked writes in
 * syncSwitchStates never send pin or mute requests back.
 */
package com.brirato.dingdong.im.userdetail

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_login.presenter.UserPresenterImpl
import com.brirato.dingdong.biz_org.OrganizationPresenterImpl
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.chat.ChatActivity
import com.brirato.dingdong.im.databinding.ActivityUserDetailBinding
import com.brirato.dingdong.im.presenter.IMPresenter
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.FastClickUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Route(path = "/talk/USER_DETAIL")
class UserDetailActivity : IBaseActivity<ActivityUserDetailBinding>() {
    
    /**
     * Read on first access. The non-null cast throws if the CHAT_BEAN_ID extra is missing or is
     * not a ChatInfo, so every id and route below depends on the caller supplying it.
     */
    val chatInfo by lazy {
        intent.getSerializableExtra("CHAT_BEAN_ID") as ChatInfo
    }
    
    private val organizationPresenter = OrganizationPresenterImpl()
    
    private val userPresenter = UserPresenterImpl()
    
    /**
     * Has to be assigned before initView's listeners, its coroutines or loadUserInfo touch it; any
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var imPresenter: IMPresenter
    
    /**
     * Set only by loadUserInfo when the other user's organization info loads. Until then it is
     * null, and the complaint screen receives a null NAME.
     */
    private var nickName: String? = null
    
    override fun initView() {
        // Attached first because the isMe calls below and in loadUserInfo go through this
        // presenter.
        userPresenter.onAttach(this)
        setTitle(R.string.chat_detail)
        lifecycleScope.launch {
            // isMe returns a nullable Boolean, and only true counts as the viewer. A null result
            // falls into the first branch, so the complaint menu shows as it would for another
            // user.
            val me = userPresenter.isMe(chatInfo.id)
            if (me != true) {
                viewBinding.vgTopBar.tvMenu.visibility = View.VISIBLE
                viewBinding.vgTopBar.tvMenu.text = this@UserDetailActivity.getString(R.string.complain)
                viewBinding.vgTopBar.tvMenu.paint.isFakeBoldText = true
                viewBinding.vgTopBar.tvMenu.setTextColor(this@UserDetailActivity.resources.getColor(R.color.text_color1))
                viewBinding.vgTopBar.tvMenu.paint.isFakeBoldText = true
                viewBinding.vgTopBar.tvMenu.setOnClickListener {
                    // Drops repeated taps so the complaint screen is not opened twice.
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    startActivityParams(
                        "/talk/complain_reason"
                    ).withString(
                        "NAME", nickName
                    ).navigation()
                }

            } else if (me == true) {
                // On the viewer's own detail page these two groups are hidden, and the complaint
                // menu stays in its default state.
                viewBinding.vgSilent.visibility = View.GONE
                viewBinding.llTop.visibility = View.GONE
            }
        }
        viewBinding.vgUser.setOnClickListener {
            startActivityParams(
                "/talk/friendProfile"
            ).withString(
                "ID", chatInfo.id
            ).navigation(
                this@UserDetailActivity
            )
        }
        viewBinding.llHistory.setOnClickListener {
            startActivityParams(
                "/talk/USER_CHAT_HISTORY"
            ).withSerializable(
                "CHAT_BEAN_ID", chatInfo
            ).navigation(
                this@UserDetailActivity
            )
        }
        // Tints both switches from the current skin before their listeners are attached.
        SkinUtil.setSwitchColor(viewBinding.swTop)
        SkinUtil.setSwitchColor(viewBinding.swSilent)
        
        viewBinding.swTop.setOnCheckedChangeListener { buttonView, isChecked ->
            if (FastClickUtil.isFastClick()) {
                return@setOnCheckedChangeListener
            }
            // Setting isChecked in code also fires this listener, but then the button is not
            // pressed. That case is skipped, so syncSwitchStates does not echo a pin request.
            if (buttonView.isPressed) {
                lifecycleScope.launch {
                    showLoading()
                    // Pinning is keyed by the conversation ID, as isPin in syncSwitchStates is.
                    val chatPinResult = imPresenter.pinConversation(
                        Regular.getConversationID(chatInfo.id, false),
                        isChecked,
                    )
                    // Any result other than true, null included, shows the failure toast.
                    if (chatPinResult != true) {
                        showMessage("置顶失败，会话已删除")
                    }
                    hideLoading()
                }
            }
        }
        viewBinding.swSilent.setOnCheckedChangeListener { buttonView, isChecked ->
            if (FastClickUtil.isFastClick()) {
                return@setOnCheckedChangeListener
            }
            // Same pressed-only guard as the pin switch, for the same reason.
            if (buttonView.isPressed) {
                lifecycleScope.launch {
                    showLoading()
                    // Muting is the inverse of receiving. Checked (silent on) sends false for this
                    // user id, and unchecked sends true.
                    imPresenter.setReceiveMessage(
                        listOf(chatInfo.id),
                        !isChecked
                    )
                    hideLoading()
                }
            }
        }
        viewBinding.btnClearChatRecord.setOnClickListener {
            val dialog = TextAlertDialog.newInstance(
                resourceString(R.string.toast),
                resourceString(R.string.clear_message_toast),
                resourceString(R.string.confirm),
                resourceString(R.string.cancel)
            )
            dialog.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    lifecycleScope.launch {
                        showLoading()
                        // On success the screen returns to the main index with SINGLE_TOP and
                        // closes every ChatActivity and this screen. On any other result the user
                        // stays here with no message. hideLoading runs in both cases.
                        val result = imPresenter.clearC2CHistoryMessage(chatInfo.id)
                        if (result == true) {
                            startActivityParams("/mian2/index")
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation()
                            ActivityUtils.finishActivity(ChatActivity::class.java)
                            finish()
                        }
                        hideLoading()
                    }
                }

                override fun cancel() {
                }
            })
            dialog.show(supportFragmentManager)
        }
        val rvSearchContent = viewBinding.rvSearchContent
        // Deferred with post so the view has been laid out; before layout its width is 0 and the
        // scaling would give 0.
        rvSearchContent.post {
            adjustRecyclerWidth(rvSearchContent)
        }
        // Four columns, so the four options below fill one row.
        rvSearchContent.layoutManager = GridLayoutManager(rvSearchContent.context, 4)
        // Item types: -1 search history, 1 media, 2 file, 3 link
        val adapter = SearchOptionAdapter(
            mutableListOf(
                IconAndName(
                    name = resourceString(com.brirato.dingdong.im.R.string.search),
                    icon = com.brirato.dingdong.im.R.drawable.card_icon_sousuo,
                    type = -1
                ),
                IconAndName(
                    name = resourceString(com.brirato.dingdong.im.R.string.imagevideo),
                    icon = com.brirato.dingdong.im.R.drawable.card_icon_tupian,
                    type = 1
                ),
                IconAndName(
                    name = resourceString(com.brirato.dingdong.im.R.string.file),
                    icon = com.brirato.dingdong.im.R.drawable.card_icon_wenjian,
                    type = 2
                ),
                IconAndName(
                    name = resourceString(com.brirato.dingdong.im.R.string.link),
                    icon = com.brirato.dingdong.im.R.drawable.card_icon_lianjie,
                    type = 3
                ),
            )
        )
        // Dispatches on the item's type, not its position. Type -1 reaches else and reuses
        // llHistory's click, opening the chat history screen with the same ChatInfo.
        adapter.setOnItemClickListener { _, _, index ->
            when (adapter.data[index].type) {
                1 -> {
                    startActivityParams(
                        "/talk/USER_MEDIA"
                    ).withSerializable(
                        "CHAT_BEAN_ID",
                        chatInfo
                    ).withBoolean(
                        "IS_FROM_GROUP",
                        false
                    ).navigation()
                }
                
                2 -> {
                    startActivityParams(
                        "/talk/USER_CHAT_FILE"
                    ).withSerializable(
                        "CHAT_BEAN_ID",
                        chatInfo
                    ).withBoolean(
                        "IS_FROM_GROUP",
                        false
                    ).navigation()
                }
                
                3 -> {
                    startActivityParams(
                        "/talk/USER_CHAT_LINK"
                    ).withSerializable(
                        "CHAT_BEAN_ID",
                        chatInfo
                    ).withBoolean(
                        "IS_FROM_GROUP",
                        false
                    ).navigation()
                }
                
                else -> {
                    viewBinding.llHistory.performClick()
                }
            }
        }
        rvSearchContent.adapter = adapter
        loadUserInfo()
    }
    
    private fun adjustRecyclerWidth(recyclerView: RecyclerView) {
        val layoutParams = recyclerView.layoutParams.apply {
            // Widens the list to 107% of its measured width, for example 300 px becomes 321 px.
            width = (recyclerView.width * 1.07).toInt()
        }
        recyclerView.layoutParams = layoutParams
    }
    
    private fun loadUserInfo() {
        lifecycleScope.launch {
            showLoading()
            // A null from isMe takes the other-user branch, just as initView's complaint menu
            // does.
            if (userPresenter.isMe(chatInfo.id) == true) {
                val myInfo = userPresenter.getMyInfo()
                GlideUtil.setImageHeader(viewBinding.ivUserHead, myInfo?.avatar)
                viewBinding.tvName.text = myInfo?.username
                val myOrganizationInfo = userPresenter.getMySchoolInfo()
                viewBinding.tvGroupName.text = myOrganizationInfo?.schoolName
            } else {
                // Awaited at once, so this runs sequentially, the same as a direct call.
                val userInfo = async {
                    userPresenter.getUserInfoInOrganization(chatInfo.id)
                }.await()
                // If no organization info comes back, the name, group name, avatar and nickName
                // stay unset, but the switches are still synced below.
                if (userInfo != null) {
                    // The result is a map keyed by userBusinessId. A missing key or false counts
                    // as not a friend. Both IM lookups below are keyed by chatInfo.id.
                    val userStatus = imPresenter.isFriend(listOf(userInfo.userBusinessId))
                    viewBinding.tvName.text = if (userStatus[userInfo.userBusinessId] != true) {
                        val imUserInfo = imPresenter.searchFromIM(
                            chatInfo.id
                        )
                        // The "school" custom field holds bytes; decodeToString reads them as
                        // UTF-8, and a missing field leaves the group name null.
                        val organizationName = imUserInfo?.customInfo?.get("school")?.decodeToString()
                        viewBinding.tvGroupName.text = organizationName
                        Regular.getChatUserDisplayName(imUserInfo)
                    } else {
                        val imUserInfo = imPresenter.searchFriendFromIM(
                            chatInfo.id
                        )
                        // For friends the same field is read from the friend profile rather than
                        // the plain user profile.
                        val organizationName = imUserInfo?.friendInfo?.userProfile?.customInfo?.get("school")?.decodeToString()
                        viewBinding.tvGroupName.text = organizationName
                        Regular.getChatUserDisplayName(imUserInfo)
                    }
                    // Kept for the complaint menu in initView, which reads it only when tapped.
                    nickName = userInfo.nickName
                    GlideUtil.setImageHeader(viewBinding.ivUserHead, userInfo.avatar)
                }
            }
            // Runs after either branch, so the switches reflect the current pin and receive state
            // even when profile loading found nothing.
            syncSwitchStates()
            hideLoading()
        }
    }
    
    private suspend fun syncSwitchStates() {
        // Uses the same conversation id as the pin listener. Only true checks the switch, so null
        // leaves it off.
        viewBinding.swTop.isChecked =
            (imPresenter.isPin(Regular.getConversationID(chatInfo.id, false)) == true)
        // The silent switch is checked only when isReceive returns exactly false; true and null
        // both leave it off.
        viewBinding.swSilent.isChecked =
            (imPresenter.isReceive(
                Regular.getConversationID(chatInfo.id, false)
            ) == false)
    }
    
}
