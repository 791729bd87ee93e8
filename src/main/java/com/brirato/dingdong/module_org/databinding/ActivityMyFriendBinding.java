/*
 * Gives typed, final references to the views of the activity_my_friend layout, whose root is a
 * LinearLayout. Each inflate overload builds the tree and passes its root to bind. bind looks up
 * eight IDs in a fixed order and wraps the vBottom element in a LayoutBottomMemberDisplayBinding.
 * If any lookup is null, it throws a NullPointerException with that ID's resource name, so a
 * returned binding always has every field filled.
 */
package com.brirato.dingdong.module_org.databinding;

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

import com.brirato.dingdong.common.databinding.LayoutBottomMemberDisplayBinding;
import com.brirato.dingdong.module_org.R;

public final class ActivityMyFriendBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFriend;

  /**
   * Typed as TextView, so the element with this ID may be a TextView or any subclass of it, such
   * as EditText.
   */
  @NonNull
  public final TextView etTopSearchContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddAll;

  /**
   * Holds the included bottom display as its own binding; its child views are reached through it
   * rather than through rootView.
   */
  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  @NonNull
  public final ConstraintLayout vTopSearch;

  public ActivityMyFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFriend, @NonNull TextView etTopSearchContent,
      @NonNull ImageView ivSelect, @NonNull ImageView ivTopSearch, @NonNull RecyclerView rvList,
      @NonNull TextView tvAddAll, @NonNull LayoutBottomMemberDisplayBinding vBottom,
      @NonNull ConstraintLayout vTopSearch) {
    this.rootView = rootView;
    this.clFriend = clFriend;
    this.etTopSearchContent = etTopSearchContent;
    this.ivSelect = ivSelect;
    this.ivTopSearch = ivTopSearch;
    this.rvList = rvList;
    this.tvAddAll = tvAddAll;
    this.vBottom = vBottom;
    this.vTopSearch = vTopSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching parent,
    // while the returned view remains the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a failed lookup it identifies the missing view.
    int id;
    // Each break leaves the block and reaches the throw; the constructor runs only when all eight
    // lookups return non-null.
    missingId: {
      id = R.id.clFriend;
      ConstraintLayout clFriend = rootView.findViewById(id);
      if (clFriend == null) {
        break missingId;
      }

      id = R.id.etTopSearchContent;
      TextView etTopSearchContent = rootView.findViewById(id);
      if (etTopSearchContent == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivTopSearch;
      ImageView ivTopSearch = rootView.findViewById(id);
      if (ivTopSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAddAll;
      TextView tvAddAll = rootView.findViewById(id);
      if (tvAddAll == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // Looked up as a plain View and wrapped at once; vTopSearch is still checked after this, so
      // a missing vTopSearch is reported even though vBottom was already wrapped.
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      id = R.id.vTopSearch;
      ConstraintLayout vTopSearch = rootView.findViewById(id);
      if (vTopSearch == null) {
        break missingId;
      }

      // Argument order must follow the constructor; two ConstraintLayouts, two ImageViews and two
      // TextViews share types, so a swap would compile and bind the wrong views.
      return new ActivityMyFriendBinding((LinearLayout) rootView, clFriend, etTopSearchContent,
          ivSelect, ivTopSearch, rvList, tvAddAll, binding_vBottom, vTopSearch);
    }
    // Reached only by a break; for example, a missing rvList leaves id at R.id.rvList, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
