/*
 * Binds the activity_login_privacy layout: inflate builds the tree, and bind finds four child
 * views in order, stopping at the first missing id. The resulting instance holds final references
 * to the LinearLayout root, a PageNavigationView, two TextViews and a WebView.
 */
package com.telvanex.dingdong.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.telvanex.dingdong.login.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityLoginPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so the layout
   * element with this id must be that class.
   */
  @NonNull
  public final WebView wvContent;

  public ActivityLoginPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull PageNavigationView tab, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent by hand only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPrivacyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break leaves id set to the failed lookup; if tab and tv_cancel are found but tvConfirm is
    // not, id is R.id.tvConfirm and wvContent is never searched for.
    missingId: {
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

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityLoginPrivacyBinding((LinearLayout) rootView, tab, tvCancel,
              tvConfirm, wvContent);
    }
    // The resource name turns the integer id into a readable package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
