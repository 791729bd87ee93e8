/*
 * Holds typed references to the views of the activity_user_chat_histroy layout, so callers do not
 * have to look them up by id. Either inflate overload builds the layout and passes its root to
 * bind, or bind is called directly on a root that is already inflated. bind resolves every
 * required child id, wraps the two included sub-layouts in their own binding classes, and builds
 * the holder only when all of them are found. A missing id ends in a NullPointerException that
 * names it, and getRoot returns the root the holder was built from.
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

public final class ActivityUserChatHistroyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the result of LayoutOrgEmptyBinding.bind on the included view, not the view itself.
   */
  @NonNull
  public final LayoutOrgEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvSearchOption;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvDateSpan;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final View vSearchBg;

  @NonNull
  public final View vSpace;

  /**
   * Binding produced by the base library's IncludeTitleBinding.bind for the included title bar,
   * not the raw view.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so each NonNull
   * field is set.
   */
  private ActivityUserChatHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull LayoutOrgEmptyBinding layoutEmpty, @NonNull RecyclerView rvSearchOption,
      @NonNull RecyclerView rvSearchResult, @NonNull TextView tvDateSpan,
      @NonNull TextView tvSearchContent, @NonNull TextView tvSender, @NonNull TextView tvToast,
      @NonNull View vSearchBg, @NonNull View vSpace, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.rvSearchOption = rvSearchOption;
    this.rvSearchResult = rvSearchResult;
    this.tvDateSpan = tvDateSpan;
    this.tvSearchContent = tvSearchContent;
    this.tvSender = tvSender;
    this.tvToast = tvToast;
    this.vSearchBg = vSearchBg;
    this.vSpace = vSpace;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUserChatHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params; inflation
    // is always detached, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_chat_histroy, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatHistroyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it still holds the id that failed;
      // the order of the checks decides which missing id is reported first.
      id = R.id.etSearchContent;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining views are
      // checked.
      LayoutOrgEmptyBinding binding_layoutEmpty = LayoutOrgEmptyBinding.bind(layoutEmpty);

      id = R.id.rvSearchOption;
      RecyclerView rvSearchOption = rootView.findViewById(id);
      if (rvSearchOption == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvDateSpan;
      TextView tvDateSpan = rootView.findViewById(id);
      if (tvDateSpan == null) {
        break missingId;
      }

      id = R.id.tvSearchContent;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityUserChatHistroyBinding((ConstraintLayout) rootView, etSearchContent,
          ivClose, ivSearch, binding_layoutEmpty, rvSearchOption, rvSearchResult, tvDateSpan,
          tvSearchContent, tvSender, tvToast, vSearchBg, vSpace, binding_vgTopBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing ivClose is reported as "...:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
