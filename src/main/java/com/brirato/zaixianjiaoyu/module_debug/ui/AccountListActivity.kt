/*
 * Lists saved accounts read through AccountListPresenter and lets the user pick, delete, edit or
 * create one. Picking a row returns its account and password to the caller as a RESULT_OK result.
 * Edit and create open AccountEditCreateActivity, and onRestart reloads the list when the user
 * comes back.
 */
package com.brirato.zaixianjiaoyu.module_debug.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirato.dingdong.util.visible
import com.brirato.zaixianjiaoyu.module_debug.adapter.AccountListAdapter
import com.brirato.zaixianjiaoyu.module_debug.databinding.ActivityAccountListBinding
import com.brirato.zaixianjiaoyu.module_debug.presneter.AccountItemBean
import com.brirato.zaixianjiaoyu.module_debug.presneter.AccountListPresenter
import kotlinx.coroutines.launch

class AccountListActivity : BaseFilePermissionActivity<ActivityAccountListBinding>() {
    private val presenter: AccountListPresenter = AccountListPresenter()

    override fun initView() {
        title = "账号列表"
        // The layout manager, the adapter and the "新建" menu button are all set up inside the
        // requestPermission block, so none of them exist until that block runs.
        requestPermission {
            lifecycleScope.launch {
                viewBinding.rlAccountList.layoutManager =
                    LinearLayoutManager(this@AccountListActivity)
                val acs = presenter.readAccount()
                val accountListAdapter = createAdapter(acs)
                viewBinding.rlAccountList.adapter = accountListAdapter
                val text = menuTextView
                text.text = "新建"
                text.visible()
                text.setOnClickListener {
                    startActivity(
                        Intent(
                            this@AccountListActivity,
                            AccountEditCreateActivity::class.java
                        )
                    )
                }
            }
        }
    }

    private fun createAdapter(acs: List<AccountItemBean>): AccountListAdapter {
        return AccountListAdapter(acs,
            delClick = { data, acAdp ->
                lifecycleScope.launch {
                    // The adapter is refilled with whatever list del returns, rather than being
                    // reloaded separately.
                    acAdp.setNewInstance(presenter.del(data))
                }
            },
            editClick = {
                startActivity(Intent(this, AccountEditCreateActivity::class.java).apply {
                    // Passing the item makes the edit screen prefill its fields and lock the
                    // account field.
                    putExtra(INTENT_KEY_ACCOUNT_ITEM, it)
                })
            }
        ) {
            // On a row click, the caller receives the chosen account under "account" and its
            // password under "pwd", and then this screen closes.
            val intent = Intent()
            intent.putExtra("account", it.account)
            intent.putExtra("pwd", it.passWord)
            setResult(
                RESULT_OK, intent
            )
            onBackPressed()
        }
    }

    override fun onRestart() {
        super.onRestart()
        requestPermission {
            lifecycleScope.launch {
                val acs = presenter.readAccount()
                val adapter = viewBinding.rlAccountList.adapter
                // If initView's block has already installed an adapter, only its data is replaced.
                // Otherwise the layout manager and adapter are created here, as initView would do.
                if (adapter is AccountListAdapter)
                    adapter.setNewInstance(presenter.readAccount())
                else {
                    viewBinding.rlAccountList.layoutManager =
                        LinearLayoutManager(this@AccountListActivity)
                    viewBinding.rlAccountList.adapter = createAdapter(acs)
                }
            }
        }
    }

}
