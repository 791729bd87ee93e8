/*
 * Fills in the screen bounds of preview entries by asking the views that show their thumbnails for
 * their global visible rectangle and storing it with setBounds. One method maps list positions to
 * RecyclerView item views; the other gives every entry the rect of a single view.
 */
package com.previewlibrary;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.List;

public class GPreviewHelper {

    /**
     * 后台计算ThumbViewInfo的位置大小信息, 计算前需要确定此时列表中显示的区间范围, 否则不准确
     *
     * @param infos         预览图片所需的信息, 传递一个泛型列表, 必须实现IThumbViewInfo接口
     * @param layoutManager 列表布局管理器
     * @param imageViewId   列表项中缩略图ImageView的id
     */
    public static void computeBoundsBackward(List<? extends IThumbViewInfo> infos,
                                             RecyclerView.LayoutManager layoutManager,
                                             int imageViewId) {
        int firstItem = 0;
        // 判断是GridLayoutManager还是LinearLayoutManager 获取第一个可见的view
        if (layoutManager instanceof LinearLayoutManager) {
            firstItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            firstItem = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        // Positions before the first visible one keep whatever bounds they had, and each later
        // entry is set. An entry with no laid-out item view gets an empty Rect. For example,
        // firstItem 3 with 10 infos updates positions 3 to 9.
        for (int i = firstItem; i < infos.size(); i++) {
            //获取当前可见
            View itemView = layoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = itemView.findViewById(imageViewId);
                thumbView.getGlobalVisibleRect(bounds);
            }
            infos.get(i).setBounds(bounds);
        }
    }


    public static void computeBoundsBackward(List<? extends IThumbViewInfo> infos, View v) {
        // Each entry gets its own new Rect filled with the same global rect of v, or left empty
        // when v is null.
        for (int i = 0; i < infos.size(); i++) {
            Rect bounds = new Rect();
            if (v != null) {
                v.getGlobalVisibleRect(bounds);
            }
            infos.get(i).setBounds(bounds);
        }
    }
}
