/*
 * Screen for creating an account entry, or editing one passed in the intent, with account, remark
 * and password fields. Save checks that each field is filled, then, inside the requestPermission
 * block, builds an AccountItemBean, passes it to putDataNew and closes the screen.
 */
package com.brirato.zaixianjiaoyu.module_debug.ui

import androidx.lifecycle.lifecycleScope
import com.brirato.dingdong.util.visible
import com.brirato.zaixianjiaoyu.module_debug.databinding.ActivityAccountCreateBinding
import com.brirato.zaixianjiaoyu.module_debug.presneter.AccountItemBean
import com.brirato.zaixianjiaoyu.module_debug.presneter.AccountListPresenter
import com.taltatia.library_base.utils.ToastUtil
import kotlinx.coroutines.launch

class AccountEditCreateActivity : BaseFilePermissionActivity<ActivityAccountCreateBinding>() {
    private val presenter: AccountListPresenter = AccountListPresenter()

    override fun initView() {
        // A non-null extra means edit mode: the fields are prefilled and the account field is
        // disabled, so only the remark and password can change. With no extra, all fields start
        // empty.
        val item = intent.getParcelableExtra<AccountItemBean>(INTENT_KEY_ACCOUNT_ITEM)
        item?.let {
            viewBinding.etAccount.run {
                isEnabled = false
                setText(item.account)
            }
            viewBinding.etRemark.setText(item.remark)
            viewBinding.etPwd.setText(item.passWord)
        }
        title = "编辑新建"
        val saveView = menuTextView
        saveView.text = "保存"
        saveView.visible()
        saveView.setOnClickListener {
            // The checks run in the order account, remark, password. The first empty field shows
            // its toast and ends the click, so nothing is saved.
            if (viewBinding.etAccount.text.isNullOrEmpty()) {
                ToastUtil.show("请输入账号")
                return@setOnClickListener
            }
            if (viewBinding.etRemark.text.isNullOrEmpty()) {
                ToastUtil.show("请输入备注")
                return@setOnClickListener
            }
            if (viewBinding.etPwd.text.isNullOrEmpty()) {
                ToastUtil.show("请输入密码")
                return@setOnClickListener
            }
            requestPermission {
                lifecycleScope.launch {
                    val bean = AccountItemBean(
                        viewBinding.etAccount.text.toString(),
                        viewBinding.etRemark.text.toString(),
                        viewBinding.etPwd.text.toString()
                    )
                    // onBackPressed comes after putDataNew in the same coroutine, so the screen
                    // closes only after that call returns.
                    presenter.putDataNew(bean)
                    onBackPressed()
                }
            }
        }
    }


}
