/*
 * Lists family accounts and lets the user reset an account's password. initView sets up the list
 * and asks the injected presenter to load it, and the presenter answers through showFamily.
 * Tapping a row's reset button opens either a confirmation that calls presenter.reset or, when
 * resetting is not allowed, a notice. The presenter reports the outcome through showReset or
 * restFail, and each is shown as another alert dialog.
 */
package com.brirato.dingdong.ui.main.my.family

import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BasePopupView
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityMyFamilyBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_net.network.bean.MyFamilyRes
import javax.inject.Inject

class MyFamilyActivity : IBaseActivity<ActivityMyFamilyBinding>(), MyFamilyMvpView {

    @Inject
    lateinit var presenter: MyFamilyPresenter

    private var popupView: BasePopupView? = null

    override fun initView() {
        setTitle(R.string.my_family)

        viewBinding.rvFamily.layoutManager = LinearLayoutManager(mActivity)
        // Rows are spaced by the dp_16 dimension, read in pixels.
        val divider =
            object : SpacesItemDecoration(viewBinding.rvFamily.resources.getDimension(R.dimen.dp_16)) {}
        viewBinding.rvFamily.addItemDecoration(divider)
        val adapter = MyFamilyAdapter(arrayListOf())
        // Only the reset-password view is registered for child clicks in MyFamilyAdapter, so
        // position is the tapped row.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.run {
                val item = data[position]
                // A null row, or a row whose resetNumber is false, gets the limit notice instead
                // of a confirmation.
                if (item != null && item.resetNumber) {
                    reset(item.studentUserBusinessId)
                } else {
                    showExceed()
                }
            }
        }
        viewBinding.rvFamily.adapter = adapter

        // Loading starts only after the adapter is attached, because showFamily casts the list's
        // adapter to MyFamilyAdapter.
        presenter.getFamily()

    }

    private fun reset(id: String) {
        val dialog = TextAlertDialog(
            getString(R.string.reset_password),
            getString(R.string.reset_password_tips),
            getString(R.string.confirm),
            getString(R.string.cancel)
        )
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                // The reset request is sent only on confirm; cancel does nothing.
                presenter.reset(id)
            }

            override fun cancel() {

            }
        })
        dialog.show(supportFragmentManager, "reset")
    }

    override fun showFamily(family: MutableList<MyFamilyRes>) {
        (viewBinding.rvFamily.adapter as MyFamilyAdapter).setList(family)
    }

    override fun showReset() {
        val dialog = TextAlertDialog(
            getString(R.string.reset_password),
            getString(R.string.reset_password_success),
            getString(R.string.confirm),
            ""
        )
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {

            }

            override fun cancel() {

            }
        })
        dialog.show(supportFragmentManager, "reset")
    }

    /**
     * The server's reason is not displayed; a failure shows the same limit notice as a disallowed
     * tap.
     */
    override fun restFail(reason: String) {
        showExceed()
    }

    private fun showExceed() {
        val dialog = TextAlertDialog(
            getString(R.string.reset_password),
            getString(R.string.reset_password_exceed),
            getString(R.string.know), ""
        )
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {

            }

            override fun cancel() {

            }
        })
        dialog.show(supportFragmentManager, "reset")
    }
}
