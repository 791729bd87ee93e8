/*
 * Binds the activity_complain_reason layout to a RecyclerView, a title text view and an included
 * title bar wrapped in its own binding. inflate creates the tree and calls bind, which checks
 * three ids in order and throws a NullPointerException naming the first missing one.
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

public final class ActivityComplainReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding for the included title bar, built from the view found under R.id.vgTopBar.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityComplainReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReason, @NonNull TextView tvTitle,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.rvReason = rvReason;
    this.tvTitle = tvTitle;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvReason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up as a plain View since only its presence is checked here before the subtree is
      // passed on.
      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Runs after all three ids are found, so a missing vgTopBar is reported by this method's
      // exception, not by IncludeTitleBinding.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root cast comes after every lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityComplainReasonBinding((ConstraintLayout) rootView, rvReason, tvTitle,
          binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
