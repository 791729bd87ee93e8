/*
 * Holds typed references to the views of the activity_news layout: an included title section, a
 * WebView, and several ImageView and TextView children under a ConstraintLayout root. Both inflate
 * overloads build the view tree and hand its root to bind, and callers with an already inflated
 * tree can call bind directly. bind looks up each view by id, wraps the included title in its own
 * binding, and builds the holder through the private constructor. All fields are final and set
 * once, so a holder never points at a different view later.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Typed as WebView, not TextView; the view with id tvContent must be a WebView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding for the included title view, so its children are reached through vTitle's own
   * fields rather than through this class.
   */
  @NonNull
  public final IncludeTitleBinding vTitle;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivRefresh, @NonNull WebView tvContent, @NonNull TextView tvDownload,
      @NonNull TextView tvFrom, @NonNull TextView tvSendTime, @NonNull TextView tvTitle,
      @NonNull IncludeTitleBinding vTitle) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivRefresh = ivRefresh;
    this.tvContent = tvContent;
    this.tvDownload = tvDownload;
    this.tvFrom = tvFrom;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false because inflate would then return the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found; if tvFrom and tvTitle are both absent, the message names tvFrom because it is checked
    // first.
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvContent;
      WebView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }
      // Runs only after the include itself was found, turning its root into the nested
      // IncludeTitleBinding.
      IncludeTitleBinding binding_vTitle = IncludeTitleBinding.bind(vTitle);

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every lookup succeeded.
      return new ActivityNewsBinding((ConstraintLayout) rootView, ivDownload, ivRefresh, tvContent,
          tvDownload, tvFrom, tvSendTime, tvTitle, binding_vTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows the
    // layout id by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
