/*
 * Holds typed references for the activity_my_family layout: an included title section wrapped in
 * IncludeTitleBinding and a RecyclerView, under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind checks icl_title and then rvFamily, building the binding when both
 * exist and otherwise throwing with the resource name of the missing ID.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityMyFamilyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding iclTitle;

  @NonNull
  public final RecyclerView rvFamily;

  public ActivityMyFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding iclTitle, @NonNull RecyclerView rvFamily) {
    this.rootView = rootView;
    this.iclTitle = iclTitle;
    this.rvFamily = rvFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_family, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFamilyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // icl_title is bound into its IncludeTitleBinding before rvFamily is looked up, so a failure
    // inside IncludeTitleBinding.bind surfaces first and without the missing-ID message.
    missingId: {
      id = R.id.icl_title;
      View iclTitle = rootView.findViewById(id);
      if (iclTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_iclTitle = IncludeTitleBinding.bind(iclTitle);

      id = R.id.rvFamily;
      RecyclerView rvFamily = rootView.findViewById(id);
      if (rvFamily == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or the cast throws ClassCastException.
      return new ActivityMyFamilyBinding((LinearLayout) rootView, binding_iclTitle, rvFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
