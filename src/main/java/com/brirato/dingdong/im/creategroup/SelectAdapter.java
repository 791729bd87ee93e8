/*
 * Binds GroupMemberInfo items to list rows: a row with an empty account shows only an add icon,
 * and any other row shows the member's avatar, name and possibly a delete button. A delete tap
 * passes the row's layout position to the Listener set through setListener, then is logged by the
 * analytics helper.
 */
package com.brirato.dingdong.im.creategroup;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectAdapter extends BaseAdapter<GroupMemberInfo, IBaseViewHolder> {

    public Listener listener;

    /**
     * init value
     *
     * @param layoutResId res
     * @param data        data
     */
    public SelectAdapter(int layoutResId, @Nullable List<GroupMemberInfo> data) {
        super(layoutResId, data);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, GroupMemberInfo item) {
        // An account that is null or empty marks a placeholder row, which shows the add icon and
        // hides both the delete button and the name.
        if (TextUtils.isEmpty(item.getAccount())) {
            GlideUtil.setImageHeader((ImageView) helper.getView(R.id.ivHead), R.drawable.qun_icon_add_peo);
            helper.setVisible(R.id.ivDelete, false);
            helper.setVisible(R.id.tvName, false);
        } else {
            GlideUtil.setImageHeader((ImageView) helper.getView(R.id.ivHead), item.getIconUrl(), getContext().getResources().getDimension(R.dimen.dp_8));
            // A row whose account equals the current user's business id hides delete; every other
            // member row shows it.
            if (TextUtils.equals(item.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                helper.setVisible(R.id.ivDelete, false);
            } else {
                helper.setVisible(R.id.ivDelete, true);
            }
            helper.setVisible(R.id.tvName, true);
        }
        helper.setText(R.id.tvName, item.getNickName());
        View deleteView = helper.getView(R.id.ivDelete);
        // Set again on every bind, replacing the listener left by the row's earlier binding.
        if (deleteView != null) {
            deleteView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row was bound; with
                    // no Listener set, the tap is only logged.
                    if (listener != null) {
                        listener.onItemDeleteClick(helper.getLayoutPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public interface Listener {

        void onItemDeleteClick(int position);

    }

}
