/*
 * Binds each ResClassTeacherBean to an item_org_class_teacher row with the name, the avatar and a
 * horizontal nested list of position labels. The comma-separated positions string is split into
 * one label per part and shown through an OrgTeacherLabelAdapter.
 */
package com.brirato.dingdong.ui.main.organization.framework.classes;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.ResClassTeacherBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrgTeacherAdapter extends BaseAdapter<ResClassTeacherBean, IBaseViewHolder> {

    public OrgTeacherAdapter(List<ResClassTeacherBean> blogBeanList) {
        super(R.layout.item_org_class_teacher, blogBeanList);
    }

    /**
     * Supplies a plain vertical LinearLayoutManager for the list of teachers.
     */
    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void convert(IBaseViewHolder helper, ResClassTeacherBean bean) {
        if (bean != null) {
            helper.setText(R.id.tv_name, bean.getUsername());

            // For example, positions "a,b" give the labels "a" and "b", while null positions give
            // an empty list.
            List<String> strings = new ArrayList<>();
            if (bean.getPositions() != null) {
                String[] split = bean.getPositions().split(",");
                Collections.addAll(strings, split);
            }

            RecyclerView recyclerView = helper.getView(R.id.re_label);
            // A new layout manager and adapter are set on every bind, so a reused row shows only
            // the current teacher's labels.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            OrgTeacherLabelAdapter adapter = new OrgTeacherLabelAdapter(strings);
            recyclerView.setAdapter(adapter);
            ImageView logo = helper.itemView.findViewById(R.id.iv_logo);
            GlideUtil.setImageHeader(logo, bean.getAvatar(), R.dimen.dp_5);
        }
    }
}
