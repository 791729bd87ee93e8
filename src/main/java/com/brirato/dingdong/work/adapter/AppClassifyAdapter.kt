/*
 * Lists app groups for the add-app screen, each as a title above a vertical AddAppAdapter list.
 * Taps on an app's add button are passed, with the tapped AppInfoBean, to the listener set through
 * setListener. Until that listener is set it stays null and the taps are dropped. Rows are rebuilt
 * from scratch on every bind, so this adapter keeps no per-group state.
 */
package com.brirato.dingdong.work.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.module_work.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.NewAllAppBean

class AppClassifyAdapter(data: List<NewAllAppBean.SchoolApplicationClassifyListDTO>) : BaseAdapter<NewAllAppBean.SchoolApplicationClassifyListDTO, IBaseViewHolder>(R.layout.item_app_main_list_4_add, data) {

    private var clickListener: ClickAppListener? = null

    interface ClickAppListener {

        fun onItemClick(app: AppInfoBean)
    }
    fun setListener(listener: ClickAppListener?){
        clickListener = listener
    }



    override fun convert(holder: IBaseViewHolder?, item: NewAllAppBean.SchoolApplicationClassifyListDTO?) {

        // The classifyName must be non-null, because the !! throws on a null group or a null name.
        holder?.setText(R.id.tvType, item?.classifyName!!)


        val rvApp = holder?.getView<RecyclerView>(R.id.rvApp)
        // Each bind of a group with apps installs a new vertical layout manager and AddAppAdapter;
        // a group without apps gets no adapter, so a recycled row shows no other group's apps.
        rvApp?.layoutManager = LinearLayoutManager(context)


        val apps = item?.applicationList
        if(apps!=null && apps.isNotEmpty()){
            item?.applicationList?.filter {
                it.isVisible == 1 && (!TextUtils.isEmpty(it.mobileLink) || !TextUtils.isEmpty(it.pcLink))
            }

            val adapter = AddAppAdapter(item?.applicationList!!)
            rvApp?.adapter = adapter
            // Registering tvAdd is what makes the child click handler fire. The position i indexes
            // the same full applicationList that was given to AddAppAdapter.
            adapter.addChildClickViewIds(R.id.tvAdd)

            adapter.setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.tvAdd -> {
                        clickListener?.onItemClick(item?.applicationList!![i])
                    }
                }
            }
        }else{
            rvApp?.adapter = null
        }


    }
}
