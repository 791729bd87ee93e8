/*
 * Binds the activity_set_class layout. inflate creates the view tree, and bind collects the
 * RecyclerView rvClasses, the TextView tvClassLevel and the included title bar, wrapping the title
 * bar in its own IncludeTitleBinding. The lookups run in a fixed order, and the first missing id
 * aborts binding with an exception that names that id. The root is held as a ConstraintLayout and
 * returned by getRoot.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivitySetClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final TextView tvClassLevel;

  /**
   * A nested binding for the included title bar rather than a plain view, so its own children are
   * reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivitySetClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClasses, @NonNull TextView tvClassLevel,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.rvClasses = rvClasses;
    this.tvClassLevel = tvClassLevel;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attaching is requested, the root is added
    // afterwards, so bind still receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_set_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvClasses;
      RecyclerView rvClasses = (RecyclerView) rootView.findViewById(id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.tvClassLevel;
      TextView tvClassLevel = (TextView) rootView.findViewById(id);
      if (tvClassLevel == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // The included view is first found as a plain View. A missing include is therefore reported
      // here with the vgTopBar id before IncludeTitleBinding.bind is asked to bind its contents.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      return new ActivitySetClassBinding((ConstraintLayout) rootView, rvClasses, tvClassLevel,
          binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
