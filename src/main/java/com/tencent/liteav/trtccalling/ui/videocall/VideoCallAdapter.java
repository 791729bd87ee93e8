/*
 * Binds video-call member rows the same way the audio adapter does, but each row hosts a
 * TRTCGroupVideoLayout view. Members live in the adapter's data list keyed by userId. Here both
 * getUser and findVideoCallLayout create a member through addNew when no userId matches, and
 * addNew is public so callers can add one directly. Every add or removal triggers
 * notifyDataSetChanged.
 */
package com.tencent.liteav.trtccalling.ui.videocall;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCGroupVideoLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.Iterator;
import java.util.List;

public class VideoCallAdapter extends BaseAdapter<VideoMemberBean, IBaseViewHolder> {

    public VideoCallAdapter(int layoutResId, @Nullable List<VideoMemberBean> data) {
        super(layoutResId, data);
    }

    public VideoCallAdapter(@Nullable List<VideoMemberBean> data) {
        super(R.layout.item_vedio_head, data);
    }


    @Override
    public void convert(@NonNull IBaseViewHolder baseViewHolder, VideoMemberBean item) {
        LinearLayout llMain = baseViewHolder.getView(R.id.llMain);
        // Clears views left from the row's previous binding before this member's view is placed.
        llMain.removeAllViews();
        if (item.layout != null) {
            LinearLayout parent = (LinearLayout) item.layout.getParent(); //父view
            if (parent!=null){
                // Detaches the view from any earlier row by emptying that row, since addView fails
                // on a view that still has a parent.
                parent.removeAllViews();
            }
            llMain.addView(item.layout);
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

            int screenWidth = displayMetrics.widthPixels;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)item.layout.getLayoutParams();
            // Height is the screen width divided by 3, e.g. 1440 px gives 480 px; the width keeps
            // whatever the params already held.
            params.height = screenWidth/3;
            item.layout.setLayoutParams(params);
        }
    }

    /**
     * 根据userId查找成员，找不到时自动创建
     */
    public VideoMemberBean getUser(String userId) {
        if (userId == null) {
            return null;
        }
        List<VideoMemberBean> models = getData();
        for (VideoMemberBean model:models){
            if (model.userId.equals(userId)){
                return model;
            }
        }

        // Unlike the audio adapter's getUser, a miss here creates and adds a new member instead of
        // returning null.
        return addNew(userId);
    }

    /**
     * 根据userId查找到 TRTCGroupVideoLayout，找不到时自动创建
     */
    public TRTCGroupVideoLayout findVideoCallLayout(String userId) {
        if (userId == null) {
            return null;
        }
        List<VideoMemberBean> models = getData();
        for (VideoMemberBean model:models){
            if (model.userId.equals(userId)){
                return model.layout;
            }
        }
        return addNew(userId).layout;
    }


    /**
     * 删除
     */
    public void recyclerVideoCallLayout(String userId) {
        // Every matching entry is dropped, and the whole list is then redrawn whether or not
        // anything matched.
        for (Iterator<VideoMemberBean> iterator = getData().listIterator(); iterator.hasNext(); ) {
            VideoMemberBean layoutEntity = iterator.next();
            if (TextUtils.equals(layoutEntity.userId, userId)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    public VideoMemberBean addNew(String userId){//VIDEO UI 自动创建
        VideoMemberBean layoutEntity = new VideoMemberBean();
        layoutEntity.setUserId(userId);
        addData(layoutEntity);
        notifyDataSetChanged();
        return layoutEntity;
    }


}
