/*
 * Shows one application to add a student, lets staff approve or refuse it, and reloads the record
 * after every outcome. initView attaches the presenter, reads applyId from the intent, wires the
 * buttons and calls loadInfo. Once the screen is resumed, loadInfo asks the presenter for the
 * record. onGetInfo then sets the audit-status view and fills the list. The agree and refuse
 * buttons send state "1" or "2" through launchOpState. The success and failure callbacks all lead
 * back to loadInfo.
 */
package com.brirato.dingdong.org.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.verticalLLayoutManager
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityParentAddStudentBinding
import com.brirato.dingdong.org.adapter.ParentAddStudentAdapter
import com.brirato.dingdong.org.bean.BaseInfoItemBean
import com.brirato.dingdong.org.presenter.AUDIT_STATUS_INIT
import com.brirato.dingdong.org.presenter.AUDIT_STATUS_PASS
import com.brirato.dingdong.org.presenter.AUDIT_STATUS_REJECT
import com.brirato.dingdong.org.presenter.ParentAddStudentMvpView
import com.brirato.dingdong.org.presenter.ParentAddStudentPresenterImpl
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.AddChildrenBean
import kotlinx.coroutines.launch

@Route(path = "/org/parentAddStudent")
class ParentAddStudentActivity() : IBaseActivity<ActivityParentAddStudentBinding>(), ParentAddStudentMvpView, Parcelable {

    /**
     * Set by onGetInfo. Used in the refuse dialog text and in the add-success message.
     */
    private var studentName: String? = null
    private val presenter = ParentAddStudentPresenterImpl()

    /**
     * Comes from the intent extra "ID" or from the parcel constructor. Loading and state changes
     * both do nothing while it is null.
     */
    var applyId: String? = null

    /**
     * Reads only applyId, matching the single string that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this() {
        applyId = parcel.readString()
    }

    override fun initView() {
        setTitle(R.string.add_school_apply)
        // Attached before loadInfo runs, so the presenter has its view before any request.
        presenter.onAttach(this)
        //获取传值参数
        applyId = intent.getStringExtra("ID")

        bindClickListeners()

        viewBinding.rvPersonInfoList.verticalLLayoutManager()

        loadInfo()
    }

    private fun bindClickListeners() {
        viewBinding.btnRefuse.setOnClickListener {
            // ignore repeated taps
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // Refusing needs confirmation in this dialog. Only confirm sends state "2"; cancel
            // just closes it.
            val dialog = TextAlertDialog.newInstance(
                "提示",
                "确认拒绝添加${studentName}信息",
                R.string.yes.resourceString(),
                R.string.cancel.resourceString()
            )
            dialog.setListener(object : BaseDialog.BaseDialogListener {
                override fun cancel() {
                    dialog.dismiss()
                }

                override fun confirm() {
                    dialog.dismiss()
                    launchOpState("2")
                }
            })
            dialog.show(supportFragmentManager, "CheckPassDialog")
        }

        // Agreeing sends state "1" at once, with no dialog.
        viewBinding.btnAgree.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            launchOpState("1")
        }
    }

    /**
     * Runs in lifecycleScope, so the call is cancelled with the activity. It returns without
     * calling the presenter when applyId is null.
     */
    private fun launchOpState(state: String, reason: String = "") {
        lifecycleScope.launch {
            val origin = applyId?: return@launch
            presenter.opState(origin, state)
        }
    }

    override fun onAddSuccess() {
        showMessage("${studentName}信息添加成功")
        handleOpSuccess()
    }

    override fun onRejectSuccess() {
        showMessage("已拒绝添加学生信息")
        handleOpSuccess()
    }

    /**
     * Success and failure both reload, so the screen shows the server's current status instead of
     * a guessed one.
     */
    private fun handleOpSuccess() {
        reloadAfterOp()
    }

    override fun onOpFail() {
        reloadAfterOp()
    }

    private fun reloadAfterOp() {
        hideKeyboard()
        loadInfo()
    }

    private fun loadInfo() {
        // launchWhenResumed suspends until the lifecycle is RESUMED. The call made from initView
        // waits until the screen is shown.
        lifecycleScope.launchWhenResumed {
            val origin = applyId?: return@launchWhenResumed
            presenter.getInfo(origin)
        }
    }

    /**
     * A null bean closes the screen through onBackPressed. Otherwise PASS and REJECT show their
     * stamp image and hide the buttons, and INIT hides the image and shows the buttons. Any other
     * status leaves the visibility as it was.
     */
    override fun onGetInfo(bean: AddChildrenBean?) {
        ArrayList<BaseInfoItemBean>().apply {
            bean?.let {
                studentName = it.studentName
                when (it.auditStatus) {
                    AUDIT_STATUS_PASS -> {     //通过
                        viewBinding.ivAuditStatus.visibility = View.VISIBLE
                        viewBinding.llButton.visibility = View.GONE
                        viewBinding.ivAuditStatus.setImageResource(R.drawable.im_xt_xq_img_tg)
                    }
                    AUDIT_STATUS_REJECT -> {    // 2拒绝
                        viewBinding.ivAuditStatus.visibility = View.VISIBLE
                        viewBinding.llButton.visibility = View.GONE
                        viewBinding.ivAuditStatus.setImageResource(R.drawable.im_xt_xq_img_jj)
                    }
                    AUDIT_STATUS_INIT -> {
                        viewBinding.ivAuditStatus.visibility = View.GONE
                        viewBinding.llButton.visibility = View.VISIBLE
                    }
                }
                
                // Five student rows come first, then three rows per parent. For example, two
                // parents give 5 + 6 = 11 rows. The flag is true only on the last row of each
                // group.
                add(BaseInfoItemBean("学生姓名", it.studentName ?: "", false))
                add(BaseInfoItemBean("性别", it.sex ?: "", false))
                add(BaseInfoItemBean("证件类型", it.cardType ?: "", false))
                add(BaseInfoItemBean("证件号码", it.idCard?: "", false))
                // Grade and class names are joined with nothing between them. A null part becomes
                // empty.
                add(BaseInfoItemBean("年级班级", "${it.gradeName?: ""}${it.className ?: ""}", true))
                it.parentList?.let {
                    it.forEach { parent ->
                        add(BaseInfoItemBean("家长姓名", parent.parentName ?: "", false))
                        add(BaseInfoItemBean("手机号码", parent.phone ?: "", false))
                        add(BaseInfoItemBean("亲属关系", parent.kinship ?: "", true))
                    }
                }
                // Here `this` is the ArrayList from apply, not the activity. A new adapter
                // replaces the old one on every load.
                viewBinding.rvPersonInfoList.adapter = ParentAddStudentAdapter(this)
            } ?: onBackPressed()
        }
    }

    /**
     * Only applyId goes into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Standard Parcelable creator. It rebuilds the object through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ParentAddStudentActivity> {
        override fun createFromParcel(parcel: Parcel): ParentAddStudentActivity {
            return ParentAddStudentActivity(parcel)
        }

        override fun newArray(size: Int): Array<ParentAddStudentActivity?> {
            return arrayOfNulls(size)
        }
    }
}
