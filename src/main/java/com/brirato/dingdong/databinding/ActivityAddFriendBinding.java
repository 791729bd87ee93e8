/*
 * Holds typed references to the children of the activity_add_friend layout under a
 * ConstraintLayout root. The children are an EditText, image and text views, a constraint Group, a
 * DotView, container layouts and an included title bar. inflate builds the layout and hands its
 * root to bind. bind looks up every required child by id and either returns a binding holding them
 * all or throws naming the first id it could not find. Callers use getRoot as the screen's content
 * and reach children through the public final fields without further lookups.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.DotView;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchUser;

  @NonNull
  public final Group groupOperation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivUserOperation;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final TextView tvSearchSubResult;

  @NonNull
  public final DotView vDotView;

  @NonNull
  public final FrameLayout vgNothingContainer;

  @NonNull
  public final LinearLayout vgSearch;

  @NonNull
  public final LinearLayout vgSearchContainer;

  @NonNull
  public final ConstraintLayout vgSearchResult;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * Private: instances come only from bind, which has already checked that every view argument was
   * found.
   */
  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchUser, @NonNull Group groupOperation, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivUserOperation,
      @NonNull TextView tvSearchResult, @NonNull TextView tvSearchSubResult,
      @NonNull DotView vDotView, @NonNull FrameLayout vgNothingContainer,
      @NonNull LinearLayout vgSearch, @NonNull LinearLayout vgSearchContainer,
      @NonNull ConstraintLayout vgSearchResult, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.etSearchUser = etSearchUser;
    this.groupOperation = groupOperation;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivUserOperation = ivUserOperation;
    this.tvSearchResult = tvSearchResult;
    this.tvSearchSubResult = tvSearchSubResult;
    this.vDotView = vDotView;
    this.vgNothingContainer = vgNothingContainer;
    this.vgSearch = vgSearch;
    this.vgSearchContainer = vgSearchContainer;
    this.vgSearchResult = vgSearchResult;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the view is added by hand below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Labelled block: each lookup stores its id before searching, so when a break exits, id holds
    // exactly the view that was null. For example, if etSearchUser, groupOperation and ivClose are
    // found but ivHead is not, the fourth check breaks with id equal to R.id.ivHead, and the later
    // lookups never run.
    missingId: {
      id = R.id.etSearchUser;
      EditText etSearchUser = rootView.findViewById(id);
      if (etSearchUser == null) {
        break missingId;
      }

      id = R.id.groupOperation;
      Group groupOperation = rootView.findViewById(id);
      if (groupOperation == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivUserOperation;
      ImageView ivUserOperation = rootView.findViewById(id);
      if (ivUserOperation == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      TextView tvSearchResult = rootView.findViewById(id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvSearchSubResult;
      TextView tvSearchSubResult = rootView.findViewById(id);
      if (tvSearchSubResult == null) {
        break missingId;
      }

      id = R.id.vDotView;
      DotView vDotView = rootView.findViewById(id);
      if (vDotView == null) {
        break missingId;
      }

      id = R.id.vgNothingContainer;
      FrameLayout vgNothingContainer = rootView.findViewById(id);
      if (vgNothingContainer == null) {
        break missingId;
      }

      id = R.id.vgSearch;
      LinearLayout vgSearch = rootView.findViewById(id);
      if (vgSearch == null) {
        break missingId;
      }

      id = R.id.vgSearchContainer;
      LinearLayout vgSearchContainer = rootView.findViewById(id);
      if (vgSearchContainer == null) {
        break missingId;
      }

      id = R.id.vgSearchResult;
      ConstraintLayout vgSearchResult = rootView.findViewById(id);
      if (vgSearchResult == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Taken as a plain View because the include's root type belongs to the title layout; it is
      // then wrapped by IncludeTitleBinding.bind.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAddFriendBinding((ConstraintLayout) rootView, etSearchUser, groupOperation,
          ivClose, ivHead, ivUserOperation, tvSearchResult, tvSearchSubResult, vDotView,
          vgNothingContainer, vgSearch, vgSearchContainer, vgSearchResult, binding_vgTopBar);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked NullPointerException, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
