/*
 * Binds the two text views of the item_identity layout to typed fields on a ConstraintLayout root.
 * inflate builds the layout and forwards its root to bind. bind looks up tvIdentityContent first
 * and then tvIdentityName. If either is absent, the lookups stop and a NullPointerException
 * reports the resource name of the first missing ID.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemIdentityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIdentityContent;

  @NonNull
  public final TextView tvIdentityName;

  public ItemIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIdentityContent, @NonNull TextView tvIdentityName) {
    this.rootView = rootView;
    this.tvIdentityContent = tvIdentityContent;
    this.tvIdentityName = tvIdentityName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvIdentityContent = (TextView) rootView.findViewById(id = R.id.tvIdentityContent);
      if (tvIdentityContent == null) {
        break missingId;
      }

      // Each assignment overwrites id, so the exception names the view whose lookup failed, not an
      // earlier one that succeeded. If the content view is missing, the name view is not looked up
      // at all.
      TextView tvIdentityName = (TextView) rootView.findViewById(id = R.id.tvIdentityName);
      if (tvIdentityName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a wrong root type shows
      // up here as ClassCastException.
      return new ItemIdentityBinding((ConstraintLayout) rootView, tvIdentityContent, tvIdentityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
