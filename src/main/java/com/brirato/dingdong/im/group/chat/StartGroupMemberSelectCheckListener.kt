/*
 * When a check completes, hides the keyboard and opens the at-member selection fragment for the
 * current group. It passes the mention ids already in the input box, the span count, and whether
 * the user is the owner or a manager.
 */
package com.brirato.dingdong.im.group.chat

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText
import com.brirato.dingdong.im.databinding.ActivityGroupChatBinding
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectAtMemberFragment
import ui.parentchild.adapter.CheckCompleteListener

class StartGroupMemberSelectCheckListener(private val chatActivity: GroupChatActivity) : CheckCompleteListener {
    override fun onCheckComplete() {
        chatActivity.hideKeyboard()
        // The casts assume the group chat layout and a mention-aware input; if either cast fails,
        // this throws.
        val mEditText = (chatActivity.viewBinding!! as ActivityGroupChatBinding).chatLayout.inputLayout.inputText as TIMMentionEditText
        // Counts the mention spans already in the text, or 0 when the range list is null.
        val spanSize = mEditText.rangeArrayList?.size ?: 0
        // Stored on the activity before show, so the activity keeps a reference to the open
        // fragment.
        chatActivity.atMemberFragment = GroupMemberSelectAtMemberFragment(
            chatActivity.mChatInfo!!, mEditText.mentionIdList,
            chatActivity, chatActivity.isOwner || chatActivity.isManager(),
            spanSize
        )
        chatActivity.atMemberFragment!!.show(chatActivity)
    }
}
