/*
 * Maps the activity_group_member_select layout to typed fields: two Buttons, a ConstraintLayout,
 * an EditText, an ImageView, three TextViews, a RecyclerView, a plain View and an included title
 * bar. inflate builds the view tree and hands its root to bind. bind looks up each view by id in a
 * fixed order and constructs the binding only after all of them are found. The fields are final
 * and set only in the constructor, so a binding keeps pointing at the views it was built from.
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

/**
 * Every field except topBar refers to a view in this layout; topBar is a nested binding whose own
 * fields reach into the included title layout.
 */
public final class ActivityGroupMemberSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final IncludeTitleBinding topBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView tvMemberSelect;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final View vSearchBg;

  public ActivityGroupMemberSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnSelectAll, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearchContent, @NonNull ImageView ivSearch, @NonNull LinearLayout llMain,
      @NonNull IncludeTitleBinding topBar, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull RecyclerView tvMemberSelect, @NonNull TextView tvNames, @NonNull View vSearchBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSelectAll = btnSelectAll;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.llMain = llMain;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvMemberSelect = tvMemberSelect;
    this.tvNames = tvNames;
    this.vSearchBg = vSearchBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent-derived layout params;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the layout root; attaching is done by the
    // separate addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_member_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Writing id before each findViewById keeps it pointing at the lookup in progress, so a
      // break reports that view; with btnConfirm present and btnSelectAll absent, the message
      // names btnSelectAll.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      Button btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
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

      // This is not a lookup: the root doubles as llMain, so rootView and llMain are one object,
      // and a root of another class fails the cast with ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_topBar = IncludeTitleBinding.bind(topBar);

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMemberSelect;
      RecyclerView tvMemberSelect = rootView.findViewById(id);
      if (tvMemberSelect == null) {
        break missingId;
      }

      id = R.id.tvNames;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      // Runs only when all eleven findViewById calls returned a view, so none of the constructor's
      // arguments is null.
      return new ActivityGroupMemberSelectBinding((LinearLayout) rootView, btnConfirm, btnSelectAll,
          clSearch, etSearchContent, ivSearch, llMain, binding_topBar, tvConfirm, tvCount,
          tvMemberSelect, tvNames, vSearchBg);
    }
    // The numeric id is turned into its resource name for the exception text, so the failure names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
