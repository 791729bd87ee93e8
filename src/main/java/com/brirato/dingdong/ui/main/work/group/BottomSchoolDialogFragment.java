/*
 * Shows a popup anchored to the top of the screen, without dimming, that lists organisations
 * passed in through the fragment arguments. The user can pick one, close the popup, or go to a
 * join-organisation screen. onCreateDialog builds the window and then calls initView, which reads
 * the arguments, wires the list adapter and sets the click handlers. A host must set the arguments
 * before showing the popup, and may register an OnChooseGroupListener to receive the picked entry.
 * Every action closes the popup with dismissAllowingStateLoss.
 */
package com.brirato.dingdong.ui.main.work.group;

import com.brirato.dingdong.work.adapter.GroupListAdapter;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.taltatia.library_base.utils.DensityUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.OrgFrameworkBean;

import java.util.ArrayList;
import java.util.List;

public class BottomSchoolDialogFragment extends DialogFragment {

    /**
     * Receives the picked organisation. It stays null unless setOnChooseGroupListener is called; a
     * pick then only closes the popup.
     */
    private OnChooseGroupListener mListener;
    private ImageView icChangeImg,icCancel;
    private TextView tvChangeLab;
    private RecyclerView rvList;
    private LinearLayout llAddSchool;
    /**
     * initView replaces this with the list from the arguments. The adapter and the item click
     * handler both read this same reference, so a position reported by the adapter indexes into
     * it.
     */
    private List<OrgFrameworkBean.OrganizeInfoListDTO> groupList = new ArrayList<OrgFrameworkBean.OrganizeInfoListDTO>();

    private GroupListAdapter mAdapter;

    /**
     * Builds an ARouter Postcard for the route path; the caller must still call navigation() to
     * open the screen.
     */
    private Postcard startActivityParams(String routeUrl) {
        return ARouter.getInstance().build(routeUrl);
    }

    /**
     * 创建Dialog，设置布局文件和一些属性
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        LinearLayout parent = new LinearLayout(getActivity());
        // The throwaway parent lets the inflater resolve the root view's layout params from the
        // XML without attaching the view to it.
        View view = inflater.inflate(R.layout.dialog_bottom_school, parent, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        //Dialog基本属性的配置
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        // Pushes the top-anchored window 48dp down the screen, for example 144px at a density of
        // 3.
        layoutParams.y = DensityUtils.dp2px(getContext(), 48.0f);
        layoutParams.dimAmount = 0.0f;  // 屏幕透明度0-1
        window.setAttributes(layoutParams);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A ColorDrawable with no colour set is transparent. It replaces the default dialog frame,
        // so only the inflated layout shows.
        window.setBackgroundDrawable(new ColorDrawable());
        // initView must run here because this is the only place the inflated view is held. It
        // needs getArguments() to be non-null.
        initView(view);
        return dialog;
    }

    /**
     * 设置对话框窗口的宽高
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment creates the dialog before this runs, so getDialog() is already set here.
        // The full-width, content-height size is applied to the window a second time at this
        // stage.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView(View mView) {
        // Display mode from the arguments. A value of 2 hides the list and its change icon and
        // label, leaving only cancel and add-school. Any other value, including the default 0 when
        // the key is absent, shows them.
        int type = getArguments().getInt("BUNDLE_DIALOG_STATE");
        // The cast is unchecked. A missing key leaves groupList null, and the item click handler
        // checks for that.
        groupList = (List<OrgFrameworkBean.OrganizeInfoListDTO>) getArguments().getSerializable("BUNDLE_DIALOG_GROUPS");
        if (groupList != null && groupList.size() > 0) {
            for (int i = 0; i < groupList.size(); i++) {
                OrgFrameworkBean.OrganizeInfoListDTO data = groupList.get(i);
            }
        }
        icCancel = mView.findViewById(R.id.iv_cancel);
        icChangeImg = mView.findViewById(R.id.iv_change_img);
        tvChangeLab = mView.findViewById(R.id.tv_change_lab);
        llAddSchool = mView.findViewById(R.id.ll_add_school);
        rvList = mView.findViewById(R.id.rv_list);
        if (type == 2) {
            rvList.setVisibility(View.GONE);
            icChangeImg.setVisibility(View.GONE);
            tvChangeLab.setVisibility(View.GONE);
        }else {
            rvList.setVisibility(View.VISIBLE);
            icChangeImg.setVisibility(View.VISIBLE);
            tvChangeLab.setVisibility(View.VISIBLE);
        }
        mAdapter = new GroupListAdapter(groupList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drops a repeat tap that falls inside FastClickUtil's window, so a single pick
                // does not reach the listener twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (groupList != null) {
                    for (int i = 0; i < groupList.size(); i++) {
                        OrgFrameworkBean.OrganizeInfoListDTO data = groupList.get(i);
                    }
                    adapter.notifyDataSetChanged();
                    if (mListener != null) {
                        // The position comes from the adapter, which was built over this same
                        // groupList. The popup closes below even when there is no listener or no
                        // list.
                        mListener.onChooseItem(groupList.get(position));
                    }
                }
                dismissAllowingStateLoss();
            }
        });
        rvList.setLayoutManager(GroupListAdapter.getRecommendLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);

        icCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismissAllowingStateLoss();
            }
        });

        llAddSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Closes the popup first, so it is gone before the routed screen opens.
                dismissAllowingStateLoss();
                startActivityParams("/org/searchJoinOrg").navigation();
            }
        });
    }

    /**
     * Must be called before the user picks an item; a later call only affects picks made after it.
     */
    public void setOnChooseGroupListener(OnChooseGroupListener listener) {
        mListener = listener;
    }

    public interface OnChooseGroupListener {
        void onChooseItem(OrgFrameworkBean.OrganizeInfoListDTO bean);
    }
}
