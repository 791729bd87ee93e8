/*
 * Shows one application to join a school and lets the viewer approve or refuse it. initView
 * requires the injected groupApplyExtBean, then loads the application detail by its checkId
 * through OrganizationPresenter inside lifecycleScope. getData fills the profile panel through
 * initBaseInfo and sets click handlers that capture the loaded detail. Approve and refuse both
 * build a HandleGroupApplyParam with baseParam and differ only in auditStatus (1 or 2) and the
 * refusal reason. A successful submit closes the screen.
 */
package com.brirato.dingdong.ui.main.organization.groupinfo

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.GlideUtil
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.business.transRelationType
import com.brirato.dingdong.business.im.custom.messagebean.GroupApplyExtBean
import com.brirato.dingdong.commonpresenter.OrganizationPresenter
import com.brirato.dingdong.databinding.ActivityHandleAddGroupInfoBinding
import com.brirato.dingdong.dialog.TextInputDialog
import com.brirato.dingdong.ui.main.talk.friendprofile.IMUserPaneInfoBean
import com.brirato.dingdong.ui.main.talk.friendprofile.IMUserPanelInfoAdapter
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam
import kotlinx.coroutines.launch

class HandleAddGroupInfoActivity : IBaseActivity<ActivityHandleAddGroupInfoBinding>() {

    // Injected from the "GroupApplyExtBean" intent extra by the ARouter syringe
    @JvmField
    var groupApplyExtBean: GroupApplyExtBean? = null

    /**
     * Must be assigned before initView starts getData, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationPresenter: OrganizationPresenter

    override fun initView() {
        setTitle(R.string.apply_school4)
        // Without the injected bean there is no checkId to load, so the screen shows an error
        // message and closes; the return keeps the load from starting after finish().
        if (groupApplyExtBean == null) {
            showMessage("数据错误")
            finish()
            return
        }
        // getData suspends, so it runs in lifecycleScope, which cancels it if the activity is
        // destroyed first.
        lifecycleScope.launch {
            getData()
        }

    }

    @SuppressLint("SetTextI18n")
    private suspend fun getData() {
        // The !! holds only because initView returns early on a null bean. A null result skips the
        // whole block, so the panel stays empty and no button gets a handler.
        val result = organizationPresenter.getJoinSchoolDetail(groupApplyExtBean!!.checkId)
        result?.let {
            //基本信息
            initBaseInfo(it)
            //点击跳个人详情
            viewBinding.vgBaseInfo.setOnClickListener { _ ->
                startActivityParams("/main/friendProfile").withString("ID", it.userId).navigation()
            }

            //通过
            viewBinding.btnAgree.setOnClickListener { _ ->
                lifecycleScope.launch {
                    // auditStatus 1 marks approval. The screen closes only when the presenter
                    // returns exactly true; false or null leaves it open so the user can try
                    // again.
                    val param = it.baseParam(this@HandleAddGroupInfoActivity)
                    param.auditStatus = 1
                    if (organizationPresenter.handleJoinSchoolInfo(param) == true) {
                        showMessage(R.string.operation_success)
                        finish()
                    }

                }
            }
            //拒绝
            viewBinding.btnRefuse.setOnClickListener { _ ->
                val inputDialog = TextInputDialog(
                    getString(R.string.please_input_refuse_reason),
                    null,
                    getString(R.string.please_input_30refuse_reason),
                    getString(R.string.confirm),
                    null
                )
                inputDialog.setListener(object : TextInputDialog.BaseInputListener {
                    override fun confirm(str: String) {
                        // Accepts 1 to 30 characters. For example, a 31-character reason shows the
                        // hint message again and sends nothing.
                        if (!str.isNullOrEmpty() && str.length <= 30) {
                            // The parameter is built before the coroutine starts, with auditStatus
                            // 2 for refusal and the typed text as the reason.
                            val param = it.baseParam(this@HandleAddGroupInfoActivity)
                            param.auditStatus = 2
                            param.reason = str
                            lifecycleScope.launch {
                                if (organizationPresenter.handleJoinSchoolInfo(param) == true) {
                                    showMessage(R.string.operation_success)
                                    finish()
                                }

                            }
                        } else {
                            showMessage(R.string.please_input_30refuse_reason)
                        }
                    }

                    // Cancelling does nothing here, so no request is sent.
                    override fun cancel() {

                    }
                })
                // Uses the same 30-character limit that confirm checks.
                inputDialog.setMax(30)
                inputDialog.show(supportFragmentManager)
            }
        }


    }

    /**
     * Copies the identifying fields of the loaded detail into a request parameter. Each child
     * keeps only its relationType and childId, and a null childList stays null. schoolName comes
     * from the intent bean, not from the detail, and its !! relies on the null check in initView.
     */
    private fun GetJoinSchoolDetailBean.baseParam(activity: HandleAddGroupInfoActivity): HandleGroupApplyParam {
        val param = HandleGroupApplyParam()
        param.checkId = this.checkId
        param.userType = this.userType
        param.userId = this.userId
        param.schoolId = this.schoolId
        param.classId = this.classId
        param.childList = this.childList?.map { child ->
            HandleGroupApplyParam.ChildListBean().also {
                it.relationType = child.relationType
                it.childId = child.childId
            }
        }
        param.schoolName = activity.groupApplyExtBean!!.schoolName
        param.tenantId = tenantId
        return param
    }

    /**
     * Builds the profile rows in a fixed order: name, then an identity row that depends on
     * userType, then the apply reason. It also sets the auth badge, nickname and avatar, and
     * replaces the buttons with a seal once the application has been handled.
     */
    private fun initBaseInfo(bean: GetJoinSchoolDetailBean) {
        //简介
        with(viewBinding.rvPersonInfo) {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            val list = ArrayList<IMUserPaneInfoBean>()
            list.add(
                IMUserPaneInfoBean(
                    resourceString(R.string.name),
                    bean.username,
                    null,
                    0
                )
            )
            // userType is compared through its string form. "0" adds one student line built from
            // section, grade and class. "1" adds one line per child, joined with newlines, so two
            // children give a two-line row. Any other value adds no identity row.
            when (bean.userType.toString()) {
                "0" -> {
                    list.add(
                        IMUserPaneInfoBean(
                            resourceString(R.string.identity),
                            "${bean.sectionName}${Regular.sectionIntervalSymbol()}${bean.gradeName}${bean.className} ${
                                resourceString(
                                    R.string.student
                                )
                            }",
                            null,
                            0
                        )
                    )
                }
                "1" -> {
                    list.add(
                        IMUserPaneInfoBean(
                            resourceString(R.string.identity),
                            bean.childList.joinToString(separator = "\n") {
                                "${it.sectionName}${Regular.sectionIntervalSymbol()}${it.gradeName}${it.className} ${it.childName} ${
                                    it.relationType.transRelationType()
                                }"
                            },
                            null,
                            0
                        )
                    )
                }
            }
            list.add(
                IMUserPaneInfoBean(
                    resourceString(R.string.apply_reason),
                    bean.reason.toString(),
                    null,
                    0
                )
            )
            // The adapter is set only after the list is complete, so it receives all rows at once.
            adapter = IMUserPanelInfoAdapter(list)
        }
        //认证相关
        Regular.translateAuthState(bean.authentication.toString())
            .also {
                // translateAuthState returns items by position: 0 is a string resource id, 1 is a
                // colour resource id and 2 is a Drawable. Each cast throws ClassCastException if
                // that order does not hold.
                viewBinding.tvAuth.text = resources.getString(it[0] as Int)
                viewBinding.tvAuth.setTextColor(resources.getColor(it[1] as Int))
                viewBinding.tvAuth.background = it[2] as Drawable
            }
        viewBinding.tvNickname.text = bean.username
        GlideUtil.setImageHeader(viewBinding.ivHead, bean.avatar)
        // Statuses 1 and 2 match the codes the approve and refuse buttons send. Either one hides
        // the button row and shows a seal whose image depends on the status. Any other status
        // leaves the buttons visible.
        if (bean.auditStatus == 1 || bean.auditStatus == 2) {
            viewBinding.llButton.gone()
            viewBinding.ivSeal.visible()
            if (bean.auditStatus == 1) {
                viewBinding.ivSeal.setImageResource(R.drawable.im_xt_xq_img_tg)
            } else {
                viewBinding.ivSeal.setImageResource(R.drawable.im_xt_xq_img_jj)
            }
        }
    }
}
