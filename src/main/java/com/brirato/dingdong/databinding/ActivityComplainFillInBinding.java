/*
 * Binds the activity_complain_fill_in layout to typed references for a button, an image list,
 * three text views, an inner ConstraintLayout and an included title bar. inflate builds the tree
 * and passes it to bind, which checks seven ids in a fixed order and throws a NullPointerException
 * naming the first one absent. The title bar is not kept as a raw view: its subtree is handed to
 * IncludeTitleBinding.bind, so the field exposes a nested binding whose own views come from that
 * class.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityComplainFillInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvImageCountValue;

  /**
   * A child ConstraintLayout found by id, separate from the rootView field, which is the tree's
   * top view.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * Holds a nested binding, not a view; its views are reached through this object's members.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityComplainFillInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull RecyclerView rvImages,
      @NonNull TextView tvDescription, @NonNull TextView tvImageCount,
      @NonNull TextView tvImageCountValue, @NonNull ConstraintLayout vgContent,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvImages = rvImages;
    this.tvDescription = tvDescription;
    this.tvImageCount = tvImageCount;
    this.tvImageCountValue = tvImageCountValue;
    this.vgContent = vgContent;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainFillInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain_fill_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainFillInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in declaration order from btnConfirm to vgTopBar; with several views
      // absent, the exception reports only the earliest one.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvImageCountValue;
      TextView tvImageCountValue = rootView.findViewById(id);
      if (tvImageCountValue == null) {
        break missingId;
      }

      id = R.id.vgContent;
      ConstraintLayout vgContent = rootView.findViewById(id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Fetched as a plain View because it is the root of an included layout that the next step
      // binds.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // This runs only once vgTopBar is found; anything IncludeTitleBinding.bind throws is not
      // caught here and leaves this method as is.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup has passed.
      return new ActivityComplainFillInBinding((ConstraintLayout) rootView, btnConfirm, rvImages,
          tvDescription, tvImageCount, tvImageCountValue, vgContent, binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
