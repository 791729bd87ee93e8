/*
 * Binds feed posts into a vertical list of cards. Each card shows a fixed author label, a date, an
 * optional title, a subtitle, view and like counts, attached file names and up to nine cover
 * images. Views are recycled, so convert sets every toggled view on each call instead of relying
 * on layout defaults. The last post in the data gets a different background drawable and no
 * divider. Taps on the card and on the like area pass through FastClickUtil and then go to the
 * OnUserClickListener, which may be unset.
 */
package com.brirato.dingdong.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.util.GlideUtil;
import com.brirato.module_work.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.DensityUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.CommonCycleBo;
import com.taltatia.library_net.network.bean.FileList;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SingleDingdongAdapter extends BaseAdapter<CommonCycleBo, IBaseViewHolder> {

    /**
     * May stay null; both click handlers check it before calling.
     */
    public OnUserClickListener clickListener;

    public SingleDingdongAdapter(@Nullable List<CommonCycleBo> data) {
        super(R.layout.item_cycle_single, data);
    }

    public static RecyclerView.LayoutManager getLinearLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public void convert(@NotNull final IBaseViewHolder helper, final CommonCycleBo item) {
        // The last-card check compares ids with the final element of getData. If two posts share
        // id 42 and the list ends in 42, both get the last-card style.
        String lastId = getData().get(getData().size() - 1).getId();
        if (item.getId().equals(lastId)){
            //最后一条设置新的背景
            helper.setBackgroundResource(R.id.rl_root,R.drawable.shape_bg_circle_white_0_0_8_8);
            helper.setVisible(R.id.v_line,false);
        }else {
            helper.setBackgroundResource(R.id.rl_root,R.color.white);
            helper.setVisible(R.id.v_line,true);
        }
        if (item != null) {
            helper.setText(R.id.tv_author, "示例平台");
            helper.setText(R.id.tv_date, item.getCreateTime());

            // Article type "1" hides the title; any other value, including null, shows it.
            if (TextUtils.equals("1", item.getArticleType())) {
                helper.setGone(R.id.tv_title, true);
            } else {
                helper.setVisible(R.id.tv_title, true);
                helper.setText(R.id.tv_title, item.getTitle());
            }

            // A null or empty subtitle becomes an empty string, so text left from a recycled card
            // is cleared.
            helper.setText(R.id.tv_detail, TextUtils.isEmpty(item.getSubTitle()) ? "" : item.getSubTitle());

            TextView tvDetail = helper.getView(R.id.tv_detail);

            helper.setText(R.id.tv_watch_num, "浏览量：" + item.getVisitorNumber());
            helper.setText(R.id.tv_heart_num, item.getAppreciateNumber() + "");

            final RelativeLayout rlRoot = helper.getView(R.id.rl_root);
            final LinearLayout llHeartRoot = helper.getView(R.id.ll_heart_root);
            // Both image views start out gone; the cover block below turns on the one that fits
            // the image count.
            helper.setGone(R.id.iv_single, true);
            helper.setGone(R.id.gl_list, true);

            // Type "3" hides the like and view-count areas. Every other type shows them again,
            // because the holder may still carry a previous card's state.
            if ("3".equals(item.getType())) {
                helper.setGone(R.id.ll_heart_root, true);
                helper.setGone(R.id.lin_watch_num, true);
            } else {
                helper.setVisible(R.id.ll_heart_root, true);
                helper.setVisible(R.id.lin_watch_num, true);
            }

            if (item.getFileList() != null && item.getFileList().size() > 0) {
                helper.setVisible(R.id.ll_heart_file, true);
                // Names are joined with a trailing comma that the substring then drops, so files
                // a.pdf and b.doc give "a.pdf,b.doc". The size check guarantees there is at least
                // one comma to remove.
                String fileName = "";

                for (FileList fileList : item.getFileList()) {
                    fileName += fileList.getFileName() + ",";
                }

                helper.setText(R.id.tv_file_name,fileName.substring(0, fileName.length() - 1));
            } else {
                helper.setGone(R.id.ll_heart_file, true);
            }

            // Only 0 and 1 change the heart; any other value leaves the icon and color the
            // recycled holder last had.
            switch (item.getIsLike()) {
                //是否点赞（0：未点赞 1：已点赞）
                case 0: {
                    helper.setImageResource(R.id.iv_heart, R.drawable.ic_card_icon_zan);
                    helper.setTextColorRes(R.id.tv_heart_num, R.color.text_color4);
                    break;
                }
                case 1: {
                    helper.setImageResource(R.id.iv_heart, R.drawable.ic_card_icon_zan_red);
                    helper.setTextColorRes(R.id.tv_heart_num, R.color.group_type_prepare_lesson);
                    break;
                }
                default: {
                    break;
                }
            }
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that FastClickUtil treats as too fast are dropped before they reach the
                    // listener.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onItemClick(item);
                    }
                }
            });

            llHeartRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    if (clickListener != null) {
                        // The first argument is the requested new state: an isLike of 0 or less
                        // passes true, and 1 passes false. The position is looked up at tap time
                        // with getItemPosition, and the heart view is passed along.
                        clickListener.onSetLike(item.getIsLike() <= 0 ? true : false, getItemPosition(item), item, helper.getView(R.id.iv_heart));
                    }

                }
            });

            final List<String> coverUrlList = item.getCoverUrlList();
            if (coverUrlList != null && coverUrlList.size() > 0) {
                helper.setGone(R.id.fl_img_root, false);
                if (coverUrlList.size() > 1) {
                    helper.setGone(R.id.iv_single, true);
                    helper.setGone(R.id.gl_list, false);
                    GridLayout glList = (GridLayout) helper.getView(R.id.gl_list);

                    // Cleared first because a recycled grid still holds the previous card's
                    // images.
                    glList.removeAllViews();
                    // 最多显示 9 张图
                    for (int i = 0; i < coverUrlList.size(); i++) {
                        String s = coverUrlList.get(i);
                        View view = createCoverImage(glList.getContext(), s);
                        glList.addView(view);
                        // Stops after the ninth image, when i equals 8, so twelve URLs add nine
                        // views.
                        if (9 == (i + 1)) {
                            break;
                        }
                    }
                } else {
                    helper.setGone(R.id.iv_single, false);
                    helper.setGone(R.id.gl_list, true);
                    ImageView ivSingle = helper.getView(R.id.iv_single);
                    // A single cover fills the width at a fixed height of 150dp.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(ivSingle.getContext(), 150));
                    ivSingle.setLayoutParams(params);

                    GlideUtil.setImage(ivSingle, coverUrlList.get(0));
                }
            } else {
                helper.setGone(R.id.fl_img_root, true);
            }
        }
    }

    /**
     * Builds one grid cell: a 96dp square, center-cropped image with 6dp right and bottom margins,
     * loaded by GlideUtil.
     */
    public final View createCoverImage(Context context, String s) {
        ImageView img = new ImageView(context);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = DensityUtils.dip2px(context, 96);
        params.height = DensityUtils.dip2px(context, 96);
        params.rightMargin = DensityUtils.dip2px(context, 6);
        params.bottomMargin = DensityUtils.dip2px(context, 6);
        img.setLayoutParams(params);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.setImage(img, s);

        return img;
    }


    public void setOnUserClickListener(OnUserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onItemClick fires on a tap anywhere on the card root. onSetLike fires on the like area and
     * receives the requested state, the adapter position, the post and the heart icon view.
     */
    public interface OnUserClickListener {
        void onItemClick(CommonCycleBo item);

        void onSetLike(boolean isLike, int pos, CommonCycleBo item, View view);
    }
}
