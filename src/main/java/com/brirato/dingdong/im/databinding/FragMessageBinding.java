/*
 * Binds the views of the frag_message layout to typed non-null fields, among them a
 * SmartRefreshLayout and a ConversationLayout from outside libraries. Both inflate methods end in
 * bind, which finds thirteen child views by id and reuses the root itself as the father field
 * before it builds the binding. A missing id stops construction with an exception that names it.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.brirato.dingdong.im.R;

public final class FragMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier sits at the outermost edge of the views it references, so views
   * constrained to it follow whichever of those views reaches furthest.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * Typed as TextView, so only TextView methods are available on it through this binding.
   */
  @NonNull
  public final TextView etSearchEverywhere;

  /**
   * The same object as rootView, because bind casts the root instead of looking this view up, so
   * father and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivScanQrcode;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A ConstraintLayout Placeholder takes over the position of whatever view is assigned to it by
   * id, so what appears here depends on that assignment at run time.
   */
  @NonNull
  public final Placeholder phBottom;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final ConstraintLayout vgSearch;

  public FragMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull ConversationLayout conversationLayout, @NonNull TextView etSearchEverywhere,
      @NonNull ConstraintLayout father, @NonNull ImageView ivAdd,
      @NonNull ImageView ivScanQrcode, @NonNull ImageView ivSchedule, @NonNull ImageView ivSearch,
      @NonNull Placeholder phBottom, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull ConstraintLayout vgSearch) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.conversationLayout = conversationLayout;
    this.etSearchEverywhere = etSearchEverywhere;
    this.father = father;
    this.ivAdd = ivAdd;
    this.ivScanQrcode = ivScanQrcode;
    this.ivSchedule = ivSchedule;
    this.ivSearch = ivSearch;
    this.phBottom = phBottom;
    this.smart = smart;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.vgSearch = vgSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent.
    // It then attaches by hand, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      // The layout id is conversation_layout while the field is conversationLayout, so this
      // constant follows the layout's spelling, not the field name.
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.etSearchEverywhere;
      TextView etSearchEverywhere = rootView.findViewById(id);
      if (etSearchEverywhere == null) {
        break missingId;
      }

      // father is taken from the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout father = (ConstraintLayout) rootView;

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivScanQrcode;
      ImageView ivScanQrcode = rootView.findViewById(id);
      if (ivScanQrcode == null) {
        break missingId;
      }

      id = R.id.ivSchedule;
      ImageView ivSchedule = rootView.findViewById(id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.phBottom;
      Placeholder phBottom = rootView.findViewById(id);
      if (phBottom == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.vgSearch;
      ConstraintLayout vgSearch = rootView.findViewById(id);
      if (vgSearch == null) {
        break missingId;
      }

      return new FragMessageBinding((ConstraintLayout) rootView, barrier1, conversationLayout,
          etSearchEverywhere, father, ivAdd, ivScanQrcode, ivSchedule, ivSearch, phBottom, smart,
          tvMessage, tvTime, tvTime2, vgSearch);
    }
    // If several views are missing, only the first one checked in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
