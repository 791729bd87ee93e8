/*
 * Maps the activity_group_member_select2 layout to typed fields: a Button, two ConstraintLayouts,
 * an EditText, an ImageView, a plain View, a RecyclerView, two TextViews and an included title
 * bar. inflate builds the tree and hands its root to bind. bind finds each view by id in a fixed
 * order and constructs the binding only when all of them are present. The object holds view
 * references only and keeps no other state.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupMemberSelect2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvMemberSelect;

  @NonNull
  public final IncludeTitleBinding topBar;

  @NonNull
  public final TextView tvSelectedName;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final View vSearchBg;

  @NonNull
  public final ConstraintLayout vgSelected;

  /**
   * Stores the arguments as given and checks none of them; the non-null guarantee comes from bind,
   * not from here.
   */
  public ActivityGroupMemberSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearchContent, @NonNull ImageView ivSearch, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvMemberSelect, @NonNull IncludeTitleBinding topBar,
      @NonNull TextView tvSelectedName, @NonNull TextView tvSelectedNum, @NonNull View vSearchBg,
      @NonNull ConstraintLayout vgSelected) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.llMain = llMain;
    this.rvMemberSelect = rvMemberSelect;
    this.topBar = topBar;
    this.tvSelectedName = tvSelectedName;
    this.tvSelectedNum = tvSelectedNum;
    this.vSearchBg = vSearchBg;
    this.vgSelected = vgSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent inform the root's layout params without
    // adding it yet. The view is added below only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_group_member_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberSelect2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order and each one records its id first, so after a break id names the
      // first missing view; for example, a tree lacking both clSearch and vgSelected reports
      // clSearch.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // llMain has no lookup: it is the root cast to LinearLayout, the same object stored as
      // rootView, and a root of another class throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rvMemberSelect;
      RecyclerView rvMemberSelect = rootView.findViewById(id);
      if (rvMemberSelect == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The title bar is an include, so the found view is wrapped by its own binding and its
      // children are reached through topBar.
      IncludeTitleBinding binding_topBar = IncludeTitleBinding.bind(topBar);

      id = R.id.tvSelectedName;
      TextView tvSelectedName = rootView.findViewById(id);
      if (tvSelectedName == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      id = R.id.vgSelected;
      ConstraintLayout vgSelected = rootView.findViewById(id);
      if (vgSelected == null) {
        break missingId;
      }

      // Reached only after every lookup passed, so each field of the new binding is non-null.
      return new ActivityGroupMemberSelect2Binding((LinearLayout) rootView, btnConfirm, clSearch,
          etSearchContent, ivSearch, llMain, rvMemberSelect, binding_topBar, tvSelectedName,
          tvSelectedNum, vSearchBg, vgSelected);
    }
    // getResourceName gives the id in its package:type/name form, so the message names the view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
