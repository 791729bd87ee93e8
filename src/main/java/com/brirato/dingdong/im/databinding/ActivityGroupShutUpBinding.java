/*
 * Binds the views of the group shut-up layout to typed fields, so callers reach them without doing
 * their own lookups. Either inflate overload inflates the layout and hands its root to bind; a
 * caller that already has the view tree can call bind directly. bind looks up each child by id in
 * a fixed order and wraps the included top bar through IncludeTitleBinding.bind. It then passes
 * everything to the constructor, or throws as soon as one child is absent. Every field is final
 * and holds the view reference found at binding time.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupShutUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllShutUp;

  @NonNull
  public final LinearLayout llAddShutUp;

  /**
   * Typed as RelativeLayout, so the layout must declare this id on a RelativeLayout, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llShutUpAll;

  @NonNull
  public final RecyclerView rvShutUpStaffList;

  @NonNull
  public final SwitchButton switchShutUpAllMember;

  @NonNull
  public final TextView tvAddShutUp;

  @NonNull
  public final TextView tvShutUpAll;

  @NonNull
  public final TextView tvShutUpAllTip;

  /**
   * Holds the binding object for the included title bar, not the raw view; bind finds that view by
   * id and wraps it.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * Stores each reference as given and checks none of them, so code that calls this directly
   * instead of bind must pass real views itself.
   */
  public ActivityGroupShutUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllShutUp,
      @NonNull LinearLayout llAddShutUp, @NonNull RelativeLayout llShutUpAll,
      @NonNull RecyclerView rvShutUpStaffList, @NonNull SwitchButton switchShutUpAllMember,
      @NonNull TextView tvAddShutUp, @NonNull TextView tvShutUpAll, @NonNull TextView tvShutUpAllTip,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.ivAllShutUp = ivAllShutUp;
    this.llAddShutUp = llAddShutUp;
    this.llShutUpAll = llShutUpAll;
    this.rvShutUpStaffList = rvShutUpStaffList;
    this.switchShutUpAllMember = switchShutUpAllMember;
    this.tvAddShutUp = tvAddShutUp;
    this.tvShutUpAll = tvShutUpAll;
    this.tvShutUpAllTip = tvShutUpAllTip;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupShutUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupShutUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards. This way bind receives the
    // layout's own root, which it casts, rather than the parent that an attached inflate would
    // return. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_group_shut_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupShutUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id holds the first
    // view that was not found, and later views are never searched. For example, if ivAllShutUp is
    // found but llAddShutUp is not, id equals R.id.llAddShutUp at the break.
    missingId: {
      id = R.id.ivAllShutUp;
      ImageView ivAllShutUp = (ImageView) rootView.findViewById(id);
      if (ivAllShutUp == null) {
        break missingId;
      }

      id = R.id.llAddShutUp;
      LinearLayout llAddShutUp = (LinearLayout) rootView.findViewById(id);
      if (llAddShutUp == null) {
        break missingId;
      }

      id = R.id.llShutUpAll;
      RelativeLayout llShutUpAll = (RelativeLayout) rootView.findViewById(id);
      if (llShutUpAll == null) {
        break missingId;
      }

      id = R.id.rvShutUpStaffList;
      RecyclerView rvShutUpStaffList = (RecyclerView) rootView.findViewById(id);
      if (rvShutUpStaffList == null) {
        break missingId;
      }

      id = R.id.switchShutUpAllMember;
      SwitchButton switchShutUpAllMember = (SwitchButton) rootView.findViewById(id);
      if (switchShutUpAllMember == null) {
        break missingId;
      }

      id = R.id.tvAddShutUp;
      TextView tvAddShutUp = (TextView) rootView.findViewById(id);
      if (tvAddShutUp == null) {
        break missingId;
      }

      id = R.id.tvShutUpAll;
      TextView tvShutUpAll = (TextView) rootView.findViewById(id);
      if (tvShutUpAll == null) {
        break missingId;
      }

      id = R.id.tvShutUpAllTip;
      TextView tvShutUpAllTip = (TextView) rootView.findViewById(id);
      if (tvShutUpAllTip == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Fetched as a plain View because it is an included layout; it is only handed to
      // IncludeTitleBinding.bind after the null check.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Reached only when all nine lookups succeed; the cast still requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityGroupShutUpBinding((LinearLayout) rootView, ivAllShutUp, llAddShutUp,
          llShutUpAll, rvShutUpStaffList, switchShutUpAllMember, tvAddShutUp, tvShutUpAll,
          tvShutUpAllTip, binding_vgTopBar);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name so the message names the view; it throws Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: any missing view ends here with an exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
