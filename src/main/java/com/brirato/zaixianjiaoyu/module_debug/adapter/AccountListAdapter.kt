/*
 * Binds account entries to list rows, showing the account and remark and wiring the delete, modify
 * and login buttons to optional callbacks given at construction. Each click handler skips its
 * callback when the item or the callback is null. Either way, it still reports the click to
 * Sensors analytics afterwards.
 */
package com.brirato.zaixianjiaoyu.module_debug.adapter

import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brirato.zaixianjiaoyu.module_debug.R
import com.brirato.zaixianjiaoyu.module_debug.presneter.AccountItemBean
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class AccountListAdapter(
    data: List<AccountItemBean>,
    val delClick: ((item: AccountItemBean, adapter: AccountListAdapter) -> Unit)? = null,
    val editClick: ((item: AccountItemBean) -> Unit)? = null,
    val login: ((item: AccountItemBean) -> Unit)? = null
) : BaseAdapter<AccountItemBean, IBaseViewHolder>(R.layout.item_account_info, data) {

    @SensorsDataInstrumented
    private fun onDeleteClick(item: AccountItemBean?, adapter: AccountListAdapter, view: View) {
        item?.let {
            // Unlike editClick and login, delClick also receives this adapter along with the item.
            adapter.delClick?.invoke(it, adapter)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onModifyClick(item: AccountItemBean?, adapter: AccountListAdapter, view: View) {
        item?.let {
            adapter.editClick?.invoke(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onLoginClick(item: AccountItemBean?, adapter: AccountListAdapter, view: View) {
        item?.let {
            adapter.login?.invoke(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * convert runs on every bind, so listeners are replaced on each rebind and capture that
     * binding's item; nothing is set when holder is null.
     */
    override fun convert(holder: IBaseViewHolder?, item: AccountItemBean?) {
        if (holder != null) {
            // A null item gives null text, which TextView shows as empty.
            holder.getView<TextView>(R.id.tvCurAccount).text = item?.account
            holder.getView<TextView>(R.id.tvRemark).text = item?.remark
            // Inside the lambda, this is the adapter, so the handlers read the callbacks through
            // the adapter passed in rather than the outer instance directly.
            holder.getView<TextView>(R.id.tvDel).setOnClickListener { onDeleteClick(item,this,it) }
            holder.getView<TextView>(R.id.tvModify).setOnClickListener { onModifyClick(item,this,it) }
            holder.getView<TextView>(R.id.tvLoginThis).setOnClickListener { onLoginClick(item,this,it) }
        }
    }
}
