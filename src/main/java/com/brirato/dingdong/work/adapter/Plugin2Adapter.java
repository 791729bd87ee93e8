/*
 * Binds plugin entries into a cell layout for a five-column grid, showing each entry's name and
 * logo plus an edit badge. Two flags passed to the constructor control the badge. The editable
 * flag decides whether the badge appears at all, and the added flag picks a delete icon or an add
 * icon. When editable is true and added is false, entries already in selectedList lose the badge,
 * so already-chosen entries show no add control.
 */
package com.brirato.dingdong.work.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.util.GlideUtil;
import com.brirato.module_work.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.AllAppListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 自定义应用
 */
public class Plugin2Adapter extends BaseAdapter<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean, IBaseViewHolder> {
    public boolean editable = false;
    public boolean added = false;

    /**
     * Read only in convert when editable is true and added is false. Membership uses
     * List.contains, so it depends on the entry type's equals.
     */
    public List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean> selectedList;

    public Plugin2Adapter(@Nullable List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean> data, boolean editable, boolean added, List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean> selectedList) {
        super(R.layout.item_second_plugin, data);
        this.editable = editable;
        this.added = added;
        this.selectedList = selectedList;
    }

    public static RecyclerView.LayoutManager
    getRecommendLayoutManager(Context context) {
        // Five cells per row.
        return new GridLayoutManager(context, 5);
    }

    @Override
    public void convert(@NotNull final IBaseViewHolder helper, final AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_plugin, item.getAppName());
            // Visibility is first set from editable alone; the next branch may hide the badge
            // again for entries that are already selected.
            helper.setVisible(R.id.iv_edit, editable);
            if (editable) {
                if (!added) { // 未添加列表在编辑时，已在选中列表中的插件隐藏编辑按钮
                    boolean contains = selectedList.contains(item);
                    helper.setVisible(R.id.iv_edit, !contains);
                }
            }

            helper.setImageResource(R.id.iv_edit, added ? R.drawable.ic_del_plugin : R.drawable.ic_add_plugin);

            ImageView imageView = (ImageView) helper.getView(R.id.iv_logo);
            // getDimension converts the dp_5 dimension to pixels, and the result is passed as
            // GlideUtil's third argument.
            GlideUtil.setImage(imageView, item.getAppLogo(), getContext().getResources().getDimension(R.dimen.dp_5));
        }
    }
}
