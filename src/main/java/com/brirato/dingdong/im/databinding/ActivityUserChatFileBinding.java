/*
 * Holds references to the views of the activity_user_chat_file layout: a search field with its
 * icons and background, a result list, a text view, a spacer, and two included layouts. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds nine children in a
 * fixed order and turns the two included ones into their own holders. If any child is absent, it
 * throws a NullPointerException naming the first missing ID.
 */
package com.brirato.dingdong.im.databinding;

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

import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityUserChatFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvFileToast;

  /**
   * vSearchBg and vSpace are kept as plain View, since nothing beyond View is needed from them.
   */
  @NonNull
  public final View vSearchBg;

  @NonNull
  public final View vSpace;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityUserChatFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvFileToast, @NonNull View vSearchBg, @NonNull View vSpace,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.rvSearchResult = rvSearchResult;
    this.tvFileToast = tvFileToast;
    this.vSearchBg = vSearchBg;
    this.vSpace = vSpace;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_chat_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatFileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break from this labeled block leaves id naming the view
    // that was not found. For example, if the search field and both icons are present but
    // layoutEmpty is absent, the break happens there, rvSearchResult and later views are never
    // searched, and the message names layoutEmpty.
    missingId: {
      id = R.id.etSearchContent;
      EditText etSearchContent = (EditText) rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // layoutEmpty is an included layout: its root is found like a normal view and then handed to
      // LayoutEmptyBinding.bind. That bind call happens only once the null check has passed.
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = (RecyclerView) rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvFileToast;
      TextView tvFileToast = (TextView) rootView.findViewById(id);
      if (tvFileToast == null) {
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

      // The included top bar is the last lookup, so a missing title bar is reported only when all
      // eight earlier views exist.
      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The top element must be a ConstraintLayout for this cast to succeed.
      return new ActivityUserChatFileBinding((ConstraintLayout) rootView, etSearchContent, ivClose,
          ivSearch, binding_layoutEmpty, rvSearchResult, tvFileToast, vSearchBg, vSpace,
          binding_vgTopBar);
    }
    // getResourceName turns the numeric ID left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
