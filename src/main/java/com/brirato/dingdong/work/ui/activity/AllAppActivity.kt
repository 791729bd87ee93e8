/*
 * Shows every application the user can open, grouped by category with a leading group of common
 * apps, and opens a tapped app's mobile link in the in-app web page. initView wires up the
 * adapter, click tracking and the edit button. onResume asks the presenter to load data, which
 * comes back through showApp. showApp removes apps with no link, switches the empty view, keeps
 * the data in allBean for the /work/myApp edit screen, and gives the adapter the category list
 * with the common group inserted first.
 */
package com.brirato.dingdong.work.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.SensorsHelper
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.common.databinding.ActivityCommonListBinding
import com.brirato.dingdong.util.DingDongUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.visible
import com.brirato.dingdong.work.adapter.AllAppMainAdapter
import com.brirato.dingdong.work.presenter.AllAppMvpView
import com.brirato.dingdong.work.presenter.AllAppPresenter
import com.brirato.module_work.R
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.NewAllAppBean

@Route(path = "/work/allApp")
class AllAppActivity : IBaseActivity<ActivityCommonListBinding>(), AllAppMvpView {
    lateinit var presenter: AllAppPresenter
    var adapter: AllAppMainAdapter? = null
    var list: List<NewAllAppBean.SchoolApplicationClassifyListDTO>? = null
    /**
     * Set only in showApp when some data survives filtering, and null until then. It is the same
     * object whose category list later receives the common group, and tvEdit sends it as "data".
     */
    var allBean: NewAllAppBean? = null

    override fun initView() {
        setTitle(R.string.all_app)
        viewBinding.layoutEmpty.tvEmpty.text =
            "暂无应用权限\n" + "请联系组织管理员${UserAccessor.getAdminUsername()}开通"
        viewBinding.layoutEmpty.tvEmpty.setLineSpacing(resources.getDimension(R.dimen.dp_4), 1.0f)
        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_kaifazhong)
        viewBinding.llContent.setBackgroundResource(R.color.ui_background_color3)
        list = ArrayList()
        adapter = AllAppMainAdapter(this.list!!)
        viewBinding.rvList.addItemDecoration(SpacesItemDecoration(resource2Dimension(R.dimen.dp_8)))
        // Registering tvEdit as a child click view is what makes the item-child listener below
        // fire for it.
        adapter?.addChildClickViewIds(R.id.tvEdit)
        adapter?.setListener(object : AllAppMainAdapter.ClickAppListener {
            override fun onItemClick(app: AppInfoBean) {
                // Tracking happens before the appCanClick check, so taps on apps that do not open
                // are still recorded.
                SensorsHelper.trackAppClick(
                    app.id,
                    app.springAppName,
                    app.appName
                );

                if (DingDongUtil.appCanClick(app)) {
                    val bundle = Bundle()
                    bundle.putString(
                        "INTENT_PLUGIN_WEB_URL",
                        app.mobileLink
                    )
                    ARouter.getInstance().build("/web/comweb")
                        .with(bundle)
                        .navigation()
                }
            }
        })
        adapter!!.setOnItemChildClickListener { _, view, _ ->
            if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvEdit -> {
                    startActivityParams("/work/myApp")
                        .withSerializable("data", allBean)
                        .navigation()
                }
            }
        }
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list whenever the user comes back, including
        // from the edit screen.
        presenter.loadAllApp()
    }

    override fun showApp(data: NewAllAppBean) {

        // 过滤所有 SchoolApplicationClassifyListDTO 的 applicationList
        val filteredList = data.schoolApplicationClassifyList?.map { dto ->
            val filteredApps = dto.applicationList?.filter {
                !(TextUtils.isEmpty(it.mobileLink) && TextUtils.isEmpty(it.pcLink))
            }
            // apply changes the incoming group itself, so the original data objects hold the
            // pruned lists. A group whose list ends up null or empty is then removed.
            dto.apply { applicationList = filteredApps as ArrayList<AppInfoBean>? }
        }?.filter { !it.applicationList.isNullOrEmpty() } // 过滤掉应用列表为空的组别

        // 更新 NewAllAppBean 中的 schoolApplicationClassifyList
        data.schoolApplicationClassifyList = filteredList as? ArrayList<NewAllAppBean.SchoolApplicationClassifyListDTO>
        // 过滤 AppInfoBean 列表
        val filteredCommonApps = data.commonApplicationList?.filter {
            !(TextUtils.isEmpty(it.mobileLink) && TextUtils.isEmpty(it.pcLink))
        }
        // as? gives null instead of throwing when the result is not an ArrayList, and the check
        // below treats a null list as empty.
        data.commonApplicationList = filteredCommonApps as? ArrayList<AppInfoBean>

        // 检查 schoolApplicationClassifyList 和 commonApplicationList 是否都为空
        if ((data.schoolApplicationClassifyList.isNullOrEmpty()) && (data.commonApplicationList.isNullOrEmpty())) {

            showEmptyState(true)
        } else {

            showEmptyState(false)

            // 再次过滤第一个分组的应用列表
            val schoolApps = data.schoolApplicationClassifyList
            if (!schoolApps.isNullOrEmpty()) {
                schoolApps[0].applicationList = schoolApps[0].applicationList?.filter {
                    !(TextUtils.isEmpty(it.mobileLink) && TextUtils.isEmpty(it.pcLink))
                } as? ArrayList<AppInfoBean>
            }

            allBean = data

            // 常用应用作为第一个分组
            val commonApps = data.commonApplicationList
            // Example: three common apps, one with both links empty, plus group A (apps with no
            // links) and group B (one linked app). A is dropped, and the adapter gets 常用 with two
            // apps followed by B. The common group is inserted even when its list is empty, as
            // long as some category survived.
            val commonGroup = NewAllAppBean.SchoolApplicationClassifyListDTO()
            val commonAppList = (commonApps ?: emptyList()).filter {
                !(TextUtils.isEmpty(it.mobileLink) && TextUtils.isEmpty(it.pcLink))
            } as ArrayList<AppInfoBean>

            commonGroup.applicationList = commonAppList
            commonGroup.classifyName = "常用"
            // The list is null here when only common apps remain, so it is created to give the
            // common group a place.
            if (data.schoolApplicationClassifyList == null) {
                data.schoolApplicationClassifyList = ArrayList<NewAllAppBean.SchoolApplicationClassifyListDTO>()
            }
            data.schoolApplicationClassifyList?.add(0, commonGroup)
            val classifyList = data.schoolApplicationClassifyList
            adapter?.setList(classifyList)
        }

    }

    /**
     * 显示或隐藏空状态视图
     * @param isEmpty 是否为空
     */
    fun showEmptyState(isEmpty: Boolean) {
        // The refresh layout holding the list and the empty layout are always shown opposite each
        // other.
        if (isEmpty) {
            viewBinding.layoutEmpty.root.visible()
            viewBinding.srRefresh.gone()
        } else {
            viewBinding.layoutEmpty.root.gone()
            viewBinding.srRefresh.visible()
        }
    }
}
