/*
 * Shows the "mine" page: a vertical list of option rows built from MineOptionAdapterKt, plus
 * header rows showing the current user's avatar, name and school. initView builds the list and
 * wires the clicks once. onFragmentResume calls refreshInfo on every resume, which reloads the
 * options and the user details from UserAccessor. Taps open route paths through startActivity,
 * except cloud storage, which only shows a message.
 */
package com.brirato.dingdong.ui.main.my;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseFragment;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.databinding.FragMineBinding;
import com.brirato.dingdong.util.DingDongUtil;
import com.taltatia.library_base.utils.FastClickUtil;

public class MineFragment extends IBaseFragment<FragMineBinding> implements View.OnClickListener, MineMvpView {


    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        refreshInfo();
    }

    @Override
    protected void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvMineOptions.setLayoutManager(layoutManager);
        MineOptionAdapter mineOptionAdapter = new MineOptionAdapter(MineOptionAdapterKt.getMineOptionData());
        viewBinding.rvMineOptions.setAdapter(mineOptionAdapter);
        mineOptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The item is read by position from the adapter's current data, which refreshInfo
                // replaces on every resume, so it matches the list on screen.
                MineOption item = mineOptionAdapter.getData().get(i);
                // Types 1, 2 and 3 each map to one route; a row with any other type does nothing
                // when tapped.
                if (item.getType() == 1) { // 我的家人
                    MineFragment.this.startActivity("/my/myFamily");
                } else if (item.getType() == 2) { // 服务大厅
                    MineFragment.this.startActivity("/my/serviceHall");
                } else if (item.getType() == 3) { // 设置
                    MineFragment.this.startActivity("/my/setting");
                }
            }
        });
        viewBinding.rlUserInfo.setOnClickListener(this);
        viewBinding.rlCycle.setOnClickListener(this);
        viewBinding.vgCloudStorage.setOnClickListener(this);
    }

    private void refreshInfo() {
        // When no adapter is set, the null check skips only the list reload; the header fields
        // below are still filled in.
        MineOptionAdapter adapter = (MineOptionAdapter) viewBinding.rvMineOptions.getAdapter();
        if (adapter != null) {
            // setList swaps in a freshly built option list instead of editing the old one.
            adapter.setList(MineOptionAdapterKt.getMineOptionData());
        }
        // getCurrentUserInfo() is dereferenced here without a check, so a current user must be
        // available whenever the fragment resumes.
        GlideUtil.setImageHeader(viewBinding.ivHead, UserAccessor.getCurrentUserInfo().getAvatar());
        viewBinding.tvName.setText(DingDongUtil.getShowName(UserAccessor.getCurrentUserInfo()));
        // A missing school info object and an empty school name both end up showing "-".
        String schoolName = UserAccessor.getCurrentUserSchoolInfo() != null ? UserAccessor.getCurrentUserSchoolInfo().getSchoolName() : "";
        if (TextUtils.isEmpty(schoolName)) {
            viewBinding.tvSchool.setText("-");
        }
        else {
            viewBinding.tvSchool.setText(schoolName);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as fast for this view are dropped before any routing.
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        if (v == viewBinding.rlUserInfo) {
            startActivity("/my/userInfo");
        }
        else if (v == viewBinding.rlCycle) {
            startActivity("/my/cycleList");
        }
        else if (v == viewBinding.vgCloudStorage) {
            // Cloud storage opens no page; it only shows the developing-function string.
            showMessage(R.string.developing_function);
        }
    }
}
