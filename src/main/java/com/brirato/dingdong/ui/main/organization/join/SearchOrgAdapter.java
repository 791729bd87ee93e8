/*
 * Binds each organization search result into a row with its name, logo, education-level tags and
 * three join buttons. Education tags are rebuilt as new TextViews on every bind. The teacher,
 * student and parent buttons are first reset to the enabled style, then grayed for each identity
 * the user already holds in that organization, keyed by user types 2, 0 and 1.
 */
package com.brirato.dingdong.ui.main.organization.join;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.DensityUtils;
import com.taltatia.library_net.network.bean.OrgListBean;

import java.util.List;

public class SearchOrgAdapter extends BaseAdapter<OrgListBean, IBaseViewHolder> {

    public SearchOrgAdapter(int layoutResId, List<OrgListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IBaseViewHolder iBaseViewHolder, OrgListBean orgListBean) {
        TextView tvTeacher = iBaseViewHolder.getView(R.id.tvTeacher);
        TextView tvStudent = iBaseViewHolder.getView(R.id.tvStudent);
        TextView tvParent = iBaseViewHolder.getView(R.id.tvParent);
        iBaseViewHolder.setText(R.id.tvName, orgListBean.getSchoolName());


        LinearLayout llType =iBaseViewHolder.getView(R.id.llType);
        // Rows are recycled, so tags left from the previous item must be removed before this
        // item's tags are added.
        llType.removeAllViews();
        if(orgListBean.getEducationTypeList()!=null){
            for(OrgListBean.EducationTypeListDTO education:orgListBean.getEducationTypeList()){
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(10);

                // Three specific code names get their own text color and background; any other
                // name keeps the default text color and no background.
                if(TextUtils.equals(education.getCodeName(), "\u5c0f\u5b66")){
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_home_school));
                    tv.setBackgroundResource(R.drawable.shape_bg_group_type_yellow);
                }else if(TextUtils.equals(education.getCodeName(), "\u521d\u4e2d")){
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_green));
                    tv.setBackgroundResource(R.drawable.shape_bg_group_type_green);
                }else if(TextUtils.equals(education.getCodeName(), "\u9ad8\u4e2d")){
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.group_type_blue));
                    tv.setBackgroundResource(R.drawable.shape_bg_group_type_blue);
                }

                // Padding is 4dp left and right and 2dp top and bottom, converted to pixels for
                // the screen's density.
                tv.setPadding(DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 2));


                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // A 4dp left margin spaces the tags apart, which also leaves a gap before the
                // first tag.
                linearParams.setMargins(DensityUtils.dp2px(getContext(), 4),0,0,0);
                tv.setLayoutParams(linearParams);

                tv.setText(education.getCodeName());
                llType.addView(tv);
            }
        }

        // All three buttons are reset first because a recycled row may still carry the gray state
        // of a previous item.
        canClick((TextView) tvTeacher);
        canClick((TextView) tvParent);
        canClick((TextView) tvStudent);
        // Example: an identity list holding user types 0 and 1 leaves only tvTeacher enabled; any
        // other user type changes nothing.
        if(orgListBean.getIdentityList() != null && orgListBean.getIdentityList().size() > 0){
            for(OrgListBean.IdentityListDTO identityListDTO: orgListBean.getIdentityList()){
                if(identityListDTO.getUserType() == Integer.parseInt("2")){ //老师
                    notClick((TextView) iBaseViewHolder.getView(R.id.tvTeacher));
                } else if(identityListDTO.getUserType() == Integer.parseInt("0")){ //学生
                    notClick((TextView) iBaseViewHolder.getView(R.id.tvStudent));
                }else if(identityListDTO.getUserType() == Integer.parseInt("1")){ //家长
                    notClick((TextView) iBaseViewHolder.getView(R.id.tvParent));
                }
            }
        }

        // A non-empty logo URL is loaded with the default school image as the error fallback;
        // otherwise the default image is set directly, so a recycled row never shows a previous
        // logo.
        if(!TextUtils.isEmpty(orgListBean.getSchoolLogo())){
            ImageView imageView = (ImageView) iBaseViewHolder.getView(R.id.iv_head);
            GlideUtil.setImageError(imageView, orgListBean.getSchoolLogo(), R.drawable.img_school_default);
        }else {
            iBaseViewHolder.setImageResource(R.id.iv_head, R.drawable.img_school_default);
        }
    }


    /**
     * The enabled style uses the skin's main color and a background that SkinUtil builds from the
     * blue hollow shape.
     */
    private void canClick(TextView tv) {
        tv.setClickable(true);
        tv.setTextColor(SkinUtil.getMainColor());
        tv.setBackground(SkinUtil.getHoleButtonDrawable(getContext(), R.drawable.shape_bg_circle_blue_hollow_3));
    }

    /**
     * The disabled style turns off clickability and uses gray text on a gray hollow background.
     */
    public void notClick(TextView tv) {
        tv.setClickable(false);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.not_focus_text));
        tv.setBackgroundResource(R.drawable.shape_bg_circle_gray_hollow_3);
    }
}
