/*
 * Binds the item_list_shool_news layout into one object with a public final field per view. The
 * layout has a RelativeLayout root holding an image frame, a GridLayout, four ImageViews, two
 * LinearLayout containers, six TextViews and a line view. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then call bind. bind looks up fifteen children in a
 * fixed order and throws on the first one that is missing. rlRoot is not looked up: it is the root
 * itself, so rlRoot and getRoot() return the same instance.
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
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemListShoolNewsBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to RelativeLayout; it is the same object stored in rlRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flImgRoot;

    @NonNull
    public final GridLayout glList;

    @NonNull
    public final ImageView ivHeart;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivSingle;

    @NonNull
    public final ImageView ivWatch;

    @NonNull
    public final LinearLayout llAuthor;

    @NonNull
    public final LinearLayout llHeartRoot;

    /**
     * Not a child view: bind fills it from the root cast, so it always equals rootView.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvHeartNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWatchNum;

    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind.
     * Many parameters share a type (six TextViews, four ImageViews, two LinearLayouts), so a swap
     * would still compile but wire the wrong views to the fields.
     */
    private ItemListShoolNewsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flImgRoot,
            @NonNull GridLayout glList, @NonNull ImageView ivHeart, @NonNull ImageView ivLogo,
            @NonNull ImageView ivSingle, @NonNull ImageView ivWatch, @NonNull LinearLayout llAuthor,
            @NonNull LinearLayout llHeartRoot, @NonNull RelativeLayout rlRoot, @NonNull TextView tvAuthor,
            @NonNull TextView tvDate, @NonNull TextView tvDetail, @NonNull TextView tvHeartNum,
            @NonNull TextView tvTitle, @NonNull TextView tvWatchNum, @NonNull View vLine) {
        this.rootView = rootView;
        this.flImgRoot = flImgRoot;
        this.glList = glList;
        this.ivHeart = ivHeart;
        this.ivLogo = ivLogo;
        this.ivSingle = ivSingle;
        this.ivWatch = ivWatch;
        this.llAuthor = llAuthor;
        this.llHeartRoot = llHeartRoot;
        this.rlRoot = rlRoot;
        this.tvAuthor = tvAuthor;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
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
    public static ItemListShoolNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. With no container to build layout params from,
        // the root's own layout attributes take effect only once the caller adds it with params of
        // its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListShoolNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag so the inflater returns the item root, not the
        // parent. Passing the parent still lets the inflater derive the root's layout params from
        // it.
        View root = inflater.inflate(R.layout.item_list_shool_news, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListShoolNewsBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        // The lookups run in this fixed order, so when several views are absent only the earliest
        // one is reported. For example, if both fl_img_root and gl_list are missing, the error
        // names fl_img_root.
        missingId: {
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

            id = R.id.iv_heart;
            ImageView ivHeart = rootView.findViewById(id);
            if (ivHeart == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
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

            id = R.id.ll_author;
            LinearLayout llAuthor = rootView.findViewById(id);
            if (llAuthor == null) {
                break missingId;
            }

            id = R.id.ll_heart_root;
            LinearLayout llHeartRoot = rootView.findViewById(id);
            if (llHeartRoot == null) {
                break missingId;
            }

            // Needs no lookup or null check because it is the root itself. A root that is not a
            // RelativeLayout throws ClassCastException here, before the remaining lookups run.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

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

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // rootView and rlRoot receive the same object, once through this cast and once through
            // the earlier one.
            return new ItemListShoolNewsBinding((RelativeLayout) rootView, flImgRoot, glList, ivHeart,
                    ivLogo, ivSingle, ivWatch, llAuthor, llHeartRoot, rlRoot, tvAuthor, tvDate,
                    tvDetail, tvHeartNum, tvTitle, tvWatchNum, vLine);
        }
        // Converts the failing id into a name of the form package:id/tv_title, so the message
        // points at the view as it is named in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
