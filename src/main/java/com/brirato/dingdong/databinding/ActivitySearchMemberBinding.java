/*
 * Binds the activity_search_member layout to typed fields: two ConstraintLayout containers, an
 * EditText, two ImageViews, a RecyclerView, two TextViews, a plain View and two nested bindings.
 * inflate creates the tree and passes its root to bind, which checks eleven ids in order. As each
 * include is found, bind wraps title with IncludeTitleBinding.bind and vBottom with
 * LayoutBottomMemberDisplayBinding.bind. The private constructor runs only after every lookup
 * succeeds, so callers get either a complete binding or a NullPointerException naming the first
 * missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivitySearchMemberBinding implements ViewBinding {
  /**
   * The root is also a ConstraintLayout, so bind requires the layout's top element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvAddAll;

  @NonNull
  public final TextView tvCount;

  /**
   * Nested binding for the included vBottom layout; its child views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  @NonNull
  public final View vSearchBg;

  private ActivitySearchMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchContent,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSelect, @NonNull ConstraintLayout llAll,
      @NonNull RecyclerView rvList, @NonNull IncludeTitleBinding title, @NonNull TextView tvAddAll,
      @NonNull TextView tvCount, @NonNull LayoutBottomMemberDisplayBinding vBottom,
      @NonNull View vSearchBg) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.ivSelect = ivSelect;
    this.llAll = llAll;
    this.rvList = rvList;
    this.title = title;
    this.tvAddAll = tvAddAll;
    this.tvCount = tvCount;
    this.vBottom = vBottom;
    this.vSearchBg = vSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false at inflate time, the inflater does not attach the root, so the
    // addView below is the only place the root joins the parent, and it runs at most once.
    View root = inflater.inflate(R.layout.activity_search_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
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

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llAll;
      ConstraintLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If tvAddAll is missing later on, this
      // nested binding is discarded and the exception names tvAddAll.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      id = R.id.tvAddAll;
      TextView tvAddAll = rootView.findViewById(id);
      if (tvAddAll == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }
      // Same pattern as title: the nested binding is built at once, and any exception
      // LayoutBottomMemberDisplayBinding.bind throws propagates from here before vSearchBg is
      // looked up.
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. clSearch and llAll share a
      // type, as do ivSearch and ivSelect and tvAddAll and tvCount, so a swap between them would
      // still compile.
      return new ActivitySearchMemberBinding((ConstraintLayout) rootView, clSearch, etSearchContent,
          ivSearch, ivSelect, llAll, rvList, binding_title, tvAddAll, tvCount, binding_vBottom,
          vSearchBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
