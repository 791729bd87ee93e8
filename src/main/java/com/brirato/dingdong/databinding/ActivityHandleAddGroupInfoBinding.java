/*
 * Inflates the activity_handle_add_group_info layout and binds its twelve required views, among
 * them two buttons, a list, several images and layouts and an included top bar. inflate hands the
 * new root to bind, and bind may also be called on a root inflated elsewhere. bind looks the ids
 * up one by one in a fixed order, breaks out with the first absent id and throws with its resource
 * name; only if all twelve are found does it call the private constructor. The root is a
 * ConstraintLayout, unlike the LinearLayout roots of the other bindings in this document.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityHandleAddGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  /**
   * includeAuth is held as a plain ConstraintLayout found directly by id, whereas vgTopBar is held
   * as a nested IncludeTitleBinding.
   */
  @NonNull
  public final ConstraintLayout includeAuth;

  @NonNull
  public final ImageView ivArrow;

  /**
   * RoundImageView comes from library_base; findViewById casts to it at the assignment in bind, so
   * a plain ImageView under ivHead in the layout would throw ClassCastException there.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvPersonInfo;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ConstraintLayout vgBaseInfo;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityHandleAddGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull ConstraintLayout includeAuth,
      @NonNull ImageView ivArrow, @NonNull RoundImageView ivHead, @NonNull ImageView ivSeal,
      @NonNull LinearLayout llButton, @NonNull RecyclerView rvPersonInfo, @NonNull TextView tvAuth,
      @NonNull TextView tvNickname, @NonNull ConstraintLayout vgBaseInfo,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.includeAuth = includeAuth;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.ivSeal = ivSeal;
    this.llButton = llButton;
    this.rvPersonInfo = rvPersonInfo;
    this.tvAuth = tvAuth;
    this.tvNickname = tvNickname;
    this.vgBaseInfo = vgBaseInfo;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleAddGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleAddGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true it is added in the
    // next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_handle_add_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleAddGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With twelve lookups in sequence, a layout missing both ivSeal and rvPersonInfo reports only
    // ivSeal, because ivSeal is checked first; once ivSeal is present, the next run reports
    // rvPersonInfo.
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

      id = R.id.includeAuth;
      ConstraintLayout includeAuth = rootView.findViewById(id);
      if (includeAuth == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSeal;
      ImageView ivSeal = rootView.findViewById(id);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rvPersonInfo;
      RecyclerView rvPersonInfo = rootView.findViewById(id);
      if (rvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.vgBaseInfo;
      ConstraintLayout vgBaseInfo = rootView.findViewById(id);
      if (vgBaseInfo == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Found as a plain View and passed to IncludeTitleBinding.bind on the next line; the result
      // of that call, not the View, is stored in vgTopBar.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Casting to ConstraintLayout requires the root of this layout; a root of another type
      // throws ClassCastException here after every id check has passed.
      return new ActivityHandleAddGroupInfoBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          includeAuth, ivArrow, ivHead, ivSeal, llButton, rvPersonInfo, tvAuth, tvNickname,
          vgBaseInfo, binding_vgTopBar);
    }
    // getResourceName yields the package:type/name form, for example
    // com.brirato.dingdong:id/btnAgree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
