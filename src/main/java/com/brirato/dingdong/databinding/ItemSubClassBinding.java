/*
 * Binds the item_sub_class layout: a LinearLayout root holding an included layout, an inner
 * LinearLayout and a TextView. inflate creates the tree and delegates to bind. bind resolves each
 * child by id in a fixed order and wraps the included one in its own IncludeLineHBinding. The
 * first lookup that returns null stops binding and throws with that id's resource name.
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

public final class ItemSubClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeLineHBinding line2;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final TextView tvClassName;

  private ItemSubClassBinding(@NonNull LinearLayout rootView, @NonNull IncludeLineHBinding line2,
      @NonNull LinearLayout llClass, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.line2 = line2;
    this.llClass = llClass;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_sub_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubClassBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }
      // The included layout's root view is passed to IncludeLineHBinding.bind, and line2 stores
      // that nested binding rather than the raw view. This happens before ll_class is looked up,
      // so a missing ll_class is detected only after the include has been bound.
      IncludeLineHBinding binding_line2 = IncludeLineHBinding.bind(line2);

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSubClassBinding((LinearLayout) rootView, binding_line2, llClass, tvClassName);
    }
    // id still holds whichever lookup failed; for example, if only tv_class_name is absent, its
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
