/*
 * Holds typed references to every view of the title-bar layout so callers do not repeat lookups.
 * Either inflate call builds the layout and passes its root to bind. bind searches for each
 * required child by id and either constructs the binding or throws, naming the first id it could
 * not find. All fields are final and set once in the constructor, so a binding object always
 * refers to one view tree.
 */
package com.taltatia.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatia.library_base.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llImgButtonContainer;

  /**
   * This is the same object as rootView: bind uses the root itself for this field instead of
   * searching for a child id.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGroupType;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  public IncludeTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull LinearLayout llImgButtonContainer,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGroupType, @NonNull TextView tvMenu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llImgButtonContainer = llImgButtonContainer;
    this.rlTitle = rlTitle;
    this.tvGroupType = tvGroupType;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root rather than the
    // parent, then adds it manually. Passing attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just searched, so
    // the code after the block reports exactly that one.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llImgButtonContainer;
      LinearLayout llImgButtonContainer = (LinearLayout) rootView.findViewById(id);
      if (llImgButtonContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tvGroupType;
      TextView tvGroupType = (TextView) rootView.findViewById(id);
      if (tvGroupType == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = (TextView) rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeTitleBinding((RelativeLayout) rootView, btnCancel, ivBack, ivMenu,
          llImgButtonContainer, rlTitle, tvGroupType, tvMenu, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
