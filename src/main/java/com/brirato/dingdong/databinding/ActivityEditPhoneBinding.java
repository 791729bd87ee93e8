/*
 * Binds the activity_edit_phone layout, whose root is a ConstraintLayout. bind finds the btnNext
 * Button, the iv ImageView and the tvCurrentMobile TextView. It then finds the vgTopBar view and
 * passes it to IncludeTitleBinding.bind, so the included title bar gets its own nested holder. The
 * holder is built only after all four lookups succeed, and the first missing id ends bind with a
 * NullPointerException.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCurrentMobile;

  /**
   * Holds the nested binding built from the vgTopBar view, not the view itself.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityEditPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView iv, @NonNull TextView tvCurrentMobile, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.iv = iv;
    this.tvCurrentMobile = tvCurrentMobile;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCurrentMobile;
      TextView tvCurrentMobile = rootView.findViewById(id);
      if (tvCurrentMobile == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // vgTopBar is looked up as a plain View, since here it is only checked for presence and then
      // handed to IncludeTitleBinding.bind.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // This nested bind runs only after the null check above. Any exception thrown inside it
      // propagates out of this bind unchanged rather than through the missingId path.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root must be a ConstraintLayout for this cast, and the constructor receives the views
      // in lookup order.
      return new ActivityEditPhoneBinding((ConstraintLayout) rootView, btnNext, iv,
          tvCurrentMobile, binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
