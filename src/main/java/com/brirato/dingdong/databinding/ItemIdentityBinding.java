/*
 * Binds an identity row with a name and a content TextView under a ConstraintLayout root. inflate
 * creates the tree and calls bind, which resolves both text views by ID in turn; the holder is
 * built only when both exist. Otherwise bind throws a NullPointerException carrying the resource
 * name of the first one missing, checking content before name.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIdentityContent;

  @NonNull
  public final TextView tvIdentityName;

  private ItemIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIdentityContent, @NonNull TextView tvIdentityName) {
    this.rootView = rootView;
    this.tvIdentityContent = tvIdentityContent;
    this.tvIdentityName = tvIdentityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached below when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so the error path after the block can
      // name the view that was missing.
      id = R.id.tvIdentityContent;
      TextView tvIdentityContent = rootView.findViewById(id);
      if (tvIdentityContent == null) {
        break missingId;
      }

      id = R.id.tvIdentityName;
      TextView tvIdentityName = rootView.findViewById(id);
      if (tvIdentityName == null) {
        break missingId;
      }

      return new ItemIdentityBinding((ConstraintLayout) rootView, tvIdentityContent, tvIdentityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
