/*
 * Binds organisation rows, each with a name, the first school's logo and a fold arrow. A row that
 * is expanded and has schools also shows a nested list built by OrgSchoolAdapter. Expansion is
 * stored in each item's expand flag, so it survives rebinds; the arrow flips the flag and rebinds
 * only that row. A click in a nested list goes to the GroupListAdapterCallback with both the
 * organisation and the school.
 */
package com.brirato.dingdong.ui.main.work.group;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.ui.main.work.GroupListAdapterCallback;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.OrgFrameworkBean;

import java.util.List;

/**
 * @Description: 群适配器
 */
public class GroupListAdapter extends BaseAdapter<OrgFrameworkBean.OrganizeInfoListDTO, IBaseViewHolder> {

    /**
     * Optional; while it is null, clicks on schools in the nested lists are ignored.
     */
    private GroupListAdapterCallback groupListAdapterCallback;

    public GroupListAdapter(List<OrgFrameworkBean.OrganizeInfoListDTO> groupList) {
        super(R.layout.item_list_shool_change, groupList);
    }

    public void setGroupListAdapterCallback(GroupListAdapterCallback groupListAdapterCallback) {
        this.groupListAdapterCallback = groupListAdapterCallback;
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context mainActivity) {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    protected void convert(IBaseViewHolder helper, OrgFrameworkBean.OrganizeInfoListDTO item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getOrganizeName());
            ImageView ivFold = (ImageView) helper.getView(R.id.ivFold);
            ImageView ivLogo = helper.itemView.findViewById(R.id.ivLogo);
            // Uses only the first school's logo. With no schools, the empty string falls through
            // to the img_default_team error image.
            String imgSchool = item.getSchoolInfoList() != null && item.getSchoolInfoList().size() > 0 ? item.getSchoolInfoList().get(0).getSchoolLogo() : "";
            GlideUtil.setImageError(ivLogo, imgSchool, R.drawable.img_default_team);
            ivFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setExpand(!item.isExpand());
                    // Uses the absolute position so the rebind targets the row's current slot. The
                    // rebind reruns convert, which reads the new flag value.
                    notifyItemChanged(helper.getAbsoluteAdapterPosition());
                }
            });
            // The row stays collapsed unless the flag is set and there is at least one school. An
            // expanded item with an empty school list still shows the down arrow and no nested
            // list.
            if (!item.isExpand() || !Utils.CollectionUtil.isNotEmpty(item.getSchoolInfoList())) {
                ivFold.setImageResource(R.drawable.ic_arrow_down);
                helper.setGone(R.id.rvList, true);
            } else {
                //已展开
                ivFold.setImageResource(R.drawable.ic_arrow_up);
                helper.setGone(R.id.rvList, false);
                helper.setVisible(R.id.ivFold,true);
                RecyclerView rvList = (RecyclerView) helper.getView(R.id.rvList);
                rvList.setLayoutManager(new LinearLayoutManager(getContext()));

                // A new child adapter is made on every bind of an expanded row, so it always
                // reflects the item's current school list.
                OrgSchoolAdapter childAdapter = new OrgSchoolAdapter(item.getSchoolInfoList());
                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        if (groupListAdapterCallback != null) {
                            // The position indexes the same school list that was handed to the
                            // child adapter.
                            groupListAdapterCallback.onSchoolItemClick(item, item.getSchoolInfoList().get(position));
                        }
                    }
                });
                rvList.setAdapter(childAdapter);
            }
            // Hides the divider only on the last row; with 3 items, that is the row at position 2.
            helper.setVisible(R.id.vLine3, helper.getLayoutPosition() != (getData().size() - 1));
        }
    }

}
