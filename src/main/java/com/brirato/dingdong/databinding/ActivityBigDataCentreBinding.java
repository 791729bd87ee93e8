/*
 * Binds the activity_big_data_centre layout, giving typed access to its head image, a container
 * layout and a text view under a root LinearLayout. Inflate builds the tree and hands it to bind.
 * bind looks the three IDs up in that order and returns the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityBigDataCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBigdataHead;

  @NonNull
  public final LinearLayout llBigData;

  @NonNull
  public final TextView tvBigDataModify;

  private ActivityBigDataCentreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBigdataHead, @NonNull LinearLayout llBigData,
      @NonNull TextView tvBigDataModify) {
    this.rootView = rootView;
    this.imgBigdataHead = imgBigdataHead;
    this.llBigData = llBigData;
    this.tvBigDataModify = tvBigDataModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigDataCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigDataCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind then
    // expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_big_data_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigDataCentreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img_bigdata_head is missing, the block exits at once, so the later IDs are never looked
    // up and only that one appears in the message.
    missingId: {
      id = R.id.img_bigdata_head;
      ImageView imgBigdataHead = rootView.findViewById(id);
      if (imgBigdataHead == null) {
        break missingId;
      }

      id = R.id.ll_big_data;
      LinearLayout llBigData = rootView.findViewById(id);
      if (llBigData == null) {
        break missingId;
      }

      id = R.id.tv_big_data_modify;
      TextView tvBigDataModify = rootView.findViewById(id);
      if (tvBigDataModify == null) {
        break missingId;
      }

      // The cast turns a root of any type other than LinearLayout into a ClassCastException, even
      // after all three lookups succeed.
      return new ActivityBigDataCentreBinding((LinearLayout) rootView, imgBigdataHead, llBigData,
          tvBigDataModify);
    }
    // getResourceName turns the failing numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
