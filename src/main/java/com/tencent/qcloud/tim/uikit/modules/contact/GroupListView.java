/*
 * A LinearLayout that lists the groups the current user has joined, with a loading bar.
 * loadDataSource clears the list and requests joined groups from V2TIMManager's group manager. On
 * success, each V2TIMGroupInfo becomes a GroupItemBean, rows whose ids match accounts in the
 * optional GroupInfo are pre-checked and locked, and setDataSource hands the list to the adapter.
 * On error, a toast appears and the bar is hidden. Click, selection and single-select settings are
 * forwarded to GroupListAdapter.
 */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.taltatia.library_base.utils.BackgroundTasks;
import com.taltatia.library_base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录列表
 */
public class GroupListView extends LinearLayout {

    private static final String TAG = GroupListView.class.getSimpleName();

    /**
     * Shared by reference with the adapter from init onward. setDataSource may replace it with the
     * list it is given.
     */
    private List<GroupItemBean> mData = new ArrayList<>();

    private GroupListAdapter mAdapter;
    private CustomLinearLayoutManager mManager;
    private RecyclerView mRv;

    private TextView mTvSideBarHint;
    /**
     * Optional group whose members are marked as selected and disabled after loading. It must be
     * set through setGroupInfo before the load completes to take effect.
     */
    private GroupInfo mGroupInfo;
    private ProgressBar mContactLoadingBar;
    public GroupNumberListener groupNumberListener;
    public GroupListView(Context context) {
        super(context);
        init();
    }

    public GroupListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this. It inflates contact_list and attaches an adapter that wraps the
     * same mData list.
     */
    private void init(){
        inflate(getContext(), R.layout.contact_list, this);
        mRv = (RecyclerView) findViewById(R.id.contact_member_list);
        mManager = new CustomLinearLayoutManager(getContext());

        mRv.setLayoutManager(mManager);

        mAdapter = new GroupListAdapter(mData);
        mRv.setAdapter(mAdapter);
        mTvSideBarHint = (TextView) findViewById(R.id.contact_tvSideBarHint);
        mContactLoadingBar = (ProgressBar) findViewById(R.id.contact_loading_bar);

    }

    /**
     * 加载数据源
     */
    public void loadDataSource() {
        // The bar stays visible until setDataSource or the error callback hides it.
        mContactLoadingBar.setVisibility(View.VISIBLE);
        // Clearing and notifying at once removes old rows while the asynchronous request runs. The
        // callback fills the list later.
        mData.clear();
        loadGroupListData();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取GroupListAdapter
     */
    public GroupListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 数据源类型
     */
    public static class DataSource {
        public static final int UNKNOWN = -1;

        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
        public static final int GROUP_LIST = 3;
        public static final int CONTACT_LIST = 4;   //get friend/group list
        public static final int GROUP_MEMBER_LIST = 5;
    }


    /**
     * 设置条目点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    /**
     * 设置条目改变事件
     *
     * @param listener
     */
    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        mAdapter.setOnSelectChangedListener(listener);
    }

    /**
     * 设置单选模式
     */
    public void setSingleSelectMode(boolean singleSelectMode){
        mAdapter.setSingleSelectMode(singleSelectMode);
    }



    /**
     * 条目点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, GroupItemBean groupItemBean);
    }


    /**
     * 多选情况下条目选中状态改变
     */
    public interface OnSelectChangedListener {
        void onSelectChanged(GroupItemBean groupItemBean, boolean isSelected);
    }

    /**
     * Hides the loading bar and notifies groupNumberListener only when at least one group is
     * present. The adapter then redraws everything. A null list is replaced by an empty one, and
     * the adapter shows zero items.
     */
    public void setDataSource(List<GroupItemBean> groupBaseInfo) {
        mContactLoadingBar.setVisibility(View.GONE);
        mData = groupBaseInfo != null ? groupBaseInfo : new ArrayList<GroupItemBean>();
        if(mData!=null && mData.size()>0){
           if(groupNumberListener!=null){
               groupNumberListener.show();
           }
        }
        // The adapter also resets its last-clicked position to 0 here.
        mAdapter.setDataSource(mData);
    }
    private void loadGroupListData() {
        TUIKitLog.i(TAG, "loadGroupListData");
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupBaseInfos) {
                TUIKitLog.i(TAG, "getGroupList success: " + v2TIMGroupBaseInfos.size());
                if (v2TIMGroupBaseInfos.size() == 0) {
                    TUIKitLog.i(TAG, "getGroupList success but no data");
                }
                // Cleared again so a result never appends to rows already in mData, for example
                // after a second load.
                mData.clear();

                for (V2TIMGroupInfo info : v2TIMGroupBaseInfos) {
                    GroupItemBean itemBean = new GroupItemBean();
                    // covertTIMGroupBaseInfo returns the bean itself, so the filled bean is what
                    // gets added.
                    mData.add(itemBean.covertTIMGroupBaseInfo(info));
                }
                // Marking members before setDataSource means the adapter's full redraw already
                // shows the locked rows.
                updateStatus(mData);
                setDataSource(mData);

            }

            @Override
            public void onError(int error, String errorMessage) {
                TUIKitLog.e(TAG, "getGroupList err code = " + error + ", desc = " + errorMessage);
                ToastUtil.getInstance().showMsg("获取数据失败");
                // Only the bar is hidden on error. mData stays as cleared by loadDataSource.
                mContactLoadingBar.setVisibility(View.GONE);
            }
        });



    }
    /**
     * Compares every member account with every group id, so the cost is members times groups. Each
     * match is checked and disabled. For example, members "a" and "b" against groups "b" and "c"
     * lock only group "b". It does nothing when no GroupInfo was set.
     */
    private void updateStatus(List<GroupItemBean> data) {
        if(mGroupInfo==null){
            return;
        }
        List<GroupMemberInfo> members = mGroupInfo.getMemberDetails();

        boolean hasUpdate = false;
        if (members.size() > 0) {
            for (GroupMemberInfo member : members) {
                for(GroupItemBean item:data){
                    if (member.getAccount().equals(item.getId())) {
                        item.setSelected(true);
                        item.setEnable(false);
                        if (!hasUpdate) {
                            hasUpdate = true;
                        }
                    }
                }

            }
        }
        // A redraw is posted to the UI thread only when at least one item changed.
        if (hasUpdate) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Call before loadDataSource so the success callback can mark the existing members.
     */
    public void setGroupInfo(GroupInfo mGroupInfo) {
        this.mGroupInfo = mGroupInfo;
    }

    public GroupNumberListener getGroupNumberListener() {
        return groupNumberListener;
    }

    public void setGroupNumberListener(GroupNumberListener groupNumberListener) {
        this.groupNumberListener = groupNumberListener;
    }

    /**
     * show is called from setDataSource only when the delivered list has at least one group.
     */
    public interface GroupNumberListener{
        void show();
    }
}
