/*
 * Wraps one inflated group-member row and exposes its views as final fields, so callers fetch each
 * view once instead of searching the tree again. Both inflate overloads end in bind, which looks
 * up every required child under the root and either builds the holder or throws, naming the first
 * absent ID. An instance holds only these references, and getRoot returns the very view bind was
 * given.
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

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgree;

  /**
   * Not a separate child: bind sets this to the root itself, so clMain and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView tvName;

  private ItemGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbAgree,
      @NonNull ConstraintLayout clMain, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llTable, @NonNull TextView tvName) {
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
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens by
    // hand below, so bind always gets the layout's own root. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming exactly
    // the missing view; checks run in field order, so only the first absent one is reported.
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

      return new ItemGroupMemberBinding((ConstraintLayout) rootView, cbAgree, clMain, ivHead,
          llTable, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
