/*
 * Holds typed references to the views of the activity_apply_org layout, so callers need no lookups
 * of their own. inflate always inflates with attachToParent false, adds the root to parent only
 * when asked, and passes the result to bind. bind fetches each required view by id in a fixed
 * order, wraps the included top bar in its own IncludeTitleBinding, and builds the instance. The
 * first id not found stops the lookup and raises a NullPointerException naming that resource. The
 * root is cast to LinearLayout, so the layout's root must be one.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityApplyOrgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineTeacher;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddAgain;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final RecyclerView rvRelationship;

  @NonNull
  public final TextView shName;

  @NonNull
  public final TextView tvAddAgain;

  @NonNull
  public final TextView tvAddReason;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassI;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeI;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * Takes views that are already resolved; bind is the usual way to obtain them with the null
   * checks done.
   */
  public ActivityApplyOrgBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etRealName, @NonNull EditText etReason, @NonNull View line1,
      @NonNull View lineTeacher, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddAgain,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llGrade,
      @NonNull RecyclerView rvRelationship, @NonNull TextView shName, @NonNull TextView tvAddAgain,
      @NonNull TextView tvAddReason, @NonNull TextView tvClass, @NonNull TextView tvClassI,
      @NonNull TextView tvGrade, @NonNull TextView tvGradeI, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRealName = etRealName;
    this.etReason = etReason;
    this.line1 = line1;
    this.lineTeacher = lineTeacher;
    this.llAdd = llAdd;
    this.llAddAgain = llAddAgain;
    this.llClass = llClass;
    this.llGrade = llGrade;
    this.rvRelationship = rvRelationship;
    this.shName = shName;
    this.tvAddAgain = tvAddAgain;
    this.tvAddReason = tvAddReason;
    this.tvClass = tvClass;
    this.tvClassI = tvClassI;
    this.tvGrade = tvGrade;
    this.tvGradeI = tvGradeI;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.vgTopBar = vgTopBar;
  }

  /**
   * Returns the layout root, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not applied.
   */
  @NonNull
  public static ActivityApplyOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply the layout params, and it makes the
    // inflater return the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_apply_org, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyOrgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in this order, so when several views are missing the message names the
      // first one.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineTeacher;
      View lineTeacher = rootView.findViewById(id);
      if (lineTeacher == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llAddAgain;
      LinearLayout llAddAgain = rootView.findViewById(id);
      if (llAddAgain == null) {
        break missingId;
      }

      id = R.id.llClass;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.llGrade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.rvRelationship;
      RecyclerView rvRelationship = rootView.findViewById(id);
      if (rvRelationship == null) {
        break missingId;
      }

      id = R.id.shName;
      TextView shName = rootView.findViewById(id);
      if (shName == null) {
        break missingId;
      }

      id = R.id.tvAddAgain;
      TextView tvAddAgain = rootView.findViewById(id);
      if (tvAddAgain == null) {
        break missingId;
      }

      id = R.id.tvAddReason;
      TextView tvAddReason = rootView.findViewById(id);
      if (tvAddReason == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvClassI;
      TextView tvClassI = rootView.findViewById(id);
      if (tvClassI == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvGradeI;
      TextView tvGradeI = rootView.findViewById(id);
      if (tvGradeI == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // vgTopBar is an included layout: its root is found here, and its children are resolved by
      // IncludeTitleBinding.bind.
      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityApplyOrgBinding((LinearLayout) rootView, btnConfirm, etRealName, etReason,
          line1, lineTeacher, llAdd, llAddAgain, llClass, llGrade, rvRelationship, shName,
          tvAddAgain, tvAddReason, tvClass, tvClassI, tvGrade, tvGradeI, tvName, tvSize,
          binding_vgTopBar);
    }
    // Turns the numeric id into its full resource name, in package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
