/*
 * Collects the activity_my_family views: an included title layout wrapped in its own binding, and
 * a RecyclerView. inflate creates the layout and calls bind, which checks icl_title and then
 * rvFamily. It either returns the instance or throws naming the first missing ID.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityMyFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding iclTitle;

  @NonNull
  public final RecyclerView rvFamily;

  private ActivityMyFamilyBinding(@NonNull LinearLayout rootView,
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
    // The root is inflated unattached, with parent supplying only layout parameters; attaching is
    // done by hand below when requested.
    View root = inflater.inflate(R.layout.activity_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icl_title;
      View iclTitle = rootView.findViewById(id);
      if (iclTitle == null) {
        break missingId;
      }
      // The included root is wrapped by the title layout's own bind, so the field exposes that
      // layout's views rather than a bare View.
      IncludeTitleBinding binding_iclTitle = IncludeTitleBinding.bind(iclTitle);

      id = R.id.rvFamily;
      RecyclerView rvFamily = rootView.findViewById(id);
      if (rvFamily == null) {
        break missingId;
      }

      return new ActivityMyFamilyBinding((LinearLayout) rootView, binding_iclTitle, rvFamily);
    }
    // Reached only through a break, with id left at icl_title or rvFamily, whichever lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
