/*
 * Binds the activity_attestation layout, which nests two copies of the same included layout beside
 * its own button, images, containers and text views. Inflate creates the tree and hands it to
 * bind. bind searches the root for twelve IDs in field order and wraps each of the two include
 * views in its own binding as soon as it is found. It then either returns a fully populated
 * binding or throws a NullPointerException naming the first ID it could not find, and getRoot
 * gives back the root LinearLayout.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityAttestationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * include1 and include2 share one binding type, so each holds its own set of the included
   * layout's views, told apart only by the include_1 and include_2 IDs on their roots.
   */
  @NonNull
  public final IncludeIdGroupAttestationBinding include1;

  @NonNull
  public final IncludeIdGroupAttestationBinding include2;

  @NonNull
  public final ImageView ivIdentity1;

  @NonNull
  public final ImageView ivIdentity2;

  @NonNull
  public final LinearLayout llDownLoad;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  private ActivityAttestationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull IncludeIdGroupAttestationBinding include1,
      @NonNull IncludeIdGroupAttestationBinding include2, @NonNull ImageView ivIdentity1,
      @NonNull ImageView ivIdentity2, @NonNull LinearLayout llDownLoad,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlSecond, @NonNull TextView tvLater,
      @NonNull TextView tvMainTitle, @NonNull TextView tvTips, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.include1 = include1;
    this.include2 = include2;
    this.ivIdentity1 = ivIdentity1;
    this.ivIdentity2 = ivIdentity2;
    this.llDownLoad = llDownLoad;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.tvLater = tvLater;
    this.tvMainTitle = tvMainTitle;
    this.tvTips = tvTips;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root; parent only
    // supplies LayoutParams, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_attestation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttestationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null, leaving id holding that ID for the
    // error built after the block. With both tv_tips and tv_type absent, only tv_tips is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // Wrapping happens right after this include is found and before later IDs are checked; if a
      // later lookup fails, this binding is discarded.
      IncludeIdGroupAttestationBinding binding_include1 = IncludeIdGroupAttestationBinding.bind(include1);

      id = R.id.include_2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // A separate bind call on the second include gives a binding independent of the first, even
      // though both have the same type.
      IncludeIdGroupAttestationBinding binding_include2 = IncludeIdGroupAttestationBinding.bind(include2);

      id = R.id.iv_identity_1;
      ImageView ivIdentity1 = rootView.findViewById(id);
      if (ivIdentity1 == null) {
        break missingId;
      }

      id = R.id.iv_identity_2;
      ImageView ivIdentity2 = rootView.findViewById(id);
      if (ivIdentity2 == null) {
        break missingId;
      }

      id = R.id.ll_down_load;
      LinearLayout llDownLoad = rootView.findViewById(id);
      if (llDownLoad == null) {
        break missingId;
      }

      id = R.id.rl_first;
      RelativeLayout rlFirst = rootView.findViewById(id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rl_second;
      RelativeLayout rlSecond = rootView.findViewById(id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityAttestationBinding((LinearLayout) rootView, btnSubmit, binding_include1,
          binding_include2, ivIdentity1, ivIdentity2, llDownLoad, rlFirst, rlSecond, tvLater,
          tvMainTitle, tvTips, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
