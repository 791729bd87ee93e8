/*
 * Renders a hybrid search result as a list of groups, each a titled section holding its own nested
 * RecyclerView. The group's type picks the child adapter that fills that nested list. Clicks on
 * child rows or on the local-search control go through one Listener along with the group's
 * position. The two flags are read during binding, so a change affects only rows bound afterwards
 * unless the data is refreshed.
 */
package com.brirato.dingdong.ui.main.talk.search;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter<HybridSearchResult.ResultBean, IBaseViewHolder> {
    /**
     * When false, every group title is hidden and the local-search control is suppressed too,
     * because that control also requires a title.
     */
    private boolean showTitle = true;
    /**
     * Off by default; a group offers local search only when this flag, its own isLocalSearch and
     * showTitle are all true.
     */
    private boolean showLocalSearchUI = false;

    public SearchResultAdapter(List<HybridSearchResult.ResultBean> list) {
        super(R.layout.item_seach_result, list);
    }

    public void setShowLocalSearchUI(boolean showLocalSearchUI) {
        this.showLocalSearchUI = showLocalSearchUI;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    protected void convert(IBaseViewHolder helper, HybridSearchResult.ResultBean item) {
        // Both branches set the title's visibility explicitly because rows are recycled and may
        // carry the previous group's state.
        if (!showTitle) {
            helper.setGone(R.id.tvTitle, true);
        } else {
            helper.setText(R.id.tvTitle, item.getTitle());
            helper.setGone(R.id.tvTitle, false);
        }

        View ivLocalSearch = helper.getView(R.id.ivLocalSearch);
        View tvLocalSearch = helper.getView(R.id.tvLocalSearch);
        if (item.isLocalSearch() && showLocalSearchUI && showTitle) {
            ivLocalSearch.setVisibility(View.VISIBLE);
            tvLocalSearch.setVisibility(View.VISIBLE);
            // One listener serves both the icon and the text. The layout position is read when the
            // view is clicked, not at bind time, so it stays correct after items shift.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onLocalSearchClick(helper.getLayoutPosition());
                    }
                }
            };
            tvLocalSearch.setOnClickListener(onClickListener);
            ivLocalSearch.setOnClickListener(onClickListener);
        } else {
            // Hiding the control here also covers recycled rows that showed it before; their
            // earlier click listeners stay set, but the views are gone.
            ivLocalSearch.setVisibility(View.GONE);
            tvLocalSearch.setVisibility(View.GONE);
        }

        // A new layout manager and child adapter are created on every bind; for a type outside 1
        // to 4, the nested list keeps whatever it had when the row was last bound.
        RecyclerView rv = helper.findView(R.id.rv);
        // 3: 聊天记录, 4: 文件, 1: 联系人, 2: 群
        if (item.getType() == 3) {
            rv.setLayoutManager(ChatHistoryAdapter.getRecommendLayoutManager(getContext()));
            ChatHistoryAdapter mAdapter = new ChatHistoryAdapter(item.getChatHistoryData());
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    if (listener != null) {
                        // Reports the outer group position, the child index within the nested list
                        // and the whole group bean, so the receiver can pick the matching
                        // sub-list.
                        listener.onGroupClickListener(helper.getLayoutPosition(), position, item);
                    }
                }
            });
            rv.setAdapter(mAdapter);
        } else if (item.getType() == 4) {
            rv.setLayoutManager(ChatHistoryAdapter.getRecommendLayoutManager(getContext()));
            // File hits reuse ChatHistoryAdapter, so they are drawn with the chat-history row.
            ChatHistoryAdapter mAdapter = new ChatHistoryAdapter(item.getFileData());
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    if (listener != null) {
                        listener.onGroupClickListener(helper.getLayoutPosition(), position, item);
                    }
                }
            });
            rv.setAdapter(mAdapter);
        } else if (item.getType() == 1) {
            rv.setLayoutManager(ContactAdapter.getRecommendLayoutManager(getContext()));
            ContactAdapter mAdapter = new ContactAdapter(item.getContactData());
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    if (listener != null) {
                        listener.onGroupClickListener(helper.getLayoutPosition(), position, item);
                    }
                }
            });
            rv.setAdapter(mAdapter);
        } else if (item.getType() == 2) {
            // Groups borrow ChatHistoryAdapter's manager, which is the same vertical
            // LinearLayoutManager that the other adapters return.
            rv.setLayoutManager(ChatHistoryAdapter.getRecommendLayoutManager(getContext()));
            GroupAdapter mAdapter = new GroupAdapter(item.getGroupData());
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    if (listener != null) {
                        listener.onGroupClickListener(helper.getLayoutPosition(), position, item);
                    }
                }
            });
            rv.setAdapter(mAdapter);
        }
    }

    /**
     * 布局管理器（竖直方向）
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    /**
     * Optional; every callback checks for null, so clicks are ignored until setListener is called.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        /**
         * @param groupPosition 结果分组position
         * @param position      子项position
         * @param resultBean    结果分组
         */
        void onGroupClickListener(int groupPosition, int position, HybridSearchResult.ResultBean resultBean);

        void onLocalSearchClick(int groupPosition);
    }
}
