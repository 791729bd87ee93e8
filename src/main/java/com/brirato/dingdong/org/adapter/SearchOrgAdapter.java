/*
 * Binds organization search results: the name, the logo with a default image, a row of
 * education-level tags and three buttons for teacher, student and parent. Each bind first makes
 * all three buttons active. It then disables those matching user types in the item's identity list
 * and those ruled out by the item's user identity codes, tested through Regular. Both the tag row
 * and the button states are rebuilt on every bind, so nothing leaks from an earlier item on a
 * recycled holder.
 */
package com.brirato.dingdong.org.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.module_org.R;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.DensityUtils;
import com.taltatia.library_net.network.bean.OrgListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchOrgAdapter extends BaseAdapter<OrgListBean, IBaseViewHolder> {

    public SearchOrgAdapter(int layoutResId, @Nullable List<OrgListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Active style: clickable, with main skin color text and a hollow background obtained through
     * SkinUtil.
     */
    public final void applyActiveStyle(TextView tvView) {
        tvView.setClickable(true);
        tvView.setTextColor(SkinUtil.getMainColor());
        tvView.setBackground(SkinUtil.getHoleButtonDrawable(getContext(), R.drawable.shape_bg_circle_blue_hollow_3));
    }

    /**
     * Disabled style: not clickable, with not_focus_text color and a gray hollow background.
     * Applying it twice gives the same result.
     */
    public void notClick(TextView tvView) {
        tvView.setClickable(false);
        tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.not_focus_text));
        tvView.setBackgroundResource(R.drawable.shape_bg_circle_gray_hollow_3);
    }

    @Override
    public void convert(@NotNull IBaseViewHolder holder, OrgListBean item) {
        TextView tvTeacher = holder.getView(R.id.tvTeacher);
        TextView tvStudent = holder.getView(R.id.tvStudent);
        TextView tvParent = holder.getView(R.id.tvParent);
        holder.setText(R.id.tvName, item.getSchoolName());

        LinearLayout llType = holder.getView(R.id.llType);
        // Tags left by an earlier item bound to this recycled row are removed before new ones are
        // added.
        llType.removeAllViews();
        if (item.getEducationTypeList() != null){
            for (int j = 0; j < item.getEducationTypeList().size(); j++) {
                OrgListBean.EducationTypeListDTO educationTypeListBean = item.getEducationTypeList().get(j);
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(10);
                // A code that matches none of the three names still gets a tag with its text, but
                // with no custom color or background.
                if (TextUtils.equals(educationTypeListBean.getCodeName(), "小学")){
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_home_school));
                    tv.setBackgroundResource(R.drawable.shape_bg_group_type_yellow);
                }else if (TextUtils.equals(educationTypeListBean.getCodeName(), "初中")){
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_green));
                    tv.setBackgroundResource(R.drawable.shape_bg_group_type_green);
                }else if (TextUtils.equals(educationTypeListBean.getCodeName(), "高中")){
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_blue));
                    tv.setBackgroundResource(R.drawable.shape_bg_group_type_blue);
                }
                tv.setPadding(DensityUtils.dp2px(getContext(), 4),DensityUtils.dp2px(getContext(), 2),
                        DensityUtils.dp2px(getContext(), 4),DensityUtils.dp2px(getContext(), 2));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Only tags after the first get a 4 dp left margin, so the row starts flush. Each
                // tag has 4 dp of horizontal and 2 dp of vertical padding.
                if (j != 0){
                    params.setMargins(DensityUtils.dp2px(getContext(), 4), 0, 0, 0);
                }
                tv.setLayoutParams(params);
                tv.setText(educationTypeListBean.getCodeName());
                llType.addView(tv);
            }
        }

        // All three buttons are reset before the rules below, since a recycled holder may still
        // show them disabled from another item.
        applyActiveStyle(tvTeacher);
        applyActiveStyle(tvParent);
        applyActiveStyle(tvStudent);

        // User types: "2" teacher, "0" student, "1" parent
        if (item.getIdentityList() != null && item.getIdentityList().size() > 0) {
            for (OrgListBean.IdentityListDTO identityListDTO : item.getIdentityList()) {
                // Integer.parseInt of the literal yields a plain int, so userType is compared with
                // 2, 0 and 1. Other values leave the buttons unchanged.
                if (identityListDTO.getUserType() == Integer.parseInt("2")) {
                    notClick(holder.getView(R.id.tvTeacher));
                } else if (identityListDTO.getUserType() == Integer.parseInt("0")) {
                    notClick(holder.getView(R.id.tvStudent));
                } else if (identityListDTO.getUserType() == Integer.parseInt("1")) {
                    notClick(holder.getView(R.id.tvParent));
                }
            }
        }
        // The three checks are independent and their effects add up. A student code disables all
        // buttons; a parent or teacher code disables student; a teacher or teaching-staff code
        // disables teacher and student. With a teacher code alone, only the parent button can stay
        // active.
        if (item.getUserIdentity() != null) {
            if (Regular.isStudentIntList(item.getUserIdentity())) {
                notClick(holder.getView(R.id.tvTeacher));
                notClick(holder.getView(R.id.tvParent));
                notClick(holder.getView(R.id.tvStudent));
            }
            if (Regular.isParentIntList(item.getUserIdentity()) || Regular.isTeacherIntList(item.getUserIdentity())) {
                notClick(holder.getView(R.id.tvStudent));
            }
            if (Regular.isTeacherIntList(item.getUserIdentity()) || Regular.isTeachingStaffIntList(item.getUserIdentity())) {
                notClick(holder.getView(R.id.tvTeacher));
                notClick(holder.getView(R.id.tvStudent));
            }
        }
        // A null or empty logo URL shows the default school image directly. Otherwise GlideUtil
        // loads the URL and uses that image on error.
        if (!TextUtils.isEmpty(item.getSchoolLogo())) {
            GlideUtil.setImageError(holder.getView(R.id.iv_head), item.getSchoolLogo(), R.drawable.img_school_default);
        } else {
            holder.setImageResource(R.id.iv_head, R.drawable.img_school_default);
        }
    }
}
