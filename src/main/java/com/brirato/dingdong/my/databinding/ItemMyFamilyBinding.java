/*
 * Holds the views of one item_my_family layout: a ConstraintLayout root, a RoundImageView and
 * three TextViews, each resolved once by id. Callers either inflate, which builds the layout and
 * passes it to bind, or call bind on a view they already have. bind succeeds only when all four
 * children are present.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemMyFamilyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rvHeader;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResetPassword;

  public ItemMyFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView rvHeader,
      @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvResetPassword) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvResetPassword = tvResetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFamilyBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    // Lookups run rvHeader, tvIdentity, tvName, tvResetPassword in that order. The first null
    // stops the rest, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.rvHeader;
      RoundImageView rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvResetPassword;
      TextView tvResetPassword = rootView.findViewById(id);
      if (tvResetPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemMyFamilyBinding((ConstraintLayout) rootView, rvHeader, tvIdentity, tvName,
          tvResetPassword);
    }
    // getResourceName returns the package:type/entry form, so a missing tvName would appear as a
    // name ending in :id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
