/*
 * Wraps the item_member_head_4_group_detail layout, holding its root ConstraintLayout and five
 * child views, among them a plain View and a RoundImageView. inflate creates the tree and
 * delegates to bind, which resolves children in field order and fails fast with the missing view's
 * resource name. The fields are final, so one instance stays tied to one view tree.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemMemberHead4GroupDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so no cast is applied when it is looked up and any widget class with this
   * id is accepted.
   */
  @NonNull
  public final View vMemberIdentity;

  public ItemMemberHead4GroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundImageView ivHead,
      @NonNull TextView tvIdentityName, @NonNull TextView tvName, @NonNull View vMemberIdentity) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.tvIdentityName = tvIdentityName;
    this.tvName = tvName;
    this.vMemberIdentity = vMemberIdentity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberHead4GroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberHead4GroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_member_head_4_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberHead4GroupDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The found view must be a RoundImageView; a view of another class with this id makes the
      // cast throw ClassCastException rather than being reported as missing.
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvIdentityName;
      TextView tvIdentityName = (TextView) rootView.findViewById(id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vMemberIdentity;
      View vMemberIdentity = rootView.findViewById(id);
      if (vMemberIdentity == null) {
        break missingId;
      }

      return new ItemMemberHead4GroupDetailBinding((ConstraintLayout) rootView, ivDelete, ivHead,
          tvIdentityName, tvName, vMemberIdentity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
