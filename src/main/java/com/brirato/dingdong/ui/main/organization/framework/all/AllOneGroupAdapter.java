/*
 * Binds each GroupClassBean to an item_group_expand_group row, showing the class name with the
 * enrollment year in front when the bean has one.
 */
package com.brirato.dingdong.ui.main.organization.framework.all;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.GroupClassBean;

import java.util.List;

public class AllOneGroupAdapter extends BaseAdapter<GroupClassBean, IBaseViewHolder> {

    public AllOneGroupAdapter(List<GroupClassBean> blogBeanList) {
        super(R.layout.item_group_expand_group, blogBeanList);
    }

    @Override
    protected void convert(IBaseViewHolder helper, GroupClassBean bean) {
        // The year and class name are joined with no separator, for example year "A" and class "B"
        // give "AB".
        if (bean.getEnrollmentYear() != null) {
            helper.setText(R.id.tv_sub_school, bean.getEnrollmentYear() + bean.getClassName());
        } else {
            helper.setText(R.id.tv_sub_school, bean.getClassName());
        }
    }
}
