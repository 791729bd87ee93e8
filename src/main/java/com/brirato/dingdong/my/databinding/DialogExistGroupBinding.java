/*
 * Binds the dialog_exist_group layout. inflate builds the tree and passes it to bind, which
 * fetches ten child views by id in a fixed order and either wraps them with the ConstraintLayout
 * root or throws naming the first id it could not find. Fields are final, so a binding always
 * reflects the views present when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class DialogExistGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvHowToOperate;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvKnown;

  @NonNull
  public final View v;

  @NonNull
  public final View vLine;

  /**
   * Stores arguments as given; only bind performs null checks, so callers of this constructor
   * directly take on that duty.
   */
  public DialogExistGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvHowToOperate, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvCall, @NonNull TextView tvHead,
      @NonNull TextView tvKnown, @NonNull View v, @NonNull View vLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.llContent = llContent;
    this.rvHowToOperate = rvHowToOperate;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvCall = tvCall;
    this.tvHead = tvHead;
    this.tvKnown = tvKnown;
    this.v = v;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed in as the root; no new lookup happens per call.
    return rootView;
  }

  @NonNull
  public static DialogExistGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExistGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching below instead of through
    // the inflater keeps that true when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_exist_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExistGroupBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. The first null result breaks here with
    // id naming that view: if the fourth lookup fails, the message reports that id and the six
    // later lookups are skipped.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvHowToOperate;
      RecyclerView rvHowToOperate = rootView.findViewById(id);
      if (rvHowToOperate == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvKnown;
      TextView tvKnown = rootView.findViewById(id);
      if (tvKnown == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten views are found; a root that is not a ConstraintLayout fails on
      // this cast.
      return new DialogExistGroupBinding((ConstraintLayout) rootView, iv, llContent,
          rvHowToOperate, tv, tv1, tvCall, tvHead, tvKnown, v, vLine);
    }
    // Converts the numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
