/*
 * Holds typed references to the views of the activity_user_detail layout, including its two
 * switches, the clear-record button and an included title bar. The inflate overloads create the
 * layout and then call bind, while bind can also wrap a root that is already inflated. bind looks
 * up each required id in a fixed order and builds the holder only if none is missing. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outermost element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearChatRecord;

  @NonNull
  public final ImageView ivHeadArrow;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvSearchContent;

  @NonNull
  public final Switch swSilent;

  @NonNull
  public final Switch swTop;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vgSilent;

  /**
   * Stores the binding built by IncludeTitleBinding.bind for the included title bar.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  @NonNull
  public final RelativeLayout vgUser;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearChatRecord, @NonNull ImageView ivHeadArrow,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvSearchContent, @NonNull Switch swSilent,
      @NonNull Switch swTop, @NonNull TextView tvGroupName, @NonNull TextView tvName,
      @NonNull LinearLayout vgSilent, @NonNull IncludeTitleBinding vgTopBar,
      @NonNull RelativeLayout vgUser) {
    this.rootView = rootView;
    this.btnClearChatRecord = btnClearChatRecord;
    this.ivHeadArrow = ivHeadArrow;
    this.ivUserHead = ivUserHead;
    this.llHistory = llHistory;
    this.llTop = llTop;
    this.rvSearchContent = rvSearchContent;
    this.swSilent = swSilent;
    this.swTop = swTop;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.vgSilent = vgSilent;
    this.vgTopBar = vgTopBar;
    this.vgUser = vgUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it; adding is decided below.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClearChatRecord;
      // findViewById is generic, so the found view is cast to the declared type, and a view of
      // another type under this id throws ClassCastException instead of breaking out.
      Button btnClearChatRecord = rootView.findViewById(id);
      if (btnClearChatRecord == null) {
        break missingId;
      }

      id = R.id.ivHeadArrow;
      ImageView ivHeadArrow = rootView.findViewById(id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvSearchContent;
      RecyclerView rvSearchContent = rootView.findViewById(id);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = R.id.swSilent;
      Switch swSilent = rootView.findViewById(id);
      if (swSilent == null) {
        break missingId;
      }

      id = R.id.swTop;
      Switch swTop = rootView.findViewById(id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vgSilent;
      LinearLayout vgSilent = rootView.findViewById(id);
      if (vgSilent == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Looked up as a plain View because it is only passed to IncludeTitleBinding.bind.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Runs before vgUser is checked, so the included bar is bound even when the next lookup
      // fails.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      id = R.id.vgUser;
      RelativeLayout vgUser = rootView.findViewById(id);
      if (vgUser == null) {
        break missingId;
      }

      // Reached only when all thirteen required views are present.
      return new ActivityUserDetailBinding((LinearLayout) rootView, btnClearChatRecord, ivHeadArrow,
          ivUserHead, llHistory, llTop, rvSearchContent, swSilent, swTop, tvGroupName, tvName,
          vgSilent, binding_vgTopBar, vgUser);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
