/*
 * Binds the activity_group_member_select layout to typed fields: two buttons, search-area views, a
 * RecyclerView, a background view and the nested topBar title binding. inflate builds the tree and
 * may attach it to a parent, then passes the root to bind. bind looks up eight ids in a fixed
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first id it could not find. llMain is the root LinearLayout itself, not a looked-up child.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupMemberSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the same object as rootView, so llMain and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final IncludeTitleBinding topBar;

  @NonNull
  public final RecyclerView tvMemberSelect;

  /**
   * Kept as a plain View with no cast, so the element under this id may be of any view type.
   */
  @NonNull
  public final View vSearchBg;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private ActivityGroupMemberSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnSelectAll,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchContent,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llMain,
      @NonNull IncludeTitleBinding topBar, @NonNull RecyclerView tvMemberSelect,
      @NonNull View vSearchBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSelectAll = btnSelectAll;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.llMain = llMain;
    this.topBar = topBar;
    this.tvMemberSelect = tvMemberSelect;
    this.vSearchBg = vSearchBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params from it, while
    // the returned view stays the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_group_member_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberSelectBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed check it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      Button btnSelectAll = (Button) rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      EditText etSearchContent = (EditText) rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is used directly as llMain with no null check; a root that is not a LinearLayout
      // throws ClassCastException here, before topBar and the later ids are searched.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The include is found as a plain View and turned into the nested topBar binding by
      // IncludeTitleBinding.bind.
      IncludeTitleBinding binding_topBar = IncludeTitleBinding.bind(topBar);

      id = R.id.tvMemberSelect;
      RecyclerView tvMemberSelect = (RecyclerView) rootView.findViewById(id);
      if (tvMemberSelect == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again and is the
      // same object as llMain.
      return new ActivityGroupMemberSelectBinding((LinearLayout) rootView, btnConfirm, btnSelectAll,
          clSearch, etSearchContent, ivSearch, llMain, binding_topBar, tvMemberSelect, vSearchBg);
    }
    // For example, if only etSearchContent is absent, the first two buttons and clSearch are
    // found, id equals R.id.etSearchContent, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
