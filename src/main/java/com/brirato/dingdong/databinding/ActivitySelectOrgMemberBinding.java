/*
 * Binds the activity_select_org_member layout, rooted in a LinearLayout, to two RecyclerViews and
 * two TextViews. inflate builds the tree and passes the root to bind, which finds the four
 * children by id, stops at the first one missing and reports it by resource name. getRoot returns
 * the same root the binding was made from.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivitySelectOrgMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDept;

  /**
   * The field name and the id are both rvFiends, matching R.id.rvFiends below.
   */
  @NonNull
  public final RecyclerView rvFiends;

  @NonNull
  public final TextView tvAddAll;

  @NonNull
  public final TextView tvCount;

  private ActivitySelectOrgMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDept, @NonNull RecyclerView rvFiends, @NonNull TextView tvAddAll,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.rvDept = rvDept;
    this.rvFiends = rvFiends;
    this.tvAddAll = tvAddAll;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOrgMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOrgMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, which is what the one-argument overload passes, no layout params are
    // generated for the root.
    View root = inflater.inflate(R.layout.activity_select_org_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOrgMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.rvDept;
      RecyclerView rvDept = rootView.findViewById(id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rvFiends;
      RecyclerView rvFiends = rootView.findViewById(id);
      if (rvFiends == null) {
        break missingId;
      }

      id = R.id.tvAddAll;
      TextView tvAddAll = rootView.findViewById(id);
      if (tvAddAll == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // rvDept and rvFiends share a type, as do tvAddAll and tvCount, so their order here must
      // follow the constructor's parameters.
      return new ActivitySelectOrgMemberBinding((LinearLayout) rootView, rvDept, rvFiends, tvAddAll,
          tvCount);
    }
    // Example: if rvDept and rvFiends exist but tvAddAll does not, id holds R.id.tvAddAll and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
