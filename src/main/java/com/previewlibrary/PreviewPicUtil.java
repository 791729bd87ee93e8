/*
 * Opens the image preview screen for a list of entries, building entries from plain paths when
 * needed. Before opening, it fills in each entry's thumbnail bounds from the views on screen.
 * Every entry point ends in startPreview, which configures a GPreviewBuilder on the current top
 * activity. The bounds steps go through GPreviewHelper, or through a direct rect lookup for a
 * single ImageView.
 */
package com.previewlibrary;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.VideoClickListener;
import com.taltatia.library_base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 图片预览类
 */
public class PreviewPicUtil {
    public static <T extends IThumbViewInfo> void startPreview(List<T> previewList, int index) {
        // setSingleFling appears twice in this chain; the false passed later is the value the
        // builder receives last.
        GPreviewBuilder.from(ActivityUtils.getTopActivity())
                .setData(previewList)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setCurrentIndex(index)
                .setOnVideoPlayerListener(new VideoClickListener() {
                    // Video playback requests are accepted and ignored.
                    @Override
                    public void onPlayerVideo(String path) {
                    }
                })
                .setSingleFling(false)//是否在黑屏区域点击返回
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Dot)//指示器类型
                .start();//启动
    }

    /**
     * Bounds are computed only when a RecyclerView is given; otherwise entries keep the bounds
     * they already have.
     */
    public static void preview(RecyclerView recyclerView, int viewId, List<? extends IThumbViewInfo> previewList, int index) {
        if (recyclerView != null) {
            GPreviewHelper.computeBoundsBackward(previewList, recyclerView.getLayoutManager(), viewId);
        }
        startPreview(previewList, index);
    }

    public static void previewImage(ImageView imageView, String path) {
        List<PreviewObjectItem> previewList = new ArrayList<>();
        PreviewObjectItem previewObjectItem = new PreviewObjectItem();
        previewObjectItem.setPath(path);

        Rect bounds = new Rect();
        // The single entry's bounds are the ImageView's rect on screen at the moment of the call.
        imageView.getGlobalVisibleRect(bounds);
        previewObjectItem.setBounds(bounds);
        previewList.add(previewObjectItem);
        startPreview(previewList, 0);
    }

    public static void previewPath(RecyclerView recyclerView, int viewId, List<String> previewList, int index) {
        List<PreviewObjectItem> items = Utils.CollectionUtil.map(previewList, new Utils.CollectionUtil.MapFunc<String, PreviewObjectItem>() {
            @Override
            public PreviewObjectItem onItem(String string) {
                PreviewObjectItem item = new PreviewObjectItem();
                item.setPath(string);
                return item;
            }
        });
        preview(recyclerView, viewId, items, index);
    }

    /**
     * Tries to take bounds from the item view at index. If any exception is thrown there, such as
     * from a missing view at that position, it falls back to a one-entry preview of the same path
     * without bounds.
     */
    public static void previewPathOnlyCurrent(RecyclerView recyclerView, int viewId, List<String> previewList, int index) {
        try {
            View view = recyclerView.getLayoutManager().findViewByPosition(index);
            previewImage(view.findViewById(viewId), previewList.get(index));
        } catch (Exception e) {
            String s = previewList.get(index);
            ArrayList<String> strings = new ArrayList<>();
            strings.add(s);
            previewPath(strings, 0);
        }
    }

    public static void previewPath(List<String> previewList, int index) {
        // The null resolves to the View overload, the only three-argument previewPath, so no
        // bounds are set.
        previewPath(null, previewList, index);
    }

    public static void previewPath(View viewGroup, List<String> previewList, int index) {
        List<PreviewObjectItem> items = Utils.CollectionUtil.map(previewList, new Utils.CollectionUtil.MapFunc<String, PreviewObjectItem>() {
            @Override
            public PreviewObjectItem onItem(String string) {
                PreviewObjectItem item = new PreviewObjectItem();
                item.setPath(string);
                return item;
            }
        });
        // Every entry is given the same rect, that of viewGroup.
        if (viewGroup != null) {
            GPreviewHelper.computeBoundsBackward(items, viewGroup);
        }
        startPreview(items, index);
    }
}
