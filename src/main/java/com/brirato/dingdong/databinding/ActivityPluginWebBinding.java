/*
 * Wraps the views of the activity_plugin_web layout in typed, non-null fields, so a screen can
 * reach its button, container, title bar, web view and root without doing its own lookups. Callers
 * get an instance from either inflate overload, which both end in bind, or call bind directly on a
 * view that is already inflated. bind checks each required id and stops at the first one it cannot
 * find, naming it in the error.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityPluginWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btn;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final IncludeTitleBinding icRoot;

  @NonNull
  public final LinearLayout linAll;

  /**
   * This field holds the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so it takes
   * that SDK's settings and client types.
   */
  @NonNull
  public final WebView webRoot;

  public ActivityPluginWebBinding(@NonNull LinearLayout root, @NonNull Button btn,
      @NonNull RelativeLayout fl, @NonNull IncludeTitleBinding icRoot,
      @NonNull LinearLayout linAll, @NonNull WebView webRoot) {
    this.root = root;
    this.btn = btn;
    this.fl = fl;
    this.icRoot = icRoot;
    this.linAll = linAll;
    this.webRoot = webRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPluginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPluginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_plugin_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPluginWebBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error below, with id still
    // holding the id that was being looked up.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fl;
      RelativeLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ic_root;
      View icRoot = rootView.findViewById(id);
      if (icRoot == null) {
        break missingId;
      }
      // The title bar comes from an included layout, so it is wrapped in its own
      // IncludeTitleBinding rather than stored as a plain View.
      IncludeTitleBinding binding_icRoot = IncludeTitleBinding.bind(icRoot);

      // linAll is the root itself, cast without a lookup, so it needs no null check and is the
      // same object as root.
      LinearLayout linAll = (LinearLayout) rootView;

      id = R.id.web_root;
      WebView webRoot = rootView.findViewById(id);
      if (webRoot == null) {
        break missingId;
      }

      return new ActivityPluginWebBinding((LinearLayout) rootView, btn, fl, binding_icRoot, linAll,
          webRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
