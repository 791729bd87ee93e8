/*
 * Binds the views of the activity_question_detail layout to typed fields, so callers can reach
 * them without their own findViewById calls. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by ID, wraps the
 * included title view in an IncludeTitleBinding and hands everything to the private constructor.
 * An instance exists only once every lookup has succeeded. Otherwise bind throws a
 * NullPointerException that names the first missing ID.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.DotView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotView dotDislike;

  @NonNull
  public final DotView dotPraise;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivPraise;

  /**
   * This is a nested binding, not a view. The views inside the included title layout are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotView dotDislike, @NonNull DotView dotPraise, @NonNull ImageView ivDislike,
      @NonNull ImageView ivPraise, @NonNull IncludeTitleBinding title,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dotDislike = dotDislike;
    this.dotPraise = dotPraise;
    this.ivDislike = ivDislike;
    this.ivPraise = ivPraise;
    this.title = title;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the inflated root. Use the
    // three-argument overload when the root will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built from it.
    // Passing false stops the inflater from adding the root, and the add happens below instead, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break out of this labelled block leaves
    // id holding the ID that was not found. Lookups run in this fixed order and the first miss
    // skips the rest. For example, if both ivPraise and tvTitle are absent, the error names only
    // ivPraise.
    missingId: {
      id = R.id.dotDislike;
      DotView dotDislike = rootView.findViewById(id);
      if (dotDislike == null) {
        break missingId;
      }

      id = R.id.dotPraise;
      DotView dotPraise = rootView.findViewById(id);
      if (dotPraise == null) {
        break missingId;
      }

      id = R.id.ivDislike;
      ImageView ivDislike = rootView.findViewById(id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityQuestionDetailBinding((ConstraintLayout) rootView, dotDislike, dotPraise,
          ivDislike, ivPraise, binding_title, tvContent, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
