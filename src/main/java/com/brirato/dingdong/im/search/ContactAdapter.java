/*
 * Binds contact search hits to list rows. The name is drawn with the search key highlighted and
 * then passed through small-size styling. A one-line identity is picked from the contact's fields,
 * and the avatar is loaded from a URL. The name's top margin depends on whether that identity line
 * has text, and the separator line is dropped under the last row.
 */
package com.brirato.dingdong.im.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz_im.bean.HybridSearchResult;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.util.DingDongUtil;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.component.RoundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContactAdapter extends BaseAdapter<HybridSearchResult.ContactResultBean, IBaseViewHolder> {

    public ContactAdapter(@Nullable List<HybridSearchResult.ContactResultBean> data) {
        super(R.layout.item_search_result_contact, data);
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }

    /**
     * Returns the first non-empty filtered value in the order identity, organization, school. With
     * identity empty and organization "Dept A", it returns "Dept A". When all three are empty, the
     * empty school value comes back.
     */
    public final String getDisplayIdentity(HybridSearchResult.ContactResultBean item) {
        String identity = Regular.filterString(item.getIdentity());
        String company = Regular.filterString(item.getOrganizeName());
        String school = Regular.filterString(item.getSchoolName());
        if (!identity.isEmpty()) {
            return identity;
        } else if (!company.isEmpty()) {
            return company;
        } else {
            return school;
        }
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, HybridSearchResult.ContactResultBean item) {
        DingDongUtil.setHighlightText((TextView) helper.getView(R.id.tvName), item.getName(), item.getHighLightKey());
        DingDongUtil.setSmallSizeText((TextView) helper.getView(R.id.tvName), item.getName(), item.getSmallString());
        // The identity text is set plainly and then set again with highlighting.
        // getDisplayIdentity is recomputed on each use, so all three calls here see the same
        // value.
        helper.setText(R.id.tvIdentity, getDisplayIdentity(item));
        DingDongUtil.setHighlightText((TextView) helper.getView(R.id.tvIdentity), getDisplayIdentity(item), item.getHighLightKey());
        GlideUtil.setImageHeader((RoundImageView) helper.findView(R.id.ivHead), item.getHeadUrl(), 0.0F);
        final TextView tvName = (TextView) helper.getView(R.id.tvName);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvName.getLayoutParams();
        // Uses the dp_24 margin when the identity text is empty and dp_17 otherwise. Setting it on
        // every bind stops a recycled row from keeping the other margin.
        if (TextUtils.isEmpty(getDisplayIdentity(item))) {
            layoutParams.topMargin = (int) tvName.getResources().getDimension(R.dimen.dp_24);
        } else {
            layoutParams.topMargin = (int) tvName.getResources().getDimension(R.dimen.dp_17);

        }
        tvName.setLayoutParams(layoutParams);
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.vLine, false);
        } else {
            helper.setVisible(R.id.vLine, true);
        }

    }

}
