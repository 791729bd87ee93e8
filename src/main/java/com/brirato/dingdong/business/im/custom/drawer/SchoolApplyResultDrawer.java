/*
 * Renders a system card that reports the outcome of a school application. Every part branches on
 * whether the auth result code equals the string "1". The title and the right-hand tag read as
 * passed or rejected. The body lists the school and the applicant, and adds the refusal reason
 * only on the rejected path.
 */
package com.brirato.dingdong.business.im.custom.drawer;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.SystemMessageBaseDrawer;
import com.brirato.dingdong.business.im.custom.messagebean.SchoolApplyResultBean;
import com.taltatia.library_base.utils.Utils;

public class SchoolApplyResultDrawer extends SystemMessageBaseDrawer<SchoolApplyResultBean> {
	
	@Override
	protected void onDrawTitle(TextView textView, SchoolApplyResultBean data) {
		// Any code other than "1", including null, counts as a failure here and in every other
		// branch of this class.
		if ("1".equals(data.getAuthResultCode())) {
			textView.setText(R.string.school_apply_suc);
		} else {
			textView.setText(R.string.school_apply_fail);
		}
	}
	
	@Override
	protected CardMessageBaseDrawer.BodyItem[] onDrawBody(SchoolApplyResultBean data) {
		
		if ("1".equals(data.getAuthResultCode())) {
			// The applicant row shows the signed-in user's name from UserAccessor, not a field
			// carried by the message.
			return new CardMessageBaseDrawer.BodyItem[]{
					TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.school), "："), data.getSchoolName()),
					TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_person), "："), UserAccessor.getCurrentUserInfo().getUsername()),
			};
		} else {
			return new CardMessageBaseDrawer.BodyItem[]{
					TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.school), "："), data.getSchoolName()),
					TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.apply_person), "："), UserAccessor.getCurrentUserInfo().getUsername()),
					TextBodyItem.of(Utils.StringUtil.buildString(getString(R.string.refuse_reason), "："), data.getReason()),
			};
		}
	}
	
	@Override
	protected void onDrawTitleRightText(TextView textView, SchoolApplyResultBean data) {
		textView.setVisibility(View.VISIBLE);
		// getDimen returns pixel values, so the cast to int only drops the fraction before they
		// are used as padding.
		int ph = (int) getDimen(R.dimen.dp_6);
		int pv = (int) getDimen(R.dimen.dp_2);
		textView.setPadding(ph, pv, ph, pv);
		
		// parseInt throws on a null or non-numeric code, so it runs inside safetyGet with 0 as the
		// fallback; for example "1" gives 1, while null gives 0. Element 1 of the result is used
		// as a colour resource id and element 2 as a Drawable.
		Object[] stateObjs = Regular.translateOrganiaztionIdentState(Utils.SafetyUtil.safetyGet(new Utils.SafetyUtil.SafetyGetter<Integer>() {
			@Override
			public Integer onGet() {
				return Integer.parseInt(data.getAuthResultCode());
			}
		}, 0));
		// getDimen already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling
		// it a second time.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.sp_10));
		textView.setTextColor(getColor((int) stateObjs[1]));
		textView.setBackground((Drawable) stateObjs[2]);
		
		if ("1".equals(data.getAuthResultCode())) {
			textView.setText(R.string.passed);
		} else {
			textView.setText(R.string.rejected);
		}
	}
	
	@Override
	protected void onCardButtonClick(int position, SchoolApplyResultBean data) {
	
	}
	
	@Override
	protected String[] onDrawButton(SchoolApplyResultBean data) {
		// No buttons are offered, so onCardButtonClick above has nothing to handle.
		return null;
	}
}
