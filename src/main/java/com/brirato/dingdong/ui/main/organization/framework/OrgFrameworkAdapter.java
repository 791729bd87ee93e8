/*
 * Binds each DeptList to an item_org_frame_dept row, showing the department name followed by its
 * member count in parentheses.
 */
package com.brirato.dingdong.ui.main.organization.framework;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.DeptList;

import java.util.List;

public class OrgFrameworkAdapter extends BaseAdapter<DeptList, IBaseViewHolder> {

    public OrgFrameworkAdapter(List<DeptList> blogBeanList) {
        super(R.layout.item_org_frame_dept, blogBeanList);

    }

    @Override
    protected void convert(IBaseViewHolder helper, DeptList bean) {
        if (bean != null) {
            // The name and count are joined with no space, for example name "Sales" and userNum 12
            // give "Sales(12)".
            helper.setText(R.id.tv_dept_name, bean.getDeptName()+"("+bean.getUserNum()+")");
        } else {
            // A null item clears the text, so a reused row does not keep the previous department's
            // name.
            helper.setText(R.id.tv_dept_name, "");
        }
    }
}
