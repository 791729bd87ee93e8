/*
 * Lets the user pick members from the organization tree and keeps the picks in the shared
 * MSASelectedList. initView fills that list with the incoming members, locks them against removal,
 * adds OrgFragment2 and sets up the bottom bar. Each change the fragment reports resyncs the
 * bottom bar from the shared list. The confirm menu returns the picks, and onDestroy empties and
 * drops the shared list.
 */
package com.brirato.dingdong.ui.main.organization.framework

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.Constants
import com.brirato.dingdong.databinding.ActivityMemberSelectorBinding
import com.brirato.dingdong.ui.main.organization.OrgFragment2
import com.brirato.dingdong.util.ViewUtil
import com.brirato.dingdong.util.addFragment
import com.brirato.dingdong.util.resourceString

class MemberSelectorActivity: IBaseActivity<ActivityMemberSelectorBinding>() {

    val classId: String? by lazy { intent.getStringExtra("selectGroupClass") }
    /**
     * Falls back to -1 when the extra is absent; it is handed to OrgFragment2 when the fragment is
     * first created.
     */
    val groupType: Int? by lazy { intent.getIntExtra("selectGroupType", -1) }

    // 已有成员, 去掉没有ID的
    private val oldList: ArrayList<PersonBean>?
            by lazy {
                val list = intent.getSerializableExtra("groupMember") as? ArrayList<PersonBean>
                // Entries with a null or empty id are dropped, so they are neither locked nor
                // counted as already chosen.
                list?.removeAll { it.id.isNullOrEmpty() }
                list
            }
    private val fragment: OrgFragment2 by lazy {
        OrgFragment2(false, true, groupType!!).apply {
            setOnPersonInfoUpdate { onDataChanged() }
        }
    }

    //数据发生了改变
    private fun onDataChanged() {
        // 刷新底部栏
        viewBinding.vBottom.root.sycBottomDisplay()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back finishes with RESULT_OK but no data Intent, unlike the confirm menu.
        setResult(RESULT_OK)
        finish()
    }

    override fun initView() {
        // Decides whether the bottom bar also shows locked members; a missing ECHO extra means
        // true.
        echo = intent?.getBooleanExtra("ECHO", true) ?: true
        // The list must exist before the bottom bar runs, because its helpers dereference it with
        // !!.
        MSASelectedList = arrayListOf()
        if (oldList != null) {
            // These are the same objects held by oldList, so locking them (mutable=false) makes
            // the bottom bar's delete ignore them.
            oldList!!.forEach { it.mutable = false }
            MSASelectedList?.addAll(oldList!!)
        }
        setTitle(R.string.select_member)
        ViewUtil.setMenuViewStyle(mActivity, menuTextView)
        menuTextView.visibility = View.VISIBLE
        menuTextView.text = R.string.confirm.resourceString()
        menuTextView.setOnClickListener {
                if (MSASelectedList.isNullOrEmpty()) MSASelectedList = arrayListOf()
                // With nothing new picked, including an empty selection, the activity closes
                // without setting a result; the check uses data-class equality over all
                // properties.
                if (oldList.orEmpty().containsAll(MSASelectedList!!)) {
                    finish()
                } else {
                    MSASelectedList!!.apply {
                        // 超过500人时只返回前500人
                        val tempList: ArrayList<PersonBean> = if (size > 500) {
                            // For example, 620 picks return entries 0 to 499; with 500 or fewer,
                            // the shared list itself is sent.
                            arrayListOf<PersonBean>().also { it.addAll(this.subList(0, 500)) }
                        } else this

                        Intent().let {
                            // The same list goes under two keys, so a caller reading either extra
                            // gets it.
                            it.putExtras(Bundle().apply { putSerializable(Constants.IntentKey.ACTIVITY_RESULT, tempList) })
                            it.putExtras(Bundle().apply { putSerializable(DATA_RESULT, tempList) })
                            setResult(RESULT_OK, it)
                            finish()
                        }
                    }
                }
            }
        // 添加组织架构列表
        addFragment(fragment, R.id.container)
        // 页面底部
        viewBinding.vBottom.root.sycBottomDisplay(onDeleteSuc = { fragment.externalRemove(it) })
    }

    override fun onDestroy() {
        super.onDestroy()
        MSASelectedList?.clear()
        MSASelectedList = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        when (intent?.getIntExtra(NEW_INTENT_ACTION, -1)) {
            // Another caller can trigger confirm by sending ACTION_CONFIRM under
            // NEW_INTENT_ACTION; any other value is ignored.
            ACTION_CONFIRM -> { menuTextView.performClick() }
            else -> {}
        }
    }
}
