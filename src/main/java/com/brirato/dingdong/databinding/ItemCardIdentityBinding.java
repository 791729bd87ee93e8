/*
 * Binds a view inflated from item_card_identity to two typed TextView fields, tvClass and
 * tvIdentity, under a LinearLayout root. inflate creates the view tree and delegates to bind. bind
 * looks up tv_class and then tv_identity, and only builds the object when both exist. Otherwise it
 * throws an exception naming the first absent ID.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemCardIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvIdentity;

  private ItemCardIdentityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClass,
      @NonNull TextView tvIdentity) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvIdentity = tvIdentity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately keeps the returned root equal to
    // the layout's root and not the parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.item_card_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIdentityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayout; otherwise the cast throws.
      return new ItemCardIdentityBinding((LinearLayout) rootView, tvClass, tvIdentity);
    }
    // getResourceName turns the failed integer ID into a name of the form package:type/entry. If
    // tv_class is missing, it is reported even when tv_identity is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
