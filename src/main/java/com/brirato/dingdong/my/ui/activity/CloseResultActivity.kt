/*
 * Drives an account-closing confirmation screen. Items passed in the intent under "bean" are
 * listed for the user to tap one by one, and if no list arrives a success panel shows instead. The
 * close button goes ahead only when every listed item is selected. It then runs, in a
 * lifecycle-bound coroutine, the presenter check picked by "TYPE", and either sets isCloseOn or
 * shows the returned message.
 */
package com.brirato.dingdong.my.ui.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.verticalLLayoutManager
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityCloseResultBinding
import com.brirato.dingdong.my.presenter.CloseAccountPresenter
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_net.network.bean.ExistSchoolApplicationAssetsBean
import app.adapter.pane.ApplicationAssetsAdapter
import kotlinx.coroutines.launch

@Route(path = "/my/CLOSE_RESULT")
class CloseResultActivity : IBaseActivity<ActivityCloseResultBinding>() {
    /**
     * Read on first use. A missing extra gives -1, which falls to the else branch so the click
     * does nothing.
     */
    private val type by lazy { intent.getIntExtra("TYPE", -1) }

    /**
     * Only the extras the chosen type needs are unwrapped. Type 0 needs PHONE and PHONE_CODE, and
     * type 1 needs ID_CARD.
     */
    private val idCard by lazy { intent.getStringExtra("ID_CARD") }
    private val phone by lazy { intent.getStringExtra("PHONE") }
    private val phoneCode by lazy { intent.getStringExtra("PHONE_CODE") }

    lateinit var closeAccountPresenter: CloseAccountPresenter

    private fun setCloseOn() {
        isCloseOn = true
    }

    override fun initView() {
        viewBinding.btnCloseAccount.setOnClickListener {
            // With an empty list no adapter is set, so the cast gives null and the selection check
            // is skipped.
            val rvReason = viewBinding.rvReason.adapter as? ApplicationAssetsAdapter
            // Every listed item has to be confirmed before the account can be closed
            if (rvReason != null) {
                // Stops at the first unselected item. For example, with three items and the second
                // unselected, checked becomes false and the click is ignored with no message.
                var checked = true
                for (item in rvReason.data) {
                    if (!item.isSelected) {
                        checked = false
                        break
                    }
                }
                if (!checked) {
                    return@setOnClickListener
                }
            }

            lifecycleScope.launch {
                // 0: verified by phone code, 1: verified by ID card
                val result = when (type) {
                    0 -> closeAccountPresenter.logoutCheckCode(phone!!, phoneCode!!)
                    1 -> closeAccountPresenter.logoutCheckIdCard(idCard!!)
                    else -> return@launch
                }

                // A null result leaves the screen unchanged.
                if (result != null) {
                    if (result.first) {
                        setCloseOn()
                    } else {
                        showMessage(result.second)
                    }
                }
            }
        }
        viewBinding.btnNo.setOnClickListener {
            finish()
            // Also closes the authentication screen, so backing out does not land on it.
            ActivityUtils.finishActivity(CloseAccountAuthenticationActivity::class.java)
        }
        // A missing extra, or one that is not a list, gives null and takes the success-panel
        // branch.
        val list =
            intent.getSerializableExtra("bean") as? List<ExistSchoolApplicationAssetsBean.ApplicationAssetsListBean>
        if (list.isNullOrEmpty()) {
            viewBinding.llAuthSuc.visible()
            viewBinding.rvReason.gone()
        } else {
            viewBinding.llAuthSuc.gone()
            viewBinding.rvReason.visible()
            viewBinding.rvReason.verticalLLayoutManager()
            val adapter = ApplicationAssetsAdapter(list!!)
            // Tapping only ever selects an item and redraws its row. Nothing on this screen clears
            // a selection.
            adapter.setOnItemClickListener { _, _, position ->
                list[position].setSelect(true)
                adapter.notifyItemChanged(position)
            }
            viewBinding.rvReason.adapter = adapter
            // The check keeps a repeated initView from stacking a second spacing decoration.
            if (viewBinding.rvReason.itemDecorationCount == 0) {
                viewBinding.rvReason.addItemDecoration(SpacesItemDecoration(resource2Dimension(R.dimen.dp_17), false))
            }
        }
    }
}
