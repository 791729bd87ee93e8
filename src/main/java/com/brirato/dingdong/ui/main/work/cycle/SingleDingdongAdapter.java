/*
 * Binds each CommonCycleBo post to an item_cycle_single row in a vertical list, showing author,
 * date, an optional title, subtitle, view and like counts, attached file names and up to nine
 * cover images. convert styles the final row differently, switches sections on or off according to
 * the item's type fields, and attaches click handlers. Those handlers pass row taps and like taps
 * to the single OnUserClickListener set through setOnUserClickListener. Tapping an image opens an
 * ImagePreviewDialog over the full cover list, starting at the tapped index. Each click path is
 * first debounced through FastClickUtil.
 */
package com.brirato.dingdong.ui.main.work.cycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.dialog.ImagePreviewDialog;
import com.taltatia.library_base.utils.DensityUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.CommonCycleBo;
import com.taltatia.library_net.network.bean.FileList;

import java.util.List;

public class SingleDingdongAdapter extends BaseAdapter<CommonCycleBo, IBaseViewHolder> {

    /**
     * Receiver of row and like taps; while it is null, taps pass the debounce check and are then
     * dropped.
     */
    private OnUserClickListener mListener;


    public SingleDingdongAdapter(@Nullable List<CommonCycleBo> data) {
        super(R.layout.item_cycle_single, data);
    }

    /**
     * Builds the vertical LinearLayoutManager for the RecyclerView that hosts this adapter.
     */
    public static RecyclerView.LayoutManager getLinearLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(IBaseViewHolder helper, CommonCycleBo item) {
        // A row counts as last when its id equals the id of the final element of getData(), so any
        // item sharing that id is styled as last too. The last row gets a background with rounded
        // bottom corners and no divider, and every other row gets plain white and a visible
        // divider.
        boolean isLast = item.getId().equals(getData().get(getData().size() - 1).getId());
        if (isLast) {
            helper.setBackgroundResource(R.id.rl_root, R.drawable.shape_bg_circle_white_0_0_8_8);
            helper.setVisible(R.id.v_line, false);
        } else {
            helper.setBackgroundResource(R.id.rl_root, R.color.white);
            helper.setVisible(R.id.v_line, true);
        }
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_author, "示例平台");
        helper.setText(R.id.tv_date, item.getCreateTime());
        // Article type "1" hides the title; any other value, including null, shows and fills it.
        if (TextUtils.equals("1", item.getArticleType())){
            helper.setGone(R.id.tv_title,true);
        }else {
            helper.setVisible(R.id.tv_title,true);
            helper.setText(R.id.tv_title, item.getTitle());
        }
        // A null or empty subtitle is written as an empty string rather than skipped, so a
        // recycled row does not keep an earlier post's text.
        String detail = TextUtils.isEmpty(item.getSubTitle()) ? "" : item.getSubTitle();
        helper.setText(R.id.tv_detail, detail);
        TextView tvDetail = helper.getView(R.id.tv_detail);

        helper.setText(R.id.tv_watch_num, "浏览量：" + item.getVisitorNumber());
        helper.setText(R.id.tv_heart_num, item.getAppreciateNumber() + "");
        RelativeLayout llLikeRoot = helper.itemView.findViewById(R.id.rl_root);
        LinearLayout llHeartRoot = helper.itemView.findViewById(R.id.ll_heart_root);
        // Both image holders start hidden, and the cover-list branch below turns on at most one of
        // them.
        helper.setGone(R.id.iv_single, true);
        helper.setGone(R.id.gl_list, true);
        // 类型为3时不显示点赞和浏览量
        if ("3".equals(item.getType())) {
            helper.setGone(R.id.ll_heart_root, true);
            helper.setGone(R.id.lin_watch_num, true);
        } else {
            helper.setVisible(R.id.ll_heart_root, true);
            helper.setVisible(R.id.lin_watch_num, true);
        }
        // Names are joined with a trailing comma that is then cut off; for example, a.pdf and
        // b.doc give "a.pdf,b.doc," and then "a.pdf,b.doc". The non-empty check ensures there is
        // at least one comma to remove.
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            helper.setVisible(R.id.ll_heart_file, true);
            String fileName = "";
            for (FileList fileList : item.getFileList()) {
                fileName = fileName + fileList.getFileName() + ",";
            }
            helper.setText(R.id.tv_file_name, fileName.substring(0, fileName.length() - 1));
        } else {
            helper.setGone(R.id.ll_heart_file, true);
        }
        // Only 0 and 1 set the heart icon, so any other value leaves whatever icon the recycled
        // row showed before.
        switch (item.getIsLike()) {
            case 0:
                helper.setImageResource(R.id.iv_heart, R.drawable.card_icon_zan);
                break;
            case 1:
                helper.setImageResource(R.id.iv_heart, R.drawable.card_icon_zan_red);
                break;
        }
        llLikeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mListener != null) {

                    mListener.onItemClick(item);
                }
            }
        });
        llHeartRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mListener != null) {
                    // The first argument is the state to switch to: a current isLike of 0 or less
                    // requests a like, and anything above requests an unlike. The item's current
                    // adapter position and the heart view are passed along with the item.
                    mListener.onSetLike(item.getIsLike() <= 0, getItemPosition(item), item, helper.getView(R.id.iv_heart));
                }
            }
        });
        final List<String> imgList = item.getCoverUrlList();
        if (imgList != null && imgList.size() > 0) {
            helper.setGone(R.id.fl_img_root, false);
            // Two or more covers use the grid of thumbnails, and exactly one uses the single
            // full-width view.
            if (imgList.size() > 1) {
                helper.setGone(R.id.iv_single, true);
                helper.setGone(R.id.gl_list, false);
                GridLayout glList = helper.itemView.findViewById(R.id.gl_list);
                //要先把所有view 清空一遍再去处理显示的view
                glList.removeAllViews();
                // Each view is added before the index check, so the loop stops after index 8 with
                // nine thumbnails; for example, twelve covers show indices 0 to 8. The preview
                // dialog still receives the whole list.
                for (int i = 0; i < imgList.size(); i++) {
                    String img = imgList.get(i);
                    View view = getImageView(glList.getContext(), img);
                    final int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            new ImagePreviewDialog(v.getContext(), imgList, finalI).show();
                        }
                    });
                    glList.addView(view);
                    if (i == 8) {
                        //超过9张后，只取前9张数据
                        break;
                    }
                }
            } else {
                helper.setGone(R.id.iv_single, false);
                helper.setGone(R.id.gl_list, true);
                ImageView view = helper.itemView.findViewById(R.id.iv_single);
                // -1 is MATCH_PARENT, so the single cover spans the row's width at a fixed height
                // of 150dp.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1,
                        DensityUtils.dip2px(view.getContext(), 150));
                view.setLayoutParams(layoutParams);
                GlideUtil.setImage(view, imgList.get(0));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        new ImagePreviewDialog(v.getContext(), imgList, 0).show();
                    }
                });
            }
        } else {
            helper.setGone(R.id.fl_img_root, true);
        }
    }

    /**
     * Builds one grid thumbnail: a 96dp square with 6dp gaps on the right and bottom,
     * center-cropped and loaded through GlideUtil.
     */
    private View getImageView(Context context, String img) {
        ImageView view = new ImageView(context);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.width = DensityUtils.dip2px(context, 96);
        layoutParams.height = DensityUtils.dip2px(context, 96);
        layoutParams.rightMargin = DensityUtils.dip2px(context, 6);
        layoutParams.bottomMargin = DensityUtils.dip2px(context, 6);
        view.setLayoutParams(layoutParams);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.setImage(view, img);
        return view;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks fired by convert's click handlers. onSetLike gets the target like state, the
     * item's adapter position, the item and the heart icon view.
     */
    public interface OnUserClickListener {
        void onItemClick(CommonCycleBo item);

        void onSetLike(boolean isLike, int position, CommonCycleBo item, View view);
    }

}
