/*
 * Drives the friend profile screen's header and its three lists over one view binding: a grid of
 * operation buttons, a list of base info rows and a vertical list of school info rows. attach
 * wires every layout manager, adapter and click listener once. Callers then use clear and the add
 * methods to rebuild the content. Button taps and info row taps go to the Listener given to
 * setListener, passing the button's function code or the row's what value. Context, strings and
 * resources are all taken from the binding's root view.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.databinding.ActivityFriendProfileBinding;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.component.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 好友信息UI类
 */
class UIHelper implements IUIHelper {

    private ActivityFriendProfileBinding viewBinding;
    private OperationButtonAdapter operationButtonAdapter;
    private IMUserPanelInfoAdapter imUserPanelInfoAdapter;
    private GroupInfoAdapter groupInfoAdapter;


    /**
     * All RecyclerView setup happens here, so each list has its manager and adapter before any
     * data arrives. The button grid starts with one column, and addButton widens it as buttons are
     * added.
     */
    private UIHelper(ActivityFriendProfileBinding viewBinding) {
        this.viewBinding = viewBinding;
        GridLayoutManager groupLayoutManager = new GridLayoutManager(getContext(), 1);
        viewBinding.rvButtonGroup.setLayoutManager(groupLayoutManager);
        // The gap between button cells is the dp_15 dimension in pixels, truncated to an int.
        viewBinding.rvButtonGroup.addItemDecoration(new GridSpacingItemDecoration((int) getContext().getResources().getDimension(R.dimen.dp_15), true));
        operationButtonAdapter = new OperationButtonAdapter(new ArrayList<>());
        operationButtonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener field is read when the tap happens, so a listener set after attach
                // still receives it. The tapped bean's function code is what gets forwarded.
                listener.onButtonGroupClick(operationButtonAdapter.getData().get(position).getButtonFunction());
            }
        });
        viewBinding.rvButtonGroup.setAdapter(operationButtonAdapter);

        imUserPanelInfoAdapter = new IMUserPanelInfoAdapter(new ArrayList<>());

        viewBinding.rvUserBaseInfo.setLayoutManager(IMUserPanelInfoAdapter.getRecommendLayoutManager(getContext()));
        viewBinding.rvUserBaseInfo.setAdapter(imUserPanelInfoAdapter);
        imUserPanelInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // Passes on the tapped row's what value. Taps that happen before a listener is
                    // set are ignored.
                    listener.onBodyItemClick(imUserPanelInfoAdapter.getItem(position).getWhat());
                }
            }
        });

        groupInfoAdapter = new GroupInfoAdapter(new ArrayList<>());

        LinearLayoutManager groupInfoLayoutManager = new LinearLayoutManager(getContext());
        groupInfoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvSchoolInfo.setLayoutManager(groupInfoLayoutManager);
        viewBinding.rvSchoolInfo.setAdapter(groupInfoAdapter);
    }

    /**
     * The only way to create a helper, since the constructor is private.
     */
    public static UIHelper attach(ActivityFriendProfileBinding viewBinding) {
        return new UIHelper(viewBinding);
    }

    /**
     * 设置顶部名称
     *
     * @param name
     */
    public void setTopName(String name) {
        viewBinding.tvUserName.setText(name);
    }

    /**
     * 加载头像
     *
     * @param imageUrl
     */
    @Override
    public void setImageUrl(String imageUrl) {
        GlideUtil.setImageHeader(viewBinding.ivUserHead, imageUrl);
    }

    /**
     * 清空全部
     */
    @Override
    public void clear() {
        // Each adapter's own backing list is emptied in place and then handed back through
        // setList, so every list redraws as empty, including the button grid.
        List<GroupInfoItemBean> groupInfoData = groupInfoAdapter.getData();
        groupInfoData.clear();
        groupInfoAdapter.setList(groupInfoData);

        List<IMUserPaneInfoBean> data = imUserPanelInfoAdapter.getData();
        data.clear();
        imUserPanelInfoAdapter.setList(data);

        List<OperationButtonBean> buttonBeanList = operationButtonAdapter.getData();
        buttonBeanList.clear();
        operationButtonAdapter.setList(buttonBeanList);
    }


    @Override
    public void addBaseInfoBody(IMUserPaneInfoBean bean) {
        // Rows are appended in call order. Nothing removes duplicates, so adding the same bean
        // twice shows it twice.
        imUserPanelInfoAdapter.addData(bean);
    }


    @Override
    public void addSchoolInfoBody(GroupInfoItemBean groupInfoItemBean) {
        groupInfoAdapter.addData(groupInfoItemBean);
    }


    @Override
    public void addButton(int buttonFunction) {
        OperationButtonBean item;
        // Maps a function code to its look. Codes 4 (send message) and 5 (add friend) get the
        // filled skin button with white text. Codes 3 (send message) and 2 (call) get the outlined
        // main-color style. Code 1 (delete friend) gets a bordered drawable with text_color3. Any
        // other code adds nothing.
        if (buttonFunction == 4) {
            item = new OperationButtonBean(getString(R.string.send_message), SkinUtil.getButtonDrawable(getContext(), R.drawable.shape_button_yellow_10), ContextCompat.getColor(getContext(), R.color.white), 4);
        } else if (buttonFunction == 3) {
            item = new OperationButtonBean(getString(R.string.send_message), SkinUtil.getHoleButtonDrawable(getContext(), R.drawable.shape_bg_radius10_stroken1main), SkinUtil.getMainColor(), 3);
        } else if (buttonFunction == 5) {
            item = new OperationButtonBean(getString(R.string.add_friend), SkinUtil.getButtonDrawable(getContext(), R.drawable.shape_button_yellow_10), ContextCompat.getColor(getContext(), R.color.white), 5);
        } else if (buttonFunction == 2) {
            item = new OperationButtonBean(getString(R.string.make_call), SkinUtil.getHoleButtonDrawable(getContext(), R.drawable.shape_bg_radius10_stroken1main), SkinUtil.getMainColor(), 2);
        } else if (buttonFunction == 1) {
            item = new OperationButtonBean(getString(R.string.delete_friend), ContextCompat.getDrawable(getContext(), R.drawable.shape_r10_st1_border_color), ContextCompat.getColor(getContext(), R.color.text_color3), 1);
        } else {
            item = null;
        }
        if (item != null) {
            operationButtonAdapter.addData(item);
            // Re-sorts by function code after the append. For example, adding 4 and then 1 gives
            // the order [1, 4].
            sortButton();
            // Resetting the list redraws the grid in sorted order. The span count is then set to
            // the button count so all buttons share one row, such as two columns for two buttons.
            // Calling with the same code twice adds two identical buttons.
            operationButtonAdapter.setList(operationButtonAdapter.getData());

            ((GridLayoutManager) viewBinding.rvButtonGroup.getLayoutManager()).setSpanCount(operationButtonAdapter.getData().size());
        }
    }

    /**
     * 给按钮排序
     */
    private void sortButton() {
        // Sorts the adapter's backing list in place by ascending function code, so delete friend
        // (1) comes first and add friend (5) comes last.
        Collections.sort(operationButtonAdapter.getData(), new Comparator<OperationButtonBean>() {
            @Override
            public int compare(OperationButtonBean lhs, OperationButtonBean rhs) {
                return lhs.getButtonFunction() - rhs.getButtonFunction();
            }
        });
    }

    @Override
    public void updateRemark(String remark) {
        // Finds the first info row whose what value is 2, replaces its right-hand text with the
        // remark and refreshes only that row. If no row has what 2, nothing changes.
        for (int i = 0; i < imUserPanelInfoAdapter.getData().size(); i++) {
            IMUserPaneInfoBean item = imUserPanelInfoAdapter.getData().get(i);
            if (item.getWhat() == 2) {
                item.setRightInfo(remark);
                imUserPanelInfoAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * Every resource and string lookup goes through the binding root's context.
     */
    private Context getContext() {
        return viewBinding.getRoot().getContext();
    }

    /**
     * Stays null until setListener is called.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    interface Listener {
        /**
         * 信息项点击
         *
         * @param what
         */
        void onBodyItemClick(int what);

        /**
         * 功能点击
         *
         * @param buttonFunction
         */
        void onButtonGroupClick(int buttonFunction);
    }
}
