/*
 * Shows app categories, each with a nested Plugin2Adapter list of apps. The category with id 999
 * is the editable one, and the first category in the data receives any additions. In edit mode, a
 * tap in category 999 removes that app, while a tap elsewhere copies the app into the first
 * category unless it is already there or that list holds 14. Outside edit mode, a tap is passed on
 * to open the web page. Category 999 in edit mode can also be reordered by drag. Each drag helper
 * is stored as a tag on its RecyclerView so that the next bind can detach it.
 */
package com.brirato.dingdong.work.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.brirato.dingdong.work.widget.ItemTouchHelperCallBack;
import com.brirato.module_work.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.AllAppListBean;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 插件第一层次
 **/
public class Plugin1Adapter extends BaseAdapter<AllAppListBean.UserStatusDtoListBean.AppTypeListBean, IBaseViewHolder> {
    /**
     * Every convert reads this flag. setEdit rebinds all rows so that each nested adapter is
     * rebuilt with the new value.
     */
    public boolean editMode;
    /**
     * This value is only passed to Plugin2Adapter as its editable flag. The click and drag paths
     * compare against the literal 999 directly, so they do not follow changes to this field.
     */
    public String editableTypeId = "999";//可编辑
    public OnPluginClickListener onPluginClickListener;
    /**
     * Holds the position of the last long-pressed nested item, and starts at -1.
     */
    public int longPressPosition = -1;//手指按压

    public void setEdit(boolean edit) {
        this.editMode = edit;
        notifyDataSetChanged();
    }

    public Plugin1Adapter(@Nullable List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean> data, boolean editMode) {
        super(R.layout.item_first_plugin, data);
        this.editMode = editMode;
    }


    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }


    @Override
    public void convert(@NotNull IBaseViewHolder holder, AllAppListBean.UserStatusDtoListBean.AppTypeListBean item) {
        if (item != null) {
            holder.setText(R.id.tv_type, item.getTypeName());//标题
            List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean> applicationManagementList = item.getApplicationManagementList();//具体数据
            //以下是recyclerview
            RecyclerView rv_first = holder.getView(R.id.rv_first);
            rv_first.setLayoutManager(Plugin2Adapter.getRecommendLayoutManager(rv_first.getContext()));
            //第二层次适配器
            Plugin2Adapter plugin2Adapter = new Plugin2Adapter(applicationManagementList, editMode, editableTypeId.equals(item.getId()), getData().get(0).getApplicationManagementList());
            rv_first.setAdapter(plugin2Adapter);
            // This layout shows when the category has no apps.
            plugin2Adapter.setEmptyView(R.layout.layout_not_apply_callback);
            //点击
            plugin2Adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Taps that FastClickUtil marks as too fast are ignored, so a double tap
                    // cannot add or remove twice.
                    if(FastClickUtil.isFastClick()) {
                        return;
                    }

                    // position indexes this category's own app list, the list given to
                    // plugin2Adapter.
                    if (applicationManagementList != null && applicationManagementList.size() > 0) {
                        AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean clickBean = item.getApplicationManagementList().get(position);
                        if (clickBean != null) {
                            if (editMode) {
                                //编辑状态,，删除or添加
                                if (item.getId().equals("999")) {
                                    //删除
                                    item.getApplicationManagementList().remove(clickBean);
                                    // The listener learns of the removal, and then every row
                                    // rebinds so the nested list drops the app.
                                    if (onPluginClickListener != null) {
                                        onPluginClickListener.onDelFromList(clickBean);
                                        notifyDataSetChanged();
                                    }
                                } else {
                                    //添加
                                    if (!getData().get(0).getApplicationManagementList().contains(item.getApplicationManagementList().get(position))) {
                                        int size = getData().get(0).getApplicationManagementList().size();
                                        // The cap is 14: with 13 entries the add goes through and
                                        // makes 14, while with 14 entries showMsg shows the limit
                                        // string.
                                        if (size > 13) {
                                            onPluginClickListener.showMsg(getContext().getString(R.string.string_max_14_app));
                                        } else {
                                            // The same bean object is added to the first category,
                                            // and then all rows are refreshed before the listener
                                            // is told.
                                            getData().get(0).getApplicationManagementList().add(item.getApplicationManagementList().get(position));
                                            notifyDataSetChanged();
                                            if (onPluginClickListener != null) {
                                                onPluginClickListener.onAddToList(clickBean);
                                            }
                                        }
                                    }
                                }
                            } else {
                                //非编辑状态,跳转web
                                if (onPluginClickListener != null) {
                                    // Outside edit mode, taps are only forwarded, and the listener
                                    // decides how the web page opens.
                                    onPluginClickListener.onGoToWeb(clickBean);
                                }
                            }
                        }
                    }
                }
            });
            //长按 编辑状态可以拖动
            plugin2Adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Returns false, so the long click is not marked as handled.
                    longPressPosition = position;
                    return false;
                }
            });
            //拖动效果
            Object oldTouchHelper = rv_first.getTag(R.id.rv_first);
            if (oldTouchHelper instanceof ItemTouchHelper) {
                ((ItemTouchHelper) oldTouchHelper).attachToRecyclerView(null);
                rv_first.setTag(R.id.rv_first, null);
            }
            // Only the editable category gets dragging, and only while edit mode is on.
            if (editMode && item.getId().equals("999")) {
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallBack(new ItemTouchHelperCallBack.OnCallBackListener() {
                    @Override
                    public void onVibrator() {
                        ((Vibrator) rv_first.getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(70);
                    }

                    @Override
                    public void onMove(int fromPosition, int toPosition) {
                        // Adjacent swaps slide the dragged app into its new slot. Moving from 1 to
                        // 3 swaps (1,2) and then (2,3), so the app ends at 3 and the apps between
                        // shift up by one. This matches what notifyItemMoved tells the nested
                        // adapter.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(applicationManagementList, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(applicationManagementList, i, i - 1);
                            }
                        }
                        plugin2Adapter.notifyItemMoved(fromPosition, toPosition);
                    }

                    // When the drag ends, the whole nested list is refreshed so that every cell
                    // matches the reordered data.
                    @Override
                    public void onClearView(int position) {
                        //刷新展示的数据
                        plugin2Adapter.notifyDataSetChanged();
                    }
                }));
                // The helper is stored under the rv_first tag key so that the next bind of this
                // view can find and detach it.
                itemTouchHelper.attachToRecyclerView(rv_first);
                rv_first.setTag(R.id.rv_first, itemTouchHelper);
            }
        }
    }

    public void setOnPluginClickListener(OnPluginClickListener onPluginClickListener) {
        this.onPluginClickListener = onPluginClickListener;
    }

    /**
     * showMsg carries the limit message, and the other three methods report adds, removals and
     * taps outside edit mode.
     */
    public interface OnPluginClickListener {
        void showMsg(String msg);

        /**
         * 添加到列表
         */
        void onAddToList(AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean clickBean);

        /**
         * 从列表删除
         */
        void onDelFromList(AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean clickBean);

        /**
         * 点击跳转web
         */
        void onGoToWeb(AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean clickBean);
    }


}
