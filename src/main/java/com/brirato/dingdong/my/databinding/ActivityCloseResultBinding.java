/*
 * Wraps the close-result layout: a ConstraintLayout root with two buttons, the clOperation
 * ConstraintLayout, an icon, the llAuthSuc LinearLayout, the rvReason RecyclerView, an included
 * title and a toast text view. inflate builds it from activity_close_result. bind gathers the
 * eight children in order, building an IncludeTitleBinding from the title view, or throws naming
 * the first one missing.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityCloseResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseAccount;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAuthSuc;

  /**
   * rvReason is only looked up here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvReason;

  /**
   * Binding for the view with id t, made by IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding t;

  @NonNull
  public final TextView tvCloseToast;

  public ActivityCloseResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseAccount, @NonNull Button btnNo,
      @NonNull ConstraintLayout clOperation, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAuthSuc, @NonNull RecyclerView rvReason,
      @NonNull IncludeTitleBinding t, @NonNull TextView tvCloseToast) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.btnNo = btnNo;
    this.clOperation = clOperation;
    this.ivIcon = ivIcon;
    this.llAuthSuc = llAuthSuc;
    this.rvReason = rvReason;
    this.t = t;
    this.tvCloseToast = tvCloseToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_close_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseResultBinding bind(@NonNull View rootView) {
    int id;
    // If llAuthSuc is missing, the block exits after five lookups with id equal to R.id.llAuthSuc;
    // rvReason, t and tvCloseToast are never searched, and the message carries llAuthSuc's
    // resource name.
    missingId: {
      id = R.id.btnCloseAccount;
      Button btnCloseAccount = rootView.findViewById(id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.clOperation;
      ConstraintLayout clOperation = rootView.findViewById(id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAuthSuc;
      LinearLayout llAuthSuc = rootView.findViewById(id);
      if (llAuthSuc == null) {
        break missingId;
      }

      id = R.id.rvReason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.t;
      // R.id.t is fetched as a plain View because IncludeTitleBinding.bind takes a View; a missing
      // title breaks out before bind is called.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      id = R.id.tvCloseToast;
      TextView tvCloseToast = rootView.findViewById(id);
      if (tvCloseToast == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ActivityCloseResultBinding((ConstraintLayout) rootView, btnCloseAccount, btnNo,
          clOperation, ivIcon, llAuthSuc, rvReason, binding_title, tvCloseToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
