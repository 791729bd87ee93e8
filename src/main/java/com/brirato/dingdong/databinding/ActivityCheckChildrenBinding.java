/*
 * Binds the activity_check_children layout, whose root is a ConstraintLayout, to typed fields.
 * These are an arrow icon, a rounded head image, a recycler view, a name label, a nested
 * ConstraintLayout and an included title bar. inflate builds the tree and passes the root to bind.
 * bind resolves the children by id in a fixed order, wraps the title include with
 * IncludeTitleBinding, and throws naming the first absent id.
 */
package com.brirato.dingdong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityCheckChildrenBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivArrow;

  @androidx.annotation.NonNull
  public final RoundImageView ivHead;

  @androidx.annotation.NonNull
  public final RecyclerView rvChildren;

  @androidx.annotation.NonNull
  public final TextView tvParentName;

  @androidx.annotation.NonNull
  public final ConstraintLayout vgParent;

  @androidx.annotation.NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityCheckChildrenBinding(@androidx.annotation.NonNull
  androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull
  ImageView ivArrow, @androidx.annotation.NonNull RoundImageView ivHead,
      @androidx.annotation.NonNull RecyclerView rvChildren,
      @androidx.annotation.NonNull TextView tvParentName,
      @androidx.annotation.NonNull ConstraintLayout vgParent,
      @androidx.annotation.NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.rvChildren = rvChildren;
    this.tvParentName = tvParentName;
    this.vgParent = vgParent;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityCheckChildrenBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Delegates with no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityCheckChildrenBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the new root rather than the parent. The
    // manual addView is the only attach step, and it fails if attachToParent is true but parent is
    // null.
    android.view.View root = inflater.inflate(R.layout.activity_check_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityCheckChildrenBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Ids are tried from ivArrow to vgTopBar. If ivArrow and ivHead are found but rvChildren is
    // not, the exception names rvChildren and the last three are not searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The inferred assignment checks that the view with this id is a RoundImageView, and throws
      // ClassCastException if it is another ImageView type.
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvChildren;
      RecyclerView rvChildren = rootView.findViewById(id);
      if (rvChildren == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.vgParent;
      ConstraintLayout vgParent = rootView.findViewById(id);
      if (vgParent == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // The include's root is passed on to IncludeTitleBinding.bind, so the title's own children
      // are resolved there; nothing here catches what that call throws.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The cast throws ClassCastException unless the root passed to bind is itself a
      // ConstraintLayout.
      return new ActivityCheckChildrenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivArrow, ivHead, rvChildren, tvParentName, vgParent, binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
