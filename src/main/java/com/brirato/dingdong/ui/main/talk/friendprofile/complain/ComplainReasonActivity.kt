/*
 * Shows the complaint reasons for a user and opens the fill-in page for the chosen one. initView
 * sets the title and asks the presenter for reasons, and the presenter answers through
 * onGetReason, which builds a vertical RecyclerView backed by a ReasonAdapter. Tapping a row sends
 * the reason's id and the username to the "/main/complain_fill_in" route.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityComplainReasonBinding
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.ComplainReasonBean

class ComplainReasonActivity : IBaseActivity<ActivityComplainReasonBinding>(),
    ComplainMVPView {
    lateinit var complainPresenter: ComplainPresenter
    
    /**
     * ARouter injection fills this from the "NAME" extra; it stays "" until injection runs and
     * becomes null if the extra is absent.
     */
    @JvmField
    @Autowired(name = "NAME")
    var username: String? = ""
    
    override fun initView() {
        setTitle(getString(R.string.report_and_complain))
        complainPresenter.getReason()
    }
    
    override fun onReportResult(success: Boolean, message: String) {
        super.onReportResult(success, message)
    }
    
    override fun onGetReason(reasons: List<ComplainReasonBean>) {
        super.onGetReason(reasons)
        viewBinding.rvReason.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            val reasonAdapter = ReasonAdapter(reasons)
            reasonAdapter.setOnItemClickListener { _, _, position ->
                if (FastClickUtil.isFastClick()) return@setOnItemClickListener
                // The position indexes the adapter's own copy of the list, not the reasons
                // argument.
                val reasonBean = reasonAdapter.data[position]
                startActivityParams("/main/complain_fill_in")
                    .withString("ID", reasonBean.id)
                    .withString("CONTENT", reasonBean.id)
                    .withString("NAME", username)
                    .navigation()
            }
            
            setAdapter(reasonAdapter)
            layoutManager = linearLayoutManager
        }
    }
    
}
