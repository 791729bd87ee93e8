/*
 * Wraps the item_head_long_press layout, whose LinearLayout root holds a single required text
 * view. The inflate overloads create the layout and hand its root to bind. bind finds that view by
 * ID or throws a NullPointerException naming the ID.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemHeadLongPressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvScan;

  public ItemHeadLongPressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.tvScan = tvScan;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation uses the parent only for layout parameters; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_head_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadLongPressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned inside the call, so that if the lookup returns null, the failure
      // message below can name it.
      TextView tvScan = (TextView) rootView.findViewById(id = R.id.tvScan);
      if (tvScan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another layout type fails here with
      // ClassCastException.
      return new ItemHeadLongPressBinding((LinearLayout) rootView, tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
