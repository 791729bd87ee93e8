/*
 * Wraps the activity_real_auth_success layout in typed, final view references: a LinearLayout
 * root, a RoundImageView head, a RelativeLayout header and six TextViews. inflate builds the
 * layout and hands its root to bind, and bind can also be called on a view tree that already
 * exists. bind looks up each child by id in a fixed order and throws on the first null, so any
 * instance it returns has every field set. getRoot returns the same view bind was given.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ActivityRealAuthSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout rlTopHeader;

  @NonNull
  public final TextView tvAuthCardType;

  @NonNull
  public final TextView tvAuthNameTip;

  @NonNull
  public final TextView tvAuthNumTip;

  @NonNull
  public final TextView tvAuthTypeTip;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views as given and checks none of them; only bind guarantees that they are present
   * and non-null.
   */
  public ActivityRealAuthSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull RelativeLayout rlTopHeader,
      @NonNull TextView tvAuthCardType, @NonNull TextView tvAuthNameTip,
      @NonNull TextView tvAuthNumTip, @NonNull TextView tvAuthTypeTip,
      @NonNull TextView tvIdCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlTopHeader = rlTopHeader;
    this.tvAuthCardType = tvAuthCardType;
    this.tvAuthNameTip = tvAuthNameTip;
    this.tvAuthNumTip = tvAuthNumTip;
    this.tvAuthTypeTip = tvAuthTypeTip;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to inflate so the root gets layout params suited to it, but always with
   * attach false, and then adds the root itself only when attachToParent is true; in that case
   * parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRealAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAuthSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlTopHeader;
      RelativeLayout rlTopHeader = rootView.findViewById(id);
      if (rlTopHeader == null) {
        break missingId;
      }

      id = R.id.tvAuthCardType;
      TextView tvAuthCardType = rootView.findViewById(id);
      if (tvAuthCardType == null) {
        break missingId;
      }

      id = R.id.tvAuthNameTip;
      TextView tvAuthNameTip = rootView.findViewById(id);
      if (tvAuthNameTip == null) {
        break missingId;
      }

      id = R.id.tvAuthNumTip;
      TextView tvAuthNumTip = rootView.findViewById(id);
      if (tvAuthNumTip == null) {
        break missingId;
      }

      id = R.id.tvAuthTypeTip;
      TextView tvAuthTypeTip = rootView.findViewById(id);
      if (tvAuthTypeTip == null) {
        break missingId;
      }

      // These two ids are snake case, tv_idCard and tv_name, unlike the fields they fill, so the
      // layout must keep those exact ids.
      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityRealAuthSuccessBinding((LinearLayout) rootView, ivHead, rlTopHeader,
          tvAuthCardType, tvAuthNameTip, tvAuthNumTip, tvAuthTypeTip, tvIdCard, tvName);
    }
    // Example: if tvAuthNameTip is absent, id still holds R.id.tvAuthNameTip, so getResourceName
    // yields its full package:id/entry name, which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
