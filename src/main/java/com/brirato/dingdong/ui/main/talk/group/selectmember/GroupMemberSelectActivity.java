/*
 * Lets the user pick members of a group and returns the picks to the caller as a GroupInfo result.
 * initView attaches its own GroupMemberPresenter and builds the list. It then either uses the
 * member details passed in the intent or asks the presenter to load them, which arrive through
 * showMember. showInfo prepares the shared list: it drops the user unless includeMe is set, sets
 * display names, pre-selects type-300 members in mode 2 and prepends an everyone entry in mode 9.
 * Row clicks, select-all and search all read or flip isSelect on that one list, and onClick
 * collects the flagged members.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Constants;
import com.brirato.dingdong.databinding.ActivityGroupMemberSelectBinding;
import com.brirato.dingdong.util.DelayResponseEditTextHelper;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选择群成员
 * selectType
 * 1 单选
 * 2 设置管理员
 * 9 @
 * 10 多选
 */
public class GroupMemberSelectActivity extends IBaseActivity<ActivityGroupMemberSelectBinding> implements View.OnClickListener, GroupMemberSelectMVPView, TextWatcher {

    /**
     * Created in initView over the still-empty list; showInfo later swaps in the member details
     * with setList.
     */
    GroupMemberSelectAdapter adapter;

    /**
     * Filled from the "groupInfo" extra; when it already carries member details, no load through
     * the presenter is made.
     */
    @Autowired
    GroupInfo groupInfo;

    /**
     * Picker mode from the "selectType" extra, using the codes in the class note; a missing extra
     * leaves 0, which matches none of the mode branches.
     */
    @Autowired
    int selectType;

    /**
     * Optional screen title; null falls back to the default title set in initView.
     */
    @Autowired(name = "TITLE")
    String title;

    /**
     * When false, showInfo removes the current user's own entry from the list.
     */
    @Autowired(name = "INCLUDE_ME")
    boolean includeMe;

    /**
     * Master member list holding the selection flags; showInfo reassigns it to the group's member
     * details, and every count here uses it rather than the adapter's possibly filtered data.
     */
    List<GroupMemberInfo> list = new ArrayList<>();
    /**
     * Selected members; rebuilt on confirm and, in modes 10 and 2, on each row click to count the
     * current picks.
     */
    List<GroupMemberInfo> resultList = new ArrayList<>();
    /**
     * Used only in mode 1: true while one member is picked, so a second pick can be refused.
     */
    boolean isSelect = false;
    /**
     * Created and attached in initView rather than by an injector.
     */
    GroupMemberMvpPresenter<GroupMemberSelectMVPView> presenter;

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The title-bar confirm text and the confirm button take the same path.
        if (v == getMenuTextView() || v == viewBinding.btnConfirm) {
            // Collects flagged members from the master list, so picks made while a search filter
            // hides rows are still included.
            List<GroupMemberInfo> selectList = Utils.CollectionUtil.select(list, new Utils.CollectionUtil.SelectFunc<GroupMemberInfo>() {
                @Override
                public boolean onItem(GroupMemberInfo item) {
                    return item.isSelect();
                }
            });
            resultList.clear();
            resultList.addAll(selectList);
            // Mode 2 may confirm with nobody selected; every other mode needs at least one member,
            // else a prompt shows and the screen stays open.
            if (selectType != 2){
                if (resultList.size() < 1 ){
                    showMessage("请选择群成员");
                    return;
                }
            }

            // The launching intent is reused as the result; the GroupInfo holds only the picked
            // members under ACTIVITY_RESULT, e.g. picking two of five members returns a two-entry
            // member list.
            Intent intent = getIntent();
            GroupInfo info = new GroupInfo();
            info.setMemberDetails(resultList);
            intent.putExtra(Constants.IntentKey.ACTIVITY_RESULT, info);
            setResult(RESULT_OK, intent);
            finish();
        }

    }


    @Override
    protected void initView() {
        // Attached before any load so the presenter's callbacks can reach this view through
        // getMvpView.
        presenter = new GroupMemberPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);

        if (title == null) {
            setTitle("选择群成员");
        } else {
            setTitle(title);
        }
        // The title-bar text acts as a second confirm control and is routed to onClick.
        TextView menuTextView = getMenuTextView();
        menuTextView.setText(R.string.confirm);
        menuTextView.setOnClickListener(this);
        menuTextView.setVisibility(View.VISIBLE);
        viewBinding.tvMemberSelect.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberSelectAdapter(R.layout.item_group_member, list);
        adapter.setShowSelect(true);
        adapter.setSelectType(selectType);
        viewBinding.tvMemberSelect.setAdapter(adapter);
        // Row clicks flip isSelect on the item found by position in the adapter's current data,
        // which is the filtered list while a search is active.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GroupMemberInfo info = GroupMemberSelectActivity.this.adapter.getData().get(position);
                // Mode 1: with nothing picked, the tapped member becomes the pick; once a pick
                // exists, only tapping that same member clears it and any other tap is refused.
                if (selectType == 1) {
                    if (isSelect) {
                        if (!info.isSelect()) {
                            showMessage("只能选择一个");
                            return;
                        }
                        info.setSelect(false);
                        isSelect = false;
                        adapter.notifyItemChanged(position);
                    } else {
                        isSelect = true;
                        info.setSelect(true);
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    // Mode 9 has no limit and simply toggles the tapped member.
                    if (selectType == 9) {
                        info.setSelect(!info.isSelect());
                        adapter.notifyItemChanged(position);
                    } else if (selectType == 10) {
                        // Mode 10 counts current picks first: with 8 already selected, tapping an
                        // unselected member is refused, while tapping a selected one still
                        // deselects it.
                        resultList = Utils.CollectionUtil.select(list, new Utils.CollectionUtil.SelectFunc<GroupMemberInfo>() {
                            @Override
                            public boolean onItem(GroupMemberInfo item) {
                                return item.isSelect();
                            }
                        });
                        // The label is refreshed before returning so it stays in step with the
                        // count.
                        if (resultList.size() >= 8 && !info.isSelect()) {
                            changeSelectAllText();
                            showMessage("最多可选8人");
                            return;
                        }
                        info.setSelect(!info.isSelect());
                        adapter.notifyItemChanged(position);
                    } else if (selectType == 2) {
                        // Mode 2 applies the same check with a limit of 20, and the count includes
                        // members pre-selected in showInfo.
                        resultList = Utils.CollectionUtil.select(list, new Utils.CollectionUtil.SelectFunc<GroupMemberInfo>() {
                            @Override
                            public boolean onItem(GroupMemberInfo item) {
                                return item.isSelect();
                            }
                        });
                        if (resultList.size() >= 20 && !info.isSelect()) {
                            changeSelectAllText();
                            showMessage("最多可设置除群主外20位管理员");
                            return;
                        }
                        info.setSelect(!info.isSelect());
                        adapter.notifyItemChanged(position);
                    }
                    // Reached after each accepted toggle outside mode 1, so the select-all label
                    // follows the new count.
                    changeSelectAllText();
                }

            }
        });

        // Member details passed in by the caller are shown directly; otherwise the group is loaded
        // by the passed group's id and showInfo runs later from showMember.
        if (groupInfo != null && groupInfo.getMemberDetails() != null) {
            showInfo();
        } else {
            presenter.getGroupInfo(groupInfo.getId());
        }

        viewBinding.btnSelectAll.setOnClickListener(selectAllListener);
        viewBinding.btnConfirm.setOnClickListener(this);

        // Mode 1 allows a single pick, so select-all is hidden.
        if (selectType == 1) {
            viewBinding.btnSelectAll.setVisibility(View.GONE);
        }

        // Only mode 9 shows the search box; its text changes reach afterTextChanged through
        // DelayResponseEditTextHelper.
        if (selectType == 9) {
            viewBinding.clSearch.setVisibility(View.VISIBLE);
            DelayResponseEditTextHelper helper = new DelayResponseEditTextHelper(viewBinding.etSearchContent);
            helper.setTextWatcher(this);
        }

    }


    /**
     * Select-all doubles as clear-all: the button's current label decides the direction.
     */
    private View.OnClickListener selectAllListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // True when the label is anything but the cancel text, meaning select; when it shows
            // cancel, every item is set false because both skip checks below need this flag.
            final boolean finalIsSelectedAll = !viewBinding.btnSelectAll.getText().equals(getResources().getString(R.string.cancel));
            Utils.CollectionUtil.forEach(list, new Utils.CollectionUtil.ForEachFunc<GroupMemberInfo>() {
                @Override
                public void onItem(GroupMemberInfo item, int index) {
                    // Mode 10 recounts picks before each item, so selecting all from none flags
                    // the first 8 entries and skips the rest; e.g. with 12 members, entries 0 to 7
                    // become selected.
                    if (selectType == 10 && Utils.CollectionUtil.select(list, info -> info.isSelect()).size() >= 8 && finalIsSelectedAll) {
                        return;
                    }
                    // Type 2 skips the owner and stops at 20 admins in the same way.
                    if (selectType == 2 && finalIsSelectedAll && (item.getMemberType() == 400 || Utils.CollectionUtil.select(list, info -> info.isSelect()).size() >= 20)) {
                        return;
                    }
                    item.setSelect(finalIsSelectedAll);
                }
            });
            // The label is recomputed from the new counts before the whole list is redrawn.
            changeSelectAllText();
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Sets the label to the cancel text when the selection counts as full, else to the select-all
     * text; mode 1 has no such button.
     */
    private void changeSelectAllText() {
        if (selectType==1){
            return;
        }
        int selectSize = Utils.CollectionUtil.select(list, info -> info.isSelect()).size();
        // Mode 10 counts as full at 8 picks, even when the list is longer.
        if (selectType == 10){
            if (selectSize>=8){
                viewBinding.btnSelectAll.setText(getResources().getString(R.string.cancel));
                return;
            }
        }
        // Mode 2 counts as full at 20 picks or at the number of non-400 members, whichever is
        // smaller; e.g. 6 members with one type-400 member give 5 candidates, so 5 picks switch
        // the label.
        if (selectType == 2) {
            int candidates = Utils.CollectionUtil.select(list, info -> info.getMemberType() != 400).size();
            if (selectSize >= Math.min(20, candidates)) {
                viewBinding.btnSelectAll.setText(getResources().getString(R.string.cancel));
                return;
            }
        }
        // Other cases compare with the whole list, so in mode 9 the everyone entry must also be
        // picked before the label changes.
        if (selectSize == list.size()) {
            viewBinding.btnSelectAll.setText(getResources().getString(R.string.cancel));
        } else {
            viewBinding.btnSelectAll.setText(getResources().getString(R.string.select_all));
        }
    }

    /**
     * Needs the adapter from initView; it replaces list with the group's member details and hands
     * that list to the adapter.
     */
    public void showInfo() {
        if (groupInfo != null) {
            // The removals and the insertion below act on the list that getMemberDetails returned.
            list = groupInfo.getMemberDetails();
            if (list != null) {
                // The logged-in user's id from the chat kit configuration, matched against each
                // account to drop the user's own entry.
                String identifier = TUIKitImpl.getConfigs().getGeneralConfig().getUserId();
                Iterator<GroupMemberInfo> iterator = list.iterator();
                while (iterator.hasNext()){
                    GroupMemberInfo next = iterator.next();
                    // Runs before the self check, so in mode 2 a type-300 entry is flagged even if
                    // it is then removed.
                    if (selectType == 2) {
                        if (next.getMemberType() == 300) {
                            next.setSelect(true);
                        }
                    }
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop.
                    if (!includeMe&&TextUtils.equals(next.getAccount(), identifier)){
                        iterator.remove();
                        continue;
                    }
                    // Group types other than 3 and -1 use getMemberName, which also tries the real
                    // name; types 3 and -1 use getNormalMemberName.
                    if (groupInfo.getBusinessGroupType() != 3 && groupInfo.getBusinessGroupType() != -1) {
                        next.setShowName(getMemberName(next));
                    } else {
                        next.setShowName(getNormalMemberName(next));
                    }

                }
                // Mode 9 puts an everyone entry at position 0; it has no member type and can be
                // picked and returned like any member.
                if (selectType == 9) {
                    GroupMemberInfo info = new GroupMemberInfo();
                    info.setAccount("__kImSDK_MesssageAtALL__");
                    info.setShowName("所有人");
                    info.setNickName("所有人");
                    list.add(0, info);
                }

                this.adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            // Refreshes the label after the rebuild, e.g. admins pre-selected in mode 2 can make
            // it read cancel straight away.
            changeSelectAllText();
        }
    }

    @Override
    public void showMember(GroupInfo groupInfo) {
        groupInfo.setBusinessGroupType(this.groupInfo.getBusinessGroupType());
        this.groupInfo = groupInfo;
        showInfo();
    }

    /**
     * Fallback order: name card, real name, nickname, then account id; empty strings count as
     * missing.
     */
    public static String getMemberName(GroupMemberInfo info) {
        if (!TextUtils.isEmpty(info.getNameCard())) {
            return info.getNameCard();
        }
        if (!TextUtils.isEmpty(info.getRealName())) {
            return info.getRealName();
        }
        if (!TextUtils.isEmpty(info.getNickName())) {
            return info.getNickName();
        }
        return info.getAccount();
    }

    /**
     * Same fallback without the real name: name card, nickname, then account id.
     */
    public static String getNormalMemberName(GroupMemberInfo info) {
        if (!TextUtils.isEmpty(info.getNameCard())) {
            return info.getNameCard();
        }
        if (!TextUtils.isEmpty(info.getNickName())) {
            return info.getNickName();
        }
        return info.getAccount();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Matches the key against account, display name, friend remark, identity, nickname and
        // real name through StringUtil.contain and shows only matching members; an empty key
        // restores the full list, and the master list itself is never changed here.
        String key = s.toString();
        if (!TextUtils.isEmpty(key)) {
            List<GroupMemberInfo> list1 = Utils.CollectionUtil.select(list, new Utils.CollectionUtil.SelectFunc<GroupMemberInfo>() {
                @Override
                public boolean onItem(GroupMemberInfo item) {
                    return Utils.StringUtil.contain(item.getAccount(), key) ||
                            Utils.StringUtil.contain(item.getShowName(), key) ||
                            Utils.StringUtil.contain(item.getFriendRemark(), key) ||
                            Utils.StringUtil.contain(item.getIdentity(), key) ||
                            Utils.StringUtil.contain(item.getNickName(), key) ||
                            Utils.StringUtil.contain(item.getRealName(), key);
                }
            });
            adapter.setList(list1);
        }else {
            adapter.setList(list);
        }
    }
}
