/*
 * Shows a full-width menu at the bottom of the screen; callers fill it through the chainable
 * `addMenu` and `setTitle` before it is shown. `onStart` stretches the window to the screen width
 * and pins it to the bottom. `setUp` optionally inserts the title as a first, non-clickable row
 * and wires item clicks. A click dismisses the dialog and passes the row position to the listener.
 */
package com.brirato.dingdong.dialog.bottommenu;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.databinding.DialogBottonMenuBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuDialog extends BaseDialog<DialogBottonMenuBinding> {

    BottomMenuAdapter adapter;
    BottomMenuListener listener;
    private boolean showTitle;
    /**
     * The item list outlives the view, so this flag stops the title row from being inserted again
     * if `setUp` runs more than once.
     */
    private boolean titleAdded;
    String title;
    private List<MenuItem> list;

    public BottomMenuListener getListener() {
        return listener;
    }

    public BottomMenuDialog setListener(BottomMenuListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomMenuDialog() {
        showTitle = false;
        title = "";
        list = new ArrayList<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the display's pixel width, while the height keeps the window's current
        // value.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public DialogBottonMenuBinding getViewBinding(LayoutInflater inflater) {
        return DialogBottonMenuBinding.inflate(inflater);
    }

    @Override
    protected void setUp(View v) {
        viewBinding.rvMenu.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        viewBinding.rvMenu.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        if (showTitle && !titleAdded) {
            // The title row sits at index 0, so every menu item's position shifts up by one.
            list.add(0, new MenuItem(title));
            titleAdded = true;
        }
        adapter = new BottomMenuAdapter(R.layout.item_bottom_menu, list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // With no listener, item taps do nothing and the dialog stays open.
                if (listener != null) {
                    // Tapping the title row is ignored. With a title, the first real item reports
                    // position 1, not 0.
                    if (showTitle && position == 0) {
                        return;
                    }
                    dismissDialog("BottomMenuDialog");
                    listener.click(position);
                }
            }

        });
        viewBinding.rvMenu.setAdapter(adapter);
        viewBinding.tvCancel.setOnClickListener(v1 -> {
            if (FastClickUtil.isFastClick()) {
                return;
            }

            // Cancel only dismisses the dialog; the listener is not notified.
            dismissDialog("BottomMenuDialog");

        });
    }

    public BottomMenuDialog addMenu(MenuItem menuItem) {
        list.add(menuItem);
        return this;
    }

    public BottomMenuDialog addMenu(List<MenuItem> menuItems) {
        // `List.addAll` throws `NullPointerException` when passed a null list.
        list.addAll(menuItems);
        return this;
    }

    public BottomMenuDialog setTitle(String text) {
        title = text;
        // The title is only shown if it is set before `setUp` builds the list.
        showTitle = true;
        return this;
    }

    public interface BottomMenuListener {
        void click(int position);
    }
}
