/*
 * Shows one pending request to join a group and lets the reviewer approve or reject it. initView
 * checks that the routed GroupApplyExtBean was injected, then starts loadJoinDetail in the
 * lifecycle scope. loadJoinDetail fetches the detail by checkId through the presenter, binds it,
 * and only then wires the profile, agree and refuse clicks to that fetched bean. Both decisions
 * build a HandleGroupApplyParam through buildJoinParam and set auditStatus to 1 (agree) or 2
 * (refuse, with a reason). The screen finishes only after the presenter reports true.
 */
package com.brirato.dingdong.org.ui

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.transRelationType
import com.brirato.dingdong.biz_im.adapter.IMUserPanelInfoAdapter
import com.brirato.dingdong.biz_im.bean.GroupApplyExtBean
import com.brirato.dingdong.biz_im.bean.IMUserPaneInfoBean
import com.brirato.dingdong.biz_org.OrganizationPresenterImpl
import com.brirato.dingdong.dialog.TextInputDialog
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityHandleAddGroupInfoBinding
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_net.network.bean.GetJoinSchoolDetailBean
import com.taltatia.library_net.network.param.HandleGroupApplyParam
import kotlinx.coroutines.launch

/**
 * 组织入组审核页面
 */
@Route(path = "/org/orgHandleAddGroupInfo")
class HandleAddGroupInfoActivity : IBaseActivity<ActivityHandleAddGroupInfoBinding>() {
    /**
     * Lazy, so the presenter is created and attached to this activity on first use, in
     * loadJoinDetail or a decision handler.
     */
    private val presenter by lazy {
        OrganizationPresenterImpl().apply {
            onAttach(this@HandleAddGroupInfoActivity)
        }
    }

    /**
     * Set by the injector from the intent extra with the same key. It stays null when no
     * SerializationService is available or nothing is parsed.
     */
    @Autowired(name = "GroupApplyExtBean")
    @JvmField
    var groupApplyExtBean: GroupApplyExtBean? = null

    override fun initView() {
        setTitle(R.string.apply_school4)
        // Without this bean there is no checkId to fetch and no schoolName for the request, so the
        // screen closes at once.
        if (groupApplyExtBean == null) {
            showMessage("数据错误")
            finish()
            return
        }
        lifecycleScope.launch {
            loadJoinDetail()
        }
    }

    private suspend fun loadJoinDetail() {
        // A null detail ends the method before binding or wiring the buttons, so the page stays
        // blank and clicks do nothing. The `!!` relies on the null check in initView.
        val bean = presenter.getJoinSchoolDetail(groupApplyExtBean!!.checkId) ?: return
        bindDetail(bean)
        // Listeners are attached only after the detail arrives, so every click captures the loaded
        // bean.
        viewBinding.vgBaseInfo.setOnClickListener {
            startActivityParams("/talk/friendProfile").withString(
                "ID", bean.userId
            ).navigation()
        }
        viewBinding.btnAgree.setOnClickListener { agreeJoin(bean) }
        viewBinding.btnRefuse.setOnClickListener { refuseJoin(bean) }
    }

    private fun bindDetail(bean: GetJoinSchoolDetailBean) {
        viewBinding.rvPersonInfo.layoutManager = LinearLayoutManager(viewBinding.rvPersonInfo.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val nowPersonInfoList = mutableListOf<IMUserPaneInfoBean>()
        nowPersonInfoList.add(
            IMUserPaneInfoBean(
                resourceString(R.string.name),
                bean.username,
                null,
                0
            )
        )
        // For userType 0, one line is built from section, separator, grade, class and the student
        // label. For 1, one line per child is built and the lines are joined with newlines. Any
        // other value adds no identity row, so the rows become name then reason.
        when (bean.userType.toString()) {
            "0" -> nowPersonInfoList.add(
                IMUserPaneInfoBean(
                    resourceString(R.string.identity),
                    "" + bean.sectionName + Regular.sectionIntervalSymbol() + bean.gradeName + bean.className + " " + resourceString(
                        R.string.student
                    ),
                    null,
                    0
                )
            )
            "1" -> nowPersonInfoList.add(IMUserPaneInfoBean(resourceString(R.string.identity),
                bean.childList.joinToString(separator = "\n") {
                    "" + it.sectionName + Regular.sectionIntervalSymbol() + it.gradeName + it.className + " " + it.childName + " " + it.relationType.transRelationType()
                },
                null,
                0
            ))
        }
        nowPersonInfoList.add(IMUserPaneInfoBean(resourceString(R.string.apply_reason), bean.reason.toString(), null, 0))
        viewBinding.rvPersonInfo.adapter = IMUserPanelInfoAdapter(nowPersonInfoList)

        // Going by the casts, the result holds a string resource id at index 0, a color resource
        // id at 1 and a drawable at 2. Any other shape throws ClassCastException.
        Regular.translateAuthState(bean.authentication.toString()).let {
            viewBinding.tvAuth.text = resources.getString(it[0] as Int)
            viewBinding.tvAuth.setTextColor(resources.getColor(it[1] as Int))
            viewBinding.tvAuth.background = it[2] as Drawable
        }

        viewBinding.tvNickname.text = bean.username
        GlideUtil.setImageHeader(viewBinding.ivHead, bean.avatar)

        // Status 1, the value agreeJoin sends, shows the _tg seal. Status 2, the value refuseJoin
        // sends, shows the _jj seal. Both hide the buttons, while any other status keeps them.
        if (bean.auditStatus == 1 || bean.auditStatus == 2) {
            gone(viewBinding.llButton)
            visible(viewBinding.ivSeal)
            if (bean.auditStatus == 1) {
                viewBinding.ivSeal.setImageResource(R.drawable.im_xt_xq_img_tg)
            } else {
                viewBinding.ivSeal.setImageResource(R.drawable.im_xt_xq_img_jj)
            }
        }
    }

    /**
     * The request runs in lifecycleScope and is cancelled if the activity is destroyed. A false or
     * null result leaves the screen open and shows no message here.
     */
    private fun agreeJoin(bean: GetJoinSchoolDetailBean) {
        lifecycleScope.launch {
            val param = buildJoinParam(bean).apply {
                auditStatus = 1
            }
            val isSuc = presenter.handleJoinSchoolInfo(param)
            if (isSuc == true) {
                showMessage("成功加入组织")
                finish()
            }
        }
    }

    private fun refuseJoin(bean: GetJoinSchoolDetailBean) {
        val dialog = TextInputDialog(
            getString(R.string.please_input_refuse_reason),
            null,
            getString(R.string.please_input_30refuse_reason),
            getString(R.string.confirm),
            null
        )
        dialog.setListener(object : TextInputDialog.BaseInputListener {
            override fun confirm(str: String) {
                // Empty text or more than 30 characters only shows the hint and sends nothing.
                // setMax(30) below also limits the dialog input.
                if (TextUtils.isEmpty(str) || str.length > 30) {
                    showMessage(R.string.please_input_30refuse_reason)
                } else {
                    val param = buildJoinParam(bean).apply {
                        auditStatus = 2
                        reason = str
                    }
                    lifecycleScope.launch {
                        val isSuc = presenter.handleJoinSchoolInfo(param)
                        if (isSuc == true) {
                            showMessage("加入组织申请已拒绝")
                            finish()
                        }
                    }
                }
            }

            override fun cancel() {
            }
        })
        dialog.setMax(30)
        dialog.show(supportFragmentManager)
    }

    /**
     * Children are mapped only when childList is non-null, and each keeps just relationType and
     * childId. schoolName comes from the routed bean, not from the fetched detail.
     */
    private fun buildJoinParam(bean: GetJoinSchoolDetailBean) = HandleGroupApplyParam().apply {
        checkId = bean.checkId
        userType = bean.userType
        userId = bean.userId
        schoolId = bean.schoolId
        classId = bean.classId
        childList = bean.childList?.map {
            HandleGroupApplyParam.ChildListBean().apply {
                relationType = it.relationType
                childId = it.childId
            }
        }
        schoolName = groupApplyExtBean!!.schoolName
        tenantId = bean.tenantId
    }

}
