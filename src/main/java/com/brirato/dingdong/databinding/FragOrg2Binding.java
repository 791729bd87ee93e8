/*
 * Holds typed references to the views of the frag_org2 layout, so callers reach them as fields
 * instead of looking them up by id. Both inflate overloads end in bind, which finds each required
 * view under the root in a fixed order and hands the included search view to IncludeSearchBinding.
 * It then either builds the instance or throws, naming the first id it could not find. The root
 * must be a LinearLayout, and every field is final and set once, so a binding reflects the view
 * tree as it stood when bind ran.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class FragOrg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFriend;

  @NonNull
  public final TextView etSearchContent;

  @NonNull
  public final IncludeSearchBinding inSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llMyGroup;

  @NonNull
  public final LinearLayout llSearchMember;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final TextView tvAddAll;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvMyGroupIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSearchBg;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private FragOrg2Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFriend,
      @NonNull TextView etSearchContent, @NonNull IncludeSearchBinding inSearch,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSelect, @NonNull LinearLayout llMyGroup,
      @NonNull LinearLayout llSearchMember, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSchoolList, @NonNull TextView tvAddAll, @NonNull TextView tvGroupNum,
      @NonNull TextView tvLabel, @NonNull TextView tvMyGroup, @NonNull TextView tvMyGroupIcon,
      @NonNull TextView tvName, @NonNull View vLine, @NonNull View vSearchBg) {
    this.rootView = rootView;
    this.clFriend = clFriend;
    this.etSearchContent = etSearchContent;
    this.inSearch = inSearch;
    this.ivSearch = ivSearch;
    this.ivSelect = ivSelect;
    this.llMyGroup = llMyGroup;
    this.llSearchMember = llSearchMember;
    this.rvList = rvList;
    this.rvSchoolList = rvSchoolList;
    this.tvAddAll = tvAddAll;
    this.tvGroupNum = tvGroupNum;
    this.tvLabel = tvLabel;
    this.tvMyGroup = tvMyGroup;
    this.tvMyGroupIcon = tvMyGroupIcon;
    this.tvName = tvName;
    this.vLine = vLine;
    this.vSearchBg = vSearchBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches the root manually below; a given
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.frag_org2, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrg2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clFriend;
      // findViewById searches the root and all its descendants, so the view may sit at any depth.
      ConstraintLayout clFriend = rootView.findViewById(id);
      if (clFriend == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      TextView etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.inSearch;
      View inSearch = rootView.findViewById(id);
      if (inSearch == null) {
        break missingId;
      }
      // This runs as soon as the include is found, so anything IncludeSearchBinding.bind throws
      // leaves this method before the later views are checked.
      IncludeSearchBinding binding_inSearch = IncludeSearchBinding.bind(inSearch);

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llMyGroup;
      LinearLayout llMyGroup = rootView.findViewById(id);
      if (llMyGroup == null) {
        break missingId;
      }

      id = R.id.llSearchMember;
      LinearLayout llSearchMember = rootView.findViewById(id);
      if (llSearchMember == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvSchoolList;
      RecyclerView rvSchoolList = rootView.findViewById(id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.tvAddAll;
      TextView tvAddAll = rootView.findViewById(id);
      if (tvAddAll == null) {
        break missingId;
      }

      id = R.id.tvGroupNum;
      TextView tvGroupNum = rootView.findViewById(id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMyGroup;
      TextView tvMyGroup = rootView.findViewById(id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tvMyGroupIcon;
      TextView tvMyGroupIcon = rootView.findViewById(id);
      if (tvMyGroupIcon == null) {
        break missingId;
      }

      // The field tvName maps to the id tv_name, unlike the camel-case ids around it, so
      // R.id.tv_name must stay here even if the field is renamed.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child view was found.
      return new FragOrg2Binding((LinearLayout) rootView, clFriend, etSearchContent,
          binding_inSearch, ivSearch, ivSelect, llMyGroup, llSearchMember, rvList, rvSchoolList,
          tvAddAll, tvGroupNum, tvLabel, tvMyGroup, tvMyGroupIcon, tvName, vLine, vSearchBg);
    }
    // Example: if clFriend exists but etSearchContent does not, id still holds
    // R.id.etSearchContent here, and getResourceName turns it into a name like
    // package:id/etSearchContent for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
