/*
 * Gives typed access to a layout with a LinearLayout root and one TRTCGroupVideoLayout child. Both
 * inflate overloads end in bind, which resolves the child by ID. The binding is built only when
 * that lookup succeeds. Otherwise bind throws NullPointerException naming the missing resource,
 * for example "<package>:id/gvlHead".
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCGroupVideoLayout;
import com.tencent.qcloud.tim.uikit.R;

public final class ItemVedioHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TRTCGroupVideoLayout gvlHead;

  @NonNull
  public final LinearLayout llMain;

  private ItemVedioHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TRTCGroupVideoLayout gvlHead, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.gvlHead = gvlHead;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedioHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedioHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it. addView
    // below attaches the root only on request, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vedio_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedioHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gvlHead;
      TRTCGroupVideoLayout gvlHead = rootView.findViewById(id);
      if (gvlHead == null) {
        break missingId;
      }

      // llMain is not a separate lookup but the root cast again, so both fields point to one
      // object.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ItemVedioHeadBinding((LinearLayout) rootView, gvlHead, llMain);
    }
    // getResourceName turns the int ID kept in id into its "package:type/entry" form, which makes
    // the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
