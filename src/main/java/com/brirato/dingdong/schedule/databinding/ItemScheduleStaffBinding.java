/*
 * Binds a staff row: an avatar card, an avatar image, the staff name and a divider line view. The
 * inflate overloads produce the view tree from item_schedule_staff and pass its root to bind. bind
 * resolves the four children by ID and returns the binding, or throws naming the first ID it could
 * not resolve. Callers reach every child through the public final fields, and getRoot returns the
 * ConstraintLayout root.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class ItemScheduleStaffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept apart from ivScheduleStaffAvatar: the card and the image are found by different IDs and
   * stored in two fields.
   */
  @NonNull
  public final CardView cardScheduleStaffAvatar;

  @NonNull
  public final ImageView ivScheduleStaffAvatar;

  @NonNull
  public final TextView tvScheduleStaffName;

  @NonNull
  public final View vScheduleStaffLine;

  public ItemScheduleStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardScheduleStaffAvatar, @NonNull ImageView ivScheduleStaffAvatar,
      @NonNull TextView tvScheduleStaffName, @NonNull View vScheduleStaffLine) {
    this.rootView = rootView;
    this.cardScheduleStaffAvatar = cardScheduleStaffAvatar;
    this.ivScheduleStaffAvatar = ivScheduleStaffAvatar;
    this.tvScheduleStaffName = tvScheduleStaffName;
    this.vScheduleStaffLine = vScheduleStaffLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the root is added once, by the addView
    // below. Attaching in both places would make addView throw, because the child would already
    // have a parent.
    View root = inflater.inflate(R.layout.item_schedule_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup so that the shared failure path below can report which
    // lookup failed.
    missingId: {
      id = R.id.cardScheduleStaffAvatar;
      CardView cardScheduleStaffAvatar = rootView.findViewById(id);
      if (cardScheduleStaffAvatar == null) {
        break missingId;
      }

      id = R.id.ivScheduleStaffAvatar;
      ImageView ivScheduleStaffAvatar = rootView.findViewById(id);
      if (ivScheduleStaffAvatar == null) {
        break missingId;
      }

      id = R.id.tvScheduleStaffName;
      TextView tvScheduleStaffName = rootView.findViewById(id);
      if (tvScheduleStaffName == null) {
        break missingId;
      }

      id = R.id.vScheduleStaffLine;
      View vScheduleStaffLine = rootView.findViewById(id);
      if (vScheduleStaffLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemScheduleStaffBinding((ConstraintLayout) rootView, cardScheduleStaffAvatar,
          ivScheduleStaffAvatar, tvScheduleStaffName, vScheduleStaffLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
