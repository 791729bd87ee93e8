/*
 * Binds the activity_share_select layout, which holds a ConversationLayout, two LinearLayout rows
 * with their label and count TextViews, and a RecyclerView. inflate produces the view tree, and
 * bind walks eight ids in declaration order, casting each found view to its field type. All eight
 * must be present: the first missing id stops binding and is reported by its resource name in a
 * NullPointerException. The finished object keeps final references to the root and each child, so
 * callers use its fields instead of searching the tree themselves.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.brirato.dingdong.R;

public final class ActivityShareSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the UI kit's ConversationLayout, so the layout element under this id must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout llMyFriends;

  @NonNull
  public final LinearLayout llMyGroup;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final TextView tvMyFriends;

  @NonNull
  public final TextView tvMyFriendsNum;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvMyGroupNum;

  /**
   * Receives views that bind has already resolved and checked; the constructor only stores them.
   */
  private ActivityShareSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull LinearLayout llMyFriends,
      @NonNull LinearLayout llMyGroup, @NonNull RecyclerView rvSchoolList,
      @NonNull TextView tvMyFriends, @NonNull TextView tvMyFriendsNum, @NonNull TextView tvMyGroup,
      @NonNull TextView tvMyGroupNum) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.llMyFriends = llMyFriends;
    this.llMyGroup = llMyGroup;
    this.rvSchoolList = rvSchoolList;
    this.tvMyFriends = tvMyFriends;
    this.tvMyFriendsNum = tvMyFriendsNum;
    this.tvMyGroup = tvMyGroup;
    this.tvMyGroupNum = tvMyGroupNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind works on the new root even when the
    // caller asked for attachment.
    View root = inflater.inflate(R.layout.activity_share_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup in the chain: if conversationLayout is absent, none of the remaining
      // seven ids are tried.
      id = R.id.conversationLayout;
      ConversationLayout conversationLayout = (ConversationLayout) rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.llMyFriends;
      LinearLayout llMyFriends = (LinearLayout) rootView.findViewById(id);
      if (llMyFriends == null) {
        break missingId;
      }

      id = R.id.llMyGroup;
      LinearLayout llMyGroup = (LinearLayout) rootView.findViewById(id);
      if (llMyGroup == null) {
        break missingId;
      }

      id = R.id.rvSchoolList;
      RecyclerView rvSchoolList = (RecyclerView) rootView.findViewById(id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.tvMyFriends;
      TextView tvMyFriends = (TextView) rootView.findViewById(id);
      if (tvMyFriends == null) {
        break missingId;
      }

      id = R.id.tvMyFriendsNum;
      TextView tvMyFriendsNum = (TextView) rootView.findViewById(id);
      if (tvMyFriendsNum == null) {
        break missingId;
      }

      id = R.id.tvMyGroup;
      TextView tvMyGroup = (TextView) rootView.findViewById(id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tvMyGroupNum;
      TextView tvMyGroupNum = (TextView) rootView.findViewById(id);
      if (tvMyGroupNum == null) {
        break missingId;
      }

      // Every local is non-null by this point, because any failed lookup would already have left
      // the block.
      return new ActivityShareSelectBinding((LinearLayout) rootView, conversationLayout,
          llMyFriends, llMyGroup, rvSchoolList, tvMyFriends, tvMyFriendsNum, tvMyGroup, tvMyGroupNum);
    }
    // Converts the failing integer id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
