/*
 * Binds the mention-me layout's list, toast text and two included sub-layouts to typed fields.
 * Both inflate overloads inflate the layout detached and pass its root to bind. bind looks up each
 * child by id, wraps the empty-state and title includes in their own binding classes, and builds
 * the instance. A missing child stops binding with an exception that names it.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityMentionMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the included empty-state layout; its children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvMentionMeList;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityMentionMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView rvMentionMeList,
      @NonNull TextView tvToast, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvMentionMeList = rvMentionMeList;
    this.tvToast = tvToast;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentionMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentionMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind always gets the layout's own root while a
    // non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_mention_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentionMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order decides which id is reported: layoutEmpty is checked first, so if it and
    // tvToast are both absent, the message names layoutEmpty.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutEmptyBinding.bind is never given a
      // view that was not found.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rvMentionMeList;
      RecyclerView rvMentionMeList = (RecyclerView) rootView.findViewById(id);
      if (rvMentionMeList == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = (TextView) rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even though every child was found.
      return new ActivityMentionMeBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          rvMentionMeList, tvToast, binding_vgTopBar);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
