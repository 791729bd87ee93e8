package com.brirato.dingdong.im.group.notice.create

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.im.databinding.ActivityGroupNoticeCreateBinding
import com.taltatia.library_base.utils.CommonUtils

/**
 * @describe 创建群公告
 */
@Route(path = "/talk/createGroupNotice")
class GroupNoticeCreateActivity :
    IBaseActivity<ActivityGroupNoticeCreateBinding>(),
    GroupNoticeCreateMvpView {

    lateinit var presenter: GroupNoticeCreatePresenter

    /** 群组信息*/
    val groupInfo: GroupInfo? by lazy { mActivity.intent.getSerializableExtra("groupInfo") as GroupInfo }

    override fun initView() {

        viewBinding.tvSave.setOnClickListener { }

        viewBinding.tvSend.setOnClickListener {
            submitNotice()
        }

    }

    /**
     * 创建公告
     */
    fun submitNotice() {
        // Sends the group's id and the typed text with 0 as isDraft; a missing group id fails at
        // the presenter's non-null check.
        presenter?.createNotice(
            groupInfo?.id,
            CommonUtils.getText(viewBinding.etNotice),
            0
        )
    }

    /**
     * Reached only on success; on failure the screen stays open and the text is kept.
     */
    override fun editSuccess() {

        finish()
    }
}
