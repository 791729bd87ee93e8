/*
 * Binds each application-asset entry into an item_valid_result row with its name, its asset
 * descriptions and a give-up label chosen by the item's selected flag.
 */
package app.adapter.pane

import com.brirato.dingdong.my.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.ExistSchoolApplicationAssetsBean

class ApplicationAssetsAdapter(data: List<ExistSchoolApplicationAssetsBean.ApplicationAssetsListBean>) :
    BaseAdapter<ExistSchoolApplicationAssetsBean.ApplicationAssetsListBean, IBaseViewHolder>(
        R.layout.item_valid_result,
        data as MutableList<ExistSchoolApplicationAssetsBean.ApplicationAssetsListBean>
    ) {
    override fun convert(
        holder: IBaseViewHolder,
        item: ExistSchoolApplicationAssetsBean.ApplicationAssetsListBean
    ) {
        holder.setText(R.id.tvName, item.applicationName)
        // Descriptions are joined one per line; a null list gives a null text through the safe
        // call.
        holder.setText(R.id.tvReason, item.assetDescList?.joinToString("\n"))
        // Selected items read as already given up; the rest offer to confirm giving up.
        holder.setText(R.id.tvGiveUp, if (item.isSelected) "已放弃" else "确认放弃")
    }
}
