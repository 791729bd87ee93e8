/*
 * Screen for writing and sending a group notice. The send button hands the group's ID and the
 * entered text to the presenter. The presenter calls editSuccess once the request succeeds, which
 * closes the screen.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.create

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityGroupNoticeCreateBinding
import com.taltatia.library_base.utils.CommonUtils

/**
 * @desc 创建公告
 */

class GroupNoticeCreateActivity : IBaseActivity<ActivityGroupNoticeCreateBinding>(), GroupNoticeCreateMvpView {

    lateinit var presenter: GroupNoticeCreatePresenter
    /**
     * Read lazily from the launching intent's "groupInfo" extra on first use, so the extra must be
     * present and be a GroupInfo, or the cast throws.
     */
    private val groupInfo: GroupInfo by lazy { mActivity.intent.getSerializableExtra("groupInfo") as GroupInfo }

    override fun initView() {

        viewBinding.tvSave.setOnClickListener {

        }

        viewBinding.tvSend.setOnClickListener {
            createNotice()
        }
    }

    /**
     * Presenter callback after a successful request; finishing ends this screen.
     */
    override fun editSuccess() {
        finish()
    }

    private fun createNotice() {
        // Always sends isDraft as 0 and the group ID as the notice target.
        presenter.createNotice(groupInfo.groupID, CommonUtils.getText(viewBinding.etNotice), 0)
    }
}
