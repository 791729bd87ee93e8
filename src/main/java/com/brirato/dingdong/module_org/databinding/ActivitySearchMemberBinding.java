/*
 * Binds the views of the activity_search_member layout, where inflate creates the tree and bind
 * resolves every required ID into a typed field or, for included layouts, into a nested binding.
 * The fields are fixed at construction, so callers read them directly after inflate or bind
 * returns. Lookups run in a set order and stop at the first missing ID, which is reported by name
 * through an exception. Three of the fields are nested binding objects rather than views: the
 * empty page, the title bar and the bottom member display.
 */
package com.brirato.dingdong.module_org.databinding;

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

import com.brirato.dingdong.common.databinding.LayoutBottomMemberDisplayBinding;
import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivitySearchMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the root it was given, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a binding for an included layout, not a view; reach its views through the binding's
   * own fields.
   */
  @NonNull
  public final LayoutEmptyBinding clEmptyPage;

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
   * Also a nested binding, built from the view found under the vBottom ID.
   */
  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View vSearchBg;

  public ActivitySearchMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding clEmptyPage, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearchContent, @NonNull ImageView ivSearch, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout llAll, @NonNull RecyclerView rvList,
      @NonNull IncludeTitleBinding title, @NonNull TextView tvAddAll, @NonNull TextView tvCount,
      @NonNull LayoutBottomMemberDisplayBinding vBottom, @NonNull View vSearchBg) {
    this.rootView = rootView;
    this.clEmptyPage = clEmptyPage;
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
    // Same as passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params to the inflater; attaching is done by
    // hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.clEmptyPage;
      View clEmptyPage = rootView.findViewById(id);
      if (clEmptyPage == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include is found, so a missing child inside the
      // include fails here, before the later IDs are checked.
      LayoutEmptyBinding binding_clEmptyPage = LayoutEmptyBinding.bind(clEmptyPage);

      id = R.id.clSearch;
      // If the ID exists on a view of another class, the generic lookup throws ClassCastException
      // at this assignment instead of taking the missing-ID path.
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
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivitySearchMemberBinding((ConstraintLayout) rootView, binding_clEmptyPage,
          clSearch, etSearchContent, ivSearch, ivSelect, llAll, rvList, binding_title, tvAddAll,
          tvCount, binding_vBottom, vSearchBg);
    }
    // Example: if only tvCount is absent, every earlier lookup passes, id holds R.id.tvCount, and
    // its resource name in package:type/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
