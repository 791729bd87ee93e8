/*
 * Binds the activity_check_code layout, whose root is a LinearLayout, to typed fields, using the
 * login package's R class. The fields are a VerificationCodeViewReform code input, a privacy row,
 * and labels for resending, for not getting a code, and for the phone. inflate builds the tree and
 * passes its root to bind. bind finds the five children by id in a fixed order and throws, naming
 * the first absent id, so no holder is built with a view missing.
 */
package com.telvanex.dingdong.login.databinding;

import com.telvanex.dingdong.login.R;
import com.telvanex.dingdong.login.widget.VerificationCodeViewReform;

public final class ActivityCheckCodeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final VerificationCodeViewReform cvCode;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llPrivacy;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAgain;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCannotGetCode;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPhone;

  private ActivityCheckCodeBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull VerificationCodeViewReform cvCode,
      @androidx.annotation.NonNull android.widget.LinearLayout llPrivacy,
      @androidx.annotation.NonNull android.widget.TextView tvAgain,
      @androidx.annotation.NonNull android.widget.TextView tvCannotGetCode,
      @androidx.annotation.NonNull android.widget.TextView tvPhone) {
    this.rootView = rootView;
    this.cvCode = cvCode;
    this.llPrivacy = llPrivacy;
    this.tvAgain = tvAgain;
    this.tvCannotGetCode = tvCannotGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityCheckCodeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityCheckCodeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the return value the new root, which bind needs.
    // The addView below is the only attach step and fails if the flag is true with a null parent.
    android.view.View root = inflater.inflate(R.layout.activity_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityCheckCodeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Ids are tried as cv_code, ll_privacy, tv_again, tv_cannot_get_code, tv_phone. If cv_code and
    // ll_privacy are present but tv_again is not, the search stops there and the last two are
    // never looked up.
    missingId: {
      id = R.id.cv_code;
      // The assignment checks that the view with id cv_code is a VerificationCodeViewReform, and
      // throws ClassCastException if it is any other view type.
      VerificationCodeViewReform cvCode = rootView.findViewById(id);
      if (cvCode == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      android.widget.LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_again;
      android.widget.TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_cannot_get_code;
      android.widget.TextView tvCannotGetCode = rootView.findViewById(id);
      if (tvCannotGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      android.widget.TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityCheckCodeBinding((android.widget.LinearLayout) rootView, cvCode, llPrivacy,
          tvAgain, tvCannotGetCode, tvPhone);
    }
    // Example message: "Missing required view with ID: com.brirato.dingdong:id/tv_again".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
