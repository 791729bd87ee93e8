/*
 * Binds the activity_user_chat_file layout, rooted at a ConstraintLayout. Its fields are a search
 * field with search and close icons, a result RecyclerView, a toast TextView, two plain Views, an
 * empty-state include and a top-bar include. inflate builds the tree, attaches it only on request,
 * and calls bind, which checks nine ids in a fixed order. The two includes are found as plain
 * Views and wrapped by their own binding classes' bind. So layoutEmpty and vgTopBar hold bindings,
 * while the other fields hold views.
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

public final class ActivityUserChatFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LayoutOrgEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvFileToast;

  /**
   * Typed only as View, so bind accepts whatever view class carries this id, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View vSearchBg;

  @NonNull
  public final View vSpace;

  /**
   * Holds the library_base binding built from the view with id vgTopBar, not that view itself.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityUserChatFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull LayoutOrgEmptyBinding layoutEmpty, @NonNull RecyclerView rvSearchResult,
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
    // Passing the parent lets the inflater build layout params for the root. Attaching is handled
    // separately by the flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_user_chat_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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
      // LayoutOrgEmptyBinding lives in this package, so it needs no import, unlike
      // IncludeTitleBinding.
      LayoutOrgEmptyBinding binding_layoutEmpty = LayoutOrgEmptyBinding.bind(layoutEmpty);

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvFileToast;
      TextView tvFileToast = rootView.findViewById(id);
      if (tvFileToast == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      // Lookups typed View cannot fail on class, only on absence; a null here still leads to the
      // missing-id exception.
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

      // The cast assumes a ConstraintLayout root. vSearchBg and vSpace are both plain Views, so
      // they rely on matching the constructor order.
      return new ActivityUserChatFileBinding((ConstraintLayout) rootView, etSearchContent, ivClose,
          ivSearch, binding_layoutEmpty, rvSearchResult, tvFileToast, vSearchBg, vSpace,
          binding_vgTopBar);
    }
    // Example: a layout without vSpace passes the first seven checks and breaks with id equal to
    // R.id.vSpace, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
