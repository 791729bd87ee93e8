/*
 * Inflates item_application_msg_share, or wraps an existing view, and exposes eight typed
 * children, including a Barrier and a RecyclerView. The inflate overloads build the tree and pass
 * it to bind. bind walks the ids from b1 to tvTitle and stops at the first one not found. An
 * instance therefore exists only when all eight views are present under a ConstraintLayout root.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemApplicationMsgShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, but it is found by id like any other child, so
   * dropping its id from the layout makes bind fail.
   */
  @NonNull
  public final Barrier b1;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final View line;

  /**
   * Returned as found; no adapter or layout manager is set up here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all eight lookups succeed, can create an instance.
   */
  private ItemApplicationMsgShareBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier b1,
      @NonNull ImageView ivContent, @NonNull RoundImageView ivHead, @NonNull View line,
      @NonNull RecyclerView rv, @NonNull TextView tvCheckDetail, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.b1 = b1;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.line = line;
    this.rv = rv;
    this.tvCheckDetail = tvCheckDetail;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationMsgShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationMsgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs in order to
    // search its children.
    View root = inflater.inflate(R.layout.item_application_msg_share, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationMsgShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id gets reported: a missing b1 is named even if later views
      // are missing too.
      id = R.id.b1;
      Barrier b1 = rootView.findViewById(id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCheckDetail;
      TextView tvCheckDetail = rootView.findViewById(id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ItemApplicationMsgShareBinding((ConstraintLayout) rootView, b1, ivContent, ivHead,
          line, rv, tvCheckDetail, tvContent, tvTitle);
    }
    // Converts the stored int id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
