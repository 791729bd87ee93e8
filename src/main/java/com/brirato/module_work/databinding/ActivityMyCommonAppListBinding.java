/*
 * Holds typed references into the activity_my_common_app_list layout: the root, the llAdd row, the
 * content container and the rvList RecyclerView. inflate builds the view tree and hands it to
 * bind, which looks up llAdd and then rvList. The first one not found stops binding with an
 * exception that names its resource.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;

public final class ActivityMyCommonAppListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Same object as rootView, since bind passes the root in for both parameters.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  public ActivityMyCommonAppListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommonAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommonAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_common_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommonAppListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a miss the exception reports that id. For
    // example, with llAdd present and rvList absent, id equals R.id.rvList when the block is left.
    missingId: {
      id = R.id.llAdd;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // The content container is the root layout itself
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityMyCommonAppListBinding((LinearLayout) rootView, llAdd, llContent, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
