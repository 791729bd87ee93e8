/*
 * Gives typed, final references to the views of the activity_parent_add_student layout, whose root
 * is a ConstraintLayout. Each inflate overload builds the tree and passes its root to bind. bind
 * checks seven IDs in a fixed order and wraps the vgTopBar element in an IncludeTitleBinding. A
 * missing ID ends in a NullPointerException naming it, so no binding is created with an unset
 * field.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityParentAddStudentBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ImageView ivAuditStatus;

  @NonNull
  public final LinearLayout llAddStudentContent;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvPersonInfoList;

  /**
   * Wraps the included title bar so its inner views are reached through this binding.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityParentAddStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull ImageView ivAuditStatus,
      @NonNull LinearLayout llAddStudentContent, @NonNull LinearLayout llButton,
      @NonNull RecyclerView rvPersonInfoList, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.ivAuditStatus = ivAuditStatus;
    this.llAddStudentContent = llAddStudentContent;
    this.llButton = llButton;
    this.rvPersonInfoList = rvPersonInfoList;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityParentAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent requires a non-null parent, since parent.addView is called
   * directly.
   */
  @NonNull
  public static ActivityParentAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root for parent while keeping the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.activity_parent_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentAddStudentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the missing view's ID.
    int id;
    // A break skips the return and falls through to the throw; only when all seven lookups succeed
    // is the binding built.
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.ivAuditStatus;
      // The generic findViewById casts to ImageView here, so an element of another class with this
      // ID fails with ClassCastException, not null.
      ImageView ivAuditStatus = rootView.findViewById(id);
      if (ivAuditStatus == null) {
        break missingId;
      }

      id = R.id.llAddStudentContent;
      LinearLayout llAddStudentContent = rootView.findViewById(id);
      if (llAddStudentContent == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rvPersonInfoList;
      RecyclerView rvPersonInfoList = rootView.findViewById(id);
      if (rvPersonInfoList == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Fetched as a plain View and converted, so the field stores the title bar's binding rather
      // than the container.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Arguments must follow the constructor's order; the two Buttons and the two LinearLayouts
      // share types, so a swap would compile but bind the wrong views.
      return new ActivityParentAddStudentBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          ivAuditStatus, llAddStudentContent, llButton, rvPersonInfoList, binding_vgTopBar);
    }
    // Turns the numeric ID of the missing view into its resource name, so the exception message
    // identifies the absent element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
