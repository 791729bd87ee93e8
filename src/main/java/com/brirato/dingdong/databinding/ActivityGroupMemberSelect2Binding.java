/*
 * Binds the activity_group_member_select2 layout to typed fields: buttons, search-area views, a
 * RecyclerView, the nested topBar title binding, text views and container layouts. inflate creates
 * the tree and optionally adds it to a parent before handing the root to bind. bind looks up ten
 * ids in a fixed order, stops at the first absent one with a NullPointerException carrying its
 * resource name, and runs the private constructor only when all ten are found. llMain is not
 * looked up; it is the root LinearLayout itself.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupMemberSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The same object as rootView, so llMain and getRoot() can be used interchangeably.
   */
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

  /**
   * A plain View with no cast, so the element under this id can be of any view type.
   */
  @NonNull
  public final View vSearchBg;

  @NonNull
  public final ConstraintLayout vgSelected;

  /**
   * Called only from bind, once every argument has been resolved, so no field is ever left null.
   */
  private ActivityGroupMemberSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearchContent, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvMemberSelect,
      @NonNull IncludeTitleBinding topBar, @NonNull TextView tvSelectedName,
      @NonNull TextView tvSelectedNum, @NonNull View vSearchBg,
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

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it; with
   * false the parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivityGroupMemberSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_group_member_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberSelect2Binding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the code after the labeled block can report which view
    // was missing.
    int id;
    // Any failed check breaks to the end of this block, skipping the constructor call and falling
    // through to the throw.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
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

      // The root is cast between the lookups; being the root, it gets no null check, but a
      // non-LinearLayout root throws ClassCastException here before the remaining lookups run.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rvMemberSelect;
      RecyclerView rvMemberSelect = (RecyclerView) rootView.findViewById(id);
      if (rvMemberSelect == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The included top bar is located as a plain View and passed to IncludeTitleBinding.bind,
      // which yields the nested binding stored in topBar.
      IncludeTitleBinding binding_topBar = IncludeTitleBinding.bind(topBar);

      id = R.id.tvSelectedName;
      TextView tvSelectedName = (TextView) rootView.findViewById(id);
      if (tvSelectedName == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = (TextView) rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      id = R.id.vgSelected;
      ConstraintLayout vgSelected = (ConstraintLayout) rootView.findViewById(id);
      if (vgSelected == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in llMain.
      return new ActivityGroupMemberSelect2Binding((LinearLayout) rootView, btnConfirm, clSearch,
          etSearchContent, ivSearch, llMain, rvMemberSelect, binding_topBar, tvSelectedName,
          tvSelectedNum, vSearchBg, vgSelected);
    }
    // For example, if only vgSelected is missing, every earlier check passes, id equals
    // R.id.vgSelected, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
