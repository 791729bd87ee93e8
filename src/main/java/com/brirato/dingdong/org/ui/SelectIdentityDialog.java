/*
 * Shows a bottom dialog offering teacher, student or parent identity plus a cancel icon, with
 * setUp routing all four views to onClick. Choosing an identity dismisses the dialog, then reports
 * a code to the listener: teacher "2", student "0", parent "1", the same codes SearchOrgActivity
 * uses for joinType.
 */
package com.brirato.dingdong.org.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.module_org.databinding.DialogBottomSelectIdentityBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

public class SelectIdentityDialog extends BaseDialog<DialogBottomSelectIdentityBinding>
		implements View.OnClickListener {

	public SelectListener listener;

	public SelectListener getListener() {
		return listener;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(final View v) {
		if (FastClickUtil.isFastClick ()) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		if (v == viewBinding.ivCancel) {
			// Cancel does not return, but falls through without matching any identity view.
			dismissDialog("identity");
		}
		// With no listener set, identity taps do nothing, not even dismiss; only the cancel icon
		// closes the dialog.
		if (listener != null) {
			if (v == viewBinding.tvTeacher) {
				dismissDialog("identity");
				listener.click ("2");
			}
			if (v == viewBinding.tvStudent) {
				dismissDialog("identity");
				listener.click ("0");
			}
			if (v == viewBinding.tvParent) {
				dismissDialog("identity");
				listener.click ("1");
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setListener(SelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void setUp(final View v) {
		viewBinding.ivCancel.setOnClickListener (this);
		viewBinding.tvTeacher.setOnClickListener (this);
		viewBinding.tvStudent.setOnClickListener (this);
		viewBinding.tvParent.setOnClickListener (this);
	}

	@Override
	public int onSetPosition() {
		return Gravity.BOTTOM;
	}

	@Override
	public DialogBottomSelectIdentityBinding getViewBinding(final LayoutInflater inflater) {
		// Sets the dialog window to full width at the bottom before inflating; this needs
		// getDialog() to return a dialog at this point.
		Window window = getDialog ().getWindow ();
		WindowManager.LayoutParams lp = window.getAttributes ();
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes (lp);
		return DialogBottomSelectIdentityBinding.inflate (inflater);
	}

	public interface SelectListener {
		void click(String identity);
	}
}
