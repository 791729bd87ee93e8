/*
 * Binds the views of the frag_mine layout, whose root is a ScrollView, to thirteen typed fields,
 * two of them view classes from library_base. inflate creates the tree and bind resolves it. Each
 * ID is looked up once, in a fixed order, and a NullPointerException naming the first missing ID
 * stops the process before any object is built. Every field is final and non-null once
 * construction succeeds.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.DotView;
import com.taltatia.library_base.component.RoundImageView;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivArrow12;

  /**
   * Typed as the library class. The layout must declare this class or a subclass at this ID, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout rlCycle;

  /**
   * Declared as ConstraintLayout. bind checks the type the layout declares at this ID, not the
   * field's name.
   */
  @NonNull
  public final ConstraintLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvMineOptions;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1sub;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  /**
   * Like ivHead, a library view type that the layout must match at its ID.
   */
  @NonNull
  public final DotView vDotView;

  @NonNull
  public final RelativeLayout vgCloudStorage;

  @NonNull
  public final ConstraintLayout vgHead;

  /**
   * Private; instances come only from bind after every lookup has passed.
   */
  private FragMineBinding(@NonNull ScrollView rootView, @NonNull ImageView ivArrow12,
      @NonNull RoundImageView ivHead, @NonNull RelativeLayout rlCycle,
      @NonNull ConstraintLayout rlUserInfo, @NonNull RecyclerView rvMineOptions,
      @NonNull TextView tv1, @NonNull TextView tv1sub, @NonNull TextView tv2,
      @NonNull TextView tvName, @NonNull TextView tvSchool, @NonNull DotView vDotView,
      @NonNull RelativeLayout vgCloudStorage, @NonNull ConstraintLayout vgHead) {
    this.rootView = rootView;
    this.ivArrow12 = ivArrow12;
    this.ivHead = ivHead;
    this.rlCycle = rlCycle;
    this.rlUserInfo = rlUserInfo;
    this.rvMineOptions = rvMineOptions;
    this.tv1 = tv1;
    this.tv1sub = tv1sub;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.vDotView = vDotView;
    this.vgCloudStorage = vgCloudStorage;
    this.vgHead = vgHead;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView below, so bind always
    // gets the ScrollView root.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first and then breaks out of this block if the view is null. The
    // last value of id is therefore the missing one.
    missingId: {
      id = R.id.ivArrow12;
      ImageView ivArrow12 = rootView.findViewById(id);
      if (ivArrow12 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_cycle;
      RelativeLayout rlCycle = rootView.findViewById(id);
      if (rlCycle == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      ConstraintLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rvMineOptions;
      RecyclerView rvMineOptions = rootView.findViewById(id);
      if (rvMineOptions == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1sub;
      TextView tv1sub = rootView.findViewById(id);
      if (tv1sub == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The IDs mix snake case and camel case. Only the Java field names are uniform, so each
      // lookup has to use the exact ID spelled in the layout.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.vDotView;
      DotView vDotView = rootView.findViewById(id);
      if (vDotView == null) {
        break missingId;
      }

      id = R.id.vgCloudStorage;
      RelativeLayout vgCloudStorage = rootView.findViewById(id);
      if (vgCloudStorage == null) {
        break missingId;
      }

      id = R.id.vgHead;
      ConstraintLayout vgHead = rootView.findViewById(id);
      if (vgHead == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a ScrollView.
      return new FragMineBinding((ScrollView) rootView, ivArrow12, ivHead, rlCycle, rlUserInfo,
          rvMineOptions, tv1, tv1sub, tv2, tvName, tvSchool, vDotView, vgCloudStorage, vgHead);
    }
    // Resolves the failed ID to its resource name. For example, if tv_school is missing, the
    // message names tv_school.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
