/*
 * Outer vertical list of app groups, where each row binds a type name and a nested five-column
 * grid built by Plugin2Adapter. Each bind creates a new inner adapter that carries the current
 * edit flag, whether the group's id equals common, and the first group's app list. Outside edit
 * mode a click opens the app. In edit mode a click removes the app from the group with id "999",
 * or adds it to the first group from any other group. Only the "999" group gets drag reordering.
 */
package com.brirato.dingdong.ui.main.work.plug;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.FastClickUtil;
import com.brirato.dingdong.work.widget.ItemTouchHelperCallBack;
import com.taltatia.library_net.network.bean.AllAppListBean;

import java.util.Collections;
import java.util.List;

public class Plugin1Adapter extends BaseAdapter<AllAppListBean.UserStatusDtoListBean.AppTypeListBean, IBaseViewHolder> {

    private boolean isEdit;
    private OnPluginClickListener mPluginListener;
    /**
     * Compared with each group's id to give the inner adapter its common flag; the click and drag
     * checks below compare against the same literal.
     */
    private String common="999";
    /**
     * Position of the last long-pressed app; it is a single adapter field, so all grids share it.
     */
    private int currentPagePosition = -1;

    public Plugin1Adapter(List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean> data, boolean isEdit) {
        super(R.layout.item_first_plugin, data);
        this.isEdit = isEdit;
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    protected void convert(IBaseViewHolder helper, AllAppListBean.UserStatusDtoListBean.AppTypeListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_type, item.getTypeName());


            List<AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean> cellList = item.getApplicationManagementList();

            RecyclerView mRecyclerView = helper.itemView.findViewById(R.id.rv_first);
            mRecyclerView.setLayoutManager(
                    Plugin2Adapter.getRecommendLayoutManager(mRecyclerView.getContext()));

            // Because a new inner adapter is built on every bind, a row's edit state and icons are
            // refreshed each time it is rebound.
            Plugin2Adapter mChannelAdapter = new Plugin2Adapter(cellList, isEdit, common.equals(item.getId()),getData().get(0).getApplicationManagementList());
            mRecyclerView.setAdapter(mChannelAdapter);
            mChannelAdapter.setEmptyView(R.layout.layout_not_apply_callback);

            mChannelAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }

                    // An empty or missing list has nothing to click, and the get(position) call
                    // below would fail on it.
                    if (cellList == null || cellList.size() <= 0) {
                        return;
                    }
                    AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean bo = item.getApplicationManagementList().get(position);
                    if (bo == null) {
                        return;
                    }
                    if (isEdit) {
                        //常用 删除
                        if(item.getId().equals("999"))
                        {
                            // This edits the live list of this group; the activity's arrayList
                            // snapshot lets Back or a failed save undo it.
                            item.getApplicationManagementList().remove(bo);
                            if (mPluginListener != null) {
                                mPluginListener.onDelFromList(bo);
                                notifyDataSetChanged();
                            }
                        }else{
                            // The click is ignored when the first group already contains the app,
                            // so it is not added twice.
                            if(!getData().get(0).getApplicationManagementList().contains(item.getApplicationManagementList().get(position)))
                            {
                                // Caps the first group at 14 apps: at size 13 one more is still
                                // accepted, giving 14, while at 14 or more the limit message is
                                // shown.
                                if(getData().get(0).getApplicationManagementList().size()>13){
                                    mPluginListener.showMsg(getContext().getString(R.string.string_max_14_app));
                                }else{
                                    // The bean itself is added, not a copy, so both groups then
                                    // hold the same object.
                                    getData().get(0).getApplicationManagementList().add(item.getApplicationManagementList().get(position));
                                    // Full refresh, so every grid is rebound against the updated
                                    // first-group list.
                                    notifyDataSetChanged();
                                    if (mPluginListener != null) {
                                        mPluginListener.onAddToList(bo);
                                    }
                                }

                            }
                        }
                    } else {
                        if (mPluginListener != null) {
                            // Outside edit mode a click hands the app to the listener; the
                            // activity then opens its path in the web page.
                            mPluginListener.onGoToWeb(bo);
                        }
                    }
                }
            });
            mChannelAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    currentPagePosition = position;
                    // Returns false so the long click is not reported as consumed.
                    return false;
                }
            });

            // Rows are recycled, so a helper left over from an earlier bind is detached first;
            // otherwise it could keep dragging a grid that should not be draggable.
            Object oldTouchHelper = mRecyclerView.getTag(R.id.rv_first);
            if (oldTouchHelper instanceof ItemTouchHelper) {
                ((ItemTouchHelper) oldTouchHelper).attachToRecyclerView(null);
                mRecyclerView.setTag(R.id.rv_first, null);
            }
            if (isEdit && item.getId().equals("999")) {
                ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallBack(new ItemTouchHelperCallBack.OnCallBackListener() {
                    @Override
                    public void onVibrator() {
                        Vibrator vibrator = ((Vibrator) mRecyclerView.getContext().getSystemService(Context.VIBRATOR_SERVICE));
                        vibrator.vibrate(70L);
                    }

                    @Override
                    public void onMove(int fromPosition, int toPosition) {
                        // Moves the item by swapping neighbours step by step, which shifts the
                        // items in between. For example, moving from 1 to 4 swaps (1,2), (2,3) and
                        // (3,4), so the item ends at 4 and the old items at 2, 3 and 4 move to 1,
                        // 2 and 3.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(cellList, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(cellList, i, i - 1);
                            }
                        }
                        // Reports a single move, so the grid animates it instead of redrawing
                        // everything.
                        mChannelAdapter.notifyItemMoved(fromPosition, toPosition);
                    }

                    @Override
                    public void onClearView(int adapterPosition) {
                        int currentPosition = currentPagePosition;
                        mChannelAdapter.notifyDataSetChanged();
                    }
                }));
                mItemTouchHelper.attachToRecyclerView(mRecyclerView);
                // The helper is stored in the view's tag so the next bind can find and detach it.
                mRecyclerView.setTag(R.id.rv_first, mItemTouchHelper);
            }
        }
    }

    public void setOnPluginClickListener(OnPluginClickListener listener) {
        this.mPluginListener = listener;
    }

    public void setEdit(boolean isEdit) {
        // The activity calls this on each mode change; the full refresh rebinds every row, which
        // builds new inner adapters with the new flag.
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public interface OnPluginClickListener {
        void onDelFromList(AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean bean);

        void onAddToList(AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean bean);

        void onGoToWeb(AllAppListBean.UserStatusDtoListBean.AppTypeListBean.ApplicationManagementListBean bean);

        void showMsg(String msg);
    }
}
