/*
 * Shows a centered dialog explaining that the account cannot be closed while it is still linked.
 * In setUp it attaches itself to an OrganizationPresenterImpl and asks for all schools. When the
 * presenter answers through onGetSchool, the school names are written into tv2. The dismiss and
 * call buttons only close the dialog or dial a fixed number. initContent fixes which content block
 * is visible and fills the list of unbinding steps.
 */
package com.brirato.dingdong.my.ui.activity

import android.view.Gravity
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brirato.dingdong.biz.verticalLLayoutManager
import com.brirato.dingdong.biz_work.OrganizationMVPView
import com.brirato.dingdong.biz_work.OrganizationPresenterImpl
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.DialogCloseAccountBinding
import com.brirato.dingdong.my.widget.drawCenterFilletHelper
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_net.network.bean.OrgFrameworkBean
import com.taltatia.library_net.network.bean.SchoolInfoBean

class CloseAccountDialog : BaseDialog<DialogCloseAccountBinding>(), OrganizationMVPView {

    /**
     * Created with the dialog but unusable until setUp attaches this view, since the presenter
     * reports results through the OrganizationMVPView callbacks below.
     */
    var presenter: OrganizationPresenterImpl = OrganizationPresenterImpl()

    @SensorsDataInstrumented
    fun onKnownClick(v: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun onCallClick(v: View) {
        CommonUtils.callPhone(activity, "0000-00000000")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun onCall2Click(v: View) {
        // Reuses call's listener, so dialing stays in one place; onCallClick also runs its own
        // tracking call, so one tap here records two clicks.
        viewBinding.call.performClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun initContent() {
        // Only clContent is ever shown by this dialog; llContent2 stays hidden.
        viewBinding.clContent.visible()
        viewBinding.llContent2.gone()
        viewBinding.clContent.drawCenterFilletHelper(R.id.vLine2)
        viewBinding.rv.apply {
            verticalLLayoutManager()
            // The adapter gets two fixed instruction lines, one for each way of unbinding.
            adapter = AdapterTextToast(
                listOf("家长角色在“泉城e学”公众号-更多-家长关联-解绑学生", "教职工/学生角色联系所在组织管理员在租户端操作解绑组织")
            )
        }
    }

    override fun onGetOrganization(list: List<OrgFrameworkBean.OrganizeInfoListDTO>?) {
        super.onGetOrganization(list)
    }

    override fun onGetSchool(list: List<SchoolInfoBean>?) {
        super.onGetSchool(list)
        // Names are joined with "、", so schools A and B give "（A、B）"; a null list leaves the
        // parentheses empty.
        viewBinding.tv2.text = "为保障学校教学及管理工作，如不再使用这个子账号，请您与主账号（${list?.joinToString("、") { it.schoolName } ?: ""}）解绑后，再次发起注销账号操作"
    }

    override fun onSwitchFail(code: Int) {
        super.onSwitchFail(code)
    }

    override fun onSwitchSuccess() {
        super.onSwitchSuccess()
    }

    override fun getWidthFactor(): Float = 0.75f

    override fun onSetPosition(): Int = Gravity.CENTER

    override fun setUp(v: View) {
        // Must come before getAllSchool so that the school result can reach onGetSchool on this
        // dialog.
        presenter.onAttach(this)
        presenter.getAllSchool()

        viewBinding.tvKnown.setOnClickListener(::onKnownClick)
        viewBinding.call.setOnClickListener(::onCallClick)
        viewBinding.call2.setOnClickListener(::onCall2Click)

        initContent()
    }

}
