/*
 * Gives typed, direct access to thirty views of the frag_user_info layout, whose root is a
 * ScrollView. The inflate overloads inflate the layout and pass the root to bind, and bind can
 * also be called on a root that was inflated elsewhere. bind looks up every child in a fixed
 * order, breaks out of a labeled block at the first null, and turns the failing id into an
 * exception message. When all lookups succeed, it passes the found views to the constructor, which
 * stores each one in a final field. Callers then read the public fields instead of searching the
 * tree again.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.RoundImageView;

public final class FragUserInfoBinding implements ViewBinding {
  /**
   * Kept apart from the child fields so that getRoot can return it with its concrete ScrollView
   * type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivAddressGo;

  @NonNull
  public final ImageView ivBirthdayGo;

  @NonNull
  public final ImageView ivGenderGo;

  /**
   * Typed as RoundImageView from the base library, so the view with id iv_head must be that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBigData;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBigDataAuth;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Declared as plain View, so any widget with this id is accepted and bind needs no cast for it.
   */
  @NonNull
  public final View vSplitLineOfMobile;

  /**
   * Many parameters share a type, so swapping two LinearLayout or TextView arguments still
   * compiles but wires the wrong views to fields; the argument order in bind must match this list
   * exactly.
   */
  public FragUserInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAddressGo,
      @NonNull ImageView ivBirthdayGo, @NonNull ImageView ivGenderGo,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivName, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llBigData, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llGender, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llStudent, @NonNull LinearLayout llWechat, @NonNull TextView tvAddress,
      @NonNull TextView tvAuth, @NonNull TextView tvBigDataAuth, @NonNull TextView tvBirthday,
      @NonNull TextView tvName, @NonNull TextView tvNickName, @NonNull TextView tvPhone,
      @NonNull TextView tvSex, @NonNull TextView tvStudentNum, @NonNull TextView tvWechatName,
      @NonNull View vSplitLineOfMobile) {
    this.rootView = rootView;
    this.ivAddressGo = ivAddressGo;
    this.ivBirthdayGo = ivBirthdayGo;
    this.ivGenderGo = ivGenderGo;
    this.ivHead = ivHead;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.llAddress = llAddress;
    this.llAuth = llAuth;
    this.llBigData = llBigData;
    this.llBirthday = llBirthday;
    this.llCard = llCard;
    this.llGender = llGender;
    this.llHead = llHead;
    this.llName = llName;
    this.llNickName = llNickName;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llStudent = llStudent;
    this.llWechat = llWechat;
    this.tvAddress = tvAddress;
    this.tvAuth = tvAuth;
    this.tvBigDataAuth = tvBigDataAuth;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvStudentNum = tvStudentNum;
    this.tvWechatName = tvWechatName;
    this.vSplitLineOfMobile = vSplitLineOfMobile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView stored by the constructor, the same object that bind received as its
    // root.
    return rootView;
  }

  @NonNull
  public static FragUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root itself rather than the parent,
    // which bind needs for its cast; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.frag_user_info, parent, false);
    // Attaching happens only after inflation, so the root that bind sees is the same whether or
    // not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, so inflating a layout that lacks one of the ids
    // fails at once rather than when a field is first read.
    return bind(root);
  }

  @NonNull
  public static FragUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing, the one reported is the
    // earliest in this list, e.g. ivAddressGo before llAddress.
    missingId: {
      id = R.id.ivAddressGo;
      ImageView ivAddressGo = (ImageView) rootView.findViewById(id);
      if (ivAddressGo == null) {
        break missingId;
      }

      id = R.id.ivBirthdayGo;
      ImageView ivBirthdayGo = (ImageView) rootView.findViewById(id);
      if (ivBirthdayGo == null) {
        break missingId;
      }

      id = R.id.ivGenderGo;
      ImageView ivGenderGo = (ImageView) rootView.findViewById(id);
      if (ivGenderGo == null) {
        break missingId;
      }

      // Layout ids mix snake_case and camelCase, such as iv_head here and ivName below, while the
      // field names are all camelCase; renaming an id means editing the matching lookup.
      id = R.id.iv_head;
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = (ImageView) rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      // A LinearLayout cast on a view of another type throws ClassCastException rather than taking
      // the null branch, so a type change in the layout shows up as a different exception.
      id = R.id.ll_auth;
      LinearLayout llAuth = (LinearLayout) rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_big_data;
      LinearLayout llBigData = (LinearLayout) rootView.findViewById(id);
      if (llBigData == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = (LinearLayout) rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = (LinearLayout) rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = (LinearLayout) rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = (LinearLayout) rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = (LinearLayout) rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_student;
      LinearLayout llStudent = (LinearLayout) rootView.findViewById(id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = (LinearLayout) rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = (TextView) rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_big_data_auth;
      TextView tvBigDataAuth = (TextView) rootView.findViewById(id);
      if (tvBigDataAuth == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStudentNum;
      TextView tvStudentNum = (TextView) rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tvWechatName;
      TextView tvWechatName = (TextView) rootView.findViewById(id);
      if (tvWechatName == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means none of the thirty children was
      // null.
      id = R.id.vSplitLineOfMobile;
      // No cast is needed because findViewById already returns a View, which matches the field
      // type.
      View vSplitLineOfMobile = rootView.findViewById(id);
      if (vSplitLineOfMobile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a ScrollView, even
      // after every child was found.
      return new FragUserInfoBinding((ScrollView) rootView, ivAddressGo, ivBirthdayGo, ivGenderGo,
          ivHead, ivName, ivPhone, llAddress, llAuth, llBigData, llBirthday, llCard, llGender,
          llHead, llName, llNickName, llPassword, llPhone, llStudent, llWechat, tvAddress, tvAuth,
          tvBigDataAuth, tvBirthday, tvName, tvNickName, tvPhone, tvSex, tvStudentNum, tvWechatName,
          vSplitLineOfMobile);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if only tvSex
    // is absent, the earlier lookups succeed, id is R.id.tvSex, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
