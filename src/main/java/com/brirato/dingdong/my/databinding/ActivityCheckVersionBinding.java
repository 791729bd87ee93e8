/*
 * Wraps the check-version screen layout, whose LinearLayout root holds three LinearLayout rows,
 * one ImageView and four text views. inflate builds the tree from activity_check_version and hands
 * its root to bind. bind looks up all eight children in a fixed order and either returns them
 * together or throws for the first one absent.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class ActivityCheckVersionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * llExit is looked up and stored as an ImageView, not a layout.
   */
  @NonNull
  public final ImageView llExit;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionDes;

  public ActivityCheckVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreement, @NonNull ImageView llExit, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llVersion, @NonNull TextView tvMoney, @NonNull TextView tvReturn,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionDes) {
    this.rootView = rootView;
    this.llAgreement = llAgreement;
    this.llExit = llExit;
    this.llPrivacy = llPrivacy;
    this.llVersion = llVersion;
    this.tvMoney = tvMoney;
    this.tvReturn = tvReturn;
    this.tvVersion = tvVersion;
    this.tvVersionDes = tvVersionDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses a null parent and no attach, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckVersionBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the error: the first null result, from ll_agreement through
    // tvVersionDes, stops the lookups, and id still holds that view's id. If ll_privacy and
    // tv_money are both absent, the message names only ll_privacy.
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

      id = R.id.tvVersionDes;
      TextView tvVersionDes = rootView.findViewById(id);
      if (tvVersionDes == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; every found child goes into the
      // constructor in field order.
      return new ActivityCheckVersionBinding((LinearLayout) rootView, llAgreement, llExit,
          llPrivacy, llVersion, tvMoney, tvReturn, tvVersion, tvVersionDes);
    }
    // Turns the id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
