/*
 * Extends the group member picker so that, once members are picked, a duration dialog appears, and
 * confirming it finishes the activity with RESULT_OK. The result reuses this activity's own launch
 * intent and adds a GroupInfo holding only the picked members, plus the chosen seconds under
 * INTENT_KEY_TIME. GroupMuteActivity.onActivityResult reads both. Cancelling the dialog leaves the
 * picker open with no result set.
 */
package com.brirato.dingdong.im.group.info.mute

import android.app.Activity
import android.view.LayoutInflater

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.im.databinding.ActivityGroupMemberSelectBinding
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectActivity

class MuteMemberSelectActivity : GroupMemberSelectActivity() {
    override fun onSetResult(resultList: List<GroupMemberInfo>) {
        showShutUpTimeDialog(resultList)
    }

    private fun showShutUpTimeDialog(resultList: List<GroupMemberInfo>) {
        showShutUpTimeDialog { time ->
            setResultInner(resultList, time)
        }
    }

    private fun setResultInner(resultList: List<GroupMemberInfo>, time: Long) {
        val data = intent
        val resultInfo = GroupInfo()
        resultInfo.setMemberDetails(resultList)
        data.putExtra(Constants.IntentKey.ACTIVITY_RESULT, resultInfo)
        data.putExtra(INTENT_KEY_TIME, time)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityGroupMemberSelectBinding? {
        // Returns null only for a null inflater; otherwise it inflates the shared member-select
        // layout.
        return if (layoutInflater == null) null else ActivityGroupMemberSelectBinding.inflate(layoutInflater)
    }
}
