/*
 * Binds one section per GroupMemberIdentityBean. Each section gets a role label chosen from its
 * identity code and a nested five-column grid of members drawn by MemberAdapter. Section 0 decides
 * whether that grid shows delete icons. Taps on a member cell or on its delete icon both go to the
 * single MultipleClickListener, along with the section bean and the position.
 */
package com.brirato.dingdong.im.group;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupMemberAdapter extends BaseAdapter<GroupMemberIdentityBean, IBaseViewHolder> {

    /**
     * May be null, in which case member taps are ignored.
     */
    public MultipleClickListener listener;

    public GroupMemberAdapter(int layoutResId, @Nullable List<GroupMemberIdentityBean> data) {
        super(layoutResId, data);
    }

    public MultipleClickListener getListener() {
        return listener;
    }

    public void setListener(MultipleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, GroupMemberIdentityBean item) {
        //根据身份加载数据
        boolean isShowMinus = false;
        // Identity 1 is labelled as a member when gt is 2 and as a teacher otherwise. Identity 2
        // is a student, 3 a parent and 4 a member. Any other code sets no label.
        switch (item.getIdentity()) {
            case 1:
                if (item.getGt() == 2) {
                    helper.setText(R.id.tvIdentity, "群成员");
                } else {
                    helper.setText(R.id.tvIdentity, "老师");
                }
                break;
            case 2:
                //学生
                helper.setText(R.id.tvIdentity, "学生");
                break;
            case 3:
                //家长
                helper.setText(R.id.tvIdentity, "家长");

                break;
            case 4:
                //群成员
                helper.setText(R.id.tvIdentity, "群成员");

                break;
            // Only section 0 can turn on delete icons, and only when the current user appears in
            // it with member type 400. A null list turns on nothing.
            case 0:
                helper.setText(R.id.tvIdentity, "群主管理员");
                //群主和管理员
                List<GroupMemberInfo> members = item.getList();
                if (members != null)
                for (GroupMemberInfo itemM : members) {
                    // The current user's businessId is matched against each account; if any
                    // matching entry has type 400, the delete icons are turned on.
                    if (TextUtils.equals(itemM.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                        if (itemM.getMemberType() == 400) {
                            //如果是群主
                            isShowMinus = true;

                        }
                    }


                }

                break;
        }

        // A section with a null list gets no grid set up.
        if (item.getList() != null) {
            RecyclerView recyclerView = (RecyclerView) helper.findView(R.id.rvMember);
            // Five columns means, for example, 12 members lay out as rows of 5, 5 and 2.
            GridLayoutManager layManager = new GridLayoutManager(getContext(), 5);

            recyclerView.setLayoutManager(layManager);
            // A fresh MemberAdapter is built on each bind, so showMinus always reflects this
            // section's check.
            MemberAdapter memberAdapter = new MemberAdapter(R.layout.item_member_head_4_group_detail, item.getList());
            // Registering ivDelete routes taps on the delete icon to the child-click listener
            // instead of the item-click listener.
            memberAdapter.addChildClickViewIds(R.id.ivDelete);
            memberAdapter.setShowMinus(isShowMinus);

            memberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (listener != null) {
                        // Both listeners call the same callback. The receiver tells a delete tap
                        // from a cell tap by the view passed in. The position indexes
                        // item.getList(), including any placeholder entries.
                        listener.click(item, position, view);
                    }
                }
            });
            memberAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (listener != null) {
                        listener.click(item, position, view);

                    }
                }
            });
            recyclerView.setAdapter(memberAdapter);

        }


    }

    /**
     * Callback for taps inside a section's member grid.
     */
    public interface MultipleClickListener {

        void click(GroupMemberIdentityBean itemBean, int position, View v);
    }
}
