/*
 * Binds the activity_mention_me layout, whose root is a ConstraintLayout. Two of the four members,
 * the empty-state include and the top bar include, are wrapped in their own bindings; the other
 * two are plain view references. inflate creates the layout and calls bind, which looks the IDs up
 * in field order and stops at the first missing one.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityMentionMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutOrgEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvMentionMeList;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityMentionMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrgEmptyBinding layoutEmpty, @NonNull RecyclerView rvMentionMeList,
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
    // If parent is given, it only shapes the root's layout parameters here; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_mention_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentionMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include is bound right after its lookup and before rvMentionMeList is checked, so
      // anything thrown by that bind comes before the later lookups run.
      LayoutOrgEmptyBinding binding_layoutEmpty = LayoutOrgEmptyBinding.bind(layoutEmpty);

      id = R.id.rvMentionMeList;
      RecyclerView rvMentionMeList = rootView.findViewById(id);
      if (rvMentionMeList == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root is cast to ConstraintLayout, so bind accepts only a root of that type; any other
      // type throws ClassCastException.
      return new ActivityMentionMeBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          rvMentionMeList, tvToast, binding_vgTopBar);
    }
    // id still holds the last ID assigned before the break, which belongs to the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
