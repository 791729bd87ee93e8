/*
 * Gives typed access to the twelve child views of the activity_order_info layout: a LinearLayout,
 * a RecyclerView and ten TextViews, all under a LinearLayout root. inflate builds the view tree
 * and passes it to bind. bind resolves each view by id in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first id it could not find. There are no
 * includes, so every field is a plain view reference set once in the private constructor.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * The root is a LinearLayout of its own, separate from the llReturn child, and is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMerchantId;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReturn,
      @NonNull RecyclerView rvList, @NonNull TextView tvId, @NonNull TextView tvMark,
      @NonNull TextView tvMerchantId, @NonNull TextView tvMode, @NonNull TextView tvMoney,
      @NonNull TextView tvProduct, @NonNull TextView tvReturn, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llReturn = llReturn;
    this.rvList = rvList;
    this.tvId = tvId;
    this.tvMark = tvMark;
    this.tvMerchantId = tvMerchantId;
    this.tvMode = tvMode;
    this.tvMoney = tvMoney;
    this.tvProduct = tvProduct;
    this.tvReturn = tvReturn;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the root to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching through the inflater would make it
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so a parent must be given
      // whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Ids use snake_case names such as tv_merchant_id while fields are camelCase; lookups follow
    // field order, so with tv_mark and tv_time both absent the message names tv_mark.
    missingId: {
      id = R.id.ll_return;
      LinearLayout llReturn = rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_merchant_id;
      TextView tvMerchantId = rootView.findViewById(id);
      if (tvMerchantId == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Succeeds only when the view given to bind is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityOrderInfoBinding((LinearLayout) rootView, llReturn, rvList, tvId, tvMark,
          tvMerchantId, tvMode, tvMoney, tvProduct, tvReturn, tvState, tvTime, tvType);
    }
    // The resource name, not the integer id, goes into the message, e.g. package:id/tv_type when
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
