/*
 * Runs the form for applying to join an organization, and userType picks its shape. Type "0" shows
 * grade and class pickers whose lists arrive asynchronously through showGrade and showCLass. Type
 * "1" shows child rows, each looked up through presenter.getChildClass, with results written back
 * by onChildClassInfo or onChildClassFailed to the row in childPosition. Type "2" asks only for
 * name and reason. On confirm, submitApply validates the form and builds applyReq. Type "1" then
 * chains binding checks through checkNextBind and onCheckBind before presenter.applyOrg; the other
 * types send it at once. presenter must be assigned before initView, because type "0" calls it
 * there.
 */
package com.brirato.dingdong.org.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.SpaceInputFilterKt;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.dialog.BottomSelectListPop;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.dialog.bean.MenuItem;
import com.brirato.dingdong.module_org.R;
import com.brirato.dingdong.module_org.databinding.ActivityApplyOrgBinding;
import com.brirato.dingdong.org.adapter.RelationShipAdapter;
import com.brirato.dingdong.org.mvpview.ApplyOrgMvpView;
import com.brirato.dingdong.org.presenter.ApplyOrgPresenter;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.ChildClassInfoRes;
import com.taltatia.library_net.network.bean.GetClassListBean;
import com.taltatia.library_net.network.bean.GetGradeListBean;
import com.taltatia.library_net.network.bean.OrgListBean;
import com.taltatia.library_net.network.param.ApplyJoinOrgReq;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/org/applyJoinOrg")
public class ApplyOrgActivity extends IBaseActivity<ActivityApplyOrgBinding> implements View.OnClickListener, ApplyOrgMvpView {

    /**
     * "0", "1" or "2" selects the visible sections and the submit checks; an empty value is
     * replaced by "0" in initView, and submitApply parses it as an int for the request.
     */
    @Autowired(name = "type")
    public String userType;

    /**
     * Supplies the tenant and school ids for every presenter call. It may be null: initView then
     * skips the grade fetch, and onClick refuses to submit.
     */
    @Autowired(name = "orgInfoBean")
    public OrgListBean orgInfo;

    /**
     * Only used as the limit in the reason counter, which afterTextChanged builds from the current
     * length, "/" and this value.
     */
    public int maxReasonLength = 50;

    /**
     * Replaced wholesale by showGrade; showGradePicker reads whatever is here when tapped.
     */
    public List<GetGradeListBean> grades;
    /**
     * Set by showCLass and reset to null whenever a new grade is picked, so a stale list never
     * pairs with the new grade.
     */
    public List<GetClassListBean> classes;
    /**
     * Rows for type "1" only; created in setupChildList and shared by reference with
     * relationAdapter, so the activity and the adapter edit the same objects.
     */
    public List<ApplyJoinOrgReq.ChildListDTO> children;

    public GetGradeListBean selectedGrade;
    public GetClassListBean selectedClass;

    /**
     * Kept in a field because the type "1" path sends it later, from onCheckBind, after the
     * asynchronous binding checks finish.
     */
    public ApplyJoinOrgReq applyReq;

    /**
     * Assigned by ApplyOrgActivity_mvp_injector, which also attaches this activity as the
     * presenter's view.
     */
    public ApplyOrgPresenter presenter;

    public RelationShipAdapter relationAdapter;

    /**
     * Index of the row whose lookup is pending, or -1 once that row is deleted. onChildClassInfo
     * and onChildClassFailed write their results to this row.
     */
    public int childPosition;

    /**
     * Cursor through the sequential binding checks: bindCheckList holds the rows being sent and
     * bindCheckIndex the one whose check is pending.
     */
    private List<ApplyJoinOrgReq.ChildListDTO> bindCheckList;
    private int bindCheckIndex;

    @Override
    public void initView() {
        setTitle(R.string.apply_org);
        SpaceInputFilterKt.filterHeadTailSpace(viewBinding.etRealName);
        SpaceInputFilterKt.filterHeadTailSpace(viewBinding.etReason);
        // A missing "type" extra falls back to the grade and class form.
        if (TextUtils.isEmpty(userType)) {
            userType = "0";
        }


        // A known username is prefilled and made unfocusable, so the user cannot edit the name
        // that gets submitted.
        UserInfo userInfo = UserAccessor.getCurrentUserInfo();
        if (!TextUtils.isEmpty(userInfo.getUsername())) {
            viewBinding.etRealName.setText(userInfo.getUsername());
            viewBinding.etRealName.setFocusable(false);
        }

        // Hides every optional section first, so each case below only turns on what its type
        // needs.
        viewBinding.llGrade.setVisibility(View.GONE);
        viewBinding.llClass.setVisibility(View.GONE);
        viewBinding.llAdd.setVisibility(View.GONE);
        viewBinding.line1.setVisibility(View.GONE);
        switch (userType) {
            case "0":
                viewBinding.llGrade.setVisibility(View.VISIBLE);
                viewBinding.line1.setVisibility(View.VISIBLE);

                viewBinding.llClass.setVisibility(View.VISIBLE);
                // Grades arrive later through showGrade; without orgInfo none are fetched and the
                // grade picker shows its empty message.
                if (orgInfo != null) {
                    presenter.getGrade(orgInfo.getTenantId(), orgInfo.getSchoolId());
                }
                break;
            case "1":
                viewBinding.llAdd.setVisibility(View.VISIBLE);
                viewBinding.lineTeacher.setVisibility(View.GONE);
                setupChildList();
                break;
            case "2":
                viewBinding.lineTeacher.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        viewBinding.btnConfirm.setOnClickListener(this);
        viewBinding.llGrade.setOnClickListener(this);
        viewBinding.llClass.setOnClickListener(this);
        viewBinding.llAddAgain.setOnClickListener(this);
        if (orgInfo != null && !TextUtils.isEmpty(orgInfo.getSchoolName())) {
            viewBinding.shName.setText(orgInfo.getSchoolName());
        }

        // Marks these labels as required with a red leading asterisk.
        setStarText(viewBinding.tvName, viewBinding.tvGradeI, viewBinding.tvClassI, viewBinding.tvAddReason);

        viewBinding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence value, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.tvSize.setText(Utils.StringUtil.buildString(s.toString().length(), "/", maxReasonLength));
            }
        });

        viewBinding.btnConfirm.setBackground(SkinUtil.getButtonDrawable(this, R.drawable.shape_button_yellow_10));

        // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be set
        // to its minimum size or the tinted icon would not appear.
        Drawable drawable = getDrawable(R.drawable.card_icon_add);
        drawable.setTint(SkinUtil.getMainColor());
        Rect rect = new Rect(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable.setBounds(rect);
        viewBinding.tvAddAgain.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The first row is created without a delete button, so row 0 always exists for the checks in
     * submitApply.
     */
    public final void setupChildList() {
        children = new ArrayList<>();
        ApplyJoinOrgReq.ChildListDTO child = new ApplyJoinOrgReq.ChildListDTO();
        child.setShowDelete(false);
        children.add(child);

        viewBinding.rvRelationship.setLayoutManager(new LinearLayoutManager(this));
        relationAdapter = new RelationShipAdapter(children);
        relationAdapter.setListener(new RelationShipAdapter.GetChildClassListener() {
            @Override
            public void getInfo(@NonNull int position) {
                // Only one lookup is tracked; starting another before the first answers moves
                // childPosition, and the earlier result then lands on the newer row.
                childPosition = position;
                ApplyJoinOrgReq.ChildListDTO tChild = children.get(position);
                presenter.getChildClass(tChild.getChildIdCard(), tChild.getChildName(), orgInfo.getTenantId(), orgInfo.getSchoolId());
            }
        });
        relationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvDelete) {
                    children.remove(position);
                    // Keeps childPosition pointing at the same row after a removal. For example,
                    // with a lookup pending on row 3, deleting row 1 moves it to 2. Deleting row 3
                    // itself sets it to -1, so the late result is dropped.
                    if (position < childPosition) {
                        childPosition--;
                    } else if (position == childPosition) {
                        childPosition = -1;
                    }
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tvRelationship) {
                    showRelationPopup((TextView) view, position);
                }
            }
        });
        viewBinding.rvRelationship.setAdapter(relationAdapter);
    }

    public final void showAlertDialog(String title, String content) {
        // A one-button dialog; the empty last argument leaves the second button text blank.
        TextAlertDialog dialog = TextAlertDialog.newInstance(title, content, getString(R.string.know), "");
        dialog.show(getSupportFragmentManager());
    }

    public final void showGradePicker() {
        if (Utils.CollectionUtil.isEmpty(grades)) {
            showMessage("暂无可选年级");
            return;
        }

        List<MenuItem> items = new ArrayList<>();
        for (GetGradeListBean bean : grades) {
            MenuItem item = new MenuItem();
            // item_name carries the grade code so the chosen entry can be matched back to its
            // bean; the text shows section and grade joined by the configured separator.
            item.setItem_name(bean.getGradeCode());
            item.setText(bean.getSectionName() + Regular.sectionIntervalSymbol() + bean.getGradeName());
            items.add(item);
        }

        BottomSelectListPop pop = new BottomSelectListPop(mActivity, items);
        pop.setClickListener(new BottomSelectListPop.OnSelectListener() {
            @Override
            public void onSelectItem(@Nullable int position) {
                if (position < 0 || grades == null || grades.size() == 0) {
                    return;
                }

                // Matches by grade code; if several grades share a code, the last one wins.
                for (GetGradeListBean bean : grades) {
                    if (TextUtils.equals(items.get(position).getItem_name(), bean.getGradeCode())) {
                        selectedGrade = bean;
                    }
                }

                // The old class choice belonged to the previous grade, so it is cleared. Until
                // showCLass delivers the new list, the class picker reports that no classes exist.
                selectedClass = null;
                classes = null;
                viewBinding.tvClass.setText("");
                viewBinding.tvGrade.setText(selectedGrade.getSectionName() + Regular.sectionIntervalSymbol() + selectedGrade.getGradeName());
                presenter.getClass(orgInfo.getTenantId(), orgInfo.getSchoolId(), selectedGrade.getGradeBusinessId());
            }
        });

        // isDestroyOnDismiss makes each tap build a fresh popup from the current list.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
    }

    /**
     * The row's TextView receives the chosen item's text, while its relationType receives the
     * item_name, so the label and the stored code come from the same MenuItem.
     */
    public final void showRelationPopup(TextView textView, int currentPosition) {
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem("父子", "1001"));
        items.add(new MenuItem("母子", "1002"));
        items.add(new MenuItem("其他", "1003"));

        BottomSelectListPop pop = new BottomSelectListPop(mActivity, items, 0x15, "");
        pop.setClickListener(new BottomSelectListPop.OnSelectListener() {
            @Override
            public void onSelectItem(@Nullable int position) {
                if (position < 0) {
                    return;
                }

                textView.setText(items.get(position).getText());
                // A position of -1 only updates the label, without writing to any row.
                if (currentPosition != -1) {
                    relationAdapter.getData().get(currentPosition).setRelationType(items.get(position).getItem_name());
                }
            }
        });

        new XPopup.Builder(mActivity)
                .asCustom(pop)
                .show();
    }

    /**
     * A grade must be chosen first, and its class list must already have arrived through
     * showCLass.
     */
    public final void showClassPicker() {
        if (selectedGrade == null) {
            showMessage("请先选择年级");
            return;
        }

        if (Utils.CollectionUtil.isEmpty(classes)) {
            showMessage("暂无可选班级");
            return;
        }

        List<MenuItem> items = new ArrayList<>();
        for (GetClassListBean bean : classes) {
            MenuItem item = new MenuItem();
            // Items carry the class business id, but the match below compares display names, so
            // classes sharing a name resolve to the last of them.
            item.setItem_name(bean.getClassBusinessId());
            item.setText(bean.getClassData().getClassName());
            items.add(item);
        }
        BottomSelectListPop pop = new BottomSelectListPop(mActivity, items);
        pop.setClickListener(new BottomSelectListPop.OnSelectListener() {
            @Override
            public void onSelectItem(int position) {
                if (position < 0) {
                    return;
                }

                for (GetClassListBean bean : classes) {
                    if (TextUtils.equals(items.get(position).getText(), bean.getClassData().getClassName())) {
                        selectedClass = bean;
                    }
                }

                if (selectedClass != null && selectedClass.getClassData() != null)
                    viewBinding.tvClass.setText(selectedClass.getClassData().getClassName());
            }
        });

        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
    }

    @Override
    public void showGrade(List<GetGradeListBean> gradeList) {
        grades = gradeList;
    }

    @Override
    public void showCLass(List<GetClassListBean> classList) {
        classes = classList;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every exit path reports the click to the analytics tracker exactly once, including this
        // early return for rapid repeat taps.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == viewBinding.btnConfirm) {
            // submitApply reads orgInfo without a null check, so it is guarded here.
            if (orgInfo == null) {
                showMessage(R.string.org_bean_is_null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            submitApply();
        } else if (v == viewBinding.llGrade) {
            showGradePicker();
        } else if (v == viewBinding.llClass) {
            showClassPicker();
        } else if (v == viewBinding.llAddAgain) {
            // Added rows get a delete button, unlike the first one. setList refreshes the adapter
            // with the same shared list.
            ApplyJoinOrgReq.ChildListDTO child = new ApplyJoinOrgReq.ChildListDTO();
            child.setShowDelete(true);
            children.add(child);
            relationAdapter.setList(children);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run in a fixed order: name, then the per-type fields, then the reason. Each failure
     * shows one message and stops, so a type "0" user missing both grade and reason is told about
     * the grade first.
     */
    public final void submitApply() {
        applyReq = new ApplyJoinOrgReq();
        applyReq.setUserType(Integer.parseInt(userType));

        String realName = CommonUtils.getText(viewBinding.etRealName);
        if (TextUtils.isEmpty(realName)) {
            showMessage("请填写真实姓名");
            return;
        }
        applyReq.setUsername(realName);

        applyReq.setSchoolId(orgInfo.getSchoolId());
        applyReq.setSchoolName(orgInfo.getSchoolName());
        applyReq.setTenantId(orgInfo.getTenantId());

        String reason = CommonUtils.getText(viewBinding.etReason);
        applyReq.setReason(reason);
        if (TextUtils.equals(userType, "2")) {
            // 无需额外信息
        } else if (TextUtils.equals(userType, "0")) {
            if (selectedGrade == null) {
                showMessage("请选择年级");
                return;
            }

            if (selectedClass == null) {
                showMessage("请选择班级");
                return;
            }

            // Appending "" turns the section code into the String the request expects.
            applyReq.setSectionCode(selectedGrade.getSectionCode() + "");

            applyReq.setGradeId(selectedGrade.getGradeBusinessId());
            applyReq.setGradeName(selectedGrade.getGradeName());

            applyReq.setClassId(selectedClass.getClassBusinessId());
            applyReq.setClassName(selectedClass.getClassData().getClassName());

        } else if (TextUtils.equals(userType, "1")) {
//            家长
            List<ApplyJoinOrgReq.ChildListDTO> validChildList = new ArrayList<>();
            for (ApplyJoinOrgReq.ChildListDTO child : children) {
                // childId is only filled by a successful lookup in onChildClassInfo, so a row
                // counts as valid only once it was found, named and given a relation, and does not
                // carry an error flag.
                if (TextUtils.isEmpty(child.getChildId())
                        || TextUtils.isEmpty(child.getChildName())
                        || TextUtils.isEmpty(child.getRelationType())
                        || child.isShowError()) {
                    continue;
                }

                validChildList.add(child);
            }

            if (Utils.CollectionUtil.isEmpty(children)) {
                showMessage("请填写学生证件号");
                return;
            } else {
                // Only row 0 gets field-by-field messages. For example, if row 0 is complete but
                // its lookup failed, it passes these three checks, and the empty valid list then
                // triggers the generic error.
                if (TextUtils.isEmpty(children.get(0).getChildIdCard())) {
                    showMessage("请填写学生证件号");
                    return;
                }

                if (TextUtils.isEmpty(children.get(0).getChildName())) {
                    showMessage("请填写学生真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(children.get(0).getRelationType())) {
                    showMessage("请选择与学生的亲属关系");
                    return;
                }

                if (validChildList.size() == 0) {
                    showMessage("您输入的学生信息有误，请检查或重新输入");
                    return;
                }

                // Only valid rows are normalised through Regular.filterIDNumber; since they are
                // the same objects as in children, the rows on screen change too.
                for (ApplyJoinOrgReq.ChildListDTO child : validChildList) {
                    if (child != null) {
                        String filterIdNumber = Regular.filterIDNumber(child.getChildIdCard());
                        child.setChildIdCard(filterIdNumber);
                    }
                }

                applyReq.setChildList(validChildList);
                // The same list is both sent and walked by checkNextBind, so the request's child
                // list and the checked rows match one to one.
                bindCheckList = validChildList;
            }
        }

        if (TextUtils.isEmpty(reason)) {
            showMessage("请填写申请理由");
            return;
        }

        if (TextUtils.equals(userType, "1")) {
            // Type "1" checks each child's binding in turn; onCheckBind then either flags the
            // row or moves on, sending applyReq after the last one.
            bindCheckIndex = 0;
            checkNextBind();
        } else {
            presenter.applyOrg(applyReq);
        }

    }

    @Override
    public ActivityApplyOrgBinding getViewBinding(LayoutInflater inflater) {
        return ActivityApplyOrgBinding.inflate(inflater);
    }

    /**
     * Finishing after the navigation keeps Back from returning to the submitted form.
     */
    @Override
    public void applySuccess() {
        startActivity("/org/applySuccess");
        finish();
    }

    @Override
    public void applyFailed(String msg) {
        showAlertDialog(getString(R.string.reminder), msg);
    }

    @Override
    public void onCheckBind(boolean onBinding) {
        // A bound child is flagged on the row being checked and nothing is sent. Flagged rows are
        // filtered out on the next submit.
        if (onBinding) {
            ApplyJoinOrgReq.ChildListDTO tChild = bindCheckList.get(bindCheckIndex);
            tChild.setShowError(true);

            tChild.setErrorMessage("不可重复绑定关系");
            // Refreshes from the full children list so the flagged row shows its message.
            relationAdapter.setList(children);
        } else if (++bindCheckIndex < bindCheckList.size()) {
            checkNextBind();
        } else {
            presenter.applyOrg(applyReq);
        }
    }

    /**
     * Requires bindCheckIndex to be within bindCheckList; submitApply resets it to 0, and
     * onCheckBind only calls this after a bounds check.
     */
    private void checkNextBind() {
        ApplyJoinOrgReq.ChildListDTO tChild = bindCheckList.get(bindCheckIndex);
        presenter.checkBindAgain(tChild.getChildId(), orgInfo.getTenantId(), orgInfo.getSchoolId());
    }

    /**
     * A label whose text is empty stays unchanged, because "*" alone has length 1. Calling this
     * twice on the same view adds a second star.
     */
    public static void setStarText(TextView... views) {
        for (TextView textView : views) {
            String value = "*" + textView.getText();
            if (value.length() > 1) {
                SpannableString spannableString = new SpannableString(value);
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }
    }

    @Override
    public void onChildClassInfo(ChildClassInfoRes info) {
        // A negative childPosition means the row was deleted while its lookup was pending, so the
        // result is dropped.
        if (childPosition < 0) {
            return;
        }
        ApplyJoinOrgReq.ChildListDTO tChild = children.get(childPosition);
        // A null result means no matching student; the row is flagged and keeps no childId, so
        // submitApply will leave it out.
        if (info == null) {
            tChild.setErrorMessage("未找到该用户，请联系班主任注册");
            tChild.setShowError(true);
            relationAdapter.slightNotify(tChild);
            return;
        }
        tChild.setShowError(false);
        tChild.setClassId(info.getClassBusinessId());
        tChild.setClassName(info.getClassName());
        tChild.setGradeId(info.getGradeBusinessId());
        // The grade name is the grade year with the "级" suffix appended.
        tChild.setGradeName(info.getGradeYear() + "级");
        tChild.setSectionCode(info.getSectionCode());
        // Setting childId here is what makes the row pass the validity filter in submitApply.
        tChild.setChildId(info.getStudentUserBusinessId());

        relationAdapter.setList(children);
    }

    @Override
    public void onChildClassFailed(String msg) {
        // Same deleted-row guard as onChildClassInfo; the presenter's message becomes the row's
        // error text.
        if (childPosition < 0) {
            return;
        }
        ApplyJoinOrgReq.ChildListDTO tChild = children.get(childPosition);
        tChild.setShowError(true);
        tChild.setErrorMessage(msg);
        relationAdapter.slightNotify(tChild);
    }
}
