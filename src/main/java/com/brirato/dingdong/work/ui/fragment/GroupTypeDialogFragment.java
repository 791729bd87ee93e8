/*
 * Shows a bottom sheet dialog for choosing group types. The list of ResCreateGroupBean entries is
 * read from the arguments under BUNDLE_DIALOG_GROUP_TYPE and shown through GroupTypeAdapter. Each
 * adapter click merges the clicked entry's items into the shared list and decides whether submit
 * is enabled. Submit then posts that same list on RxBus and closes the dialog. The lifecycle
 * overrides at the end only forward events to the Sensors Data tracking helpers after calling
 * super.
 */
package com.brirato.dingdong.work.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.util.UIRegular;
import com.brirato.dingdong.work.adapter.GroupTypeAdapter;
import com.brirato.module_work.R;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.GroupTypeChooseBo;
import com.taltatia.library_net.network.bean.ResCreateGroupBean;
import com.taltatia.library_net.utils.LogUtils;

import java.util.ArrayList;

/**
 * 分组聊天，选择群类型
 */

public class GroupTypeDialogFragment extends DialogFragment {

    private RecyclerView recyclerView;
    private Button submitButton;
    private GroupTypeAdapter adapter;
    /**
     * Replaced in initViews by the list from the arguments. That one list object is edited in
     * place by updateGroupType, handed to the adapter, and posted on submit, so all three always
     * see the same entries.
     */
    private ArrayList<ResCreateGroupBean> groupTypes = new ArrayList<>();


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built here instead of in onCreateView, so the layout is inflated and
        // initViews runs before the dialog is returned, and every listener exists by the time it
        // is shown.
        Dialog bottomDialog = new Dialog(getActivity());
        View view = View.inflate(getContext(), R.layout.dialog_group_type, null);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(view);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and bottom gravity together make the window a sheet that
        // rises from the bottom edge, using the BottomDialogAnimation style.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(params);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Setting them again after setAttributes
        // makes sure the window keeps full width.
        window.setLayout(-1, -2);
        // A ColorDrawable with no color is transparent, so the default dialog background and its
        // padding are replaced and only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        initViews(view);
        return bottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is already set here because DialogFragment builds the dialog before its view.
        // Applying the layout again keeps full width when the view is recreated.
        getDialog().getWindow().setLayout(-1, -2);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initViews(View view) {
        // getArguments must be non-null when this runs, so the caller has to set arguments
        // containing this key before showing the dialog.
        groupTypes = getArguments().getParcelableArrayList("BUNDLE_DIALOG_GROUP_TYPE");
        submitButton = view.findViewById(R.id.btn_submit);
        recyclerView = view.findViewById(R.id.rv_list);
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps that come too soon after the previous one are dropped, but the click is
                // still reported to tracking on both paths.
                if (FastClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // dismissAllowingStateLoss closes the dialog without throwing even if the host has
                // already saved its state.
                GroupTypeDialogFragment.this.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter = new GroupTypeAdapter(groupTypes);
        // The adapter reports the entry whose checked items changed; updateGroupType merges it
        // into groupTypes.
        adapter.setOnTypeClickListener(new GroupTypeAdapter.OnTypeClickListener() {
            @Override
            public void OnTypeClick(ResCreateGroupBean data) {
                LogUtils.e("【测试】", "准备刷新数据=" + data.getDictName());
                updateGroupType(data);
            }
        });
        recyclerView.setLayoutManager(adapter.getRecommendLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Event code 20002 carries the whole groupTypes list, including unchecked items,
                // so receivers must read the checked flags themselves.
                RxBus.getDefault().post(new EventMessage<>(20002, groupTypes));
                GroupTypeDialogFragment.this.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 更新分组数据
     */
    private void updateGroupType(ResCreateGroupBean data) {
        // existChecked only reflects the entry that was just clicked. For example, if entry B
        // already has a checked item and the user unchecks everything in entry A, the loop only
        // scans A, so submit is disabled.
        boolean existChecked = false;
        if (groupTypes != null && groupTypes.size() > 0) {
            for (int a = 0; a < groupTypes.size(); a++) {
                ResCreateGroupBean groupType = groupTypes.get(a);
                // Entries are matched by dictItemId. Every entry with that id takes the clicked
                // entry's item list as its own.
                if (groupType.getDictItemId() == data.getDictItemId()) {
                    groupType.setItemList(data.getItemList());
                    // data.getItemList() must be non-null here, because it is iterated as soon as
                    // an id matches.
                    for (GroupTypeChooseBo item2 : data.getItemList()) {
                        if (item2.isChecked()) {
                            existChecked = true;
                        }
                    }
                }
            }
        }

        // Submit's enabled state follows the result from the loop; the whole list is then set
        // again and redrawn so every row shows the merged items.
        UIRegular.setButtonEnable(submitButton, existChecked);
        adapter.setList(groupTypes);
        adapter.notifyDataSetChanged();
    }

    /**
     * This and the following overrides call the framework method first and then report the same
     * event to FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
