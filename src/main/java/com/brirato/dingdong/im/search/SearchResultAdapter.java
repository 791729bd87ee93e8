/*
 * Renders the outer list of hybrid search results, where each item is a titled section holding its
 * own nested vertical list. On every bind, the section's type picks an inner adapter and data
 * list. Chat history and files both use the chat-history adapter, contacts use the contact
 * adapter, and groups use the group adapter. Clicks on a section's local-search link and on any
 * inner row go to one Listener along with the outer position. The flags showTitle and
 * showLocalSearchUI decide which header parts show.
 */
package com.brirato.dingdong.im.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.biz_im.bean.HybridSearchResult;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.DrawableHelper;
import com.taltatia.library_base.utils.ImageUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchResultAdapter extends BaseAdapter<HybridSearchResult.ResultBean, IBaseViewHolder> {
    /**
     * When false, convert hides every section title and its line. It also hides the local-search
     * link, since that link requires a title too.
     */
    public boolean showTitle = true;
    /**
     * The link shows only when this flag, the title flag and the item's local-search mark are all
     * true.
     */
    public boolean showLocalSearchUI = false;
    /**
     * May be null; each click handler checks it before forwarding.
     */
    public Listener listener;


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setShowLocalSearchUI(boolean showLocalSearchUI) {
        this.showLocalSearchUI = showLocalSearchUI;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public SearchResultAdapter(@Nullable List<HybridSearchResult.ResultBean> data) {
        super(R.layout.item_seach_result, data);
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }

    /**
     * Styles the local-search link once per created holder rather than on each bind. It uses a
     * shape drawable in the link background color, with the dp_4 dimension converted from pixels
     * to dip as its radius.
     */
    @NonNull
    @Override
    public IBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IBaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        TextView navigationTxt = (TextView) holder.getView(R.id.tvLocalSearch);
        Drawable drawable = DrawableHelper.getShapeDrawable(ContextCompat.getColor(navigationTxt.getContext(), R.color.link_color_bg), ImageUtils.px2dip(navigationTxt.getContext(), navigationTxt.getContext().getResources().getDimension(R.dimen.dp_4)));
        ViewCompat.setBackground(navigationTxt, drawable);
        return holder;
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, HybridSearchResult.ResultBean item) {
        // Both branches set visibility explicitly, so a recycled holder never keeps the title
        // state of another item.
        if (!showTitle) {
            helper.setGone(R.id.tvTitle,true);
            helper.setGone(R.id.vLine,true);
        } else {
            helper.setText(R.id.tvTitle, item.getTitle());
            helper.setGone(R.id.tvTitle,false);
            helper.setGone(R.id.vLine,false);
        }
        TextView tvLocalSearch = (TextView) helper.getView(R.id.tvLocalSearch);
        if (item.isLocalSearch() && showLocalSearchUI && showTitle) {
            tvLocalSearch.setVisibility(View.VISIBLE);
            // A new click listener replaces the old one on each bind. It reads getLayoutPosition
            // at click time, so the reported position stays current if rows shift after binding.
            tvLocalSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLocalSearchClick(helper.getLayoutPosition());
                    }
                }
            });
        } else {
            tvLocalSearch.setVisibility(View.GONE);
        }
        // For each of the four handled types, a bind creates a new layout manager and a new inner
        // adapter for this nested list.
        RecyclerView recyclerView = (RecyclerView) helper.findView(R.id.rv);

        // 3: chat history, 4: files, 1: contacts, 2: groups
        if (item.getType() == HybridSearchResult.TYPE_CHAT_HISTORY) {
            recyclerView.setLayoutManager(ChatHistoryAdapter.getRecommendLayoutManager(getContext()));
            final BaseQuickAdapter adapter = new ChatHistoryAdapter(item.getChatHistoryData());
            // Every inner click, whatever the section type, reaches onGroupClickListener with the
            // outer position, the inner row position and the whole section item.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    if (listener != null) {
                        listener.onGroupClickListener(helper.getLayoutPosition(),position, item);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }else if (item.getType() == HybridSearchResult.TYPE_FILE) {
            recyclerView.setLayoutManager(ChatHistoryAdapter.getRecommendLayoutManager(getContext()));
            final BaseQuickAdapter adapter = new ChatHistoryAdapter(item.getFileData());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    if (listener != null) {
                        listener.onGroupClickListener(helper.getLayoutPosition(),position, item);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        } else if (item.getType() == HybridSearchResult.TYPE_CONTACT) {
            recyclerView.setLayoutManager(ContactAdapter.getRecommendLayoutManager(getContext()));
            final BaseQuickAdapter adapter = new ContactAdapter(item.getContactData());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    if (listener != null) {
                        listener.onGroupClickListener(helper.getLayoutPosition(),position, item);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        } else if (item.getType() == HybridSearchResult.TYPE_GROUP) {
            // Groups take the chat-history adapter's layout manager, which is built the same way:
            // a vertical LinearLayoutManager.
            recyclerView.setLayoutManager(ChatHistoryAdapter.getRecommendLayoutManager(getContext()));
            final BaseQuickAdapter adapter = new GroupAdapter(item.getGroupData());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    if (listener != null) {
                        listener.onGroupClickListener(helper.getLayoutPosition(),position, item);
                    }
                }
            });
            recyclerView.setAdapter(adapter);

        }

    }

    /**
     * Callbacks from the outer list. onLocalSearchClick gets the section position.
     * onGroupClickListener gets the section position, the inner row position and the section item,
     * for chats, files, contacts and groups alike.
     */
    public interface Listener {
        void onLocalSearchClick(int position);

        void onGroupClickListener(int parentPosition,int position,HybridSearchResult.ResultBean result);
    }

}
