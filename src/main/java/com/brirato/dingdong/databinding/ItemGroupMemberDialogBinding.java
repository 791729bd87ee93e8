/*
 * Holds direct references to the views of the dialog variant of the member row, which has the same
 * set of children as the plain member row. Callers either inflate a fresh copy through one of the
 * inflate overloads or pass an already inflated tree to bind; both paths end in bind, which
 * resolves each child by ID. A missing child stops construction with a NullPointerException
 * carrying the resource name, so a partly filled holder never exists.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemGroupMemberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgree;

  /**
   * Filled in bind with the root cast to ConstraintLayout, not found by ID, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView tvName;

  private ItemGroupMemberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbAgree, @NonNull ConstraintLayout clMain,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout llTable, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clMain = clMain;
    this.ivHead = ivHead;
    this.llTable = llTable;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent;
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.cbAgree;
      ImageView cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llTable;
      LinearLayout llTable = rootView.findViewById(id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGroupMemberDialogBinding((ConstraintLayout) rootView, cbAgree, clMain, ivHead,
          llTable, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
