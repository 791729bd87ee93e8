/*
 * A LinearLayout that inflates a title bar and a GroupListView, starts loading the list as soon as
 * it is constructed, and passes item clicks on to an optional OnItemClick callback. Every
 * constructor calls init, so the child views exist before any setter runs. setDataSource stores
 * the GroupInfo and hands it to the list, and reload asks the list to load again. The parent set
 * through setParentLayout is read only by the private finish helper, which finishes it as an
 * Activity or steps a BaseFragment back.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.GroupItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.GroupListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupListLayout extends LinearLayout implements IGroupMemberLayout {

    private static final String TAG = GroupListLayout.class.getSimpleName();

    private TitleBarLayout mTitleBar;
    private GroupListView mGroupListView;

    /**
     * Typed as Object so that either an Activity or a BaseFragment can be stored; finish decides
     * at run time which one it is.
     */
    private Object mParentLayout;
    private GroupInfo mGroupInfo;
    private List<String> mInviteMembers = new ArrayList<>();
    /**
     * Public and also settable through setOnItemClick; while it is null, list clicks are dropped.
     */
    public OnItemClick onItemClick;

    public GroupListLayout(Context context) {
        super(context);
        init();
    }

    public GroupListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Does nothing when no parent was set or when the parent is neither an Activity nor a
     * BaseFragment.
     */
    private void finish() {
        if (mParentLayout instanceof Activity) {
            ((Activity) mParentLayout).finish();
        } else if (mParentLayout instanceof BaseFragment) {
            ((BaseFragment) mParentLayout).backward();
        }
    }

    private void init() {
        // Inflates into this view itself, so the findViewById calls below find the inflated
        // children.
        inflate(getContext(), R.layout.group_member_invite_layout, this);
        mTitleBar = findViewById(R.id.group_invite_title_bar);
        mTitleBar.setTitle(getContext().getString(R.string.group), ITitleBarLayout.POSITION.MIDDLE);//群聊
        mTitleBar.getRightIcon().setVisibility(GONE);

        mGroupListView = findViewById(R.id.group_invite_member_list);

        // Loading starts during construction, before setDataSource has had a chance to supply a
        // GroupInfo.
        mGroupListView.loadDataSource();
        mGroupListView.setOnItemClickListener(new GroupListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, GroupItemBean person) {
                // The field is read at click time, so a callback set after init still receives
                // clicks.
                if (onItemClick != null) {
                    onItemClick.click(person);
                }
            }
        });
    }

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    @Override
    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public void reload() {
        mGroupListView.loadDataSource();
    }

    public void setContactListener(final GroupListView.GroupNumberListener listener) {
        mGroupListView.setGroupNumberListener(listener);
    }


    @Override
    public void setDataSource(GroupInfo groupInfo) {
        mGroupInfo = groupInfo;
        // The GroupInfo is stored even when the list view is absent.
        if (mGroupListView != null) {
            mGroupListView.setGroupInfo(mGroupInfo);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void setParentLayout(Object parent) {
        mParentLayout = parent;
    }

    public interface OnItemClick {
        void click(GroupItemBean item);
    }

}
