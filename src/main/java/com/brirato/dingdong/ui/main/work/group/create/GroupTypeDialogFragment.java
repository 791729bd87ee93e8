/*
 * Shows a bottom-anchored dialog where the user picks options inside each group type, then hands
 * the updated list back through RxBus. The list comes from the fragment arguments and is shown by
 * GroupTypeAdapter. Each type click from that adapter passes a bean to updateListData, which
 * copies the bean's item list into the matching entry, enables or disables the confirm button and
 * redraws. Confirming posts the whole list with event code 20002 and dismisses, while the cancel
 * icon dismisses without posting.
 */
package com.brirato.dingdong.ui.main.work.group.create;

import com.brirato.dingdong.im.creategroup.type.GroupTypeAdapter;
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.R;
import com.brirato.dingdong.util.UIRegular;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.GroupTypeChooseBo;
import com.taltatia.library_net.network.bean.ResCreateGroupBean;
import com.taltatia.library_net.utils.LogUtils;

import java.util.ArrayList;

public class GroupTypeDialogFragment extends DialogFragment {

    private Button btnOk;
    private RecyclerView rvList;
    private GroupTypeAdapter mAdapter;

    /**
     * Replaced in initView by the list read from the arguments, so it becomes null when that key
     * is absent; updateListData checks for null before iterating.
     */
    private ArrayList<ResCreateGroupBean> mGroupTypeList = new ArrayList<>();

    private Postcard startActivityParams(String strPath) {
        return ARouter.getInstance().build(strPath);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        View view = View.inflate(getContext(), R.layout.dialog_group_type, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);//点击window之外，取消dialog
        //设置Dialog的宽高占屏占比，以及Dialog出现的动画
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A ColorDrawable built with no color is transparent, so no default window background
        // shows around the layout.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        initView(view);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateDialog has already run at this point, so getDialog() is non-null here; the
        // full-width, wrap-height size is applied again to the dialog window.
        getDialog().getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView(View view) {
        // Arguments must be set before the dialog is shown, otherwise getArguments() is null and
        // this line throws.
        mGroupTypeList = getArguments().getParcelableArrayList("BUNDLE_DIALOG_GROUP_TYPE");
        btnOk = view.findViewById(R.id.btn_submit);
        rvList = view.findViewById(R.id.rv_list);
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil flags as too quick are ignored.
                if (FastClickUtil.isFastClick()) return;
                dismissAllowingStateLoss();
            }
        });
        // The adapter gets the same list object that updateListData changes and the confirm button
        // posts, so the selections live in these shared beans.
        mAdapter = new GroupTypeAdapter(mGroupTypeList);
        mAdapter.setOnTypeClickListener(new GroupTypeAdapter.OnTypeClickListener() {
            @Override
            public void OnTypeClick(ResCreateGroupBean resBean) {
                LogUtils.e("【测试】", "准备刷新数据=" + resBean.getDictName());
                updateListData(resBean);
            }
        });
        rvList.setLayoutManager(GroupTypeAdapter.getRecommendLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // Posts the list instance itself, carrying every group's current item checks,
                // under event code 20002, then closes the dialog.
                RxBus.getDefault().post(new EventMessage<>(20002,
                        mGroupTypeList));
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Merges one clicked group back into the shared list and decides whether confirm is allowed.
     * Example: the list holds groups with ids 1 and 2, and the bean for id 2 arrives with one
     * checked item, so group 2 takes that item list and the button is enabled.
     */
    private void updateListData(ResCreateGroupBean resBean) {
        boolean isCheckedOne = false;
        if (null != mGroupTypeList && mGroupTypeList.size() > 0) {
            for (int i = 0; i < mGroupTypeList.size(); i++) {
                ResCreateGroupBean bean = mGroupTypeList.get(i);
                // Entries are matched on dictItemId, and the incoming item list replaces the
                // stored one instead of being merged with it.
                if (bean.getDictItemId() == resBean.getDictItemId()) {
                    bean.setItemList(resBean.getItemList());
                    for (GroupTypeChooseBo itemBean : resBean.getItemList()) {
                        if (itemBean.isChecked()) {
                            isCheckedOne = true;
                        }
                    }
                }
            }
        }
        // The enabled state depends only on the clicked group: checks left in other groups do not
        // count, and a clicked group with no checked item disables the button.
        UIRegular.setButtonEnable(btnOk, isCheckedOne);
        // The whole list is rebound and redrawn because no single changed position is tracked.
        mAdapter.setList(mGroupTypeList);
        mAdapter.notifyDataSetChanged();
    }
}
