/*
 * Wraps the activity_friend_profile layout: inflate builds the ConstraintLayout tree and bind
 * finds a RoundImageView, three RecyclerViews, a TextView, the included title bar and an inner
 * ConstraintLayout by id. The title bar is stored as an IncludeTitleBinding, while the inner panel
 * is kept as a ConstraintLayout of its own beside the root. bind throws on the first missing id,
 * so every field of a built instance is set.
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
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityFriendProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final RecyclerView rvButtonGroup;

  @NonNull
  public final RecyclerView rvSchoolInfo;

  @NonNull
  public final RecyclerView rvUserBaseInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Nested binding for the include; use its fields for the title bar's children.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * A second ConstraintLayout inside the tree, separate from the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout vgUserPanel;

  private ActivityFriendProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivUserHead, @NonNull RecyclerView rvButtonGroup,
      @NonNull RecyclerView rvSchoolInfo, @NonNull RecyclerView rvUserBaseInfo,
      @NonNull TextView tvUserName, @NonNull IncludeTitleBinding vgTopBar,
      @NonNull ConstraintLayout vgUserPanel) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rvButtonGroup = rvButtonGroup;
    this.rvSchoolInfo = rvSchoolInfo;
    this.rvUserBaseInfo = rvUserBaseInfo;
    this.tvUserName = tvUserName;
    this.vgTopBar = vgTopBar;
    this.vgUserPanel = vgUserPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      RoundImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rvButtonGroup;
      RecyclerView rvButtonGroup = rootView.findViewById(id);
      if (rvButtonGroup == null) {
        break missingId;
      }

      id = R.id.rvSchoolInfo;
      RecyclerView rvSchoolInfo = rootView.findViewById(id);
      if (rvSchoolInfo == null) {
        break missingId;
      }

      id = R.id.rvUserBaseInfo;
      RecyclerView rvUserBaseInfo = rootView.findViewById(id);
      if (rvUserBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // vgTopBar is checked before vgUserPanel, so if both are missing the message names vgTopBar.
      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Binding the include here, before vgUserPanel is searched, means an exception from
      // IncludeTitleBinding.bind leaves this method before that lookup.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      id = R.id.vgUserPanel;
      ConstraintLayout vgUserPanel = rootView.findViewById(id);
      if (vgUserPanel == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityFriendProfileBinding((ConstraintLayout) rootView, ivUserHead,
          rvButtonGroup, rvSchoolInfo, rvUserBaseInfo, tvUserName, binding_vgTopBar, vgUserPanel);
    }
    // Only reached by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
