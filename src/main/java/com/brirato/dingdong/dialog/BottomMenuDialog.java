/*
 * Shows a list of menu items anchored to the bottom of the screen at full display width, with a
 * cancel action, and reports the index of the tapped row to a listener. Callers add items, an
 * optional title and the listener through the chained setters before the view is built, because
 * setUp reads them. setUp puts the title in as row 0, creates the adapter over the same list and
 * wires up click handling. Rapid repeat taps are ignored through FastClickUtil, and a tap on the
 * title row does nothing.
 */
package com.brirato.dingdong.dialog;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.common.R;
import com.brirato.dingdong.common.databinding.DialogBottonMenuBinding;
import com.brirato.dingdong.dialog.bean.MenuItem;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 公共底部菜单弹框<br>
 */
public class BottomMenuDialog extends BaseDialog<DialogBottonMenuBinding> {

    /**
     * The adapter is given this same list, and setUp may insert the title at index 0. Indexes
     * reported to the listener therefore count the title row.
     */
    public List<MenuItem> menuItems = new ArrayList<>();

    public BottomMenuAdapter menuAdapter;

    public interface BottomMenuListener {
        void click(int menuIndex);
    }

    public String title = "";

    public boolean hasTitle = false;

    /**
     * Keeps the title from being inserted a second time if setUp runs more than once on the same
     * instance.
     */
    private boolean titleAdded = false;

    public BottomMenuListener listener;

    public BottomMenuDialog addMenu(MenuItem menuItem) {
        menuItems.add(menuItem);
        return this;
    }

    public BottomMenuDialog addMenu(List<MenuItem> menuItems) {
        this.menuItems.addAll(menuItems);
        return this;
    }

    /**
     * Sets hasTitle even when the title is empty, so a row 0 is still added and its taps are still
     * skipped.
     */
    public BottomMenuDialog setTitle(String title) {
        this.title = title;
        hasTitle = true;
        return this;
    }

    public BottomMenuListener getListener() {
        return listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Takes the full display width from the activity's display metrics but keeps the window's
        // current height, then anchors the window to the bottom edge.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels,
                getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow()
                .getAttributes();
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    public BottomMenuDialog setListener(BottomMenuListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void setUp(View v) {
        viewBinding.rvMenu.setLayoutManager(new LinearLayoutManager(this.getBaseActivity()));
        viewBinding.rvMenu.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        if (hasTitle && !titleAdded) {
            menuItems.add(0, new MenuItem(title));
            titleAdded = true;
        }

        menuAdapter = new BottomMenuAdapter(R.layout.item_bottom_menu, menuItems);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a tap that FastClickUtil judges too soon after the previous one.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    // With a title, position 0 is the title row and is ignored, and every other
                    // position is passed through unchanged. For example, with a title and items A
                    // and B, a tap on B reports 2.
                    if (isTitleSet(BottomMenuDialog.this) && position == 0) {
                        // 跳过标题
                    } else {
                        // The dialog is dismissed before the listener runs. With no listener set,
                        // a tap neither dismisses the dialog nor reports anything.
                        dismissDialog("BottomMenuDialog");
                        listener.click(position);
                    }
                }
            }
        });

        viewBinding.rvMenu.setAdapter(menuAdapter);
        viewBinding.tvCancel.setOnClickListener(view -> onCancelClicked(view));
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View view) {
        // A fast repeat tap is still tracked but does not dismiss. Each path calls
        // trackViewOnClick exactly once.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        dismissDialog("BottomMenuDialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static boolean isTitleSet(BottomMenuDialog menuDialog) {
        return menuDialog.hasTitle;
    }

    @Override
    public DialogBottonMenuBinding getViewBinding(LayoutInflater inflater) {
        return DialogBottonMenuBinding.inflate(inflater);
    }

}
