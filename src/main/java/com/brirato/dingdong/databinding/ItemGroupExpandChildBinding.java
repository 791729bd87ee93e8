/*
 * Binds the item_group_expand_child layout, a RelativeLayout root that holds an included view
 * bound through IncludeLineHBinding, a LinearLayout and a TextView. bind first finds the included
 * view and binds it, then finds the other two children. Any step that fails stops the whole bind
 * before an object is built.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemGroupExpandChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the view included under line0, built by IncludeLineHBinding.bind.
   */
  @NonNull
  public final IncludeLineHBinding line0;

  @NonNull
  public final LinearLayout llOrgFramework;

  @NonNull
  public final TextView tvOrgClass;

  private ItemGroupExpandChildBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLineHBinding line0, @NonNull LinearLayout llOrgFramework,
      @NonNull TextView tvOrgClass) {
    this.rootView = rootView;
    this.line0 = line0;
    this.llOrgFramework = llOrgFramework;
    this.tvOrgClass = tvOrgClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.item_group_expand_child, parent, false);
    // parent must not be null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupExpandChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line0;
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }
      // The included view is bound before the other lookups, so an exception from
      // IncludeLineHBinding.bind passes out of this method before ll_org_framework and
      // tv_org_class are checked.
      IncludeLineHBinding binding_line0 = IncludeLineHBinding.bind(line0);

      id = R.id.ll_org_framework;
      LinearLayout llOrgFramework = (LinearLayout) rootView.findViewById(id);
      if (llOrgFramework == null) {
        break missingId;
      }

      id = R.id.tv_org_class;
      TextView tvOrgClass = (TextView) rootView.findViewById(id);
      if (tvOrgClass == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind gets a view other than a RelativeLayout.
      return new ItemGroupExpandChildBinding((RelativeLayout) rootView, binding_line0,
          llOrgFramework, tvOrgClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
