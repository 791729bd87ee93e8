/*
 * Binds the activity_big_data_centre_modify layout, whose root is a LinearLayout, to typed fields
 * so callers reach its button, two image views and text view without their own lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds each child by id in
 * a fixed order and creates the holder only when all four are present. Otherwise it throws and
 * names the first id it could not find.
 */
package com.brirato.dingdong.databinding;

import com.brirato.dingdong.R;

public final class ActivityBigDataCentreModifyBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.Button btnModify;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgHead;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgHeadSelect;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFinish;

  private ActivityBigDataCentreModifyBinding(@androidx.annotation.NonNull
  android.widget.LinearLayout rootView, @androidx.annotation.NonNull
  android.widget.Button btnModify, @androidx.annotation.NonNull
  android.widget.ImageView imgHead, @androidx.annotation.NonNull
  android.widget.ImageView imgHeadSelect, @androidx.annotation.NonNull
  android.widget.TextView tvFinish) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.imgHead = imgHead;
    this.imgHeadSelect = imgHeadSelect;
    this.tvFinish = tvFinish;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityBigDataCentreModifyBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBigDataCentreModifyBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent therefore
    // only supplies layout params, and bind receives the inflated root rather than the parent. A
    // true flag with a null parent fails at the addView below.
    android.view.View root = inflater.inflate(R.layout.activity_big_data_centre_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityBigDataCentreModifyBinding bind(
      @androidx.annotation.NonNull android.view.View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was absent.
    // For example, with btn_modify present and img_head absent, the search stops at img_head and
    // the last two ids are never tried.
    missingId: {
      id = R.id.btn_modify;
      android.widget.Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.img_head;
      android.widget.ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_select;
      android.widget.ImageView imgHeadSelect = rootView.findViewById(id);
      if (imgHeadSelect == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      android.widget.TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, after all four lookups have succeeded.
      return new ActivityBigDataCentreModifyBinding((android.widget.LinearLayout) rootView,
          btnModify, imgHead, imgHeadSelect, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
