/*
 * Binds one app cell in a group's grid: its name, its logo, and an edit icon that is a delete mark
 * in the common group and an add mark elsewhere. The icon shows only in edit mode, and outside the
 * common group it is also hidden for apps that listBeans already contains.
 */
package com.brirato.dingdong.ui.main.work.plug;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.AllAppListBean;

import java.util.List;

public class Plugin2Adapter extends BaseAdapter<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean, IBaseViewHolder> {

    boolean isEdit = false;
    boolean common=false;
    /**
     * The first group's app list as given by Plugin1Adapter; it is checked with contains, so
     * matching depends on the beans' equals.
     */
    List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean> listBeans;

    public Plugin2Adapter(List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean> data
            , boolean isEdit, boolean common
            , List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean> listBeans) {
        super(R.layout.item_second_plugin, data);
        this.isEdit = isEdit;
        this.common = common;
        this.listBeans=listBeans;
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        // Five columns; ItemTouchHelperCallBack allows dragging in four directions for grid
        // layouts.
        return new GridLayoutManager(context, 5);
    }

    @Override
    protected void convert(IBaseViewHolder helper, AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_plugin, item.getAppName());

            // Set for every cell because views are recycled, and the next line may then narrow it.
            helper.setVisible(R.id.iv_edit, isEdit);
            // 非常用分组中，已加入常用的应用不显示添加按钮
            if(isEdit && !common)
                helper.setVisible(R.id.iv_edit,!listBeans.contains(item));

            helper.setImageResource(R.id.iv_edit, common ? R.drawable.ic_del_plugin : R.drawable.ic_add_plugin);

            GlideUtil.setImage((ImageView) helper.itemView.findViewById(R.id.iv_logo)
                    , item.getAppLogo(),
                    getContext().getResources().getDimension(R.dimen.dp_5));
        }
    }
}
