/*
 * Binds each news record to a card showing the author, the date part of the creation time, the
 * text, view and like counts, the like icon, a logo, and either one large image or a grid of
 * smaller ones. A tap on the like area flips the icon and shows the count plus or minus one at
 * once, then reports the new state and position to the registered OnUserClickListener. Both image
 * views are hidden on every bind, so a recycled row starts clean before the record's files decide
 * which one shows.
 */
package com.brirato.dingdong.ui.main.work.news;

import com.brirato.dingdong.im.group.info.FullyLinearLayoutManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.DensityUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.DynamicRecordBean;
import com.taltatia.library_net.network.bean.FileDoBean;

import java.util.List;

/**
 * 校园新闻
 */
public class SchoolNewsListAdapter extends BaseAdapter<DynamicRecordBean, IBaseViewHolder> {

    /**
     * Set only through setOnUserClickListener; while it is null, like taps still change the view
     * but nothing is reported.
     */
    private OnUserClickListener mListener;

    public SchoolNewsListAdapter(List<DynamicRecordBean> data) {
        super(R.layout.item_list_shool_news, data);
    }

    public static RecyclerView.LayoutManager getRecommendLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new FullyLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    protected void convert(IBaseViewHolder holder, DynamicRecordBean schoolBean) {
        if (null != schoolBean) {
            holder.setText(R.id.tv_author, schoolBean.getOfficialName());
            // Keeps the first ten characters of createTime, so the value needs at least ten
            // characters or substring throws.
            holder.setText(R.id.tv_date, schoolBean.getCreateTime().substring(0, 10));
            holder.setText(R.id.tv_title, schoolBean.getContent());
            // Counts are joined to an empty string so setText receives text.
            holder.setText(R.id.tv_watch_num, "" + schoolBean.getVisitorNumber());
            holder.setText(R.id.tv_heart_num, "" + schoolBean.getAppreciateNumber());
            // Both image views start hidden, and with no files on the record neither becomes
            // visible.
            holder.setVisible(R.id.iv_single, false);
            holder.setVisible(R.id.gl_list, false);
            RelativeLayout layoutRoot = holder.itemView.findViewById(R.id.rl_root);
            LinearLayout layoutHeart = holder.itemView.findViewById(R.id.ll_heart_root);
            //是否点赞（0：否；1：是）
            switch (schoolBean.getIsAppreciate()) {
                case "0":
                    holder.setImageResource(R.id.iv_heart, R.drawable.ic_heart_gray);
                    break;
                case "1":
                    holder.setImageResource(R.id.iv_heart, R.drawable.ic_heart_red);
                    break;
                default:
                    break;
            }
            layoutHeart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                    //判断是点赞还是取消
                    if (TextUtils.equals("1", schoolBean.getIsAppreciate())) {
                        holder.setImageResource(R.id.iv_heart, R.drawable.ic_heart_gray);
                        holder.setText(R.id.tv_heart_num, "" + (schoolBean.getAppreciateNumber()-1));
                    } else {
                        holder.setImageResource(R.id.iv_heart, R.drawable.ic_heart_red);
                        holder.setText(R.id.tv_heart_num, "" + (schoolBean.getAppreciateNumber()+1));
                    }
                    if (null != mListener) {
                        // setLike is true when the record was not liked before the tap, so the tap
                        // asks to like it; the position is looked up from the bean at click time.
                        mListener.onSetLike(TextUtils.equals("0",
                                schoolBean.getIsAppreciate()), getItemPosition(schoolBean), schoolBean);
                    }
                }
            });
            ImageView ivLogo = holder.itemView.findViewById(R.id.iv_logo);
            // The logo is requested at 30 dp by 30 dp, converted to pixels for this context.
            GlideUtil.setImage(ivLogo, schoolBean.getOfficialPhoto(), 5, DensityUtils.dip2px(ivLogo.getContext(), 30), DensityUtils.dip2px(ivLogo.getContext(), 30));
            List<FileDoBean> imgList = schoolBean.getFileDoList();
            if (null != imgList && imgList.size() > 0) {
                // Two or more files use the grid, and exactly one file uses the full-width single
                // image.
                if (imgList.size() > 1) {
                    holder.setVisible(R.id.iv_single, false);
                    holder.setVisible(R.id.gl_list, true);
                    GridLayout gridLayout = holder.itemView.findViewById(R.id.gl_list);
                    // Clears images left from the record this row showed before, so the grid holds
                    // only this record's files.
                    gridLayout.removeAllViews();
                    for (int i = 0; i < imgList.size(); i++) {
                        FileDoBean fileBean = imgList.get(i);
                        View view = getImageView(gridLayout.getContext(), fileBean.getFileUrl());
                        gridLayout.addView(view);
                    }
                } else {
                    holder.setVisible(R.id.iv_single, true);
                    holder.setVisible(R.id.gl_list, false);
                    ImageView ivSingle = holder.itemView.findViewById(R.id.iv_single);
                    // Fresh FrameLayout parameters on each bind: full width and 150 dp tall.
                    ivSingle.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(ivSingle.getContext(), 150)));
                    GlideUtil.setImage(ivSingle, imgList.get(0).getFileUrl());
                }
            }
        }
    }

    /**
     * Builds one grid cell: a 96 dp square with a 6 dp right margin, stretched with FIT_XY, with
     * its image loaded from the URL.
     */
    private View getImageView(Context context, String imgUrl) {
        ImageView imageView = new ImageView(context);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = DensityUtils.dip2px(context, 96);
        params.height = DensityUtils.dip2px(context, 96);
        params.rightMargin = DensityUtils.dip2px(context, 6);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.setImage(imageView, imgUrl);
        return imageView;
    }

    /**
     * Replaces any earlier listener; passing null stops like reports.
     */
    public void setOnUserClickListener(OnUserClickListener listener) {
        this.mListener = listener;
    }

    public interface OnUserClickListener {

        void onItemClick(DynamicRecordBean news);

        void onSetLike(boolean setLike, int position, DynamicRecordBean news);
    }
}
