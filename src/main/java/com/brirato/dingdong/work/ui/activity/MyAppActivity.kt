/*
 * Shows the user's common apps as a list where entries can be deleted or reordered by dragging,
 * and saves either change by sending the presenter the complete ordered list of application ids
 * rather than a single edit. The list starts from the NewAllAppBean passed in the "data" extra.
 * presenter.getCommonApp then replaces it at startup, on restart and after each successful save,
 * and the result arrives in showCommonApp. Deletes and drags therefore reach their final state
 * only after that save-then-refetch round trip.
 */
package com.brirato.dingdong.work.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.work.adapter.MyAppAdapter
import com.brirato.dingdong.work.presenter.AddAppMvpView
import com.brirato.dingdong.work.presenter.AddAppPresenter
import com.brirato.dingdong.work.widget.ShadowDrawable
import com.brirato.module_work.R
import com.brirato.module_work.databinding.ActivityMyCommonAppListBinding
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.NewAllAppBean
import com.taltatia.library_net.utils.LogUtils

@Route(path = "/work/myApp")
class MyAppActivity : IBaseActivity<ActivityMyCommonAppListBinding>() , AddAppMvpView{

    /**
     * Read on first use in initView; the cast is non-nullable, so a missing extra throws there.
     */
    private val allBean by lazy {
        intent.getSerializableExtra("data") as NewAllAppBean
    }

    /**
     * Must be assigned before initView runs, because initView ends with a getCommonApp call.
     */
    lateinit var presenter: AddAppPresenter

    var list : MutableList<AppInfoBean>? = null

    var adapter : MyAppAdapter? = null

    override fun initView() {
        setTitle("常用")
        list = allBean?.commonApplicationList
        // A null or empty list from the bean becomes a fresh empty list, so the adapter below
        // always gets a non-null list.
        if (list.isNullOrEmpty()) {
            list = arrayListOf()
        }
        
        adapter = MyAppAdapter(list!!)
        adapter?.addChildClickViewIds(R.id.ivDelete)
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (FastClickUtil.isFastClick())
                return@setOnItemChildClickListener
            val it = list!![position]
            when (view.id) {
                R.id.ivDelete -> {
                    // removeApp does not touch the list itself; the row goes away when the refetch
                    // after a successful save arrives.
                    removeApp(it)
                }
            }
        }
        adapter?.draggableModule?.isDragEnabled = true
        
        adapter?.draggableModule?.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                LogUtils.d("drag start")
                viewHolder as BaseViewHolder
                viewHolder.itemView.findViewById<View>(R.id.vLine).visibility = View.INVISIBLE
                ShadowDrawable.setShadowDrawable(
                        viewHolder.getView<View>(R.id.clContent),
                        Color.parseColor("#ffffff"), 10, Color.parseColor("#25000000"), 10, 0, 0
                )
            }
            
            override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
            ) {
            }
            
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                LogUtils.d("drag end")
                viewHolder as BaseViewHolder
                viewHolder.getView<View>(R.id.clContent).setBackgroundResource(R.color.ui_background_color)
                // Dropping an item saves the new order at once, and the adapter data already
                // reflects the move.
                setApp()
            }
        })
        
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvList.adapter = adapter
        viewBinding.llAdd.setOnClickListener {
            openAppClassification()
        }
    
        presenter.getCommonApp()
    }
    
    override fun onRestart() {
        super.onRestart()
        presenter.getCommonApp()
    }
    
    @SensorsDataInstrumented
    private fun openAppClassification() {
        startActivityParams("/work/appClassification").withSerializable("data", allBean).navigation()
    }
    
    /**
     * Ids are sent in adapter order, so position is what gets stored: rows A, B, C dragged to B,
     * A, C send [B, A, C].
     */
    private fun setApp() {
        val list = ArrayList<String>()
        adapter?.data!!.forEach {
            list.add(it.schoolApplicationId)
        }
        presenter.addAppList(list)
    }
    
    /**
     * Called after addAppList succeeds; refetching brings the list in line with what was saved.
     */
    override fun success() {
        presenter.getCommonApp()
    }
    
    override fun showAppList(data: List<NewAllAppBean.SchoolApplicationClassifyListDTO>) {
    }
    
    override fun showCommonApp(data: List<AppInfoBean>) {
        list?.clear()
        list?.addAll(data)
        adapter?.setList(list)
        adapter?.notifyDataSetChanged()
    }
    
    /**
     * Sends every id except the removed one and keeps their order: ids [a, b, c] with b removed
     * send [a, c]. Any entries sharing b's id are dropped together.
     */
    private fun removeApp(bean : AppInfoBean) {
        val data = arrayListOf<String>()
        list!!.forEach {
            if (!TextUtils.equals(bean.schoolApplicationId, it.schoolApplicationId)) {
                data.add(it.schoolApplicationId)
            }
        }
        presenter.addAppList(data)
    }
}
