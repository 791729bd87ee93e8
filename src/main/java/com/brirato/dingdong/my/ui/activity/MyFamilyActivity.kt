/*
 * Lists the user's family members in a RecyclerView and lets the user ask for a member's password
 * reset. A tap on a row's child view reads that row's resetNumber flag. If the flag is true, the
 * row is stored in pendingFamily and a confirm dialog sends presenter.reset for it. Otherwise an
 * "exceeded" notice is shown. The view callbacks fill the list (showFamily), clear the stored
 * row's flag after success (showReset), or repeat the exceeded notice on failure (restFail).
 */
package com.brirato.dingdong.my.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.adapter.MyFamilyAdapter
import com.brirato.dingdong.my.databinding.ActivityMyFamilyBinding
import com.brirato.dingdong.my.presenter.MyFamilyMvpView
import com.brirato.dingdong.my.presenter.MyFamilyPresenter
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.MyFamilyRes

@Route(path = "/my/myFamily")
class MyFamilyActivity : IBaseActivity<ActivityMyFamilyBinding>(), MyFamilyMvpView {


    /**
     * Must be assigned before initView runs; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: MyFamilyPresenter
    /**
     * Row whose reset was last offered. It stays set after a cancel or a failure and is
     * overwritten by the next eligible tap.
     */
    var pendingFamily: MyFamilyRes? = null

    override fun initView() {
        setTitle(R.string.my_family)
        viewBinding.rvFamily.run {
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(object :
                SpacesItemDecoration(resources.getDimension(R.dimen.dp_12)) {
            })
            adapter = MyFamilyAdapter(mutableListOf()).apply {
                this.setOnItemChildClickListener { adapter, view, position ->
                    if (FastClickUtil.isFastClick()) {
                        // Taps that isFastClick flags are dropped before any dialog opens.
                        return@setOnItemChildClickListener
                    }
                    // A false or null resetNumber both take the else branch and show the exceeded
                    // notice.
                    if (data[position]?.resetNumber == true) {

                        pendingFamily = data[position]

                        showResetDialog(data[position].studentUserBusinessId)
                    } else {
                        showExceedDialog()
                    }

                }
            }
        }

        // The list is requested only after the adapter is installed, so the cast in showFamily
        // finds a MyFamilyAdapter.
        presenter.getFamily()
    }

    fun showResetDialog(businessId: String?) {
        TextAlertDialog.newInstance("", getString(R.string.reset_password_tips),
            getString(R.string.yes), getString(R.string.cancel)).apply {
            setListener(object : BaseDialog.BaseDialogListener {

                override fun confirm() {
                    // Only confirm sends the request; cancel leaves pendingFamily set but sends
                    // nothing.
                    presenter.reset(businessId)
                }

                override fun cancel() {

                }

            })
        }.show(supportFragmentManager, "reset")
    }

    /**
     * Single-button notice: the second label is empty and both callbacks do nothing.
     */
    fun showExceedDialog() {
        TextAlertDialog.newInstance("", getString(R.string.reset_password_exceed),
            getString(R.string.know2), "").apply {
            setListener(object : BaseDialog.BaseDialogListener {

                override fun confirm() {
                }

                override fun cancel() {
                }

            })
        }.show(supportFragmentManager, "reset")
    }


    /**
     * setList replaces the whole adapter list with the given family.
     */
    override fun showFamily(family: List<MyFamilyRes>) {

        (viewBinding.rvFamily.adapter as MyFamilyAdapter).setList(family)
    }

    override fun showReset() {
        // Clearing the flag on the stored row means a second tap on that row opens the exceeded
        // notice instead of another reset dialog.
        pendingFamily?.resetNumber = false
        TextAlertDialog.newInstance("", getString(R.string.reset_password_success),
            getString(R.string.yes), null).show(supportFragmentManager, "resetSuccess")
    }

    /**
     * The reason is ignored, so every failure shows the same exceeded notice.
     */
    override fun restFail(reason: String?) {
        showExceedDialog()
    }
}
