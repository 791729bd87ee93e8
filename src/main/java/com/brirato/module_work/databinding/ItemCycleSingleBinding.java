/*
 * Binds the views of the item_cycle_single layout into one object holding a typed reference to the
 * root and to each of the 22 children it looks up. inflate creates the tree and hands its root to
 * bind. bind searches the children in a fixed order, stops at the first absent ID and throws a
 * NullPointerException naming it; otherwise it passes every view to the constructor. The
 * constructor itself checks nothing, so bind is where presence and types are verified.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemCycleSingleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImgRoot;

  @NonNull
  public final GridLayout glList;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivHeart;

  /**
   * Declared as the library RoundImageView, so bind fails with ClassCastException if the layout
   * puts a plain ImageView under iv_logo.
   */
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout linWatchNum;

  @NonNull
  public final ConstraintLayout llAuthor;

  @NonNull
  public final LinearLayout llHeartFile;

  @NonNull
  public final LinearLayout llHeartRoot;

  @NonNull
  public final ConstraintLayout reAll;

  /**
   * Same object as rootView; bind fills both from the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileNum;

  @NonNull
  public final TextView tvHeartNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Typed only as View, so any widget under v_line is accepted without a cast.
   */
  @NonNull
  public final View vLine;

  public ItemCycleSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImgRoot, @NonNull GridLayout glList, @NonNull ImageView ivFile,
      @NonNull ImageView ivHeart, @NonNull RoundImageView ivLogo, @NonNull ImageView ivSingle,
      @NonNull ImageView ivWatch, @NonNull LinearLayout linWatchNum,
      @NonNull ConstraintLayout llAuthor, @NonNull LinearLayout llHeartFile,
      @NonNull LinearLayout llHeartRoot, @NonNull ConstraintLayout reAll,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvImg, @NonNull TextView tvAuthor,
      @NonNull TextView tvDate, @NonNull TextView tvDetail, @NonNull TextView tvFileName,
      @NonNull TextView tvFileNum, @NonNull TextView tvHeartNum, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.flImgRoot = flImgRoot;
    this.glList = glList;
    this.ivFile = ivFile;
    this.ivHeart = ivHeart;
    this.ivLogo = ivLogo;
    this.ivSingle = ivSingle;
    this.ivWatch = ivWatch;
    this.linWatchNum = linWatchNum;
    this.llAuthor = llAuthor;
    this.llHeartFile = llHeartFile;
    this.llHeartRoot = llHeartRoot;
    this.reAll = reAll;
    this.rlRoot = rlRoot;
    this.rvImg = rvImg;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvFileName = tvFileName;
    this.tvFileNum = tvFileNum;
    this.tvHeartNum = tvHeartNum;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only supplies layout parameters. When
    // attachToParent is true the root is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cycle_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCycleSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups below decides which ID is reported when several are missing: with both
    // tv_date and tv_title absent, the block breaks at tv_date first and that name is thrown.
    missingId: {
      // id is set before each search so that, on break, it still names the view that could not be
      // found.
      id = R.id.fl_img_root;
      FrameLayout flImgRoot = (FrameLayout) rootView.findViewById(id);
      if (flImgRoot == null) {
        break missingId;
      }

      id = R.id.gl_list;
      GridLayout glList = (GridLayout) rootView.findViewById(id);
      if (glList == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = (ImageView) rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = (ImageView) rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The cast throws ClassCastException, not the missing-view error, when the view found has
      // another type.
      RoundImageView ivLogo = (RoundImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = (ImageView) rootView.findViewById(id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = (ImageView) rootView.findViewById(id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.lin_watch_num;
      LinearLayout linWatchNum = (LinearLayout) rootView.findViewById(id);
      if (linWatchNum == null) {
        break missingId;
      }

      id = R.id.ll_author;
      ConstraintLayout llAuthor = (ConstraintLayout) rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_heart_file;
      LinearLayout llHeartFile = (LinearLayout) rootView.findViewById(id);
      if (llHeartFile == null) {
        break missingId;
      }

      id = R.id.ll_heart_root;
      LinearLayout llHeartRoot = (LinearLayout) rootView.findViewById(id);
      if (llHeartRoot == null) {
        break missingId;
      }

      id = R.id.re_all;
      ConstraintLayout reAll = (ConstraintLayout) rootView.findViewById(id);
      if (reAll == null) {
        break missingId;
      }

      // The root itself needs no lookup. This cast runs only after the first twelve lookups
      // succeed, so a root of the wrong type surfaces as ClassCastException at this point rather
      // than earlier.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_img;
      RecyclerView rvImg = (RecyclerView) rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_num;
      TextView tvFileNum = (TextView) rootView.findViewById(id);
      if (tvFileNum == null) {
        break missingId;
      }

      id = R.id.tv_heart_num;
      TextView tvHeartNum = (TextView) rootView.findViewById(id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = (TextView) rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object as rlRoot.
      return new ItemCycleSingleBinding((RelativeLayout) rootView, flImgRoot, glList, ivFile,
          ivHeart, ivLogo, ivSingle, ivWatch, linWatchNum, llAuthor, llHeartFile, llHeartRoot,
          reAll, rlRoot, rvImg, tvAuthor, tvDate, tvDetail, tvFileName, tvFileNum, tvHeartNum,
          tvTitle, tvWatchNum, vLine);
    }
    // Reached only through a break, since the block otherwise returns, so id always holds a
    // searched ID here. getResourceName returns the package:type/entry form, e.g.
    // "<package>:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
