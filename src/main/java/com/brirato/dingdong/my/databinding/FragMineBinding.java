/*
 * Binds the frag_mine layout, whose root is a ScrollView rather than a ConstraintLayout. inflate
 * creates the tree and passes it to bind, which checks nine child views, including a
 * RoundImageView and a DotView from the shared library package. It then wraps them with the root,
 * or throws naming the first id not found.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.DotView;
import com.taltatia.library_base.component.RoundImageView;

public final class FragMineBinding implements ViewBinding {
  /**
   * Typed ScrollView, matching the cast in bind and the return type of getRoot; a root of any
   * other class fails the cast in bind.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ConstraintLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvMineOptions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final DotView vDotView;

  @NonNull
  public final ConstraintLayout vgHead;

  public FragMineBinding(@NonNull ScrollView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull RoundImageView ivHead,
      @NonNull ConstraintLayout rlUserInfo, @NonNull RecyclerView rvMineOptions,
      @NonNull TextView tvName, @NonNull TextView tvSchool, @NonNull DotView vDotView,
      @NonNull ConstraintLayout vgHead) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivHead = ivHead;
    this.rlUserInfo = rlUserInfo;
    this.rvMineOptions = rvMineOptions;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.vDotView = vDotView;
    this.vgHead = vgHead;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is done below, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id; for example, a missing tvName means tvSchool, vDotView
    // and vgHead are never searched, and the message names tv_name.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Resource ids here use underscores (rl_user_info, tv_name, tv_school) while the fields are
      // camelCase, so renaming one side in the layout must be matched against the other form.
      id = R.id.rl_user_info;
      ConstraintLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rvMineOptions;
      RecyclerView rvMineOptions = rootView.findViewById(id);
      if (rvMineOptions == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.vDotView;
      DotView vDotView = rootView.findViewById(id);
      if (vDotView == null) {
        break missingId;
      }

      id = R.id.vgHead;
      ConstraintLayout vgHead = rootView.findViewById(id);
      if (vgHead == null) {
        break missingId;
      }

      // Only reached with all nine children found; the root is cast, never looked up.
      return new FragMineBinding((ScrollView) rootView, ivArrow, ivArrow2, ivHead, rlUserInfo,
          rvMineOptions, tvName, tvSchool, vDotView, vgHead);
    }
    // The name comes from the id variable, which still holds the last id tried when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
