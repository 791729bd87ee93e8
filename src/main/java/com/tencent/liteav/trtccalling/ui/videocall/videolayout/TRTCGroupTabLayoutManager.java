/*
 * Lays out per-user TRTCGroupVideoLayout views inside a TableLayout that measures itself as a
 * square. allocVideoCallLayout creates a view for a userId, records it with the user in
 * mLayoutEntityList and bumps mCount; recyclerVideoCallLayout removes it and lowers the count.
 * After each change, makeGirdLayout posts a task that picks a cell size from mCount and the
 * current width and height, using VideoGridUtils. Because onMeasure keeps the view square, those
 * cells come out the same size on both axes.
 */
package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class TRTCGroupTabLayoutManager extends TableLayout {
    private static final String            TAG            = "TRTCGroupVideoLayoutMng";
    public static final int       MAX_USER       = 9;
    /**
     * Number of allocated user views; it must move in step with mLayoutEntityList, because
     * makeGirdLayout reads it to choose the grid size.
     */
    private int                   mCount         = 0;
    private ArrayList<TRTCLayoutEntity>  mLayoutEntityList;
    private Context                       mContext;
    /**
     * Last cell params computed by makeGirdLayout; the same object is shared by every view once
     * two or more are present.
     */
    private LayoutParams params;
    private boolean                   mInitParam    = false;
    private String                        mSelfUserId;

    /**
     * Pairs a user's video view with the userId used to find it; the private constructor means
     * only this manager creates entries.
     */
    public static class TRTCLayoutEntity {
        public TRTCGroupVideoLayout layout;
        public String                   userId = "";

        private TRTCLayoutEntity() {
        }
    }

    public TRTCGroupTabLayoutManager(Context context) {
        super(context);
        initView(context);
    }

    public TRTCGroupTabLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TRTCGroupTabLayoutManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initView(context);
    }

    public void setMySelfUserId(String userId) {
        mSelfUserId = userId;
    }

    private void initView(Context context) {
        mContext = context;
        mLayoutEntityList = new ArrayList<>();
        makeGirdLayout(null);
    }

    ////////////////////////////////////////////////////////////////////
    //
    //                      布局测量
    //
    ////////////////////////////////////////////////////////////////////
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Both sizes being 0 means no size was offered, so the content is measured normally and
        // its smaller side is then used for both dimensions.
        if ((widthSize == 0) && (heightSize == 0)) {
            // 如果宽高都不确定，我们就取View 本身的宽高
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // 在取出 View 的宽高后，设置View 为正方形
            widthSize = getMeasuredWidth();
            heightSize = getMeasuredHeight();
            int size = Math.min(widthSize, heightSize);
            // 强制设定View 的宽高相等
            setMeasuredDimension(size, size);
            return;
        }

        // Otherwise the smaller offered side wins, e.g. 1080 x 1920 gives a 1080 square; if one
        // side is 0, the other side is used.
        int supposedSize = Math.min(widthSize, heightSize);
        if ((widthSize != 0) && (heightSize != 0)) {
        } else {
            // 如果其中一个方向无限定，那么取那个比较大的方向
            supposedSize = Math.max(widthSize, heightSize);
        }

        int size = MeasureSpec.makeMeasureSpec(supposedSize, MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    ////////////////////////////////////////////////////////////////////
    //
    //                      布局管理
    //
    ////////////////////////////////////////////////////////////////////
    private void makeGirdLayout(TRTCGroupVideoLayout layout) {
        // Posted so it runs after the current message, when getWidth and getHeight reflect layout.
        // mCount is read when the task runs, so several quick allocations all see the final count.
        post(new Runnable() {
            @Override
            public void run() {
                // With one view the params go to the given layout; with more, every user view
                // gets the grid params.
                if (mCount <= 1) {
                    params = VideoGridUtils.initGrid1Param(mContext, getWidth(), getHeight());
                    if (layout != null) {
                        layout.setLayoutParams(params);
                        // 已经添加过的布局不能重复添加
                        if (layout.getParent() == null) {
                            // Views from allocVideoCallLayout already have this manager as parent,
                            // so this add happens only for a view passed in detached.
                            addView(layout);
                        }
                    }
                } else if (mCount >= 2 && mCount <= 4) {
                    params = VideoGridUtils.initGrid2Param(mContext, getWidth(), getHeight());
                } else {
                    params = VideoGridUtils.initGrid3Param(mContext, getWidth(), getHeight());
                }
                if (mCount >= 2) {
                    for (TRTCLayoutEntity entity : mLayoutEntityList) {
                        entity.layout.setLayoutParams(params);
                    }
                }
            }
        });
    }

    private TRTCLayoutEntity findEntity(TRTCGroupVideoLayout userVideoView) {
        for (TRTCLayoutEntity entity : mLayoutEntityList) {
            // Compares by reference, so only the exact view instance matches.
            if (entity.layout == userVideoView){
                return entity;
            }
        }
        return null;
    }

    private TRTCLayoutEntity findEntity(String userId) {
        for (TRTCLayoutEntity entity : mLayoutEntityList) {
            if (entity.userId.equals(userId)){
                return entity;
            }
        }
        return null;
    }

    /**
     * Returns the layout of the first entry whose userId matches, or null; unlike the adapters, it
     * never creates one.
     */
    public TRTCGroupVideoLayout findVideoCallLayout(String userId) {
        if (userId == null) {
            return null;
        }
        for (TRTCLayoutEntity layoutEntity : mLayoutEntityList) {
            if (layoutEntity.userId.equals(userId)) {
                return layoutEntity.layout;
            }
        }

        return null;
    }

    public TRTCGroupVideoLayout allocVideoCallLayout(String userId) {
        if (userId == null) {
            return null;
        }
        // Always creates a new entry, even when the userId already has one; lookups then find the
        // earliest entry.
        TRTCLayoutEntity entity = new TRTCLayoutEntity();
        entity.userId = userId;
        entity.layout = new TRTCGroupVideoLayout(mContext);
        entity.layout.setVisibility(View.VISIBLE);
        mLayoutEntityList.add(entity);
        // The count and the list must grow before the posted grid task runs, since that task sizes
        // the cells from mCount.
        mCount++;
        addView(entity.layout);
        makeGirdLayout(entity.layout);
        return entity.layout;
    }

    public void recyclerVideoCallLayout(String userId) {
        if (userId == null) {
            return;
        }
        // Only the first match is removed, along with its view and one count, so a duplicated
        // userId leaves later entries in place.
        for (Iterator<TRTCLayoutEntity> iterator = mLayoutEntityList.iterator(); iterator.hasNext(); ) {
            TRTCLayoutEntity layoutEntity = iterator.next();
            if (layoutEntity.userId.equals(userId)) {
                removeView(layoutEntity.layout);
                iterator.remove();
                mCount--;
                break;
            }
        }
        // The grid update is posted, and makeGirdLayout posts again, so cells resize two
        // message-loop turns later; this happens even when no entry matched.
        post(new Runnable() {
            @Override
            public void run() {
                makeGirdLayout(null);
            }
        });
    }


}
