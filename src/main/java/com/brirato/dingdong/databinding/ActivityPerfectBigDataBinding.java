/*
 * Binds the three views of the activity_perfect_big_data layout, a Button, an ImageView and a
 * TextView, under a LinearLayout root. The inflate overloads create the tree and pass it to bind.
 * bind looks up btn_modify, img_head and tv_finish in order and builds the holder only when all
 * three exist; otherwise it throws naming the first id it could not find.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityPerfectBigDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvFinish;

  private ActivityPerfectBigDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull ImageView imgHead, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.imgHead = imgHead;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectBigDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectBigDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root for bind rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_perfect_big_data, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectBigDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If img_head is missing, btn_modify has already been found, but the exception names img_head
    // and tv_finish is never looked up.
    missingId: {
      id = R.id.btn_modify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPerfectBigDataBinding((LinearLayout) rootView, btnModify, imgHead,
          tvFinish);
    }
    // Reports the failed lookup by resource name rather than by integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
