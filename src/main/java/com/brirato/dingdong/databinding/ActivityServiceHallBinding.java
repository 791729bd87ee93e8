/*
 * Binds the activity_service_hall layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and passes
 * them all to the private constructor. The resulting object keeps a fixed reference to each view
 * for the life of that tree, and getRoot returns the LinearLayout the tree was built on. If any
 * required child is absent, bind stops and throws instead of returning a partly filled binding.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityServiceHallBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated tree; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivService;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View vPlaceHolder;

  private ActivityServiceHallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivService, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlQuestion,
      @NonNull RecyclerView rvList, @NonNull TextView tvQuestion, @NonNull TextView tvService,
      @NonNull View vPlaceHolder) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.ivService = ivService;
    this.llContent = llContent;
    this.rlContact = rlContact;
    this.rlQuestion = rlQuestion;
    this.rvList = rvList;
    this.tvQuestion = tvQuestion;
    this.tvService = tvService;
    this.vPlaceHolder = vPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because inflating with
    // attach true would return the parent instead of the new root. Adding the root afterwards
    // keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.activity_service_hall, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceHallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first id
    // that was not found. For example, if iv_question resolves but iv_service does not, the
    // exception names iv_service and the later lookups never run.
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = (ImageView) rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = (ImageView) rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      // llContent needs no lookup because the root view fills that field. The cast assumes the
      // layout's top element is a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_contact;
      RelativeLayout rlContact = (RelativeLayout) rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = (RelativeLayout) rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.vPlaceHolder;
      View vPlaceHolder = rootView.findViewById(id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      return new ActivityServiceHallBinding((LinearLayout) rootView, ivQuestion, ivService,
          llContent, rlContact, rlQuestion, rvList, tvQuestion, tvService, vPlaceHolder);
    }
    // getResourceName turns the failing integer id into its full "package:type/entry" name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
