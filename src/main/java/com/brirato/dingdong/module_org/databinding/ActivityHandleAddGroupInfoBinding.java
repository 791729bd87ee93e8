/*
 * Gives typed, final references to the views of the activity_handle_add_group_info layout. Each
 * inflate overload builds the tree from that layout and passes its root to bind. bind checks
 * twelve IDs in a fixed order and wraps the vgTopBar element in an IncludeTitleBinding. If any
 * lookup fails, it throws a NullPointerException naming that ID, so a constructed binding always
 * has every field set.
 */
package com.brirato.dingdong.module_org.databinding;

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

import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityHandleAddGroupInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  /**
   * Held as a plain ConstraintLayout found by direct lookup, unlike vgTopBar, which gets its own
   * binding.
   */
  @NonNull
  public final ConstraintLayout includeAuth;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as the library's RoundImageView, so the lookup in bind fails with ClassCastException if
   * the element with this ID is another class.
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

  /**
   * Wraps the included title bar; its child views are reached through this binding rather than
   * through rootView.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityHandleAddGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse,
      @NonNull ConstraintLayout includeAuth, @NonNull ImageView ivArrow,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivSeal, @NonNull LinearLayout llButton,
      @NonNull RecyclerView rvPersonInfo, @NonNull TextView tvAuth, @NonNull TextView tvNickname,
      @NonNull ConstraintLayout vgBaseInfo, @NonNull IncludeTitleBinding vgTopBar) {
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

  /**
   * No parent is given, so nothing is attached and the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityHandleAddGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since parent.addView is called
   * directly.
   */
  @NonNull
  public static ActivityHandleAddGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent, while the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_handle_add_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleAddGroupInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // Each break jumps past the return to the throw below; control reaches the constructor only
    // after all twelve lookups succeed.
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
      // Fetched as a plain View and then converted, so the stored field is an IncludeTitleBinding,
      // not the container view.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Argument order must match the constructor; two Buttons, two TextViews and two non-root
      // ConstraintLayouts share types, so a swap would compile and bind the wrong views.
      return new ActivityHandleAddGroupInfoBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          includeAuth, ivArrow, ivHead, ivSeal, llButton, rvPersonInfo, tvAuth, tvNickname,
          vgBaseInfo, binding_vgTopBar);
    }
    // Converts the failing numeric ID into its resource name so the exception message shows which
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
