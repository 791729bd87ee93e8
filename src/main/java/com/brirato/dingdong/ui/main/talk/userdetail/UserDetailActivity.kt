/*
 * Shows the detail screen for a one-to-one chat with the peer whose ChatInfo arrives as a
 * serializable intent extra. initView wires the menu, rows, switches and search grid, then calls
 * getData. getData fills in the profile and ends with queryIMState, which sets the pin and mute
 * switches. The switch listeners act only on touch, so the switch values queryIMState sets are not
 * written back through imPresenter. Clearing the history, once it succeeds, returns to the index
 * screen and closes both ChatActivity and this screen.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.GlideUtil
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.commonpresenter.IMPresenter
import com.brirato.dingdong.commonpresenter.OrganizationPresenter
import com.brirato.dingdong.commonpresenter.UserPresenter
import com.brirato.dingdong.databinding.ActivityUserDetailBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.ui.main.talk.chat.ChatActivity
import com.brirato.dingdong.util.resourceString
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.FastClickUtil
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class UserDetailActivity : IBaseActivity<ActivityUserDetailBinding>() {

    /**
     * The cast throws if the extra is missing or not a ChatInfo, so the first access fails rather
     * than giving null.
     */
    val chatInfo: ChatInfo by lazy {
        intent.getSerializableExtra("CHAT_BEAN_ID") as ChatInfo
    }

    /**
     * Holds the peer's nickName once getData loads it, for the complaint screen; stays null for
     * the user's own profile or before loading ends.
     */
    private var userName: String? = null

    @Inject
    lateinit var userPresenter: UserPresenter

    @Inject
    lateinit var organizationPresenter: OrganizationPresenter

    @Inject
    lateinit var imPresenter: IMPresenter

    override fun initView() {
        setTitle(R.string.chat_detail)

        lifecycleScope.launch {
            // isMe seems to allow null, so a null result matches neither branch and leaves the
            // default layout.
            when (userPresenter.isMe(chatInfo.id)) {
                false -> {
                    // For another user, the top-bar menu becomes a bold "complain" entry that
                    // opens the complaint screen with the peer's name.
                    viewBinding.vgTopBar.tvMenu.visibility = View.VISIBLE
                    viewBinding.vgTopBar.tvMenu.text = getString(R.string.complain)
                    viewBinding.vgTopBar.tvMenu.setTextColor(resources.getColor(R.color.text_color1))
                    viewBinding.vgTopBar.tvMenu.paint.isFakeBoldText = true
                    viewBinding.vgTopBar.tvMenu.setOnClickListener {
                        if (FastClickUtil.isFastClick()) {
                            return@setOnClickListener
                        }
                        startActivityParams("/main/complain_reason")
                            .withString("NAME", userName)
                            .navigation()
                    }
                }
                // On the user's own profile, the pin and mute rows are hidden, since they have no
                // use there.
                true -> {
                    viewBinding.vgSilent.visibility = View.GONE
                    viewBinding.llTop.visibility = View.GONE
                }
                else -> {}
            }

        }

        viewBinding.vgUser.setOnClickListener {
            startActivityParams("/main/friendProfile")
                .withString("ID", chatInfo.id)
                .navigation(this@UserDetailActivity)
        }

        viewBinding.llHistory.setOnClickListener {
            startActivityParams("/main/USER_CHAT_HISTORY")
                .withSerializable("CHAT_BEAN_ID", chatInfo)
                .navigation(this@UserDetailActivity)
        }

        // FastClickUtil drops rapid repeats. isPressed skips changes made in code, such as those
        // queryIMState makes. Either way the switch keeps its new visual state.
        viewBinding.swTop.setOnCheckedChangeListener { v, isChecked ->
            if (FastClickUtil.isFastClick()) {
                return@setOnCheckedChangeListener
            }
            if (v.isPressed) {
                // 由于用户的操作而发生变化
                lifecycleScope.launch {
                    showLoading()
                    imPresenter.pinConversation(
                        Regular.getConversationID(chatInfo.id, false),
                        isChecked
                    )
                    hideLoading()
                }

            }
        }
        // A checked silent switch means "don't receive", so the presenter is given the inverse,
        // and queryIMState maps isReceive == false back to checked.
        viewBinding.swSilent.setOnCheckedChangeListener { v, isChecked ->
            if (FastClickUtil.isFastClick()) {
                return@setOnCheckedChangeListener
            }
            if (v.isPressed) {
                // 由于用户的操作而发生变化
                lifecycleScope.launch {
                    showLoading()
                    imPresenter.setReceiveMessage(listOf(chatInfo.id), !isChecked)
                    hideLoading()
                }

            }
        }
        viewBinding.btnClearChatRecord.setOnClickListener {
            TextAlertDialog(
                resourceString(R.string.toast),
                resourceString(R.string.clear_message_toast),
                resourceString(R.string.confirm),
                resourceString(R.string.cancel)
            ).also {
                it.setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        lifecycleScope.launch {
                            showLoading()
                            // The app navigates away only when clearing reports true. On false or
                            // null the dialog's result is ignored apart from hiding the loading
                            // view.
                            if (imPresenter.clearC2CHistoryMessage(chatInfo.id)) {
                                // SINGLE_TOP reuses an index activity already at the top instead
                                // of stacking a new one. ChatActivity is then finished so it
                                // doesn't show the cleared chat.
                                startActivityParams("/main/index")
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
            }.show(supportFragmentManager)
        }

        viewBinding.rvSearchContent.run {
            // post waits until the list has been laid out, so width is measured. A 1000 px list
            // becomes 1070 px.
            post {
                val layoutParams = this.layoutParams
                layoutParams.width = (this.width * 1.07).toInt()
                this.layoutParams = layoutParams
            }
            layoutManager = GridLayoutManager(this.context, 4)
            // The third value of IconAndName is the type switched on below: -1 search, 1 images, 2
            // files, 3 links.
            val adapter = SearchOptionAdapter(
                listOf(
                    IconAndName(
                        resourceString(R.string.search),
                        R.drawable.card_icon_sousuo,
                        -1
                    ),
                    IconAndName(
                        resourceString(R.string.image),
                        R.drawable.card_icon_tupian,
                        1
                    ),
                    IconAndName(
                        resourceString(R.string.file),
                        R.drawable.card_icon_wenjian,
                        2
                    ),
                    IconAndName(
                        resourceString(R.string.link),
                        R.drawable.card_icon_lianjie,
                        3
                    )
                )
            )
            adapter.setOnItemClickListener { _, _, position ->
                when (adapter.data[position].type) {
                    1 -> startActivityParams("/main/USER_MEDIA")
                        .withSerializable("CHAT_BEAN_ID", chatInfo)
                        .withBoolean("IS_FROM_GROUP", false)
                        .navigation()
                    2 -> startActivityParams("/main/USER_CHAT_FILE")
                        .withSerializable("CHAT_BEAN_ID", chatInfo)
                        .withBoolean("IS_FROM_GROUP", false)
                        .navigation()
                    3 -> startActivityParams("/main/USER_CHAT_LINK")
                        .withSerializable("CHAT_BEAN_ID", chatInfo)
                        .withBoolean("IS_FROM_GROUP", false)
                        .navigation()
                    else -> {
                        // Type -1, the search tile, reuses the history row's click and opens the
                        // chat history screen.
                        viewBinding.llHistory.performClick()
                    }
                }
            }
            this.adapter = adapter
        }

        getData()

    }

    private fun getData() {
        lifecycleScope.launch {
            showLoading()

            // The user's own profile is read from local presenter data. Any other user takes three
            // lookups run at once.
            if (userPresenter.isMe(chatInfo.id) == true) {

                val myInfo = userPresenter.getMyInfo()
                GlideUtil.setImageHeader(viewBinding.ivUserHead, myInfo?.avatar)
                viewBinding.tvName.text = myInfo?.username

                viewBinding.tvGroupName.text = userPresenter.getMySchoolInfo()?.schoolName

            } else {

                // All three async jobs start before any await, so the lookups overlap, and any of
                // them can resolve to null.
                val getUserInfo = async {
                    userPresenter.getUserInfoInOrganization(chatInfo.id)
                }
                val getIMInfo = async {
                    imPresenter.searchFromIM(chatInfo.id)
                }
                val isSame = async { organizationPresenter.isSameSchool(chatInfo.id) }

                getUserInfo.await()?.apply {
                    // The real username shows only when isSameSchool is true, and nickName only
                    // when it is false. null leaves the name empty.
                    viewBinding.tvName.text = (if (isSame.await() == true) {
                        username
                    } else if (isSame.await() == false) {
                        nickName
                    } else null)
                    // nickName is stored whatever the school check gives, so the complaint screen
                    // always gets the nickname.
                    userName = nickName
                    GlideUtil.setImageHeader(viewBinding.ivUserHead, avatar)
                }

                // The school name comes from the IM profile's "school" custom field, stored as
                // bytes and decoded as UTF-8.
                viewBinding.tvGroupName.text =
                    getIMInfo.await()?.customInfo?.get("school")?.decodeToString()
            }

            // Runs after the profile loads, inside the same coroutine, so loading stays shown
            // until the switch states are set.
            queryIMState()

            hideLoading()
        }


    }

    /**
     * Each switch is checked only on an explicit true or false result. null leaves both unchecked.
     * Setting isChecked here fires the listeners, but they ignore it because the view isn't
     * pressed.
     */
    private suspend fun queryIMState() {
        // 查询置顶状态
        viewBinding.swTop.isChecked = imPresenter.isPin(Regular.getConversationID(chatInfo.id, false)) == true
        // 查询需不需要接收消息的状态
        viewBinding.swSilent.isChecked =
            imPresenter.isReceive(Regular.getConversationID(chatInfo.id, false)) == false
    }
}
