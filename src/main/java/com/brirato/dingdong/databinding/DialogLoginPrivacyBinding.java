/*
 * Collects the views of the dialog_login_privacy layout, including a PageNavigationView from the
 * pagerbottomtabstrip library, under a LinearLayout root. Inflating through either inflate method
 * ends in bind. bind checks four ids in turn and constructs the binding only when none is missing.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class DialogLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  /**
   * bind assigns this straight from findViewById, so the view under R.id.tab must be a
   * PageNavigationView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogLoginPrivacyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMain,
      @NonNull PageNavigationView tab, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.tab = tab;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; addView attaches afterwards when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrivacyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Views are looked up in the order fl_main, tab, tv_cancel, tv_confirm; a null at any step
    // abandons the rest.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.tab;
      PageNavigationView tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All four views were found; casting rootView to LinearLayout throws ClassCastException if
      // bind was handed a root of another type.
      return new DialogLoginPrivacyBinding((LinearLayout) rootView, flMain, tab, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
