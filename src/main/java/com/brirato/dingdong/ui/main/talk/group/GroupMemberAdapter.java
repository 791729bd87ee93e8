/*
 * Renders each identity group of a group's members as a labeled section that holds a nested
 * six-column grid of member heads. The identity code picks the section label. For the admin
 * section it also decides whether delete icons appear, which depends on whether the signed-in user
 * is in that list with member type 400. Taps on a member head or on its delete icon, in any
 * section, go to one MultipleClickListener. The listener receives the section bean, the position
 * inside that section and the tapped view.
 */
package com.brirato.dingdong.ui.main.talk.group;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.UserAccessor;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

public class GroupMemberAdapter extends BaseAdapter<GroupMemberIdentityBean, IBaseViewHolder> {

    public GroupMemberAdapter(int layoutResId, List<GroupMemberIdentityBean> list) {
        super(layoutResId, list);
    }

    public MultipleClickListener getListener() {
        return listener;
    }

    public void setListener(MultipleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read at tap time, so setting it after binding still takes effect. While it is null, taps are
     * ignored.
     */
    MultipleClickListener listener;

    @Override
    protected void convert(IBaseViewHolder holder, GroupMemberIdentityBean bean) {
        int identity = bean.getIdentity();
        // Starts false, so only the admin section, code 0, can ever show delete icons.
        boolean showMinus = false;
        // Label mapping: 1 teacher, 2 student, 3 parent, 0 group admin, 4 group member.
        switch (identity) {
            case 2:
                holder.setText(R.id.tvIdentity, "学生");
                break;
            case 1:
                holder.setText(R.id.tvIdentity, "老师");
                break;
            case 3:
                holder.setText(R.id.tvIdentity, "家长");
                break;
            case 0:
                holder.setText(R.id.tvIdentity, "群管理");
                // 当前用户在管理列表中且角色为 400 时显示删除按钮
                if (bean.getList() != null)
                for (GroupMemberInfo memberInfo : bean.getList()) {
                    // Compares each admin's account with the current user's business id. Member
                    // type 400 is also required, so being listed with a different type shows no
                    // delete icons.
                    if (TextUtils.equals(memberInfo.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId()) &&
                            memberInfo.getMemberType() == 400) {
                        showMinus = true;
                    }
                }
                break;
            case 4:
                holder.setText(R.id.tvIdentity, "群成员");
                break;
        }
        // A new grid manager and MemberAdapter are created on every bind. Sections with a null
        // list get no grid set up.
        if (bean.getList() != null) {
            RecyclerView rvMember = holder.findView(R.id.rvMember);
            rvMember.setLayoutManager(new GridLayoutManager(getContext(), 6));
            MemberAdapter adapter = new MemberAdapter(R.layout.item_member_head, bean.getList());
            // Registers the delete icon so that its taps reach the child click listener, not the
            // item click listener.
            adapter.addChildClickViewIds(R.id.ivDelete);
            adapter.setShowMinus(showMinus);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (listener != null) {
                        // The position is relative to this section's own list. For example,
                        // tapping the third head in the admin section gives 2 together with the
                        // admin bean, and the listener can tell a delete tap from a head tap by
                        // the view.
                        listener.click(bean, position, view);
                    }
                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (listener != null) {
                        listener.click(bean, position, view);
                    }
                }
            });
            rvMember.setAdapter(adapter);
        }
    }

    public interface MultipleClickListener {
        void click(GroupMemberIdentityBean identityBean, int pos, View view);
    }
}
