/*
 * Holds typed references to the views of the frag_group_member_select layout, so calling code can
 * reach them without doing its own lookups. Callers either inflate the layout with one of the
 * inflate methods, which both end in bind, or call bind on a view tree that already exists. bind
 * looks up fourteen child views by ID in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. Otherwise it passes them all to the private constructor, so every
 * public field is set once and is non-null.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class FragGroupMemberSelectBinding implements ViewBinding {
  /**
   * The layout root is kept private and handed out only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etSearchContent;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references as one
   * unit. The layout sets which views those are.
   */
  @NonNull
  public final Group groupAtAll;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View moduleAtAll;

  @NonNull
  public final View moduleSearch;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final View vAt;

  @NonNull
  public final View vMemberBg;

  @NonNull
  public final View vSearchBg;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTransBg;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private FragGroupMemberSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etSearchContent,
      @NonNull Group groupAtAll, @NonNull ImageView ivSearch, @NonNull View moduleAtAll,
      @NonNull View moduleSearch, @NonNull RecyclerView rvMember, @NonNull TextView tvAll,
      @NonNull TextView tvAt, @NonNull View vAt, @NonNull View vMemberBg,
      @NonNull View vSearchBg, @NonNull View vSpace, @NonNull View vTransBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etSearchContent = etSearchContent;
    this.groupAtAll = groupAtAll;
    this.ivSearch = ivSearch;
    this.moduleAtAll = moduleAtAll;
    this.moduleSearch = moduleSearch;
    this.rvMember = rvMember;
    this.tvAll = tvAll;
    this.tvAt = tvAt;
    this.vAt = vAt;
    this.vMemberBg = vMemberBg;
    this.vSearchBg = vSearchBg;
    this.vSpace = vSpace;
    this.vTransBg = vTransBg;
  }

  /**
   * Narrows the View return type of ViewBinding, so callers get the ConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent until some code adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching stays false here and is done by addView below when asked, so bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.frag_group_member_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGroupMemberSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the ID that failed.
    int id;
    // A labeled block used as a jump target. The first missing view breaks out to the error path
    // below and skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.groupAtAll;
      Group groupAtAll = rootView.findViewById(id);
      if (groupAtAll == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.moduleAtAll;
      View moduleAtAll = rootView.findViewById(id);
      if (moduleAtAll == null) {
        break missingId;
      }

      id = R.id.moduleSearch;
      View moduleSearch = rootView.findViewById(id);
      if (moduleSearch == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.vAt;
      View vAt = rootView.findViewById(id);
      if (vAt == null) {
        break missingId;
      }

      id = R.id.vMemberBg;
      View vMemberBg = rootView.findViewById(id);
      if (vMemberBg == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vTransBg;
      View vTransBg = rootView.findViewById(id);
      if (vTransBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new FragGroupMemberSelectBinding((ConstraintLayout) rootView, clContent,
          etSearchContent, groupAtAll, ivSearch, moduleAtAll, moduleSearch, rvMember, tvAll, tvAt,
          vAt, vMemberBg, vSearchBg, vSpace, vTransBg);
    }
    // Turns the numeric ID into its resource name. For example, if tvAt is absent, the lookups
    // from clContent through tvAll succeed and the message reports the tvAt ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
