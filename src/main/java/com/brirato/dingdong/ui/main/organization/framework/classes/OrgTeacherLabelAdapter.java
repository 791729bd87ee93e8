/*
 * Binds each position string to an item_org_teacher_label_adapter row for the teacher label lists.
 */
package com.brirato.dingdong.ui.main.organization.framework.classes;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

/**
 * 类功能描述：班级标签
 */
public class OrgTeacherLabelAdapter extends BaseAdapter<String, IBaseViewHolder> {

    public OrgTeacherLabelAdapter(List<String> blogBeanList) {
        super(R.layout.item_org_teacher_label_adapter, blogBeanList);
    }

    @Override
    protected void convert(IBaseViewHolder helper, String bean) {
        // The string is shown exactly as given, with no trimming, in the view with id tv_manager1.
        helper.setText(R.id.tv_manager1, bean);
    }
}
