/*
 * Wraps the inflated frag_user_info layout, a ScrollView tree, and keeps direct references to its
 * image, row and text views so callers do not repeat lookups. Both inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind can also be used alone on a view
 * already inflated from that layout. It resolves each child id in a fixed order and either builds
 * the instance or throws, so a caller never gets a partial binding. Every reference is final and
 * set once in the private constructor, so one binding stays tied to one view tree.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * getRoot returns the ScrollView that all the other fields sit under.
 */
public final class FragUserInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llBigData;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCard;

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

  /**
   * Bound to R.id.llPhone, while llPhone is bound to R.id.ll_phone. These are two separate
   * resource ids, so the layout must contain both rows.
   */
  @NonNull
  public final LinearLayout llPhone1;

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

  private FragUserInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivName, @NonNull ImageView ivPhone, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llBasic, @NonNull LinearLayout llBigData,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCard, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPhone1, @NonNull LinearLayout llStudent,
      @NonNull LinearLayout llWechat, @NonNull TextView tvAddress, @NonNull TextView tvAuth,
      @NonNull TextView tvBigDataAuth, @NonNull TextView tvBirthday, @NonNull TextView tvName,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone, @NonNull TextView tvSex,
      @NonNull TextView tvStudentNum, @NonNull TextView tvWechatName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.llAddress = llAddress;
    this.llAuth = llAuth;
    this.llBasic = llBasic;
    this.llBigData = llBigData;
    this.llBirthday = llBirthday;
    this.llCard = llCard;
    this.llHead = llHead;
    this.llName = llName;
    this.llNickName = llNickName;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llPhone1 = llPhone1;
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to turn them into layout
    // params. The caller gets a detached tree and must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to
    // that parent. Adding the view is left to the next step, so it happens only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.frag_user_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups give the same result in
    // both cases.
    return bind(root);
  }

  /**
   * Accepts any view inflated from frag_user_info. The view passed in must itself be a ScrollView,
   * because the cast at construction throws ClassCastException otherwise, and that happens only
   * after all lookups pass.
   */
  @NonNull
  public static FragUserInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and is reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // error path below the block depends on that.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match. The
      // assignment also casts the result to the field's type, so a view of another class at this
      // id throws ClassCastException instead of reaching the error path.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_basic;
      LinearLayout llBasic = rootView.findViewById(id);
      if (llBasic == null) {
        break missingId;
      }

      id = R.id.ll_big_data;
      LinearLayout llBigData = rootView.findViewById(id);
      if (llBigData == null) {
        break missingId;
      }

      // Ids here mix camelCase (llBirthday) and snake_case (ll_card) while the fields are all
      // camelCase. Renaming an id in the layout means changing the matching R.id reference in this
      // method.
      id = R.id.llBirthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      // Looks up R.id.llPhone into llPhone1. The lookup just above used R.id.ll_phone, so a layout
      // that has only one of them fails here or there.
      id = R.id.llPhone;
      LinearLayout llPhone1 = rootView.findViewById(id);
      if (llPhone1 == null) {
        break missingId;
      }

      id = R.id.ll_student;
      LinearLayout llStudent = rootView.findViewById(id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_big_data_auth;
      TextView tvBigDataAuth = rootView.findViewById(id);
      if (tvBigDataAuth == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStudentNum;
      TextView tvStudentNum = rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tvWechatName;
      TextView tvWechatName = rootView.findViewById(id);
      if (tvWechatName == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view. The argument order must match the
      // constructor's parameter list, since several parameters share a type and a swap would still
      // compile.
      return new FragUserInfoBinding((ScrollView) rootView, ivHead, ivName, ivPhone, llAddress,
          llAuth, llBasic, llBigData, llBirthday, llCard, llHead, llName, llNickName, llPassword,
          llPhone, llPhone1, llStudent, llWechat, tvAddress, tvAuth, tvBigDataAuth, tvBirthday,
          tvName, tvNickName, tvPhone, tvSex, tvStudentNum, tvWechatName);
    }
    // Turns the failed numeric id into its full resource name for the message. For example, if
    // only the tvSex lookup returns null, the 24 lookups before it succeed and the message names
    // the tvSex id entry.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never constructs the binding, so no instance holding a null field can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
