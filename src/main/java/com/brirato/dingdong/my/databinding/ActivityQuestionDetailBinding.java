/*
 * Holds typed references for the activity_question_detail layout under a ConstraintLayout root. It
 * covers two DotViews, two ImageViews, an included title section wrapped in IncludeTitleBinding,
 * and two TextViews. inflate builds the tree and passes its root to bind. bind looks up seven IDs
 * in a fixed order, building the binding when every one is found. Otherwise it throws with the
 * resource name of the first missing ID.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.DotView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DotView dotDislike;

  @NonNull
  public final DotView dotPraise;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivPraise;

  /**
   * title is a nested binding, not a view; it is separate from the tvTitle TextView below.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type (two DotViews, two ImageViews, two TextViews), so passing them
   * in the wrong order compiles but binds fields to the wrong views.
   */
  public ActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotView dotDislike, @NonNull DotView dotPraise, @NonNull ImageView ivDislike,
      @NonNull ImageView ivPraise, @NonNull IncludeTitleBinding title, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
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
    // Detached inflation; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater hands back the layout root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run dotDislike, dotPraise, ivDislike, ivPraise, title, tvContent, tvTitle; with
    // tvContent and tvTitle both absent the message names tvContent.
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
      // Found as a plain View because it is only handed on to IncludeTitleBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before tvContent and tvTitle are checked, so an error from it is raised ahead of, and
      // instead of, a missing-ID message for those two.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityQuestionDetailBinding((ConstraintLayout) rootView, dotDislike, dotPraise,
          ivDislike, ivPraise, binding_title, tvContent, tvTitle);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
