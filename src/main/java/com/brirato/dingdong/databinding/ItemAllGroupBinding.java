/*
 * Inflates item_all_group, or wraps an existing view, and exposes seven typed children. One of
 * them, line1, is held as a nested IncludeLineHBinding rather than a raw view. The inflate
 * overloads create the tree and pass it to bind, which checks each id in a fixed order and builds
 * the instance only once all are found. The root view must be a LinearLayout.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.brirato.dingdong.view.CustomExpandableListView;

public final class ItemAllGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CustomExpandableListView elList;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  /**
   * Nested binding for an included layout; the views inside it are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final IncludeLineHBinding line1;

  @NonNull
  public final RecyclerView reList;

  @NonNull
  public final TextView tvName;

  private ItemAllGroupBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull CustomExpandableListView elList, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRight, @NonNull IncludeLineHBinding line1,
      @NonNull RecyclerView reList, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.elList = elList;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.line1 = line1;
    this.reList = reList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params taken from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root; the parent, when given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.item_all_group, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.el_list;
      CustomExpandableListView elList = rootView.findViewById(id);
      if (elList == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line1;
      // Fetched as a plain View because the next step builds the included layout's binding from
      // it.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, so any exception it throws propagates before
      // re_list and tv_name are checked.
      IncludeLineHBinding binding_line1 = IncludeLineHBinding.bind(line1);

      id = R.id.re_list;
      RecyclerView reList = rootView.findViewById(id);
      if (reList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemAllGroupBinding((LinearLayout) rootView, clRoot, elList, ivLogo, ivRight,
          binding_line1, reList, tvName);
    }
    // Reports only the first id that failed, for example el_list when neither el_list nor iv_logo
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
