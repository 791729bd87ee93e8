/*
 * Connects the activity_forward_target layout to typed fields: the vgSearch ConstraintLayout, the
 * etSearchEverywhere TextView, the ivSearch ImageView, the tvRecent TextView, the
 * rvResentConversation RecyclerView and the vgTopBar include bound through IncludeTitleBinding.
 * bind resolves these six ids one after another and builds the holder only when every one is
 * present. If several are absent, the order of the lookups decides which id the error reports.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityForwardTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view with id etSearchEverywhere may be a TextView or any subclass
   * of it, such as EditText.
   */
  @NonNull
  public final TextView etSearchEverywhere;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvResentConversation;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final ConstraintLayout vgSearch;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityForwardTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etSearchEverywhere, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvResentConversation, @NonNull TextView tvRecent,
      @NonNull ConstraintLayout vgSearch, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.etSearchEverywhere = etSearchEverywhere;
    this.ivSearch = ivSearch;
    this.rvResentConversation = rvResentConversation;
    this.tvRecent = tvRecent;
    this.vgSearch = vgSearch;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forward_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If, say, both ivSearch and tvRecent are missing, bind stops at
      // ivSearch and the message names only that id.
      id = R.id.etSearchEverywhere;
      TextView etSearchEverywhere = rootView.findViewById(id);
      if (etSearchEverywhere == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvResentConversation;
      RecyclerView rvResentConversation = rootView.findViewById(id);
      if (rvResentConversation == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.vgSearch;
      // vgSearch is a ConstraintLayout like the root, but it is found by id under rootView and
      // stored separately from it.
      ConstraintLayout vgSearch = rootView.findViewById(id);
      if (vgSearch == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // The title bar gets its own holder from IncludeTitleBinding.bind, and that holder, not the
      // raw view, is what the constructor stores.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root must be a ConstraintLayout for this cast, and getRoot hands back the same
      // instance.
      return new ActivityForwardTargetBinding((ConstraintLayout) rootView, etSearchEverywhere,
          ivSearch, rvResentConversation, tvRecent, vgSearch, binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
