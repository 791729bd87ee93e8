/*
 * Lets the user pick group members for the purpose given by the intent's selectType: a single pick
 * for ownership transfer, admin editing capped at 20, a voice call capped at 8, or @-mentions with
 * an added "everyone" row. Members come from the passed GroupInfo, or are loaded through
 * GroupMemberPresenter when its member details are null, which calls showMember and then showInfo.
 * Selection lives in each GroupMemberInfo's select flag. resultList is rebuilt from list after
 * every change, and changeSelectAllText then redraws counters, names, the confirm button and the
 * select-all label. Confirm returns the selection through setResult and finishes.
 */
package com.brirato.dingdong.im.group.selectmember;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.Constants;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.databinding.ActivityGroupMemberSelectBinding;
import com.brirato.dingdong.util.DelayResponseEditTextHelper;
import com.taltatia.library_base.utils.ActivityDataStevedore;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 群成员选择
 */
public class GroupMemberSelectActivity extends IBaseActivity<ActivityGroupMemberSelectBinding> implements View.OnClickListener, GroupMemberSelectMVPView, TextWatcher {

    // 1.唯一群主；2.管理员；10.语音通话；9.提醒的人；
    public final static int SELECT_TYPE_TRANSFER_OWNER_1=1;
    public final static int SELECT_TYPE_EDIT_ADMIN_2=2;
    public final static int SELECT_TYPE_CALL_10=10;
    public final static int SELECT_TYPE_AT_MEMBER_9=9;//@人
    /**
     * Read from the "selectType" extra with a default of 0. Zero matches no constant, so taps fall
     * to the plain toggle and the confirm label gets no counter.
     */
    private int selectType;
    private String title;
    /**
     * Defaults to true. When false, showInfo removes the current user's row from the list.
     */
    private boolean includeMe;//是否包括自己
    private GroupInfo groupInfo;

    public GroupMemberSelectAdapter adapter;
    /**
     * After showInfo this is the same list object as groupInfo's member details, so the self-row
     * removal and the added "everyone" row change that list too.
     */
    public List<GroupMemberInfo> list = new ArrayList<>();
    /**
     * The selected subset. Most steps replace it with a new list built from list, while onClick
     * clears and refills it in place.
     */
    public List<GroupMemberInfo> resultList = new ArrayList<>();

    public GroupMemberMvpPresenter<GroupMemberSelectMVPView> presenter;
    /**
     * Used only in transfer-owner mode, to remember that one row is already chosen.
     */
    public boolean isSelect=false;//单选情况 是否有选择

    private void initIntentData() {
        selectType = getIntent().getIntExtra("selectType", 0);
        title = getIntent().getStringExtra("TITLE");
        includeMe = getIntent().getBooleanExtra("INCLUDE_ME", true);
        groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
    }

    @Override
    public void initView() {
        initIntentData();
        // The presenter is made and attached here, before any load, so that its callbacks can
        // reach this activity as the view.
        presenter = new GroupMemberPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);
        if(title==null){
            setTitle("选择群成员");
        }else {
            setTitle(title);
        }
        // These labels cover the time before changeSelectAllText first runs. Once members are
        // shown, showInfo rewrites them.
        if (selectType == SELECT_TYPE_TRANSFER_OWNER_1) {
            viewBinding.tvConfirm.setText("确认(0/1)");
        }
        if (selectType == SELECT_TYPE_CALL_10) {
            viewBinding.tvConfirm.setText("确认(0/8)");
        }

        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.tvMemberSelect.setLayoutManager(new LinearLayoutManager(this));
        adapter=new GroupMemberSelectAdapter(R.layout.item_group_member, list);
        adapter.setShowSelect(true);
        adapter.setSelectType(selectType);
        viewBinding.tvMemberSelect.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field. onMemberItemClick reads rows from the
        // field and uses the parameter only for change notifications.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onMemberItemClick(adapter, view, position);
        });

        // A load starts only when a GroupInfo came without member details. If groupInfo is null,
        // showInfo does nothing and the list stays empty.
        if (groupInfo != null && groupInfo.getMemberDetails() == null) {
            presenter.getGroupInfo(groupInfo.getId());
        } else {
            showInfo();
        }

        viewBinding.btnSelectAll.setOnClickListener(selectAllListener);
        viewBinding.btnConfirm.setOnClickListener(this);

        // Select-all has no meaning for a single pick, so it is hidden.
        if (selectType == SELECT_TYPE_TRANSFER_OWNER_1) {
            viewBinding.btnSelectAll.setVisibility(View.GONE);
        }
        viewBinding.clSearch.setVisibility(View.VISIBLE);
        // Search text changes reach this activity through its TextWatcher methods, by way of the
        // helper.
        new DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(this);
        viewBinding.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Shows the current selection. Request code 99 is the one onActivityResult waits
                // for.
                startActivityParams("/talk/showSelect")
                .withSerializable("member", (Serializable) resultList)
                        .navigation(mActivity,99);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onMemberItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken from the adapter's data, which is the filtered list while a search is
        // active. The rows are the same objects as in list, so toggling one also changes list.
        GroupMemberInfo item = this.adapter.getData().get(position);
        if (selectType == GroupMemberSelectActivity.SELECT_TYPE_TRANSFER_OWNER_1) {
            // Single pick: the first tap selects a row, tapping that row again clears it, and
            // tapping another row while one is chosen only shows a message and returns before
            // resultList is rebuilt.
            if (isSelect) {//有选择
                if(item.isSelect()){//已经勾选了这个
                    item.setSelect(false);
                    isSelect=false;
                    adapter.notifyItemChanged(position);
                }else {//点击的其他的 不是单选
                    showMessage("只能选择一个");
                    return;
                }
            } else {
                isSelect=true;
                item.setSelect(true);
                adapter.notifyItemChanged(position);
            }
        } else if (selectType == GroupMemberSelectActivity.SELECT_TYPE_AT_MEMBER_9) {//@人
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(position);
        } else if (selectType == GroupMemberSelectActivity.SELECT_TYPE_CALL_10) {//语音通话
            // resultList still holds the count from before this tap. With 8 selected, tapping an
            // unselected row is refused, while tapping a selected row deselects it.
            if (resultList.size()>=8&&!item.isSelect()) {
                changeSelectAllText();
                showMessage("同时语音通话已达上限9人");
                return ;
            } else {
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(position);
            }
            // This label uses the old count, but changeSelectAllText below rewrites it with the
            // rebuilt count.
            viewBinding.tvConfirm.setText("确认(" + resultList.size() + "/" + 8 + ")");
        }else if (selectType == GroupMemberSelectActivity.SELECT_TYPE_EDIT_ADMIN_2) {//群编辑-变更群管理
            // Taps on rows that are already admin or owner are ignored. Otherwise new picks stop
            // at 20 selected, while deselecting is always allowed.
            if(item.isAdmin()||item.isOwner()){
                return;
            }
            if (resultList.size()>=20&&!item.isSelect()) {
                changeSelectAllText();
                showMessage("群聊管理员已达上限20人");
                return ;
            } else {
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(position);
            }
        }else {
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(position);
        }

        // The rebuild scans the full list rather than the filtered rows, so selections hidden by a
        // search still count.
        resultList = Utils.CollectionUtil.select(list, groupMemberInfo -> {
            return groupMemberInfo.isSelect();
        });
        changeSelectAllText();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Keeps members whose show name, friend remark, nickname or real name matches the keyword by
     * StringUtil.contain. Empty text restores the full list. Select flags survive because the same
     * objects are reused.
     */
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        if (!TextUtils.isEmpty(s)) {
            List<GroupMemberInfo> result = Utils.CollectionUtil.select(list, new Utils.CollectionUtil.SelectFunc<GroupMemberInfo>() {

                @Override
                public boolean onItem(GroupMemberInfo item) {
                    return Utils.StringUtil.contain(item.getShowName(), keyword)
                            || Utils.StringUtil.contain(item.getFriendRemark(), keyword)
                            || Utils.StringUtil.contain(item.getNickName(), keyword)
                            || Utils.StringUtil.contain(item.getRealName(), keyword);
                }
            });
            adapter.setList(result);
        } else {
            adapter.setList(list);
        }
    }


    private View.OnClickListener selectAllListener = new View.OnClickListener() {

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The button's own label decides the action: if it reads the cancel string, this click
            // clears every row; otherwise it selects.
            boolean active = !viewBinding.btnSelectAll.getText().equals(getResources().getString(R.string.cancel));
            Utils.CollectionUtil.forEach(list, new Utils.CollectionUtil.ForEachFunc<GroupMemberInfo>() {
                @Override
                public void onItem(GroupMemberInfo item, int position) {
                    // The count is taken again for each row, so selecting stops at 8. For example,
                    // with 12 unselected members, the first 8 are selected and the last 4 are
                    // skipped. Clearing is not limited.
                    if (selectType == SELECT_TYPE_CALL_10) {
                        List<GroupMemberInfo> select = Utils.CollectionUtil.select(list, groupMemberInfo -> {
                            return groupMemberInfo.isSelect();
                        });
                        if (select.size() >= 8 && active) {
                            return;
                        }
                    }
                    // Admin editing skips the owner and stops at 20, as single taps do.
                    if (selectType == SELECT_TYPE_EDIT_ADMIN_2 && active && (item.isOwner()
                            || Utils.CollectionUtil.select(list, GroupMemberInfo::isSelect).size() >= 20)) {
                        return;
                    }
                    item.setSelect(active);
                }
            });
            resultList = Utils.CollectionUtil.select(list, groupMemberInfo -> {
                return groupMemberInfo.isSelect();
            });
            changeSelectAllText();
            adapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Redraws the "selected" count and the per-mode confirm label, and enables the confirm button
     * only when something is selected. It then joins the chosen names with commas; a row with an
     * empty show name shows its account, so rows "Ann" and "" with account u2 give "Ann,u2".
     */
    private void changeSelectAllText() {
        viewBinding.tvCount.setText("已选择:" + resultList.size() + "人");
        if (selectType == SELECT_TYPE_CALL_10) {
            viewBinding.tvConfirm.setText("确认(" + resultList.size() + "/" + 8 + ")");
        } else if (selectType == SELECT_TYPE_TRANSFER_OWNER_1) {
            viewBinding.tvConfirm.setText("确认(" + resultList.size() + "/" + 1 + ")");
        }else if (selectType == SELECT_TYPE_EDIT_ADMIN_2) {
            viewBinding.tvConfirm.setText("确认(" + resultList.size() + "/19)");
        }
        if(resultList.size()==0){
            viewBinding.tvConfirm.setClickable(false);
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_bg_circle_gray_8);
            viewBinding.tvConfirm.setTextColor(ContextCompat.getColor(mActivity,R.color.text_color4));
        }else {
            viewBinding.tvConfirm.setClickable(true);
            viewBinding.tvConfirm.setBackground(SkinUtil.getButtonDrawable(mActivity,R.drawable.shape_button_yellow_10));
            viewBinding.tvConfirm.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
        }
       StringBuffer result=new StringBuffer();
        for (int i = 0; i < resultList.size(); i++) {
            String showedName = resultList.get(i).getShowName();
            if(TextUtils.isEmpty(showedName)){
                showedName=  resultList.get(i).getAccount();
            }
            // A comma is added only once the text is non-empty, so leading empty names add no
            // separator.
            if(TextUtils.isEmpty(result.toString())){
                result.append(showedName);
            }else {
                result.append(","+showedName);
            }
        }
        viewBinding.tvNames.setText(result.toString());
        // In transfer-owner mode the select-all button is hidden, so its label is left alone.
        if(selectType==SELECT_TYPE_TRANSFER_OWNER_1){
            return;
        }
        List<GroupMemberInfo> select = Utils.CollectionUtil.select(list, groupMemberInfo -> {
            return groupMemberInfo.isSelect();
        });
        // The label flips to cancel when no more rows can be added. In call mode that is at 8. In
        // admin mode it is at the smaller of 20 and the number of non-owner rows, so 5 members
        // with 1 owner flip at 4. In other modes it flips only when every row in list, including
        // any "everyone" row, is selected.
        if (selectType == SELECT_TYPE_CALL_10 && select.size() >= 8) {
            viewBinding.btnSelectAll.setText(getResources().getString(R.string.cancel));
        } else if (selectType == SELECT_TYPE_EDIT_ADMIN_2 && select.size() >= Math.min(20,
                Utils.CollectionUtil.select(list, groupMemberInfo -> !groupMemberInfo.isOwner()).size())) {
            viewBinding.btnSelectAll.setText(getResources().getString(R.string.cancel));
        } else {
            if (select.size() == list.size()) {
                viewBinding.btnSelectAll.setText(getResources().getString(R.string.cancel));
            } else {
                viewBinding.btnSelectAll.setText(getResources().getString(R.string.select_all));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned list becomes resultList, and each row's flag is reset to match it by
        // account. Transfer-owner mode clears isSelect when nothing came back, so a new pick is
        // allowed.
        if(requestCode==99&&resultCode== Activity.RESULT_OK){
            resultList =  (List<GroupMemberInfo>) ActivityDataStevedore.getList(115);
            for (GroupMemberInfo datum : list) {
                datum.setSelect(false);
                for (GroupMemberInfo member : resultList) {
                    if(TextUtils.equals(member.getAccount(),datum.getAccount())){
                        datum.setSelect(true);
                    }
                }
            }
            changeSelectAllText();
            if(selectType==SELECT_TYPE_TRANSFER_OWNER_1&&resultList.size()==0){
                isSelect=false;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A fast repeat click is still tracked, but does nothing else.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only clicks on tvConfirm produce a result; other views routed here are only tracked.
        if (v == viewBinding.tvConfirm) {
            List<GroupMemberInfo> select = Utils.CollectionUtil.select(list, groupMemberInfo -> {
                return groupMemberInfo.isSelect();
            });
            resultList.clear();
            resultList.addAll(select);
            // Admin editing may confirm with nothing selected; every other mode needs at least one
            // row.
            if(selectType != SELECT_TYPE_EDIT_ADMIN_2){
                if (resultList.size()<1) {
                    showMessage("请选择群成员");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            onSetResult(resultList);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置群成员结果
     */
    public void onSetResult(List<GroupMemberInfo> groupMemberInfos) {
        // The launching intent is reused, so its original extras go back with the result. The
        // selection is wrapped as member details of a new GroupInfo under
        // Constants.IntentKey.ACTIVITY_RESULT.
        Intent intent = getIntent();
        GroupInfo from = new GroupInfo();
        from.setMemberDetails(groupMemberInfos);
        intent.putExtra(Constants.IntentKey.ACTIVITY_RESULT, from);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void showInfo() {
        if (groupInfo != null) {
            list = groupInfo.getMemberDetails();
            if (list != null) {
                String selfId = TUIKitImpl.getConfigs().getGeneralConfig().getUserId();
                for (Iterator<GroupMemberInfo> iterator = list.iterator(); iterator.hasNext(); ) {
                    GroupMemberInfo next =   iterator.next();

                    // 群成员管理选择管理员（300：管理员）
                    if(selectType==SELECT_TYPE_EDIT_ADMIN_2){
                        if(next.getMemberType()==300){
                            next.setSelect(true);
                        }
                    }
                    if (!includeMe && TextUtils.equals(next.getAccount(), selfId)) {
                        iterator.remove();
                        continue;
                    }
                    next.setShowName(Regular.getGroupShowName(next));
                }
                // The "everyone" row is added after the loop, so it escapes self-removal and
                // show-name rewriting. It is always first, at position 0.
                if (selectType == SELECT_TYPE_AT_MEMBER_9) {
                    GroupMemberInfo all = new GroupMemberInfo();
                    all.setAccount("__kImSDK_MesssageAtALL__");
                    all.setShowName("所有人");
                    all.setNickName("所有人");
                    list.add(0, all);
                }
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                // Picks up the preselected admins, so the counters start from them.
                resultList = Utils.CollectionUtil.select(list, groupMemberInfo -> {
                    return groupMemberInfo.isSelect();
                });
            }
            changeSelectAllText();
        }

    }

    @Override
    public void showMember(GroupInfo data) {
        // groupInfo is non-null here, because a load starts only for a non-null groupInfo. The
        // loaded data replaces it and is shown again.
        data.setBusinessGroupType(groupInfo.getBusinessGroupType());//新查询的 群资料缺少
        groupInfo = data;
        showInfo();
    }
}
