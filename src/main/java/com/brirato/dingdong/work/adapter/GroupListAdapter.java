/*
 * Binds organization rows that show a name, a logo and a selection state. Rows of type 0 also
 * carry a foldable nested list of schools. convert reads the item's type, selected and expand
 * flags to choose the logo, the text color, the icons and the background. Row clicks and nested
 * school clicks are reported through the callback. The fold icon flips the expand flag stored on
 * the data item and rebinds only that row, so the fold state stays on the item when views are
 * recycled. The callback must be set before a row is clicked, because the row click calls it
 * without a null check.
 */
package com.brirato.dingdong.work.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.util.GlideUtil;
import com.brirato.dingdong.work.ui.GroupListAdapterCallback;
import com.brirato.module_work.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.DrawableHelper;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.OrgFrameworkBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupListAdapter extends BaseAdapter<OrgFrameworkBean.OrganizeInfoListDTO, IBaseViewHolder> {

    /**
     * Receives the row, school and last-row-expand events; it is assigned through
     * setGroupListAdapterCallback.
     */
    public GroupListAdapterCallback callback;

    public GroupListAdapter(@Nullable List<OrgFrameworkBean.OrganizeInfoListDTO> data) {
        super(R.layout.item_list_shool_change, data);
    }

    public void setGroupListAdapterCallback(GroupListAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Each call builds a new manager, because a layout manager can be attached to only one
     * RecyclerView.
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    public void convert(@NotNull IBaseViewHolder holder, OrgFrameworkBean.OrganizeInfoListDTO item) {
        // A null item gets no binding at all, so its view is left exactly as the previous bind set
        // it.
        if (item != null) {
            holder.setText(R.id.tv_name, item.getOrganizeName());
            TextView tvName = (TextView) holder.findView(R.id.tv_name);
            // The listener is replaced on every bind so that it always captures the item currently
            // shown in this holder.
            holder.getView(R.id.clOrg).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    callback.onSchoolParentClick(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ImageView ivAvatar = holder.itemView.findViewById(R.id.ivLogo);
            // Logo rule: type 1 passes an empty url with the xiaoyu fallback. Type 0 uses the
            // first school's logo, and every other type uses the first agency's logo, both with
            // the xuexiao fallback. For example, a type 2 item with an empty agency list keeps url
            // empty.
            if (item.getOrganizeType() == 1) {
                GlideUtil.setImageError(ivAvatar, "", R.drawable.avatar_male_xiaoyu);
            } else {
                String url = "";
                if (item.getOrganizeType() == 0) {
                    if (item.getSchoolInfoList() != null && item.getSchoolInfoList().size() > 0) {
                        url = item.getSchoolInfoList().get(0).getSchoolLogo();
                    }
                } else {
                    if (item.getAgencyInfoList() != null && item.getAgencyInfoList().size() > 0) {
                        url = item.getAgencyInfoList().get(0).getAgencyLogo();
                    }
                }
                GlideUtil.setImageError(ivAvatar, url, R.drawable.avatar_male_xuexiao);
            }
            // Selected rows take the skin's main color. The else branch is required because a
            // recycled view may still carry the highlight.
            if (item.isSelected()) {
                //选中时 学校或者其他机构单位
                tvName.setTextColor(SkinUtil.getMainColor());
            } else {
                tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color1));
            }
            ImageView ivFold = (ImageView) holder.getView(R.id.ivFold);
            ivFold.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is read from the holder at click time rather than captured at
                    // bind time, so it stays correct after items move. Expanding the last row, for
                    // example position 4 of 5, also fires onLastItemExpand, and notifyItemChanged
                    // then reruns convert to redraw the arrow and the nested list.
                    item.setExpand(!item.isExpand());
                    if (item.isExpand() && holder.getAbsoluteAdapterPosition() == getData().size() - 1 && callback != null) {
                        callback.onLastItemExpand();
                    }
                    notifyItemChanged(holder.getAbsoluteAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            RecyclerView rvList = (RecyclerView) holder.getView(R.id.rvList);
            ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
            // Only type 0 rows fold. The nested list appears when the row is expanded, has at
            // least one school, and Regular's check on the type returns false.
            if (item.getOrganizeType() == 0) {
                //学校
                ivFold.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.GONE);
                if (item.isExpand() && Utils.CollectionUtil.isNotEmpty(item.getSchoolInfoList()) && !Regular.isEduManagementOrTeachingAgency(item.getOrganizeType())) {
                    ivFold.setImageResource(R.drawable.ic_arrow_up);
                    holder.setGone(R.id.rvList, false);
                    holder.setGone(R.id.vLine, false);
                    // A new layout manager and a new OrgSchoolAdapter are built on every bind of
                    // an expanded row.
                    rvList.setLayoutManager(new LinearLayoutManager(getContext()));
                    OrgSchoolAdapter orgSchoolAdapter = new OrgSchoolAdapter(item.getSchoolInfoList());
                    orgSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // The nested position indexes the item's school list, the same list
                            // that was handed to OrgSchoolAdapter. The callback is skipped if it
                            // is null.
                            if (callback != null)
                                callback.onSchoolItemClick(item, item.getSchoolInfoList().get(position));
                        }
                    });
                    rvList.setAdapter(orgSchoolAdapter);
                } else {
                    // Collapsed or ineligible rows show the down arrow and hide the list and the
                    // divider.
                    ivFold.setImageResource(R.drawable.ic_arrow_down);
                    holder.setGone(R.id.rvList, true);
                    holder.setGone(R.id.vLine, true);
                }
            } else {
                //非学校机构
                ivFold.setVisibility(View.GONE);
                // Non-school rows show a check icon that reflects the selected flag instead of a
                // fold icon, and they never show the nested list.
                ivArrow.setVisibility(View.VISIBLE);
                if (item.isSelected()) {
                    ivArrow.setImageDrawable(SkinUtil.getSvgDrawable(getContext(), R.drawable.ic_select_on));
                } else {
                    ivArrow.setImageResource(R.drawable.check_box_unselected_single);
                }
                holder.setGone(R.id.rvList, true);
                holder.setGone(R.id.vLine, true);
            }
            List<OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO> schoolInfos = item.getSchoolInfoList();
            // This is true when at least one school is selected. A null school list gives false.
            boolean existSelectedChild = schoolInfos != null && Utils.CollectionUtil.contain(schoolInfos, new Utils.CollectionUtil.ContainFunc<OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO>() {
                @Override
                public boolean onItem(OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO schoolInfoListDTO) {
                    return schoolInfoListDTO.isSelected();
                }
            });
            // Rows that are expanded with schools, selected, or holding a selected school get the
            // f5f6f7 rounded background. All other rows are reset to transparent, so a recycled
            // view loses any old highlight.
            if ((Utils.CollectionUtil.isNotEmpty(item.getSchoolInfoList()) && item.isExpand()) || item.isSelected() || existSelectedChild) {
                Drawable drawable = DrawableHelper.getShapeDrawable(getContext().getResources().getColor(R.color.color_f5f6f7), getContext().getResources().getDimension(R.dimen.dp_6));
                holder.itemView.setBackground(drawable);
            } else {
                Drawable drawable = DrawableHelper.getShapeDrawable(getContext().getResources().getColor(R.color.transparent), getContext().getResources().getDimension(R.dimen.dp_6));
                holder.itemView.setBackground(drawable);
            }
        }
    }
}
