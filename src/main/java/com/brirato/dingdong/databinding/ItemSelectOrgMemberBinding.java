/*
 * Binds the item_select_org_member layout, giving typed access to a CheckBox, one RoundImageView
 * and a name text view inside a ConstraintLayout root. inflate inflates the layout and calls bind.
 * bind finds the three children by id, in that order, before calling the private constructor.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemSelectOrgMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemSelectOrgMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull RoundImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOrgMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view whose layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOrgMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation; a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_org_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOrgMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cbSelect;
      // The cast requires a CheckBox; a view of another type with this id throws
      // ClassCastException instead of reaching the missing-view error.
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when cbSelect, ivHead and tvName were all found; the root cast still fails
      // for a root that is not a ConstraintLayout.
      return new ItemSelectOrgMemberBinding((ConstraintLayout) rootView, cbSelect, ivHead, tvName);
    }
    // A missing cbSelect is reported even if ivHead and tvName are also missing, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
