/*
 * Binds a view inflated from item_cycle_single to twenty-three typed references under a
 * RelativeLayout root. The references cover layouts, images, a GridLayout, a RecyclerView, nine
 * TextViews and a plain View. inflate creates the tree and passes its root to bind. bind looks up
 * twenty-two children one by one in declaration order and throws with the resource name of the
 * first that is absent. The remaining field, rlRoot, is filled by casting the root itself rather
 * than by a lookup. All references are set once in the private constructor and stay fixed for the
 * life of the binding.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemCycleSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImgRoot;

  @NonNull
  public final GridLayout glList;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivHeart;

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

  @NonNull
  public final View vLine;

  private ItemCycleSingleBinding(@NonNull RelativeLayout rootView,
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
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. A true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_cycle_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleSingleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run strictly in this order. With fl_img_root present but gl_list missing, bind
      // stops at gl_list and never checks the other twenty lookups.
      id = R.id.fl_img_root;
      FrameLayout flImgRoot = rootView.findViewById(id);
      if (flImgRoot == null) {
        break missingId;
      }

      id = R.id.gl_list;
      GridLayout glList = rootView.findViewById(id);
      if (glList == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = rootView.findViewById(id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = rootView.findViewById(id);
      if (ivWatch == null) {
        break missingId;
      }

      // The LinearLayout cast here and the ConstraintLayout casts below each require the view
      // class in the layout to match. A mismatch throws ClassCastException, not the missing-view
      // exception.
      id = R.id.lin_watch_num;
      LinearLayout linWatchNum = rootView.findViewById(id);
      if (linWatchNum == null) {
        break missingId;
      }

      id = R.id.ll_author;
      ConstraintLayout llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_heart_file;
      LinearLayout llHeartFile = rootView.findViewById(id);
      if (llHeartFile == null) {
        break missingId;
      }

      id = R.id.ll_heart_root;
      LinearLayout llHeartRoot = rootView.findViewById(id);
      if (llHeartRoot == null) {
        break missingId;
      }

      id = R.id.re_all;
      ConstraintLayout reAll = rootView.findViewById(id);
      if (reAll == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A non-RelativeLayout root throws
      // ClassCastException here, after the first eleven lookups have already succeeded.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups resume after the root cast. A missing rv_img is reported only if every earlier ID
      // was found.
      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_num;
      TextView tvFileNum = rootView.findViewById(id);
      if (tvFileNum == null) {
        break missingId;
      }

      id = R.id.tv_heart_num;
      TextView tvHeartNum = rootView.findViewById(id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all twenty-two children were found.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again for the rootView field; it cannot fail once the
      // rlRoot cast succeeded.
      return new ItemCycleSingleBinding((RelativeLayout) rootView, flImgRoot, glList, ivFile, ivHeart,
          ivLogo, ivSingle, ivWatch, linWatchNum, llAuthor, llHeartFile, llHeartRoot, reAll, rlRoot,
          rvImg, tvAuthor, tvDate, tvDetail, tvFileName, tvFileNum, tvHeartNum, tvTitle, tvWatchNum,
          vLine);
    }
    // id holds the last ID assigned before the break. For example, if all lookups pass up to
    // tv_date but tv_detail is absent, R.id.tv_detail is named. Its name has the form
    // package:type/entry from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
