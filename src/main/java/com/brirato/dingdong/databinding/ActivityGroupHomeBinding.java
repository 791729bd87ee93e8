/*
 * Wraps the activity_group_home layout, a LinearLayout root holding two RelativeLayouts, two
 * ImageViews, two inner LinearLayouts and two TextViews. inflate builds the tree and bind finds
 * each view by its snake_case id, throwing on the first one missing, so a built instance never
 * holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityGroupHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, distinct from the inner liAdd and liCreate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardAdd;

  @NonNull
  public final RelativeLayout cardCreate;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivCreateImg;

  @NonNull
  public final LinearLayout liAdd;

  @NonNull
  public final LinearLayout liCreate;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCreate;

  /**
   * Private; bind is the only caller, after all eight lookups succeed.
   */
  private ActivityGroupHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardAdd, @NonNull RelativeLayout cardCreate,
      @NonNull ImageView ivAddImg, @NonNull ImageView ivCreateImg, @NonNull LinearLayout liAdd,
      @NonNull LinearLayout liCreate, @NonNull TextView tvAdd, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.cardCreate = cardCreate;
    this.ivAddImg = ivAddImg;
    this.ivCreateImg = ivCreateImg;
    this.liAdd = liAdd;
    this.liCreate = liCreate;
    this.tvAdd = tvAdd;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept.
    int id;
    missingId: {
      // Lookups follow field order; if card_add and tv_add were both missing, the message would
      // name card_add since it is tried first.
      id = R.id.card_add;
      // findViewById returns null when no view in the tree has this id, which is what breaks to
      // the error below.
      RelativeLayout cardAdd = rootView.findViewById(id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.card_create;
      RelativeLayout cardCreate = rootView.findViewById(id);
      if (cardCreate == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      ImageView ivAddImg = rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_create_img;
      ImageView ivCreateImg = rootView.findViewById(id);
      if (ivCreateImg == null) {
        break missingId;
      }

      id = R.id.li_add;
      LinearLayout liAdd = rootView.findViewById(id);
      if (liAdd == null) {
        break missingId;
      }

      id = R.id.li_create;
      LinearLayout liCreate = rootView.findViewById(id);
      if (liCreate == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight views were found.
      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
      return new ActivityGroupHomeBinding((LinearLayout) rootView, cardAdd, cardCreate, ivAddImg,
          ivCreateImg, liAdd, liCreate, tvAdd, tvCreate);
    }
    // getResourceName turns the stored id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
