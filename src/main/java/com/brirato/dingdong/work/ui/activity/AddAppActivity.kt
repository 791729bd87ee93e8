/*
 * Lists school applications grouped by category so the user can add them, hiding any app that has
 * neither a mobile nor a PC link. initView builds the AppClassifyAdapter over an empty list and
 * asks the presenter to fetch data, which comes back through showAppList. Tapping an app whose
 * isCommon is false sends its schoolApplicationId to the presenter's addApp. The success callback
 * then fetches the list again, so the screen shows the updated state, and displays a confirmation
 * message.
 */
package com.brirato.dingdong.work.ui.activity

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.common.databinding.ActivityCommonListBinding
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.visible
import com.brirato.dingdong.work.adapter.AppClassifyAdapter
import com.brirato.dingdong.work.presenter.AddAppMvpView
import com.brirato.dingdong.work.presenter.AddAppPresenter
import com.brirato.module_work.R
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.NewAllAppBean

@Route(path = "/work/appClassification")
class AddAppActivity : IBaseActivity<ActivityCommonListBinding>(), AddAppMvpView {
    /**
     * Must be assigned before initView runs, because initView calls getAddApp on it, and reading
     * an unassigned lateinit property throws.
     */
    lateinit var presenter: AddAppPresenter
    var adapter: AppClassifyAdapter? = null
    var list: List<NewAllAppBean.SchoolApplicationClassifyListDTO>? = null
    var addBean: AppInfoBean? = null
    override fun initView() {
        setTitle("应用添加")
        viewBinding.layoutEmpty.tvEmpty.text =
            "暂无应用权限\n" + "请联系组织管理员${UserAccessor.getAdminUsername()}开通"
        viewBinding.layoutEmpty.tvEmpty.setLineSpacing(resources.getDimension(R.dimen.dp_4), 1.0f)
        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_kaifazhong)
        viewBinding.llContent.setBackgroundResource(R.color.ui_background_color3)
        list = ArrayList()
        adapter = AppClassifyAdapter(this.list!!)
        adapter?.setListener(object : AppClassifyAdapter.ClickAppListener {
            override fun onItemClick(app: AppInfoBean) {
                // FastClickUtil drops rapid repeat taps before any add request is made.
                if (FastClickUtil.isFastClick()) return

                // Only apps explicitly marked as not common are added; a true or null isCommon
                // makes the tap do nothing.
                if (app.isCommon == false) {
                    addBean = app
                    presenter.addApp(addBean!!.schoolApplicationId)
                }
            }
        })
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvList.adapter = adapter
        presenter.getAddApp()
    }

    override fun showAppList(data: List<NewAllAppBean.SchoolApplicationClassifyListDTO>) {
        // Each group's applicationList is replaced in place with only the apps that have a mobile
        // or PC link, so the groups later passed to the adapter carry the pruned lists. Groups
        // left with no apps are dropped only from filteredData, and that list alone decides
        // whether the empty view is shown.
        val filteredData = data.map { dto ->
            val filteredList = dto.applicationList?.filter {
                !(TextUtils.isEmpty(it.mobileLink) && TextUtils.isEmpty(it.pcLink))
            }
            dto.applicationList = filteredList as ArrayList<AppInfoBean>?
            dto
        }.filter { !it.applicationList.isNullOrEmpty() }
        if (filteredData.isEmpty()) {
            viewBinding.layoutEmpty.root.visible()
            viewBinding.srRefresh.gone()
        } else {
            viewBinding.layoutEmpty.root.gone()
            viewBinding.srRefresh.visible()
        }
        adapter?.setList(data)
        adapter?.notifyDataSetChanged()
    }

    override fun success() {
        presenter.getAddApp()
        showMessage("添加应用成功")
    }

    override fun showCommonApp(data: List<AppInfoBean>) {
    }
}
