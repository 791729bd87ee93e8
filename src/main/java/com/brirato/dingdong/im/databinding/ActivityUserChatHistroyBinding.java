/*
 * Holds references to the views of the activity_user_chat_histroy layout. These are a search field
 * with its icons and background, two lists, several text views, a divider view and an included
 * empty layout. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * fourteen children in a fixed order, wraps the included layout in its own holder, and builds an
 * unchanging holder. A missing child stops the lookups and raises a NullPointerException naming
 * that ID.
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

public final class ActivityUserChatHistroyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the holder of the included empty layout, not a raw view, so its children are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * rvSearchOption and rvSearchResult share a type and differ only by ID, so swapping their IDs in
   * the layout would go unnoticed by bind.
   */
  @NonNull
  public final RecyclerView rvSearchOption;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDateSpan;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final View vSearchBg;

  @NonNull
  public final View vTopLine;

  public ActivityUserChatHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView rvSearchOption,
      @NonNull RecyclerView rvSearchResult, @NonNull TextView tvCancel,
      @NonNull TextView tvDateSpan, @NonNull TextView tvReset, @NonNull TextView tvSearchContent,
      @NonNull TextView tvSender, @NonNull TextView tvToast, @NonNull View vSearchBg,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.rvSearchOption = rvSearchOption;
    this.rvSearchResult = rvSearchResult;
    this.tvCancel = tvCancel;
    this.tvDateSpan = tvDateSpan;
    this.tvReset = tvReset;
    this.tvSearchContent = tvSearchContent;
    this.tvSender = tvSender;
    this.tvToast = tvToast;
    this.vSearchBg = vSearchBg;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_chat_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatHistroyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view one shared exit; id always holds the ID of the
    // lookup that just ran. For example, if the first ten views are found but tvSender is not, the
    // break comes at tvSender, tvToast and the other later views are never searched, and the
    // message names tvSender.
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

      // The included layout is found as a plain View, checked for null, then handed to
      // LayoutEmptyBinding.bind before the lookups go on.
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rvSearchOption;
      RecyclerView rvSearchOption = (RecyclerView) rootView.findViewById(id);
      if (rvSearchOption == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = (RecyclerView) rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDateSpan;
      TextView tvDateSpan = (TextView) rootView.findViewById(id);
      if (tvDateSpan == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearchContent;
      TextView tvSearchContent = (TextView) rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = (TextView) rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = (TextView) rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      // vTopLine is the last lookup, so it is reported only if every earlier view exists.
      id = R.id.vTopLine;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; the arguments follow
      // the constructor's parameter order.
      return new ActivityUserChatHistroyBinding((ConstraintLayout) rootView, etSearchContent, ivClose,
          ivSearch, binding_layoutEmpty, rvSearchOption, rvSearchResult, tvCancel, tvDateSpan,
          tvReset, tvSearchContent, tvSender, tvToast, vSearchBg, vTopLine);
    }
    // Reached only through a break, so the resource name comes from the first absent view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
