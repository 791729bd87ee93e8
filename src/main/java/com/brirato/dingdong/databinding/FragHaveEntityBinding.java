/*
 * Binds the views of the frag_have_entity layout, whose root is a ScrollView, to typed fields,
 * including two nested bindings for the same included layout. inflate builds the view tree and
 * hands it to bind. bind looks up each ID in turn and wraps the two include roots with
 * IncludeIdCardAuthBinding.bind. If any ID is missing, it throws a NullPointerException that names
 * the first missing ID, so a half-bound object is never returned.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class FragHaveEntityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Both include fields have the same binding type. They are told apart only by the include_a and
   * include_b IDs that locate their roots.
   */
  @NonNull
  public final IncludeIdCardAuthBinding includeA;

  @NonNull
  public final IncludeIdCardAuthBinding includeB;

  @NonNull
  public final ImageView ivIdentityA;

  @NonNull
  public final ImageView ivIdentityB;

  @NonNull
  public final TextView tvBirthdays;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvChangeA;

  @NonNull
  public final TextView tvChangeB;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so an instance always comes from bind with every view already found.
   */
  private FragHaveEntityBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull IncludeIdCardAuthBinding includeA, @NonNull IncludeIdCardAuthBinding includeB,
      @NonNull ImageView ivIdentityA, @NonNull ImageView ivIdentityB, @NonNull TextView tvBirthdays,
      @NonNull TextView tvCard, @NonNull TextView tvChangeA, @NonNull TextView tvChangeB,
      @NonNull TextView tvEndTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeA = includeA;
    this.includeB = includeB;
    this.ivIdentityA = ivIdentityA;
    this.ivIdentityB = ivIdentityB;
    this.tvBirthdays = tvBirthdays;
    this.tvCard = tvCard;
    this.tvChangeA = tvChangeA;
    this.tvChangeB = tvChangeB;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHaveEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHaveEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately below, so bind gets the
    // ScrollView root itself.
    View root = inflater.inflate(R.layout.frag_have_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHaveEntityBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here, and control skips straight to the error path with id
    // still holding that ID.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include_a;
      // The include root is found as a plain View by the include tag's ID. The null check comes
      // before the nested bind, so a missing include is reported under this layout's ID.
      View includeA = rootView.findViewById(id);
      if (includeA == null) {
        break missingId;
      }
      IncludeIdCardAuthBinding binding_includeA = IncludeIdCardAuthBinding.bind(includeA);

      id = R.id.include_b;
      View includeB = rootView.findViewById(id);
      if (includeB == null) {
        break missingId;
      }
      // The second include goes through the same steps under its own ID. Its nested binding is
      // built from its own root, not the outer one.
      IncludeIdCardAuthBinding binding_includeB = IncludeIdCardAuthBinding.bind(includeB);

      id = R.id.iv_identity_a;
      ImageView ivIdentityA = rootView.findViewById(id);
      if (ivIdentityA == null) {
        break missingId;
      }

      id = R.id.iv_identity_b;
      ImageView ivIdentityB = rootView.findViewById(id);
      if (ivIdentityB == null) {
        break missingId;
      }

      id = R.id.tv_birthdays;
      TextView tvBirthdays = rootView.findViewById(id);
      if (tvBirthdays == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_change_a;
      TextView tvChangeA = rootView.findViewById(id);
      if (tvChangeA == null) {
        break missingId;
      }

      id = R.id.tv_change_b;
      TextView tvChangeB = rootView.findViewById(id);
      if (tvChangeB == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. Several are TextViews, so swapping two
      // of them would still compile but bind the wrong views.
      return new FragHaveEntityBinding((ScrollView) rootView, btnNext, binding_includeA,
          binding_includeB, ivIdentityA, ivIdentityB, tvBirthdays, tvCard, tvChangeA, tvChangeB,
          tvEndTime, tvName);
    }
    // Gives the readable resource name of the failed ID. For example, if tv_card is missing, the
    // lookups before it succeed and the message names tv_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
