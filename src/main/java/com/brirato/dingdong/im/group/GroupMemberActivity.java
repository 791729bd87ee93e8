/*
 * Shows the group list screen by rebuilding the root container llMain on every resume. The rebuild
 * adds a title bar with a back button and an empty-state view. It also builds a GroupListLayout
 * from groupInfo, which replaces both only when its listener calls show(). Tapping a group opens
 * the group chat route with a ChatInfo for that group. initView does nothing, so content appears
 * only through onResume.
 */
package com.brirato.dingdong.im.group;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.GroupItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.GroupListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupListLayout;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.databinding.ActivityGroupMemberBinding;

@Route(path = "/talk/groupMember")
public class GroupMemberActivity extends IBaseActivity<ActivityGroupMemberBinding> {

    /**
     * The key "ID" must match the key the injector reads from the intent.
     */
    @Autowired(name = "ID")
    public GroupInfo groupInfo;


    @Override
    public void initView() {

    }

    @SensorsDataInstrumented
    private void onBackClick2(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clearing llMain first keeps repeated resumes from stacking extra title bars and empty views.
     */
    public void refreshContent() {
        viewBinding.llMain.removeAllViews();
        showGroupList();

    }

    public final void showGroupList() {

        final GroupListLayout groupListLayout = new GroupListLayout(mActivity);

        groupListLayout.setDataSource(groupInfo);


        groupListLayout.getTitleBar().getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                GroupMemberActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        groupListLayout.setOnItemClick(new GroupListLayout.OnItemClick() {
            @Override
            public void click(GroupItemBean bean) {
                // A GroupInfo object is created here and used through its ChatInfo type, carrying
                // the tapped group's id and name.
                ChatInfo chatInfo = new GroupInfo();
                // 2 = group conversation
                chatInfo.setType(2);
                chatInfo.setId(bean.getId());
                chatInfo.setChatName(bean.getGroupName());


                // The chat screen receives the ChatInfo under "CHAT_BEAN_KEY", so that route must
                // read the same key.
                startActivityParams("/talk/groupChat")
                        .withSerializable("CHAT_BEAN_KEY", chatInfo)
                        .navigation();
            }
        });
        groupListLayout.setContactListener(new GroupListView.GroupNumberListener() {
            @Override
            public void show() {
                // show() swaps out the title and empty view for the list layout, whose own title
                // bar finishes the activity through its left icon.
                viewBinding.llMain.removeAllViews();
                viewBinding.llMain.addView(groupListLayout);
                // This runs after addView because addView gives the child layout params, and
                // setHeightMatch needs them to exist.
                setHeightMatch(groupListLayout);
            }
        });

        View inflate = LinearLayout.inflate(this, R.layout.include_title, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        tvTitle.setText("我的群组");
        inflate.findViewById(R.id.iv_back).setOnClickListener(this::onBackClick2);
        View emptyView = LinearLayout.inflate(this, R.layout.layout_not_data_ding_dong, null);
        // The height passed here is replaced on the next line by the pixel size resolved from the
        // dimension resource.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, R.dimen.dp_44);
        layoutParams.height = (int) getResources().getDimension(R.dimen.dp_44);
        inflate.setLayoutParams(layoutParams);
        viewBinding.llMain.addView(inflate);

        // The empty view sits under the title bar until show() replaces both.
        viewBinding.llMain.addView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshContent();
    }

    /**
     * The view must already have layout params, for example from being added to a parent, or
     * getLayoutParams returns null and the next line fails.
     */
    public void setHeightMatch(LinearLayout linearLayout) {
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        linearLayout.setLayoutParams(layoutParams);
    }

}
