/*
 * Holds typed references to the 29 views of the activity_apply_org layout that bind looks up,
 * including the nested title bar, so callers reach the form fields, rows and list without their
 * own lookups. Either inflate method builds the view tree and hands it to bind. bind resolves
 * every ID in a fixed order and builds the binding only when each one is present; otherwise it
 * throws, naming the first missing ID. The instance never changes after it is built, and getRoot
 * returns the LinearLayout under which everything else was found.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityApplyOrgBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind only succeeds when the view it is given is a LinearLayout, because
   * it casts that view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etChildId;

  @NonNull
  public final EditText etChildName;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineTeacher;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddAgain;

  @NonNull
  public final LinearLayout llChildId;

  @NonNull
  public final LinearLayout llChildName;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final RecyclerView rvRelationship;

  @NonNull
  public final TextView shName;

  @NonNull
  public final TextView tvAddAgain;

  @NonNull
  public final TextView tvAddReason;

  @NonNull
  public final TextView tvChildError;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentitySelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Not a View but the binding of the included title bar, built in bind from the view carrying
   * R.id.vgTopBar, so that layout's own children are reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * Private, so in this code instances come only from bind, which has already null-checked every
   * argument; the constructor stores the references and does no checks of its own.
   */
  private ActivityApplyOrgBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etChildId, @NonNull EditText etChildName, @NonNull EditText etRealName,
      @NonNull EditText etReason, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View lineTeacher, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAddAgain, @NonNull LinearLayout llChildId,
      @NonNull LinearLayout llChildName, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llRelationship,
      @NonNull RecyclerView rvRelationship, @NonNull TextView shName, @NonNull TextView tvAddAgain,
      @NonNull TextView tvAddReason, @NonNull TextView tvChildError, @NonNull TextView tvClass,
      @NonNull TextView tvGrade, @NonNull TextView tvIdentity, @NonNull TextView tvIdentitySelect,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etChildId = etChildId;
    this.etChildName = etChildName;
    this.etRealName = etRealName;
    this.etReason = etReason;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lineTeacher = lineTeacher;
    this.llAdd = llAdd;
    this.llAddAgain = llAddAgain;
    this.llChildId = llChildId;
    this.llChildName = llChildName;
    this.llClass = llClass;
    this.llGrade = llGrade;
    this.llRelationship = llRelationship;
    this.rvRelationship = rvRelationship;
    this.shName = shName;
    this.tvAddAgain = tvAddAgain;
    this.tvAddReason = tvAddReason;
    this.tvChildError = tvChildError;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvIdentity = tvIdentity;
    this.tvIdentitySelect = tvIdentitySelect;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.vgTopBar = vgTopBar;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view to place in a window
   * or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and nothing is attached.
   */
  @NonNull
  public static ActivityApplyOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // parent instead of this layout's root; parent is passed only so the root gets matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_apply_org, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches rootView itself and searches all of its descendants. Lookups run in field
   * order, and the first null stops the rest, so a layout missing several IDs reports only the
   * earliest one in this sequence. For example, with both et_reason and tv_size absent, the error
   * names et_reason.
   */
  @NonNull
  public static ActivityApplyOrgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a forward jump: every break lands just after it with id still
    // holding the ID that was not found, while full success returns from inside the block.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_child_id;
      EditText etChildId = rootView.findViewById(id);
      if (etChildId == null) {
        break missingId;
      }

      id = R.id.etChildName;
      EditText etChildName = rootView.findViewById(id);
      if (etChildName == null) {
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

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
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

      id = R.id.llChildId;
      LinearLayout llChildId = rootView.findViewById(id);
      if (llChildId == null) {
        break missingId;
      }

      id = R.id.llChildName;
      LinearLayout llChildName = rootView.findViewById(id);
      if (llChildName == null) {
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

      id = R.id.llRelationship;
      LinearLayout llRelationship = rootView.findViewById(id);
      if (llRelationship == null) {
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

      id = R.id.tvChildError;
      TextView tvChildError = rootView.findViewById(id);
      if (tvChildError == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvIdentitySelect;
      TextView tvIdentitySelect = rootView.findViewById(id);
      if (tvIdentitySelect == null) {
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

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // The included view is found first and then wrapped by the included layout's own binding;
      // the wrapping runs only after the null check, so it never receives a null view.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Cast to LinearLayout, so a root of any other type fails here with a ClassCastException
      // even when every ID is present.
      return new ActivityApplyOrgBinding((LinearLayout) rootView, btnConfirm, etChildId,
          etChildName, etRealName, etReason, line1, line2, line3, line4, lineTeacher, llAdd,
          llAddAgain, llChildId, llChildName, llClass, llGrade, llRelationship, rvRelationship,
          shName, tvAddAgain, tvAddReason, tvChildError, tvClass, tvGrade, tvIdentity,
          tvIdentitySelect, tvName, tvSize, binding_vgTopBar);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in keeping with the non-null promise on each field: a
    // binding is never returned with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
