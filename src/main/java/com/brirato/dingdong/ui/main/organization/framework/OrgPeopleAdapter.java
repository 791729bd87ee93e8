/*
 * Binds each DeptPeoples to an item_org_frame_people row with the user's name, role name, avatar
 * and role badges. The badges are hidden first, then shown again only for the role ids listed in
 * the comma-separated roleIds string. This reset is needed because rows are reused and would
 * otherwise keep badges from a previous person.
 */
package com.brirato.dingdong.ui.main.organization.framework;

import android.text.TextUtils;
import android.widget.ImageView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.DeptPeoples;

import java.util.List;

public class OrgPeopleAdapter extends BaseAdapter<DeptPeoples, IBaseViewHolder> {

    public OrgPeopleAdapter(List<DeptPeoples> blogBeanList) {
        super(R.layout.item_org_frame_people, blogBeanList);

    }

    @Override
    protected void convert(IBaseViewHolder helper, DeptPeoples bean) {
        if (bean != null) {
            helper.setText(R.id.tv_name, bean.getUsername());
            // The role name becomes the text of tv_dept, but the block below decides whether
            // tv_dept ends up visible.
            if (!TextUtils.isEmpty(bean.getRoleName())) {
                helper.setText(R.id.tv_dept, bean.getRoleName());
                helper.setVisible(R.id.tv_dept, true);
            } else {
                helper.setVisible(R.id.tv_dept, false);
            }

            // Every badge, including tv_dept, is reset to gone here, so whatever visibility was
            // set above is overridden.
            helper.setGone(R.id.tv_manager1, true);
            helper.setGone(R.id.tv_manager2, true);
            helper.setGone(R.id.tv_manager3, true);
            helper.setGone(R.id.tv_dept, true);
            if (bean.getRoleIds() != null) {
                    // For example, roleIds "1,4" shows tv_manager1 and tv_dept, while ids other
                    // than "1" to "4", or ids with spaces such as " 2", are ignored.
                    String[] role = bean.getRoleIds().split(",");
                for (String roleId : role){
                    switch (roleId) {
                        case "1":
                            helper.setGone(R.id.tv_manager1, false);
                            break;
                        case "2":
                            helper.setGone(R.id.tv_manager2, false);
                            break;
                        case "3":
                            helper.setGone(R.id.tv_manager3, false);
                            break;
                        case "4":
                            helper.setGone(R.id.tv_dept, false);
                            break;
                    }
                }
            }
            // The avatar is loaded through GlideUtil into iv_logo, passing the dp_5 dimension
            // resource.
            ImageView logo = helper.itemView.findViewById(R.id.iv_logo);
            GlideUtil.setImageHeader(logo, bean.getAvatar(), R.dimen.dp_5);
        }
    }
}
