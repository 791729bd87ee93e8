/*
 * Lets the user apply to join the organization held in bean, as one of the roles coded by
 * joinType. initView shows the fields that role needs, and for code "0" it asks the presenter for
 * grades. The presenter answers through the ApplyOrgMvpView callbacks, which either store grade
 * and class lists or update a child row found by childClassInfoPos. On confirm, applyJoinOrg
 * validates the form and builds an ApplyJoinOrgReq. For code "1" it first runs a one-row-at-a-time
 * bind check through checkNextBind and onCheckBind; other codes submit at once. On success the
 * screen opens the success route and finishes.
 */
package com.brirato.dingdong.ui.main.organization.applyorg;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.SpaceInputFilterKt;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.databinding.ActivityApplyOrgBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.dialog.bottommenu.MenuItem;
import com.brirato.dingdong.popup.BottomSelectListPop;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.ChildClassInfoRes;
import com.taltatia.library_net.network.bean.GetClassListBean;
import com.taltatia.library_net.network.bean.GetGradeListBean;
import com.taltatia.library_net.network.bean.OrgListBean;
import com.taltatia.library_net.network.bean.RelationShipBean;
import com.taltatia.library_net.network.param.ApplyJoinOrgReq;

import java.util.ArrayList;
import java.util.List;

public class ApplyOrgActivity extends IBaseActivity<ActivityApplyOrgBinding> implements View.OnClickListener, ApplyOrgMvpView {

    /**
     * The organization being joined, taken from the launch extras. It supplies the tenant and
     * school ids for every presenter call and for the request. Confirm refuses to proceed while it
     * is null.
     */
    OrgListBean bean;
    /**
     * Role code as a string. initView turns an empty code into "0", and applyJoinOrg parses it
     * into the request's numeric user type.
     */
    String joinType;
    /**
     * Assigned and attached to this view by ApplyOrgActivity_mvp_injector.
     */
    ApplyOrgPresenter presenter;

    /**
     * Request built on confirm. It is kept as a field because for code "1" it is sent later, from
     * onCheckBind, once every bind check has passed.
     */
    ApplyJoinOrgReq join;
    /**
     * Null until the presenter delivers grades through showGrade; until then the grade picker does
     * nothing.
     */
    List<GetGradeListBean> gradeList;
    /**
     * Grade chosen in the picker. Its business id keys the class request, and choosing a grade
     * clears classItem and classList.
     */
    GetGradeListBean gradeItem;
    /**
     * Classes of the chosen grade, delivered through showCLass. It is reset to null on each new
     * grade, so showClass waits for the fresh list.
     */
    List<GetClassListBean> classList;
    /**
     * Class chosen for a code "0" application; applyJoinOrg requires it.
     */
    GetClassListBean classItem;
    //影子关系
    List<ApplyJoinOrgReq.ChildListDTO> shipList;

    /**
     * Adapter over shipList; initList creates it only for code "1".
     */
    RelationShipAdapter adapter;
    /**
     * Index of the child row whose lookup is in flight, or -1 once that row is deleted.
     * onChildClassInfo and onChildClassFailed write their result into this row.
     */
    int childClassInfoPos;
    //待校验的影子关系
    private List<ApplyJoinOrgReq.ChildListDTO> bindCheckList;
    /**
     * Index into bindCheckList of the row whose duplicate check is pending; onCheckBind advances
     * it.
     */
    private int checkBindPos;

    /**
     * Only used to show the reason counter.
     */
    private int maxLength = 50;

    @Override
    public void onClick(View v) {

        // Ignores taps that FastClickUtil judges too rapid, so one press cannot start two
        // applications or open two pickers.
        if (FastClickUtil.isFastClick()) return;

        if (v == viewBinding.btnConfirm) {
            // Without the organization there are no ids to build the request from.
            if (bean == null) {
                showMessage(R.string.org_bean_is_null);
                return;
            }
            applyJoinOrg();
        } else if (v == viewBinding.llGrade) { // 年级
            showGrade();
        } else if (v == viewBinding.llClass) { // 班级
            showClass();
        } else if (v == viewBinding.llAddAgain) { //再添影子关系
            add();
        } else if (v == viewBinding.tvIdentitySelect) {//身份
            // -1 tells showRelationship this is the top identity field, so only the label changes
            // and no child row is written.
            showRelationship(viewBinding.tvIdentitySelect, -1);
        }
    }

    /**
     * Appends an empty child row, up to five rows, and only when every existing row has its child
     * id, name and relation filled. For example, with three complete rows a fourth is added; with
     * five rows the limit message is shown instead.
     */
    private void add() {

        if (shipList.size() < 5) {
            for (ApplyJoinOrgReq.ChildListDTO shipBean : shipList) {
                if (TextUtils.isEmpty(shipBean.getChildId()) ||
                        TextUtils.isEmpty(shipBean.getChildName()) ||
                        TextUtils.isEmpty(shipBean.getRelationType())) {
                    showMessage("请填写");
                    return;
                }
            }
            ApplyJoinOrgReq.ChildListDTO shipBean = new ApplyJoinOrgReq.ChildListDTO();
            // Marks the new row as deletable; the first row, made in initList, is marked not
            // deletable.
            shipBean.setShowDelete(true);
            shipList.add(shipBean);
            adapter.setList(shipList);
        } else {
            showMessage("最多添加五个");
        }

    }

    @Override
    public ActivityApplyOrgBinding getViewBinding(LayoutInflater inflater) {
        return ActivityApplyOrgBinding.inflate(inflater);
    }

    /**
     * Lays out the form for joinType, fills in the known user name and styles the buttons. The
     * presenter must already be attached, because code "0" requests grades here.
     */
    @Override
    protected void initView() {

        setTitle(R.string.apply_org);

        SpaceInputFilterKt.filterHeadTailSpace(viewBinding.etChildId);
        SpaceInputFilterKt.filterHeadTailSpace(viewBinding.etRealName);
        SpaceInputFilterKt.filterHeadTailSpace(viewBinding.etReason);

        // An absent or empty role code is treated as "0".
        if (TextUtils.isEmpty(joinType))
            joinType = "0";

        // A known user name is shown read-only; an empty one leaves the field editable.
        final UserInfo userInfo = UserAccessor.getCurrentUserInfo();
        if (!TextUtils.isEmpty(userInfo.getUsername())) {
            viewBinding.etRealName.setText(userInfo.getUsername());
            viewBinding.etRealName.setFocusable(false);

        }

        // Hides every role-specific row first. The switch below shows again only the rows the role
        // needs, so an unknown code keeps them all hidden.
        viewBinding.llGrade.setVisibility(View.GONE);
        viewBinding.llClass.setVisibility(View.GONE);
        viewBinding.llChildId.setVisibility(View.GONE);
        viewBinding.llRelationship.setVisibility(View.GONE);
        viewBinding.llAdd.setVisibility(View.GONE);
        viewBinding.llChildName.setVisibility(View.GONE);

        viewBinding.line4.setVisibility(View.GONE);
        viewBinding.line1.setVisibility(View.GONE);
        viewBinding.line2.setVisibility(View.GONE);
        viewBinding.line3.setVisibility(View.GONE);

        //角色(老师 0，家长 1，员工 2)
        switch (joinType) {
            case "0"://老师
                viewBinding.llGrade.setVisibility(View.VISIBLE);
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.llClass.setVisibility(View.VISIBLE);
                // Grades arrive later through showGrade; classes are requested only after a grade
                // is picked.
                presenter.getGrade(bean.getTenantId(), bean.getSchoolId());
                break;
            case "1"://家长
                viewBinding.llAdd.setVisibility(View.VISIBLE);
                // shipList and adapter are created only on this path, so the child-row methods
                // depend on code "1".
                initList();
                break;
            case "2"://员工
                viewBinding.lineTeacher.setVisibility(View.GONE);
                break;
        }

        viewBinding.btnConfirm.setOnClickListener(this);
        viewBinding.llGrade.setOnClickListener(this);
        viewBinding.llClass.setOnClickListener(this);
        viewBinding.llAddAgain.setOnClickListener(this);

        if (bean != null && !TextUtils.isEmpty(bean.getSchoolName()))
            viewBinding.shName.setText(bean.getSchoolName());

        // After each edit of the reason text, the counter shows its length against maxLength.
        viewBinding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.tvSize.setText(Utils.StringUtil.buildString(s.toString().length(),"/", maxLength));
            }
        });

        viewBinding.tvIdentitySelect.setOnClickListener(this);
        viewBinding.btnConfirm.setBackground(SkinUtil.getButtonDrawable(this, R.drawable.shape_button_yellow_10));
        Drawable drawable = getDrawable(R.drawable.card_icon_add);
        drawable.setTint(SkinUtil.getMainColor());
        // setCompoundDrawables needs explicit bounds, here the drawable's own minimum size;
        // without them the icon is not drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewBinding.tvAddAgain.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void applySuccess() {
        // Opens the success route and finishes this form, so Back does not return to the submitted
        // form.
        startActivity("/org/applySuccess");
        finish();
    }

    @Override
    public void applyFailed(String msg) {
        showTips(getString(R.string.reminder), msg);
    }


    @Override
    public void showGrade(List<GetGradeListBean> gradeList) {
        // Only stores the list; the picker is built when the grade row is tapped.
        this.gradeList = gradeList;
    }

    @Override
    public void showCLass(List<GetClassListBean> classList) {
        this.classList = classList;
    }

    @Override
    public void onChildClassInfo(ChildClassInfoRes childClassInfoRes) {

        // The row was deleted while its lookup was running, so the result is dropped.
        if (childClassInfoPos < 0)
            return;
        ApplyJoinOrgReq.ChildListDTO bean = shipList.get(childClassInfoPos);
        // A null result means no matching student was found: the row shows an error and keeps the
        // values that were typed.
        if (childClassInfoRes == null) {
            bean.setErrorMessage("未找到该用户，请联系班主任注册");
            bean.setShowError(true);
        } else {
            bean.setShowError(false);
            bean.setClassId(childClassInfoRes.getClassBusinessId());
            bean.setClassName(childClassInfoRes.getClassName());
            bean.setGradeId(childClassInfoRes.getGradeBusinessId());
            // The grade name is the grade year plus a suffix; for example, year 2019 gives
            // "2019级".
            bean.setGradeName(childClassInfoRes.getGradeYear() + "级");
            bean.setSectionCode(childClassInfoRes.getSectionCode());
            // Replaces the child id with the student's business id from the lookup; the bind check
            // and the request later read this field.
            bean.setChildId(childClassInfoRes.getStudentUserBusinessId());
        }

        // Refreshes the list so the error flag or the filled fields appear.
        adapter.setList(shipList);

    }

    @Override
    public void onChildClassFailed(String errorMessage) {

        // Same stale-row guard as in onChildClassInfo.
        if (childClassInfoPos < 0)
            return;
        ApplyJoinOrgReq.ChildListDTO bean = shipList.get(childClassInfoPos);
        bean.setShowError(true);
        bean.setErrorMessage(errorMessage);
        adapter.setList(shipList);
    }

    @Override
    public void onCheckBind(boolean checkResult) {

        if (checkResult) {

            // true means the relation is already bound. The request is not sent, and the row being
            // checked shows the error.
            ApplyJoinOrgReq.ChildListDTO shipDTO = bindCheckList.get(checkBindPos);
            // bindCheckList holds the same row objects as shipList, so the error appears on the
            // matching list row.
            shipDTO.setShowError(true);
            shipDTO.setErrorMessage("不可重复绑定关系");
            adapter.setList(shipList);

        } else {

            // Moves to the next submitted row. For example, with three rows, false answers advance
            // the index 0, 1, 2, and at 3 the request is sent. A true answer ends the chain, so
            // nothing is sent until the user confirms again.
            checkBindPos++;
            if (checkBindPos < bindCheckList.size())
                checkNextBind();
            else
                presenter.applyOrg(join);
        }


    }

    private void showTips(String title, String msg) {
        TextAlertDialog controlDialog = new TextAlertDialog(title, msg, getString(R.string.know), "");
        controlDialog.show(getSupportFragmentManager());
    }


    /**
     * 选择关系
     */
    private void showRelationship(TextView view, int i) {

        // Each item pairs a label with the relation code that is stored in the child row.
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem("父子", "1001"));
        list.add(new MenuItem("母子", "1002"));
        list.add(new MenuItem("其他", "1003"));

        BottomSelectListPop pop = new BottomSelectListPop(mActivity, list, 21);
        pop.setClickListener(new BottomSelectListPop.OnSelectListener() {
            @Override
            public void onSelectItem(int position) {

                // A negative position means nothing was chosen.
                if (position < 0)
                    return;

                view.setText(list.get(position).getText());

                // For a child row, writes the relation code into that adapter row; add and
                // applyJoinOrg treat the row as incomplete until it is set.
                if (i != -1) {
                    List<ApplyJoinOrgReq.ChildListDTO> datum = adapter.getData();
                    datum.get(i).setRelationType(list.get(position).getItem_name());
                }
            }
        });
        new XPopup.Builder(mActivity)
                .asCustom(pop)
                .show();
    }

    /**
     * 年级
     */
    private void showGrade() {

        // Does nothing while grades have not arrived.
        if (gradeList == null)
            return;

        List<MenuItem> list = new ArrayList<>();
        for (GetGradeListBean bean : gradeList) {
            MenuItem item = new MenuItem();
            // The grade code is kept as the item key so a selection can be mapped back to its
            // grade.
            item.setItem_name(bean.getGradeCode());
            item.setText(bean.getSectionName() + Regular.sectionIntervalSymbol() + bean.getGradeName());
            list.add(item);
        }

        BottomSelectListPop pop = new BottomSelectListPop(mActivity, list);
        pop.setClickListener(new BottomSelectListPop.OnSelectListener() {
            @Override
            public void onSelectItem(int position) {
                if (position < 0 || gradeList == null || gradeList.size() == 0)
                    return;

                for (GetGradeListBean bean : gradeList) {
                    // Finds the grade whose code matches the chosen item; if codes repeat, the
                    // last match wins.
                    if (TextUtils.equals(list.get(position).getItem_name(), bean.getGradeCode())) {
                        gradeItem = bean;
                    }
                }

                viewBinding.tvGrade.setText(gradeItem.getSectionName() + Regular.sectionIntervalSymbol() + gradeItem.getGradeName());
                // A new grade invalidates the old class choice and list; showClass refuses until
                // showCLass delivers the classes for this grade.
                classItem = null;
                classList = null;
                viewBinding.tvClass.setText("");

                // Requests classes for the organization's tenant and school and for the chosen
                // grade's business id.
                presenter.getClass(bean.getTenantId(), bean.getSchoolId(), gradeItem.getGradeBusinessId());
            }
        });
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
    }

    /**
     * 班级
     */
    private void showClass() {

        // Needs both a chosen grade and its loaded class list; otherwise it asks the user to pick
        // a grade first.
        if (classList == null || gradeItem == null) {
            showMessage("请先选择年级");
            return;
        }
        List<MenuItem> list = new ArrayList<>();
        for (GetClassListBean bean : classList) {
            MenuItem item = new MenuItem();
            item.setItem_name(bean.getClassBusinessId());
            item.setText(bean.getClassData().getClassName());
            list.add(item);
        }
        BottomSelectListPop pop = new BottomSelectListPop(mActivity, list);
        pop.setClickListener(new BottomSelectListPop.OnSelectListener() {
            @Override
            public void onSelectItem(int position) {
                if (position < 0)
                    return;

                for (GetClassListBean bean : classList) {
                    // Matches by the displayed class name rather than by id; if names repeat, the
                    // last matching class is kept.
                    if (TextUtils.equals(list.get(position).getText(), bean.getClassData().getClassName())) {
                        classItem = bean;
                    }
                }
                if (classItem != null && classItem.getClassData() != null)
                    viewBinding.tvClass.setText(classItem.getClassData().getClassName());
            }
        });
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
    }


    /**
     * Creates the child list with one non-deletable row. It then wires the adapter's lookup and
     * row-button callbacks so they act on shipList.
     */
    private void initList() {
        shipList = new ArrayList<>();
        ApplyJoinOrgReq.ChildListDTO bean = new ApplyJoinOrgReq.ChildListDTO();
        bean.setShowDelete(false);
        shipList.add(bean);

        viewBinding.rvRelationship.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RelationShipAdapter(shipList);

        adapter.setListener(new RelationShipAdapter.GetChildClassListener() {
            @Override
            public void getInfo(int pos) {

                // Remembers which row asked, so the answer that comes back later through
                // onChildClassInfo or onChildClassFailed lands on that row.
                childClassInfoPos = pos;

                ApplyJoinOrgReq.ChildListDTO shipBean = shipList.get(childClassInfoPos);
                // Looks the child up by id card and name within this organization.
                presenter.getChildClass(shipBean.getChildIdCard(), shipBean.getChildName(), ApplyOrgActivity.this.bean.getTenantId(), ApplyOrgActivity.this.bean.getSchoolId());
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvDelete) {
                    // Keeps the pending lookup index on the same row. For example, with a lookup
                    // pending on row 2, deleting row 0 shifts the index to 1; deleting row 2
                    // itself sets -1, so the answer is dropped.
                    shipList.remove(position);
                    if (position < childClassInfoPos)
                        childClassInfoPos--;
                    else if (position == childClassInfoPos)
                        childClassInfoPos = -1;
                    adapter.notifyDataSetChanged();
                } else {
                    if (view.getId() == R.id.tvRelationship) {
                        // Opens the relation picker for this row, and the chosen label is written
                        // into the tapped view.
                        showRelationship(((TextView) view), position);
                    }
                }
            }
        });
        viewBinding.rvRelationship.setAdapter(adapter);


    }

    private void showShip(View view, RelationShipBean bean) {

        new XPopup.Builder(mActivity)
                .hasShadowBg(false) // 去掉半透明背景
                .isClickThrough(true) // 点击透传
                .isCenterHorizontal(true)
                .popupPosition(PopupPosition.Bottom) // 显示在下方
                .atView(view) // 依附于所点击的View
                .asAttachList(new String[]{"分享", "编辑", "不带icon", "分享分享分享"},
                        new int[]{},
                        (position, text) -> {

                            bean.setRelationship(text);
                            adapter.notifyDataSetChanged();

                        }, 0, 0)
                .show();
    }

    /**
     * Validates the form for the current role and builds join. Code "1" goes through the bind
     * check first; the other codes submit directly. Any failed check shows a message and returns
     * without sending.
     */
    private void applyJoinOrg() {
        join = new ApplyJoinOrgReq();
        // The role string is parsed into the request's numeric user type.
        join.setUserType(Integer.parseInt(joinType));

        String name = CommonUtils.getText(viewBinding.etRealName);
        if (TextUtils.isEmpty(name)) {
            showMessage("真实姓名不能为空");
            return;
        }

        join.setUsername(name);

        join.setSchoolId(bean.getSchoolId());
        join.setSchoolName(bean.getSchoolName());
        join.setTenantId(bean.getTenantId());
        join.setReason(CommonUtils.getText(viewBinding.etReason));

        // Code "2" needs no grade, class or child data.
        if (!TextUtils.equals(joinType, "2")) {

            if (TextUtils.equals(joinType, "0")) {
                if (gradeItem == null) {
                    showMessage("请选择年级");
                    return;
                }
                if (classItem == null) {
                    showMessage("请选择班级");
                    return;
                }
                // The section code is turned into a string by concatenation.
                join.setSectionCode(gradeItem.getSectionCode() + "");
                join.setGradeId(gradeItem.getGradeBusinessId());
                join.setGradeName(gradeItem.getGradeName());
                join.setClassId(classItem.getClassBusinessId());
                join.setClassName(classItem.getClassData().getClassName());
            } else {
                if (TextUtils.equals(joinType, "1")) {
                    List<ApplyJoinOrgReq.ChildListDTO> datum = new ArrayList<>();
                    // Only complete rows with no error shown are submitted. For example, of two
                    // rows where one failed its lookup, only the other is sent and checked.
                    for (ApplyJoinOrgReq.ChildListDTO shipBean : shipList) {
                        if (TextUtils.isEmpty(shipBean.getChildId()) ||
                                TextUtils.isEmpty(shipBean.getChildName()) ||
                                TextUtils.isEmpty(shipBean.getRelationType()) || shipBean.isShowError()) {
                            continue;
                        }
                        datum.add(shipBean);
                    }
                    // If no row qualifies, nothing is sent.
                    if (datum.size() == 0) {
                        showMessage("请填写正确信息");
                        return;
                    }
                    join.setChildList(datum);
                    // The bind check walks exactly the rows that are submitted.
                    bindCheckList = datum;
                }
            }
        }

        if (TextUtils.equals(joinType, "1")) {//家长校验关系是否存在
                // Parents go through a duplicate-bind check first, one submitted row at a time.
                // onCheckBind sends the request only if every relation is new.
                checkBindPos = 0;
                checkNextBind();
        } else {
            presenter.applyOrg(join);
        }

    }

    /**
     * Asks the presenter whether the row at checkBindPos is already bound; the answer comes back
     * through onCheckBind. checkBindPos must be within bindCheckList.
     */
    private void checkNextBind() {
        ApplyJoinOrgReq.ChildListDTO shipBean = bindCheckList.get(checkBindPos);
        presenter.checkBindAgain(shipBean.getChildId(), bean.getTenantId(), bean.getSchoolId());
    }

}
