/*
 * Binds the base_dialog_web layout to typed fields: a RelativeLayout root, a close ImageView and a
 * FrameLayout. Both inflate overloads produce the root view and hand it to bind. bind resolves the
 * two children by id in order and throws a NullPointerException carrying the resource name of the
 * first one that is absent.
 */
package com.taltatia.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatia.library_base.R;

public final class BaseDialogWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout webDialogContent;

  public BaseDialogWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout webDialogContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.webDialogContent = webDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the value returned is the layout's own root view and
    // not the parent.
    View root = inflater.inflate(R.layout.base_dialog_web, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break, it still identifies the child that was
    // not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.web_dialog_content;
      FrameLayout webDialogContent = rootView.findViewById(id);
      if (webDialogContent == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. The root must be a RelativeLayout or the
      // cast throws.
      return new BaseDialogWebBinding((RelativeLayout) rootView, ivClose, webDialogContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
