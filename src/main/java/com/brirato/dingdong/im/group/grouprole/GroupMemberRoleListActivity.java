/*
 * Lists one group's members from an Intent-supplied GroupMemberIdentityBean, with a text filter,
 * and with selectType 2 lets the user tick members and return them to the caller. allMembers is
 * the unfiltered list, built by showInfo. selectedMembers is one list shared by the bottom bar
 * adapter, the removal dialog and the result, so every handler edits it in place, notifies the
 * adapters and then calls updateBottomBar. Confirming puts a GroupInfo holding selectedMembers
 * into the launch Intent and finishes with RESULT_OK. In any other mode, tapping a member opens
 * the friend profile route.
 */
package com.brirato.dingdong.im.group.grouprole;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kingja.loadsir.core.LoadService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.base.callback.NothingCallback;
import com.brirato.dingdong.biz.Constants;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.databinding.ActivityGroupMemberRoleSelectBinding;
import com.brirato.dingdong.im.group.GroupMemberIdentityBean;
import com.brirato.dingdong.im.group.selectmember.GroupMemberMvpPresenter;
import com.brirato.dingdong.im.group.selectmember.GroupMemberPresenter;
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectAdapter;
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectMVPView;
import com.brirato.dingdong.im.ui.dialog.ListAlertDialog;
import com.brirato.dingdong.util.ViewUtil;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.ActivityDataStevedore;
import com.taltatia.library_base.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/talk/groupMemberRoleList")
public class GroupMemberRoleListActivity extends IBaseActivity<ActivityGroupMemberRoleSelectBinding> implements GroupMemberSelectMVPView {

    public GroupMemberMvpPresenter<GroupMemberSelectMVPView> memberPresenter;
    public GroupMemberSelectAdapter memberAdapter;
    public BottomSelectAdapter bottomSelectAdapter;
    /**
     * Members of groupInfo minus the accounts "-2" and "-3"; it is rebuilt by showInfo and is the
     * base list that the search filters.
     */
    public List<GroupMemberInfo> allMembers = new ArrayList<>();
    /**
     * Ticked members in the order they were ticked; bottomSelectAdapter and the removal dialog
     * adapter hold this same list object, so the code here only edits it in place.
     */
    public List<GroupMemberInfo> selectedMembers = new ArrayList<>();

    @Override
    public int getNothingImgResource() {
        return R.drawable.missing_img_team;
    }

    @Override
    public String getNothingText() {
        return getString(R.string.search_no_member);
    }

    @Autowired(name = "TITLE")
    public String title;
    /**
     * Only the value 2 turns on multi-select; any other value, including the default 0, makes a
     * tap open the member's profile.
     */
    @Autowired(name = "selectType")
    public int selectType;
    /**
     * Source of both the members and the title; when it is null no title is set and showInfo fills
     * nothing.
     */
    @Autowired(name = "groupInfo")
    public GroupMemberIdentityBean groupInfo;
    /**
     * Used only when selectType is 2: the menu then opens the removal dialog instead of returning
     * the selection directly.
     */
    @Autowired(name = "showDelete")
    public boolean showDelete;

    @Override
    public void initView() {
        memberPresenter = new GroupMemberPresenter<>(new CompositeDisposable());
        memberPresenter.onAttach(this);
        // Identity codes 0 to 3 map to administrator, teacher, student and parent titles, and any
        // other code gives the generic group member title; for example, identity 2 shows the
        // student title.
        if(groupInfo != null){
            if(groupInfo.getIdentity() == 0){
                setTitle("管理员");
            }else if (groupInfo.getIdentity() == 1){
                setTitle("老师");
            }else if (groupInfo.getIdentity() == 2){
                setTitle("学生");
            }else if (groupInfo.getIdentity() == 3){
                setTitle("家长");
            }else {
                setTitle("群成员");
            }
        }
        viewBinding.tvMemberSelect.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new GroupMemberSelectAdapter(R.layout.item_group_member,allMembers);
        // Multi-select mode: tapping a row toggles it, and a horizontal bottom bar shows the
        // selected members.
        if(selectType == 2){
            memberAdapter.setShowSelect(true);
            memberAdapter.addChildClickViewIds(R.id.clMain);
            memberAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    GroupMemberInfo member = memberAdapter.getData().get(position);
                    // Members of type 400 cannot be ticked; their taps are ignored.
                    if(member.getMemberType() == 400){
                        return;
                    }
                    // After the flag flips, a member that is now selected and not yet in
                    // selectedMembers is appended, and one that is now unselected is taken out, so
                    // the list follows the ticks.
                    member.setSelect(!member.isSelect());
                    if(member.isSelect() && !selectedMembers.contains(member)){
                        selectedMembers.add(member);
                    }else if (selectedMembers.contains(member)){
                        selectedMembers.remove(member);
                    }
                    if(bottomSelectAdapter != null){
                        bottomSelectAdapter.notifyDataSetChanged();
                    }
                    adapter.notifyDataSetChanged();
                    refreshBottomBar(GroupMemberRoleListActivity.this);
                }
            });
            ViewUtil.setMenuViewStyle(mActivity, getMenuTextView());
            // With showDelete, the menu reads as remove members and the bottom bar is shown with
            // its confirm button hidden; otherwise the menu reads as confirm and the bottom bar is
            // not made visible here.
            if(showDelete){
                getMenuTextView().setVisibility(View.VISIBLE);
                getMenuTextView().setText("移除群成员");
                getMenuTextView().setOnClickListener(view -> onRemoveClick(view));
                ViewUtil.setMenuViewStyle(this, getMenuTextView());
                viewBinding.vBottom.getRoot().setVisibility(View.VISIBLE);
                viewBinding.vBottom.tvConfirm.setOnClickListener(view -> onConfirmClick(view));
                viewBinding.vBottom.tvConfirm.setVisibility(View.GONE);
                viewBinding.vBottom.tvConfirm.setBackground(SkinUtil.getButtonDrawable(mActivity, R.drawable.shape_button_yellow_10));
            }else {
                getMenuTextView().setText("确定");
            }
            // This listener replaces the one set a few lines above. With showDelete it opens the
            // removal dialog; otherwise it returns the selection at once.
            getMenuTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if(showDelete){
                        onMenuConfirm(GroupMemberRoleListActivity.this);
                    }else {
                        finishSelection(GroupMemberRoleListActivity.this);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            //底部选择布局
            viewBinding.vBottom.rvSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The bottom adapter wraps selectedMembers itself, so after any add or remove only
            // notifyDataSetChanged is needed.
            bottomSelectAdapter = new BottomSelectAdapter(selectedMembers);
            viewBinding.vBottom.rvSelected.setAdapter(bottomSelectAdapter);
            bottomSelectAdapter.addChildClickViewIds(R.id.ivDelete);
            bottomSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Removing a member from the bottom bar also clears the flag on every
                    // allMembers entry with the same account. After onActivityResult the selected
                    // objects can differ from the listed ones, so matching by account keeps the
                    // main list's ticks in step.
                    GroupMemberInfo member = selectedMembers.get(position);
                    member.setSelect(false);
                    selectedMembers.remove(member);
                    for (GroupMemberInfo m : allMembers){
                        if(TextUtils.equals(m.getAccount(),  member.getAccount())){
                            m.setSelect(false);
                        }
                    }
                    bottomSelectAdapter.notifyDataSetChanged();
                    memberAdapter.notifyDataSetChanged();
                    refreshBottomBar(GroupMemberRoleListActivity.this);
                }
            });
        }else {
            // Outside multi-select, a tap opens the friend profile route with the member's account
            // as the ID extra.
            memberAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    startActivityParams("/talk/friendProfile")
                            .withString("ID", memberAdapter.getData().get(position).getAccount())
                            .navigation();
                }
            });
        }
        viewBinding.tvMemberSelect.setAdapter(memberAdapter);
        // loadService wraps the list view; showInfo and the search switch it between the
        // NothingCallback empty state and the content.
        loadService = loadSir.register(viewBinding.tvMemberSelect);
        loadService.showSuccess();

        showInfo();
        viewBinding.inSearch.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Setting the text to empty also fires afterTextChanged, which runs showInfo, so
                // the full list is rebuilt as well as restored here.
                viewBinding.inSearch.etSearch.setText("");
                memberAdapter.setList(allMembers);
                viewBinding.inSearch.ivClear.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewBinding.inSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // A member matches when any of show name, friend remark, nickname or real name
                // contains the keyword; for example, a member whose remark contains the keyword is
                // kept even if the show name does not.
                if(!TextUtils.isEmpty(keyword)){
                    List<GroupMemberInfo> members = Utils.CollectionUtil.select(allMembers, new Utils.CollectionUtil.SelectFunc<GroupMemberInfo>() {
                        @Override
                        public boolean onItem(GroupMemberInfo item) {
                            return Utils.StringUtil.contain(item.getShowName(), keyword)
                                    || Utils.StringUtil.contain(item.getFriendRemark(), keyword)
                                    || Utils.StringUtil.contain(item.getNickName(), keyword)
                                    || Utils.StringUtil.contain(item.getRealName(), keyword);
                        }
                    });
                    // The filtered list replaces the adapter's data; an empty result switches to
                    // the NothingCallback state, and any other result switches back to the
                    // content.
                    memberAdapter.setList(members);
                    if(members.size()  == 0){
                        getLoadService(GroupMemberRoleListActivity.this).showCallback(NothingCallback.class);
                    }else {
                        getLoadService(GroupMemberRoleListActivity.this).showSuccess();
                    }
                    viewBinding.inSearch.ivClear.setVisibility(View.VISIBLE);
                }else{
                    // Empty text rebuilds allMembers from groupInfo and shows the whole group
                    // again.
                    showInfo();
                    viewBinding.inSearch.ivClear.setVisibility(View.GONE);
                }
            }
        });
        viewBinding.vBottom.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the selected-members screen with request code 99; onActivityResult handles
                // only that code with RESULT_OK.
                startActivityParams("/talk/showSelect")
                        .withSerializable("member",  (Serializable)selectedMembers)
                        .navigation(mActivity, 99);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Reuses the Intent that started this screen as the result. The GroupInfo carries only member
     * details, namely selectedMembers, under Constants.IntentKey.ACTIVITY_RESULT.
     */
    public final void setResultAndFinish() {
        Intent intent = getIntent();
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setMemberDetails(selectedMembers);
        intent.putExtra(Constants.IntentKey.ACTIVITY_RESULT, groupInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    //更新底部已选择数据
    public static void refreshBottomBar(GroupMemberRoleListActivity activity) {
        activity.updateBottomBar();
    }

    /**
     * Redraws the count label, the confirm button state and the joined names from selectedMembers.
     * With two members, one shown as "A" and one with an empty show name and account "42", the
     * label reads 已选择2人 and the names read "A,42". With none, the label drops the count and
     * confirm turns grey and unclickable.
     */
    public final void updateBottomBar(){
        if(selectedMembers.size() > 0){
            viewBinding.vBottom.tvCount.setText("已选择" + selectedMembers.size() + "人");
        }else {
            viewBinding.vBottom.tvCount.setText("已选择");
        }
        if(selectedMembers.size() == 0){
            viewBinding.vBottom.tvConfirm.setClickable(false);
            viewBinding.vBottom.tvConfirm.setBackgroundResource(R.drawable.shape_bg_circle_gray_8);
            viewBinding.vBottom.tvConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color4));
        }else{
            viewBinding.vBottom.tvConfirm.setClickable(true);
            viewBinding.vBottom.tvConfirm.setBackground(SkinUtil.getButtonDrawable(mActivity, R.drawable.shape_button_yellow_10));
            viewBinding.vBottom.tvConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }
        StringBuffer sb = new StringBuffer();
        for (GroupMemberInfo r : selectedMembers){
            String name = r.getShowName();
            if(TextUtils.isEmpty(name)){
                name = r.getAccount();
            }
            // The comma rule checks whether the buffer is empty, not whether this is the first
            // member, so a leading member whose show name and account are both empty adds nothing,
            // and the next name starts without a comma.
            if(TextUtils.isEmpty(sb.toString())){
                sb.append(name);
            }else {
                sb.append("," + name);
            }
        }
        viewBinding.vBottom.tvNames.setText(sb.toString());
    }
    @SensorsDataInstrumented
    private void onRemoveClick(View view) {
        showRemoveDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        showRemoveDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void onMenuConfirm(GroupMemberRoleListActivity activity) {
        activity.showRemoveDialog();
    }

    /**
     * With nothing selected, it only shows an alert asking the user to choose members. Otherwise
     * it shows a list dialog over selectedMembers in which rows can still be dropped. Confirm
     * returns whatever remains through finishSelection; cancel does nothing.
     */
    public final void showRemoveDialog() {
        if (selectedMembers.size() == 0) {
            TextAlertDialog.newInstance("请选择要移出的群成员", null, getString(R.string.confirm), null).show(getSupportFragmentManager());
        } else {
            GroupMemberSelectAdapter dialogAdapter = new GroupMemberSelectAdapter(R.layout.item_group_member_dialog, selectedMembers);
            dialogAdapter.addChildClickViewIds(R.id.clMain);
            dialogAdapter.setShowSelect(true);
            ListAlertDialog dialog = new ListAlertDialog("确定移除这" + selectedMembers.size() + "位群成员吗", new LinearLayoutManager(this), dialogAdapter, getString(R.string.confirm), getString(R.string.cancel));
            dialogAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // A row removed in the dialog edits the shared list and refreshes the dialog,
                    // the bottom bar and the main list. Removing the last row dismisses the
                    // dialog, and the title is rewritten with the new count.
                    GroupMemberInfo member = selectedMembers.get(position);
                    member.setSelect(false);
                    selectedMembers.remove(member);
                    adapter.notifyDataSetChanged();
                    if (bottomSelectAdapter != null) bottomSelectAdapter.notifyDataSetChanged();
                    memberAdapter.notifyDataSetChanged();
                    refreshBottomBar(GroupMemberRoleListActivity.this);
                    if (selectedMembers.size() == 0) dialog.dismiss();
                    if (dialog != null) dialog.setTitle("确定移除这" + selectedMembers.size() + "位群成员吗");
                }
            });
            dialog.setListener(new BaseDialog.BaseDialogListener() {
                @Override
                public void confirm() {
                    finishSelection(GroupMemberRoleListActivity.this);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    public static void finishSelection(GroupMemberRoleListActivity activity) {
        activity.setResultAndFinish();
    }

    /**
     * The result of the selected-members screen (request 99) is taken from ActivityDataStevedore
     * under key 115, not from the data Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the contents of selectedMembers with the list from the selection screen, then re-marks every
        // row by account. A row is selected only if its account appears in the returned list.
        if(requestCode == 99 && resultCode == RESULT_OK){
            // Copied before the clear, so that addAll still has the items even if the store hands
            // back this very list.
            List<GroupMemberInfo> returned = new ArrayList<>((List<GroupMemberInfo>) ActivityDataStevedore.getList(115));
            selectedMembers.clear();
            selectedMembers.addAll(returned);
            if(bottomSelectAdapter != null){
                bottomSelectAdapter.notifyDataSetChanged();
            }
            updateBottomBar();
            // Every row is first unticked and then re-ticked when any returned member has the same
            // account. For example, returning only account "7" leaves exactly the rows with
            // account "7" ticked.
            for(GroupMemberInfo r : memberAdapter.getData()){
                r.setSelect(false);
                for (GroupMemberInfo c : selectedMembers){
                    if(TextUtils.equals(c.getAccount(), r.getAccount())){
                        r.setSelect(true);
                    }
                }
            }
            memberAdapter.notifyDataSetChanged();
        }
    }

    public static LoadService getLoadService(GroupMemberRoleListActivity activity) {
        return activity.loadService;
    }

    /**
     * Rebuilds allMembers from groupInfo without the accounts "-2" and "-3", makes it the
     * adapter's list and switches to the empty state when nothing remains. allMembers is cleared
     * even when groupInfo is null, but the adapter and the load state are then left untouched.
     */
    public void showInfo() {
        allMembers.clear();
        if(groupInfo!=null){
            for(GroupMemberInfo m : groupInfo.getList()){
                if(!TextUtils.equals("-2",m.getAccount())
                        && !TextUtils.equals("-3",m.getAccount())){
                    allMembers.add(m);
                }
            }

            memberAdapter.setList(allMembers);
            memberAdapter.notifyDataSetChanged();
            if(allMembers.size() == 0){
                loadService.showCallback(NothingCallback.class);
            }else {
                loadService.showSuccess();
            }
        }
    }

    @Override
    public void showMember(GroupInfo groupInfo) {
        showInfo();
    }
}
