/*
 * Wraps the view tree of the activity_check_version layout in an object holding typed, non-null
 * references to its root LinearLayout and eight child views. Callers get an instance either from
 * inflate, which builds the tree from the layout resource and hands it to bind, or by passing an
 * existing tree straight to bind. bind looks up each child by id and fails with a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null view.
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

public final class ActivityCheckVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * Despite the ll prefix this field holds an ImageView, found under R.id.llExit rather than an
   * underscored id like its siblings.
   */
  @NonNull
  public final ImageView llExit;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSdk;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvVersion;

  private ActivityCheckVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreement, @NonNull ImageView llExit,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llSdk,
      @NonNull LinearLayout llVersion, @NonNull TextView tvMoney, @NonNull TextView tvReturn,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAgreement = llAgreement;
    this.llExit = llExit;
    this.llPrivacy = llPrivacy;
    this.llSdk = llSdk;
    this.llVersion = llVersion;
    this.tvMoney = tvMoney;
    this.tvReturn = tvReturn;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root, not the parent, which bind then casts. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id names the first missing view:
    // if ll_agreement is found but llExit is not, the block exits with id equal to R.id.llExit.
    missingId: {
      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llExit;
      ImageView llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_sdk;
      LinearLayout llSdk = rootView.findViewById(id);
      if (llSdk == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCheckVersionBinding((LinearLayout) rootView, llAgreement, llExit,
          llPrivacy, llSdk, llVersion, tvMoney, tvReturn, tvVersion);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: com.brirato.dingdong:id/llExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
