/*
 * ItemTouchHelper callback that starts drags on long press and forwards each step to a listener,
 * which must update its own data and adapter. When a drag starts it vibrates and marks the view
 * pressed. It reports every move as a from/to pair, and on release it unpresses the view and
 * reports the final position. Grids may drag in four directions, while other layouts drag only
 * vertically.
 */
package com.brirato.dingdong.work.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.library_net.utils.LogUtils;

public class ItemTouchHelperCallBack extends ItemTouchHelper.Callback {

    private OnCallBackListener mListener;

    public ItemTouchHelperCallBack(OnCallBackListener listener) {

        this.mListener = listener;
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags, swipeFlags;

        // 网格布局可向四个方向拖动，线性布局只能上下拖动
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // Swipe flags are 0 in both branches, so no swipe direction is granted and onSwiped is
            // not reached.
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = 0;
        }
        LogUtils.w("ItemTouchHelper", "{getMovementFlags}dragFlags=" + dragFlags + ";swipeFlags=" + swipeFlags);
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Positions are read before the listener reorders the data.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        LogUtils.w("日志", "{onMove}fromPosition=" + fromPosition + ";toPosition=" + toPosition);
        if (mListener != null) {
            mListener.onMove(fromPosition, toPosition);
        }
        // Returning true tells ItemTouchHelper the move happened, so it keeps tracking from the
        // new position.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        LogUtils.w("日志", "{onSelectedChanged}actionState=" + actionState);
        // Runs only as a drag begins; idle and swipe states skip the feedback.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (mListener != null) {
                mListener.onVibrator();
            }
            viewHolder.itemView.setPressed(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Super runs first, so the helper's own view cleanup is done before the pressed state is
        // reset and the listener is told.
        super.clearView(recyclerView, viewHolder);
        LogUtils.w("日志", "{clearView}viewHolder.getAdapterPosition=" + viewHolder.getAdapterPosition());
        viewHolder.itemView.setPressed(false);
        if (mListener != null) {
            mListener.onClearView(viewHolder.getAdapterPosition());
        }
    }

    public interface OnCallBackListener {
        void onVibrator();

        void onMove(int fromPosition, int toPosition);

        void onClearView(int adapterPosition);

    }
}
