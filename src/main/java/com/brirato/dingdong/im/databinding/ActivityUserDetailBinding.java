/*
 * Holds typed references to the views of the activity_user_detail layout, so callers use fields
 * instead of looking each view up by ID. Both inflate methods end in bind, which can also be
 * called on an already inflated root. bind finds every required child in a fixed order, wraps the
 * included title bar in its own IncludeTitleBinding, and builds one instance. The fields are final
 * and set once in the constructor, so a binding keeps pointing at the view tree it was bound to.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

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
  public final SwitchButton swSilent;

  @NonNull
  public final SwitchButton swTop;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vgSilent;

  /**
   * Unlike the other fields, this is a nested binding rather than a view, and the views of the
   * included title bar are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  @NonNull
  public final RelativeLayout vgUser;

  /**
   * Stores each reference as given, with no null checks. bind is the path that ensures none of
   * them is null.
   */
  public ActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearChatRecord, @NonNull ImageView ivHeadArrow,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llHistory, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvSearchContent, @NonNull SwitchButton swSilent,
      @NonNull SwitchButton swTop, @NonNull TextView tvGroupName, @NonNull TextView tvName,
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
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent, while the addView step stays below.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than letting the inflater attach it, keeps the inflated root
      // as the view bind receives. The inflater would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still holds the ID that failed,
    // which the error message reports.
    int id;
    // Lookups run in order, and the first null result breaks out of this block and skips the
    // constructor. For example, if llTop is absent, the first four lookups succeed, id becomes
    // R.id.llTop, its lookup returns null, and the exception names llTop.
    missingId: {
      id = R.id.btnClearChatRecord;
      Button btnClearChatRecord = (Button) rootView.findViewById(id);
      if (btnClearChatRecord == null) {
        break missingId;
      }

      id = R.id.ivHeadArrow;
      ImageView ivHeadArrow = (ImageView) rootView.findViewById(id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = (ImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = (LinearLayout) rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvSearchContent;
      RecyclerView rvSearchContent = (RecyclerView) rootView.findViewById(id);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = R.id.swSilent;
      SwitchButton swSilent = (SwitchButton) rootView.findViewById(id);
      if (swSilent == null) {
        break missingId;
      }

      id = R.id.swTop;
      SwitchButton swTop = (SwitchButton) rootView.findViewById(id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vgSilent;
      LinearLayout vgSilent = (LinearLayout) rootView.findViewById(id);
      if (vgSilent == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // The included title bar is found as a plain View, then handed to IncludeTitleBinding.bind
      // to resolve the views inside it.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      id = R.id.vgUser;
      RelativeLayout vgUser = (RelativeLayout) rootView.findViewById(id);
      if (vgUser == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityUserDetailBinding((LinearLayout) rootView, btnClearChatRecord, ivHeadArrow,
          ivUserHead, llHistory, llTop, rvSearchContent, swSilent, swTop, tvGroupName, tvName,
          vgSilent, binding_vgTopBar, vgUser);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
