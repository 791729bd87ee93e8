/*
 * Binds the activity_group_notice_detail layout to typed fields: a constraint Barrier, an
 * ImageView, a RoundImageView, a RecyclerView, three TextViews and a WebView from the
 * com.tencent.smtt.sdk package. inflate builds the tree and passes its root to bind. bind looks up
 * all eight views by id in a fixed order and constructs the binding only once each is found. A
 * missing view stops the process with an exception naming it.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ActivityGroupNoticeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier b1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RecyclerView rvRead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  /**
   * wvContent is the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so only that
   * class's API applies to it.
   */
  @NonNull
  public final WebView wvContent;

  public ActivityGroupNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier b1, @NonNull ImageView ivDelete, @NonNull RoundImageView ivHead,
      @NonNull RecyclerView rvRead, @NonNull TextView tvName, @NonNull TextView tvRead,
      @NonNull TextView tvTime, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.b1 = b1;
    this.ivDelete = ivDelete;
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
    // Inflates with attach false and adds the root itself only when asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The Barrier is looked up like any other view and stored in field b1 under the local name
      // barrier; since id is set first, a break here reports b1.
      id = R.id.b1;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The generic findViewById casts the found view to RoundImageView, so a view of another
      // class under this id throws ClassCastException.
      RoundImageView ivHead = rootView.findViewById(id);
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
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // All eight lookups have passed here; the root is cast to LinearLayout, which throws
      // ClassCastException for a root of another type.
      return new ActivityGroupNoticeDetailBinding((LinearLayout) rootView, barrier, ivDelete,
          ivHead, rvRead, tvName, tvRead, tvTime, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
