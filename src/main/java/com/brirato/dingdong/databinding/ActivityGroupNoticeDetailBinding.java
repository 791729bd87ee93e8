/*
 * Inflates the activity_group_notice_detail layout and exposes its six required views as typed
 * fields: an image, a list, three text views and a web view. Callers go through inflate, which
 * delegates to bind, or call bind on a root inflated elsewhere. bind checks the views in a fixed
 * order, throws for the first missing one and builds the instance only when all six are present,
 * so every field is non-null.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.brirato.dingdong.R;

public final class ActivityGroupNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvRead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  /**
   * This is the WebView from the imported com.tencent.smtt.sdk package, not
   * android.webkit.WebView, so code using this field works against that type's API.
   */
  @NonNull
  public final WebView wvContent;

  private ActivityGroupNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull RecyclerView rvRead, @NonNull TextView tvName,
      @NonNull TextView tvRead, @NonNull TextView tvTime, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rvRead = rvRead;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters without
    // adding the view; adding happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvRead;
      RecyclerView rvRead = rootView.findViewById(id);
      if (rvRead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wvContent;
      // findViewById is generic, so if the layout declares a different widget type under
      // wvContent, the failure is a ClassCastException at this assignment, not the missing-view
      // error below.
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityGroupNoticeDetailBinding((LinearLayout) rootView, ivHead, rvRead, tvName,
          tvRead, tvTime, wvContent);
    }
    // Example: if ivHead, rvRead and tvName are found but tvRead is absent, id still holds
    // R.id.tvRead here, and tvTime and wvContent are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
