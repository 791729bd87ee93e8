/*
 * Shows the "mine" tab: the user's avatar and name, a school or organization line, and a vertical
 * list of options, each opening a route when tapped. Each time the fragment resumes,
 * refreshUserInfo redraws the header from UserAccessor and asks MinePresenter for the option list
 * and the organization info. The presenter answers through the MineMVPView callbacks
 * onGetMineOptions and onGet. minePresenter is set from outside and must be present before
 * initView runs, because every use dereferences it with !!.
 */
package com.brirato.dingdong.my.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.my.adapter.MINE_OPTION_TYPE_FAMILY
import com.brirato.dingdong.my.adapter.MINE_OPTION_TYPE_SERVICE
import com.brirato.dingdong.my.adapter.MINE_OPTION_TYPE_SETTING
import com.brirato.dingdong.my.adapter.MineOption
import com.brirato.dingdong.my.adapter.MineOptionAdapter
import com.brirato.dingdong.my.databinding.FragMineBinding
import com.brirato.dingdong.my.presenter.MineMVPView
import com.brirato.dingdong.my.presenter.MinePresenter
import com.brirato.dingdong.util.DingDongUtil
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.GetOrgInfoBean

class MineFragment : IBaseFragment<FragMineBinding>(), View.OnClickListener, MineMVPView {
    /**
     * Exposed as a plain Java field so that outside code can assign it; it is never created in
     * this class.
     */
    @JvmField
    var minePresenter: MinePresenter? = null

    //处理首页我的点击事件
    private fun handleOptionClick(
        mineOptionAdapter: MineOptionAdapter,
        fragment: MineFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The position comes from the adapter's click callback, so it indexes that adapter's
        // current data list.
        val mineOption: MineOption = mineOptionAdapter.data[position] as MineOption
        val type = mineOption.type
        // Each known option type maps to one route string; any other type returns at once and
        // nothing opens.
        val path = when (type) {
            MINE_OPTION_TYPE_FAMILY -> {
                //家庭成员
                "/my/myFamily"
            }
            MINE_OPTION_TYPE_SERVICE -> {
                //服务大厅
                "/my/serviceHall"
            }
            MINE_OPTION_TYPE_SETTING -> {
                //设置
                "/my/setting"
            }
            else -> {
                return
            }
        }
        fragment.startActivity(path)
    }

    /**
     * The avatar and name are read synchronously, while the options and organization info arrive
     * later through onGetMineOptions and onGet.
     */
    fun refreshUserInfo() {
        minePresenter!!.getMineOptions()
        GlideUtil.setImageHeader(
            viewBinding!!.ivHead,
            UserAccessor.getCurrentUserInfo().avatar
        )
        viewBinding!!.tvName.text = DingDongUtil.getShowName(UserAccessor.getCurrentUserInfo())
        minePresenter!!.getOrgInfo()
    }

    /**
     * "-" marks "no school to show": only ivArrow is visible and the school text is hidden but
     * keeps its space. Any other string hides ivArrow completely and shows ivArrow2 along with the
     * text.
     */
    fun setSchoolText(str: String) {
        if ("-" == str) {
            viewBinding?.ivArrow?.visibility = View.VISIBLE
            viewBinding?.ivArrow2?.visibility = View.INVISIBLE
            viewBinding?.tvSchool?.visibility = View.INVISIBLE
        } else {
            viewBinding?.ivArrow?.visibility = View.GONE
            viewBinding?.ivArrow2?.visibility = View.VISIBLE
            viewBinding?.tvSchool?.visibility = View.VISIBLE
            viewBinding?.tvSchool?.text = str
        }
    }

    /**
     * The adapter is not created here; it is built when the first option list arrives in
     * onGetMineOptions.
     */
    override fun initView() {
        val layoutManager = LinearLayoutManager(activityContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        viewBinding!!.rvMineOptions.setLayoutManager(layoutManager)
        minePresenter!!.getMineOptions()
        viewBinding!!.rlUserInfo.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Repeated fast taps on the same view are dropped, so the user-info page cannot be opened
        // twice.
        if (FastClickUtil.isFastClick(view)) {
            return
        }
        if (view === viewBinding!!.rlUserInfo) {
            //点击个人信息
            startActivity("/my/userInfo")
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        refreshUserInfo()
    }

    override fun onGet(getOrgInfoBean: GetOrgInfoBean?) {
        // No organization data and a free user both end in the "-" state. The org type is checked
        // only after these two cases.
        if (getOrgInfoBean == null) {
            setSchoolText("-")
            return
        }
        if (Regular.isFreeUser()) {
            setSchoolText("-")
            return
        }
        // The org type decides which name from the current user's school info is shown. A type
        // that isEduManagementOrTeachingAgency accepts shows organizeName; any other type shows
        // schoolName.
        if (!Regular.isEduManagementOrTeachingAgency(getOrgInfoBean.orgType)) {
            val schoolName = UserAccessor.getCurrentUserSchoolInfo().schoolName
            setSchoolText(schoolName)
        } else {
            val orgName = UserAccessor.getCurrentUserSchoolInfo().organizeName
            setSchoolText(orgName)
        }
    }

    override fun onGetMineOptions(mineOptions: List<MineOption>) {
        // The first result creates the adapter and registers the click listener once. Later
        // results, such as those from each resume, only swap the data through setList, so the
        // listener is never added twice.
        val adapter = viewBinding!!.rvMineOptions.adapter as MineOptionAdapter?
        if (adapter != null) {
            adapter.setList(mineOptions)
        } else {
            val threadAdapter = MineOptionAdapter(mineOptions)
            viewBinding!!.rvMineOptions.adapter = threadAdapter
            threadAdapter.setOnItemClickListener { ad: BaseQuickAdapter<*, *>, view: View, i: Int ->
                handleOptionClick(
                    threadAdapter,
                    this,
                    ad,
                    view,
                    i
                )
            }
        }
    }
}
