/*
 * First complaint screen. initView asks the presenter for reasons, and the presenter calls back
 * onGetReason, which fills a vertical list. Tapping a reason opens the fill-in screen with that
 * reason and the username. complainPresenter is lateinit and must be assigned before initView
 * runs.
 */
package com.brirato.dingdong.im.friendprofile.complain

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityComplainReasonBinding
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.ComplainReasonBean

@Route(path = "/talk/complain_reason")
class ComplainReasonActivity : IBaseActivity<ActivityComplainReasonBinding>() , ComplainMVPView {

    /**
     * Filled from the NAME extra and passed on unchanged to the fill-in screen.
     */
    @JvmField
    @Autowired(name = "NAME")
    var username: String = ""

    lateinit var complainPresenter: ComplainPresenter

    override fun initView() {
        setTitle(getString(R.string.report_and_complain))
        complainPresenter.getReason()
    }

    override fun onGetReason(reasons: List<ComplainReasonBean>) {
        super.onGetReason(reasons)
        viewBinding.rvReason.run {
            val linearLayoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            val adapter = ReasonAdapter(reasons).apply {
                setOnItemClickListener { _, _, position ->
                    if (FastClickUtil.isFastClick()) return@setOnItemClickListener
                    // The reason id is sent under both ID and CONTENT; because the presenter sets
                    // id to the reason text, the fill-in screen shows that text in its
                    // description.
                    startActivityParams("/talk/complain_fill_in")
                        .withString("ID", (data[position] as ComplainReasonBean).id)
                        .withString("CONTENT", (data[position] as ComplainReasonBean).id)
                        .withString("NAME", username)
                        .navigation()
                }
            }
            this.adapter = adapter
            layoutManager = linearLayoutManager
        }
    }

}
