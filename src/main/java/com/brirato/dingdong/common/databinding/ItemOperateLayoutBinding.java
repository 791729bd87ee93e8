/*
 * Binds the five child views of item_operate_layout to typed fields, so callers reach them without
 * repeated lookups. inflate adds the layout's views straight into a caller-supplied parent and
 * then searches that parent, so the parent itself serves as the root. bind can also be called
 * alone on any view that already contains the five ids, and it builds the object only when every
 * lookup succeeds.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

import java.util.Objects;

public final class ItemOperateLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText etItemInput;

  @NonNull
  public final ImageView ivItemGo;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemInput;

  @NonNull
  public final TextView tvItemTips;

  public ItemOperateLayoutBinding(@NonNull View rootView, @NonNull EditText etItemInput,
      @NonNull ImageView ivItemGo, @NonNull ImageView ivItemIcon, @NonNull TextView tvItemInput,
      @NonNull TextView tvItemTips) {
    this.rootView = rootView;
    this.etItemInput = etItemInput;
    this.ivItemGo = ivItemGo;
    this.ivItemIcon = ivItemIcon;
    this.tvItemInput = tvItemInput;
    this.tvItemTips = tvItemTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in field order and stops at the first absent one, so only one missing id is
   * reported even when several are absent.
   */
  @NonNull
  public static ItemOperateLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.et_item_input;
      EditText etItemInput = (EditText) rootView.findViewById(id);
      if (etItemInput == null) {
        break missingId;
      }

      id = R.id.iv_item_go;
      ImageView ivItemGo = (ImageView) rootView.findViewById(id);
      if (ivItemGo == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = (ImageView) rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_input;
      TextView tvItemInput = (TextView) rootView.findViewById(id);
      if (tvItemInput == null) {
        break missingId;
      }

      id = R.id.tv_item_tips;
      TextView tvItemTips = (TextView) rootView.findViewById(id);
      if (tvItemTips == null) {
        break missingId;
      }

      return new ItemOperateLayoutBinding(rootView, etItemInput, ivItemGo, ivItemIcon, tvItemInput,
          tvItemTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // iv_item_icon is reported by that entry name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The returned binding's getRoot is parent itself, not a new root view. A null parent fails at
   * requireNonNull with the message parent, before anything is inflated.
   */
  @NonNull
  public static ItemOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_operate_layout, parent);
    return bind(parent);
  }
}
