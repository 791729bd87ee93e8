/*
 * Lists the members of one group identity, either for browsing, where tapping a row opens that
 * member's profile, or, when selectType is 2, for picking several. In picking mode the rows and a
 * horizontal bottom strip share resultList: toggling a row adds or removes it there, and tapping a
 * strip item's delete icon unselects it in both. The menu button either returns the selection at
 * once or, when showDelete is set, first opens a confirmation dialog over the same resultList.
 * initView reads the routed fields groupInfo, selectType and showDelete, so they must be set
 * before it runs.
 */
package com.brirato.dingdong.ui.main.talk.group.grouprole;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Constants;
import com.brirato.dingdong.callback.NothingCallback;
import com.brirato.dingdong.databinding.ActivityGroupMemberRoleSelectBinding;
import com.brirato.dingdong.dialog.ListAlertDialog;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.ui.main.talk.group.GroupMemberIdentityBean;
import com.brirato.dingdong.ui.main.talk.group.selectmember.GroupMemberMvpPresenter;
import com.brirato.dingdong.ui.main.talk.group.selectmember.GroupMemberPresenter;
import com.brirato.dingdong.ui.main.talk.group.selectmember.GroupMemberSelectAdapter;
import com.brirato.dingdong.ui.main.talk.group.selectmember.GroupMemberSelectMVPView;
import com.brirato.dingdong.util.ViewUtil;
import com.taltatia.library_base.base.BaseDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GroupMemberSelectMVPView so the presenter can call showMember, which only rebuilds
 * the rows from groupInfo.
 */
public class GroupMemberRoleListActivity extends IBaseActivity<ActivityGroupMemberRoleSelectBinding> implements GroupMemberSelectMVPView {

    @Autowired
    GroupMemberIdentityBean groupInfo;
    @Autowired
    int selectType;
    @Autowired(name = "TITLE")
    String title;
    @Autowired
    boolean showDelete;


    /**
     * Rows of the main list. showInfo fills it from groupInfo and leaves out the "-2" and "-3"
     * accounts.
     */
    List<GroupMemberInfo> list = new ArrayList<>();
    /**
     * Members picked in selection mode. The strip, the confirmation dialog and onSelectBack all
     * read this list, so each change to it is followed by notifying the adapters and calling
     * showCount.
     */
    List<GroupMemberInfo> resultList = new ArrayList<>();

    GroupMemberSelectAdapter adapter;
    GroupMemberMvpPresenter<GroupMemberSelectMVPView> presenter;

    BottomSelectAdapter bottomSelectAdapter;


    @Override
    protected void initView() {
        presenter = new GroupMemberPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);
        // Without groupInfo the title stays unchanged. Identity codes 0 to 3 each choose a fixed
        // title, and any other code falls back to the general member title.
        if (groupInfo != null) {
            if (groupInfo.getIdentity() == 0) {
                setTitle("管理员");
            } else if (groupInfo.getIdentity() == 1) {
                setTitle("老师");
            } else if (groupInfo.getIdentity() == 2) {
                setTitle("学生");
            } else if (groupInfo.getIdentity() == 3) {
                setTitle("家长");
            } else {
                setTitle("群成员");
            }
        }

        viewBinding.tvMemberSelect.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberSelectAdapter(R.layout.item_group_member, list);
        // selectType 2 turns on selection mode, with checkable rows, the menu button and the
        // bottom strip. Any other value only makes rows open the profile screen.
        if (selectType == 2) {
            adapter.setShowSelect(true);
            adapter.addChildClickViewIds(R.id.clMain);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    GroupMemberInfo item = list.get(position);
                    if (item.getMemberType() == 400) { //自己不能选择自己
                        return;
                    }
                    // The flag is flipped first so the checks below can use it. A member that is
                    // now selected and not yet in resultList is added; otherwise it is removed if
                    // present, so the same member is never added twice.
                    item.setSelect(!item.isSelect());
                    if (item.isSelect() && !resultList.contains(item)) {
                        resultList.add(item);
                    } else if (resultList.contains(item)) {
                        resultList.remove(item);
                    }
                    if (bottomSelectAdapter != null) {
                        bottomSelectAdapter.notifyDataSetChanged();
                    }
                    adapter.notifyDataSetChanged();
                    showCount();
                }
            });
            // Styles the menu text view and gives it a label that matches its click: the removal
            // flow when showDelete is set, otherwise a plain confirm.
            ViewUtil.setMenuViewStyle(mActivity, getMenuTextView());
            if (showDelete) {
                getMenuTextView().setText("移除群成员");
            } else {
                getMenuTextView().setText("确定");
            }

            getMenuTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (showDelete) {
                        //显示确认移除对话框
                        showDelete();
                    } else {
                        onSelectBack();
                    }
                }
            });
            // Horizontal strip listing the picked members from resultList. Its delete icon is the
            // only clickable child.
            viewBinding.vBottom.rvSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            bottomSelectAdapter = new BottomSelectAdapter(resultList);

            viewBinding.vBottom.rvSelected.setAdapter(bottomSelectAdapter);
            bottomSelectAdapter.addChildClickViewIds(R.id.ivDelete);
            bottomSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Removing a member from the strip also clears the flag on each row in list
                    // with the same account. The main list is matched by account here, not by
                    // object.
                    GroupMemberInfo tempInfo = resultList.get(position);
                    tempInfo.setSelect(false);
                    resultList.remove(tempInfo);
                    for (GroupMemberInfo object : list) {
                        if (TextUtils.equals(object.getAccount(), tempInfo.getAccount())) {
                            object.setSelect(false);
                        }
                    }
                    bottomSelectAdapter.notifyDataSetChanged();
                    GroupMemberRoleListActivity.this.adapter.notifyDataSetChanged();
                    showCount();
                }
            });
        } else {
            //点击查看个人资料
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Takes the account at the tapped position of the adapter's data and passes it
                    // as the ID extra to the profile route.
                    startActivityParams("/main/friendProfile").withString("ID", GroupMemberRoleListActivity.this.adapter.getData().get(position).getAccount()).navigation();
                }
            });
        }
        viewBinding.tvMemberSelect.setAdapter(adapter);
        // Registers the list with the load-state service and shows content first. showInfo may
        // then switch to the empty state.
        loadService = loadSir.register(viewBinding.tvMemberSelect);
        loadService.showSuccess();
        showInfo();
    }

    /**
     * Runs from the menu button in delete mode. With nothing picked it only shows a notice.
     * Otherwise it lists resultList in a dialog whose rows can still be dropped, and confirming
     * returns what remains through onSelectBack.
     */
    private void showDelete() {
        if (resultList.size() == 0) {
            TextAlertDialog textAlertDialog = new TextAlertDialog("请选择要移出的群成员", null, getString(R.string.confirm), null);
            textAlertDialog.show(getSupportFragmentManager());
            return;
        }
        // A separate adapter over resultList that uses the dialog row layout, with the selection
        // marks shown.
        GroupMemberSelectAdapter tempAdapter = new GroupMemberSelectAdapter(R.layout.item_group_member_dialog, resultList);
        tempAdapter.addChildClickViewIds(R.id.clMain);
        tempAdapter.setShowSelect(true);
        // The title carries the count at opening; for example, 3 picked members give a title
        // asking to remove these 3. The row handler below rewrites it after each removal.
        ListAlertDialog listAlertDialog = new ListAlertDialog("确定移除这" + resultList.size() + "位群成员吗", new LinearLayoutManager(this), tempAdapter, getString(R.string.confirm), getString(R.string.cancel));
        tempAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dropping a row here updates the dialog, the strip, the main list and the
                // counter. For example, going from 3 to 2 retitles the dialog with 2, and removing
                // the last one closes it.
                GroupMemberInfo tempInfo = resultList.get(position);
                tempInfo.setSelect(false);
                resultList.remove(tempInfo);
                adapter.notifyDataSetChanged();
                if (bottomSelectAdapter != null) {
                    bottomSelectAdapter.notifyDataSetChanged();
                }
                GroupMemberRoleListActivity.this.adapter.notifyDataSetChanged();
                showCount();
                if (resultList.size() == 0) {
                    listAlertDialog.dismiss();
                }
                if (listAlertDialog != null) {
                    listAlertDialog.setTitle("确定移除这" + resultList.size() + "位群成员吗");
                }
            }
        });
        // Only confirm acts. Cancel leaves resultList and every flag as they were, so the
        // selection survives for another try.
        listAlertDialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {
                onSelectBack();
            }

            @Override
            public void cancel() {

            }
        });
        listAlertDialog.show(getSupportFragmentManager());
    }

    /**
     * Wraps resultList in a new GroupInfo as its member details and returns it under the
     * ACTIVITY_RESULT key with RESULT_OK. The launching intent is reused, so the result also
     * carries the extras this screen was opened with.
     */
    private void onSelectBack() {
        Intent intent = getIntent();
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setMemberDetails(resultList);
        intent.putExtra(Constants.IntentKey.ACTIVITY_RESULT, groupInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the number picked, for example 共2人 for two members, and clears the text when none are
     * picked.
     */
    private void showCount() {
        if (resultList.size() > 0) {
            viewBinding.vBottom.tvSelectorNumber.setText("共" + resultList.size() + "人");
        } else {
            viewBinding.vBottom.tvSelectorNumber.setText("");
        }
    }

    /**
     * Appends each member of groupInfo except the "-2" and "-3" accounts, which MemberAdapter
     * draws as add and minus buttons rather than as people. It then shows the empty state if
     * nothing remains, and does nothing without groupInfo.
     */
    public void showInfo() {
        if (groupInfo != null) {
            for (GroupMemberInfo info : groupInfo.getList()) {
                if (!TextUtils.equals("-2", info.getAccount()) && !TextUtils.equals("-3", info.getAccount())) {
                    list.add(info);
                }
            }

            adapter.setList(list);
            adapter.notifyDataSetChanged();
            if(list.size() == 0){
                loadService.showCallback(NothingCallback.class);
            }
        }
    }

    /**
     * Presenter callback. It ignores the GroupInfo it is passed and rebuilds the rows from the
     * routed groupInfo through showInfo.
     */
    @Override
    public void showMember(GroupInfo groupInfo) {
        showInfo();
    }
}
