/*
 * Lets the user pick one conversation as a target, either from the recent-conversation list or
 * through the search screen. The recent list is filled only after ConversationManagerKit finishes
 * its asynchronous load. Both paths give the same result: a one-element list of ContactTarget
 * stored under "DATA_RESULT", returned with RESULT_OK, after which the activity finishes.
 */
package com.brirato.dingdong.ui.main.organization.framework

import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.brirato.dingdong.org.ui.ContactTargetAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityForwardTargetBinding
import java.io.Serializable

class ContactTargetSelectorActivity : IBaseActivity<ActivityForwardTargetBinding>() {

    private var selectedPosition = -1

    override fun initView() {
        setTitle(R.string.select_target)

        // The search screen is opened with type 1 and request code 12; its answer comes back in
        // onActivityResult.
        viewBinding.vgSearch.setOnClickListener {
            startActivityParams("/main/search")
                .withInt("type", 1)
                .navigation(mActivity, 12)
        }

        initRecentConversation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any RESULT_OK return is expected to carry a
        // ConversationInfo under the "data" extra.
        if (resultCode == Activity.RESULT_OK) {
            val conversationInfo = data?.getSerializableExtra("data") as ConversationInfo
            val intent = Intent()
            val bundle = Bundle()

            // A group becomes TARGET_TYPE_GROUP (100); anything else becomes TARGET_TYPE_C2C
            // (101). The cast to Serializable is needed because putSerializable will not take a
            // Kotlin List type directly.
            bundle.putSerializable("DATA_RESULT", listOf(
                ContactTarget(conversationInfo.id, if (conversationInfo.isGroup) TARGET_TYPE_GROUP else TARGET_TYPE_C2C, conversationInfo.title, conversationInfo.headUrl)
            ) as Serializable)

            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initRecentConversation() {
        // The RecyclerView gets its layout manager and adapter only inside onSuccess, where the
        // result is cast to ConversationProvider.
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
                val conversationProvider = data as ConversationProvider
                viewBinding.rvResentConversation.run {
                    val linearLayoutManager = LinearLayoutManager(context)
                    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    layoutManager = linearLayoutManager
                    // system, application and school message conversations are not selectable targets
                    val adapter = ContactTargetAdapter(conversationProvider.dataSource.filter {
                        it.id != "usersystemmessage" &&
                                it.id != "applicationmessage" &&
                                it.id != "schoolmessage"
                    })
                    // A row tap builds the same result as the search path, reading the
                    // conversation from the filtered adapter data at that position.
                    adapter.setOnItemClickListener { _, _, position ->
                        val conversationInfo = adapter.data[position] as ConversationInfo
                        val intent = Intent()
                        val bundle = Bundle()

                        bundle.putSerializable("DATA_RESULT", listOf<ContactTarget>(
                            ContactTarget(conversationInfo.id, if (conversationInfo.isGroup) TARGET_TYPE_GROUP else TARGET_TYPE_C2C, conversationInfo.title, conversationInfo.headUrl)
                        ) as Serializable)
                        intent.putExtras(bundle)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    this.adapter = adapter
                }
            }

            // If loading fails, only a toast is shown and the list stays empty; search still
            // works.
            override fun onError(module: String, errCode: Int, errMsg: String) {
                ToastUtil.toastLongMessage(getString(R.string.load_msg_error))
            }
        })
    }
}
