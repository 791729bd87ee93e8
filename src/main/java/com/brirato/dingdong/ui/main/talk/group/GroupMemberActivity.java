/*
 * Shows one of several group member screens inside a single container, chosen by the integer type
 * that is injected from the intent along with the group info. Type 3 goes straight to the member
 * selector when the view is set up. Types 1, 2 and 4 rebuild the container on every resume with
 * the member manager, the delete list or the user's group list. From the member manager the user
 * can switch to the delete view or open the selector. A successful selector result is passed back
 * to this screen's caller, and the screen closes.
 */
package com.brirato.dingdong.ui.main.talk.group;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupListLayout;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberDeleteLayout;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberManagerLayout;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Constants;
import com.brirato.dingdong.databinding.ActivityGroupMemberBinding;
import com.brirato.dingdong.ui.main.organization.framework.PersonBean;
import com.brirato.dingdong.ui.main.talk.creategroup.CreateGroupActivity;
import com.taltatia.library_base.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupMemberActivity extends IBaseActivity<ActivityGroupMemberBinding> {

    /**
     * Request code that lets onActivityResult recognize the member selector's reply.
     */
    private final int REQUEST_MEMBER = 123;

    @Override
    protected void initView() {
        // Type 3 is handled only here and has no branch in initData, so resuming after the
        // selector does not open it again.
        if (type == 3) {
            addMember();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The container is rebuilt on every resume, so the visible view follows the current group
        // data after returning from other screens.
        initData();
    }

    void initData() {
        // Clears earlier children first, so repeated resumes do not stack views.
        viewBinding.llMain.removeAllViews();
        if (type == 1) {
            showMember();
        } else if (type == 2) {
            delete();
        } else if (type == 4) {
            showGroupList();
        }
    }

    /**
     * At first the container holds only a title bar and an empty-state view. The GroupListLayout
     * is added only when its show callback fires, and it then replaces both at full height.
     */
    private void showGroupList() {
        GroupListLayout inviteLayout = new GroupListLayout(mActivity);
        inviteLayout.setDataSource(mGroupInfo);
        inviteLayout.getTitleBar().getLeftIcon().setOnClickListener(v -> finish());
        inviteLayout.setOnItemClick(new GroupListLayout.OnItemClick() {
            @Override
            public void click(ContactItemBean data) {
                // Tapping a group builds a GroupInfo of type 2 with the item's id and nickname,
                // opens the group chat with it, and closes this screen.
                GroupInfo info = new GroupInfo();
                info.setType(2);
                info.setId(data.getId());
                info.setChatName(data.getNickname());
                startActivityParams("/main/groupChat")
                        .withSerializable("CHAT_BEAN_KEY", info)
                        .navigation();
                finish();
            }
        });
        inviteLayout.setContactListener(new ContactListView.GroupNumberListener() {
            @Override
            public void show() {
                viewBinding.llMain.removeAllViews();
                viewBinding.llMain.addView(inviteLayout);
                setHeightMatch(inviteLayout);
            }
        });
        View view = LinearLayout.inflate(this, R.layout.include_title, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("我的群组");
        view.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        View empty_view = LinearLayout.inflate(this, R.layout.layout_not_data_ding_dong, null);
        viewBinding.llMain.addView(view);
        viewBinding.llMain.addView(empty_view);
    }

    /**
     * Works only on a view that already has layout params. The callers add the view to llMain
     * first so that it has them.
     */
    public void setHeightMatch(LinearLayout inviteLayout) {
        ViewGroup.LayoutParams params = inviteLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        inviteLayout.setLayoutParams(params);
    }

    private void showMember() {
        GroupMemberManagerLayout memberManagerLayout = new GroupMemberManagerLayout(mActivity);
        memberManagerLayout.setDataSource(mGroupInfo);
        memberManagerLayout.setRouter(new IGroupMemberRouter() {
            @Override
            public void forwardDeleteMember(GroupInfo groupInfo) {
                // Swaps the manager view for the delete view in the same container.
                viewBinding.llMain.removeView(memberManagerLayout);
                delete();
            }

            @Override
            public void forwardAddMember(GroupInfo groupInfo) {
                addMember();
            }

            @Override
            public void forwardListMember(GroupInfo groupInfo) {

            }
        });
        memberManagerLayout.getTitleBar().getLeftIcon().setOnClickListener(v -> finish());
        viewBinding.llMain.addView(memberManagerLayout);
        setHeightMatch(memberManagerLayout);
    }

    /**
     * Sets join type 1 and converts the existing members to PersonBean through
     * CreateGroupActivity.convert2PB, so the selector opens with them already chosen. It then
     * launches the selector for a result under REQUEST_MEMBER. If there are no member details, an
     * empty list is sent.
     */
    private void addMember() {
        //处理已选择的数据回显
        mGroupInfo.setJoinType(1);
        List<PersonBean> selectedList = new ArrayList<>();
        List<GroupMemberInfo> memberDetails = mGroupInfo.getMemberDetails();
        if (memberDetails != null) {
            selectedList = Utils.CollectionUtil.map(memberDetails, new Utils.CollectionUtil.MapFunc<GroupMemberInfo, PersonBean>() {
                @Override
                public PersonBean onItem(GroupMemberInfo item) {
                    return CreateGroupActivity.convert2PB(item);
                }
            });
        }
        // 跳转添加成员页面
        startActivityParams("/org/frameworkSelector")
                .withSerializable("groupMember", (Serializable) selectedList)
                .withBoolean("ECHO", false)
                .navigation(this, REQUEST_MEMBER);
    }

    /**
     * Shows the delete list for the group at full height, with the back icon closing the screen.
     */
    private void delete() {
        GroupMemberDeleteLayout deleteLayout = new GroupMemberDeleteLayout(mActivity);
        deleteLayout.setDataSource(mGroupInfo);
        deleteLayout.getTitleBar().getLeftIcon().setOnClickListener(v -> finish());
        viewBinding.llMain.addView(deleteLayout);
        setHeightMatch(deleteLayout);
    }

    //群组信息
    GroupInfo mGroupInfo;
    //进入页面后默认做什么
    int type;

    /**
     * Only a successful reply for REQUEST_MEMBER is handled. In that case the selector's
     * DATA_RESULT extra is forwarded under Constants.IntentKey.ACTIVITY_RESULT and the screen
     * finishes with RESULT_OK. A null intent finishes without setting a result. A cancelled
     * selector leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEMBER && resultCode == RESULT_OK) {
            if (data != null) {
                //将通讯录页面传递过来的已选择数据回传到创建群聊界面
                Intent intent = new Intent();
                intent.putExtra(Constants.IntentKey.ACTIVITY_RESULT, data.getSerializableExtra("DATA_RESULT"));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        }
    }
}
