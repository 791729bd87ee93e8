/*
 * Binds the views of the frag_message layout, whose root is a ConstraintLayout, to typed fields,
 * among them a ConversationLayout and the ConstraintLayout helpers Barrier and Placeholder. Both
 * inflate methods end in bind. bind looks up nine IDs in order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.brirato.dingdong.R;

public final class FragMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier positions itself at the edge of the views it references. Here it is a required view
   * like any other, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * findViewById returns a generic type, so the cast happens on assignment. The layout must
   * declare this class or a subclass at this ID, or bind throws ClassCastException.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final TextView etSearchEverywhere;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivScanQrcode;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A Placeholder takes the position of whatever view is set as its content. It is bound so that
   * code can set that content later.
   */
  @NonNull
  public final Placeholder phBottom;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ConstraintLayout vgSearch;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull ConversationLayout conversationLayout, @NonNull TextView etSearchEverywhere,
      @NonNull ImageView ivAdd, @NonNull ImageView ivScanQrcode, @NonNull ImageView ivSearch,
      @NonNull Placeholder phBottom, @NonNull TextView tvMessage,
      @NonNull ConstraintLayout vgSearch) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.conversationLayout = conversationLayout;
    this.etSearchEverywhere = etSearchEverywhere;
    this.ivAdd = ivAdd;
    this.ivScanQrcode = ivScanQrcode;
    this.ivSearch = ivSearch;
    this.phBottom = phBottom;
    this.tvMessage = tvMessage;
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
    // The parent only supplies layout params to the root. addView below does the attaching when
    // requested.
    View root = inflater.inflate(R.layout.frag_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMessageBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block whose breaks jump to the error path. The id assigned just before each lookup
    // records which view was missing.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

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

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vgSearch;
      ConstraintLayout vgSearch = rootView.findViewById(id);
      if (vgSearch == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragMessageBinding((ConstraintLayout) rootView, barrier1, conversationLayout,
          etSearchEverywhere, ivAdd, ivScanQrcode, ivSearch, phBottom, tvMessage, vgSearch);
    }
    // Turns the failed numeric ID into its resource name. For example, if ivAdd is absent, the
    // message names ivAdd and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
