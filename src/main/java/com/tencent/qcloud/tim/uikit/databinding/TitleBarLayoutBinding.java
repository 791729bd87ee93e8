/*
 * Binds the title_bar_layout layout, exposing the title text plus a left and a right group as
 * final fields, each group with an icon and a text view. pageTitleLayout is the root itself rather
 * than a looked-up child. Both inflate overloads create the view and hand it to bind. bind
 * resolves seven ids in order and throws naming the first one absent, so a returned binding has
 * all eight fields set.
 */
package com.tencent.qcloud.tim.uikit.databinding;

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

import com.tencent.qcloud.tim.uikit.R;

public final class TitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pageTitle;

  /**
   * Refers to the same view as rootView and is set in bind from the root.
   */
  @NonNull
  public final RelativeLayout pageTitleLayout;

  @NonNull
  public final LinearLayout pageTitleLeftGroup;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final TextView pageTitleLeftText;

  @NonNull
  public final LinearLayout pageTitleRightGroup;

  @NonNull
  public final ImageView pageTitleRightIcon;

  @NonNull
  public final TextView pageTitleRightText;

  /**
   * Private; bind is its only caller and passes the root twice, as rootView and as
   * pageTitleLayout.
   */
  private TitleBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView pageTitle,
      @NonNull RelativeLayout pageTitleLayout, @NonNull LinearLayout pageTitleLeftGroup,
      @NonNull ImageView pageTitleLeftIcon, @NonNull TextView pageTitleLeftText,
      @NonNull LinearLayout pageTitleRightGroup, @NonNull ImageView pageTitleRightIcon,
      @NonNull TextView pageTitleRightText) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.pageTitleLayout = pageTitleLayout;
    this.pageTitleLeftGroup = pageTitleLeftGroup;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.pageTitleLeftText = pageTitleLeftText;
    this.pageTitleRightGroup = pageTitleRightGroup;
    this.pageTitleRightIcon = pageTitleRightIcon;
    this.pageTitleRightText = pageTitleRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root and the parent only supplies
   * layout params; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run title, left group, left icon, left text, then right group, right icon, right
    // text. For example, if page_title_left_icon is missing, id holds R.id.page_title_left_icon at
    // the break and the right-side ids are never queried.
    missingId: {
      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it needs no null check. It throws
      // ClassCastException if the root is not a RelativeLayout, and because it sits here, that
      // cast happens before the left-side lookups.
      RelativeLayout pageTitleLayout = (RelativeLayout) rootView;

      id = R.id.page_title_left_group;
      LinearLayout pageTitleLeftGroup = rootView.findViewById(id);
      if (pageTitleLeftGroup == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = rootView.findViewById(id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.page_title_left_text;
      TextView pageTitleLeftText = rootView.findViewById(id);
      if (pageTitleLeftText == null) {
        break missingId;
      }

      id = R.id.page_title_right_group;
      LinearLayout pageTitleRightGroup = rootView.findViewById(id);
      if (pageTitleRightGroup == null) {
        break missingId;
      }

      id = R.id.page_title_right_icon;
      ImageView pageTitleRightIcon = rootView.findViewById(id);
      if (pageTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.page_title_right_text;
      TextView pageTitleRightText = rootView.findViewById(id);
      if (pageTitleRightText == null) {
        break missingId;
      }

      return new TitleBarLayoutBinding((RelativeLayout) rootView, pageTitle, pageTitleLayout,
          pageTitleLeftGroup, pageTitleLeftIcon, pageTitleLeftText, pageTitleRightGroup,
          pageTitleRightIcon, pageTitleRightText);
    }
    // getResourceName turns the stored id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
