/*
 * Binds the activity_web layout: a web view, plus a row holding cancel and confirm text views.
 * inflate creates the tree and calls bind, which looks up the four required ids and builds the
 * holder, or throws a NullPointerException naming the first one missing.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.brirato.dingdong.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * This is the WebView from the Tencent smtt SDK, not android.webkit.WebView, so a view of the
   * platform type under this id would fail the cast.
   */
  @NonNull
  public final WebView wvWeb;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOperation,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull WebView wvWeb) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, the root is then added to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      // The layout's ids use underscores, such as tv_cancel, while the fields use camel case; the
      // mapping is fixed here.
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

      id = R.id.wv_web;
      WebView wvWeb = rootView.findViewById(id);
      if (wvWeb == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, llOperation, tvCancel, tvConfirm,
          wvWeb);
    }
    // id still holds the failing lookup, turned here into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
