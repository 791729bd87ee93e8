/*
 * Wraps the activity_service_hall layout: a ConstraintLayout root holding two ImageViews, three
 * LinearLayout rows, a RecyclerView, a SmartRefreshLayout and an included title bar. inflate
 * builds the layout and hands its root to bind. bind finds eight children by id and treats the
 * root itself as llContent. It also wraps the title view with IncludeTitleBinding.bind and throws
 * on the first missing child, so a returned instance has no null field.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.my.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityServiceHallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceHallBgText;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llServiceHallQuestions;

  /**
   * rlContact and rlQuestion are LinearLayouts, found under the ids rl_contact and rl_question.
   */
  @NonNull
  public final LinearLayout rlContact;

  @NonNull
  public final LinearLayout rlQuestion;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final ImageView vServiceHallBg;

  public ActivityServiceHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceHallBgText, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llServiceHallQuestions, @NonNull LinearLayout rlContact,
      @NonNull LinearLayout rlQuestion, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smart, @NonNull IncludeTitleBinding title,
      @NonNull ImageView vServiceHallBg) {
    this.rootView = rootView;
    this.ivServiceHallBgText = ivServiceHallBgText;
    this.llContent = llContent;
    this.llServiceHallQuestions = llServiceHallQuestions;
    this.rlContact = rlContact;
    this.rlQuestion = rlQuestion;
    this.rvList = rvList;
    this.smart = smart;
    this.title = title;
    this.vServiceHallBg = vServiceHallBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent through addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityServiceHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceHallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivServiceHallBgText;
      ImageView ivServiceHallBgText = rootView.findViewById(id);
      if (ivServiceHallBgText == null) {
        break missingId;
      }

      // llContent gets no lookup and no null check; the root is cast here, before the later
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException even if other
      // views are also missing.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.llServiceHallQuestions;
      LinearLayout llServiceHallQuestions = rootView.findViewById(id);
      if (llServiceHallQuestions == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      LinearLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_question;
      LinearLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      // The title is found and bound before vServiceHallBg is checked, so if both are missing the
      // error names R.id.title.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      id = R.id.vServiceHallBg;
      ImageView vServiceHallBg = rootView.findViewById(id);
      if (vServiceHallBg == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and it is the same object already stored as
      // llContent.
      return new ActivityServiceHallBinding((ConstraintLayout) rootView, ivServiceHallBgText,
          llContent, llServiceHallQuestions, rlContact, rlQuestion, rvList, smart, binding_title,
          vServiceHallBg);
    }
    // Example: with rl_question absent, the last assignment left id at R.id.rl_question, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
