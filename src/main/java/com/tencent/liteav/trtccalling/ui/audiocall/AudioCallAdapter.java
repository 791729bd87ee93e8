/*
 * Backs a list of audio-call member rows, each hosting that member's own TRTCGroupAudioLayout view
 * inside the row container. Members sit in the adapter's data list and are looked up by userId.
 * findAudioCallLayout adds a member through addNew when none matches, while getUser only searches.
 * Every add or removal is followed by notifyDataSetChanged, and convert moves a member's existing
 * view into whichever row is being bound.
 */
package com.tencent.liteav.trtccalling.ui.audiocall;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.trtccalling.ui.audiocall.audiolayout.TRTCGroupAudioLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.Iterator;
import java.util.List;

public class AudioCallAdapter extends BaseAdapter<AudioMemberBean, IBaseViewHolder> {

    public AudioCallAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public AudioCallAdapter(@Nullable List data) {
        super(R.layout.item_head, data);
    }

    @Override
    public void convert(@NonNull IBaseViewHolder baseViewHolder, AudioMemberBean item) {
        LinearLayout llMain = baseViewHolder.getView(R.id.llMain);
        // Rows are recycled, so views from the previous binding are cleared first; otherwise one
        // row could show two members' views.
        llMain.removeAllViews();
        if (item.layout != null) {
            LinearLayout parent = (LinearLayout) item.layout.getParent();
            if (parent!=null){
                // A view can have only one parent and addView throws if it still has one, so the
                // old container is emptied before reattaching; the cast assumes that container is
                // a LinearLayout.
                parent.removeAllViews();
            }
            llMain.addView(item.layout);
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

            int screenWidth = displayMetrics.widthPixels;
            // The cast holds because adding the view to llMain gives it LinearLayout params.
            // Height becomes a third of the screen width, e.g. 1080 px wide gives 360 px.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)item.layout.getLayoutParams();
            params.height = screenWidth/3;
            item.layout.setLayoutParams(params);
        }
    }

    /**
     * 根据userId查找成员，找不到时返回 null
     */
    public AudioMemberBean getUser(String userId) {
        if (userId == null) {
            return null;
        }
        List<AudioMemberBean> models = getData();
        for (AudioMemberBean model:models){
            if (TextUtils.equals(model.userId,userId)){
                return model;
            }
        }
        return null;
    }

    /**
     * 根据userId查找到 TRTCGroupAudioLayout，找不到时自动创建
     */
    public TRTCGroupAudioLayout findAudioCallLayout(String userId) {
        if (userId == null) {
            return null;
        }
        List<AudioMemberBean> models = getData();
        for (AudioMemberBean model:models){
            if (model.userId.equals(userId)){
                return model.layout;
            }
        }
        return addNew(userId).layout;
    }

    /**
     * 删除
     */
    public void recyclerAudioCallLayout(String userId) {
        // Removes every entry with a matching userId, not just the first; TextUtils.equals also
        // lets a null userId match entries whose userId is null. The list is refreshed even when
        // nothing was removed.
        for (Iterator<AudioMemberBean> iterator = getData().listIterator(); iterator.hasNext(); ) {
            AudioMemberBean layoutEntity = iterator.next();
            if (TextUtils.equals(layoutEntity.userId, userId)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }


    private AudioMemberBean addNew(String userId){//AUDIO UI 自动创建
        AudioMemberBean layoutEntity = new AudioMemberBean();
        layoutEntity.setUserId(userId);
        addData(layoutEntity);
        notifyDataSetChanged();
        return layoutEntity;
    }


}
