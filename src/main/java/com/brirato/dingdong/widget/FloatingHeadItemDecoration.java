/*
 * RecyclerView decoration that draws section titles above the items that start a group and pins
 * the current group's title at the top. Subclasses decide which positions start a group and what
 * their title is. getItemOffsets reserves mTitleHeight above those positions, onDraw paints titles
 * into those gaps, and onDrawOver paints the pinned title. The pinned title is pushed upward when
 * the next group's title reaches it. It needs a LinearLayoutManager.
 */
package com.brirato.dingdong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.CommonModuleInit;
import com.brirato.dingdong.common.R;
import com.brirato.dingdong.util.ScreenUtil;

/**
 * recyclerView 分割线悬浮标题
 */
public abstract class FloatingHeadItemDecoration extends RecyclerView.ItemDecoration {

    public Paint mTextPaint;
    public Paint mBgPaint;

    /**
     * Field initialisers run before the constructor body, so the context and the default height
     * are taken from the application before the paints are built.
     */
    public Context context = CommonModuleInit.Companion.getApplication();

    public int mTitleHeight = (int) context.getResources().getDimension(R.dimen.dp_32);
    /**
     * The value is in dp. It is converted through ScreenUtil.dip2px each time a title is drawn.
     */
    public int mTitleMarginLeft = 30;

    public float mTextHeight;

    public float mTextBaselineOffset;

    public FloatingHeadItemDecoration() {
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        float fontSize = context.getResources().getDimension(R.dimen.sp_14);
        // TypedValue.applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the text
        // size is the sp_14 dimension in pixels.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSize, context.getResources().getDisplayMetrics()));
        mTextPaint.setColor(ContextCompat.getColor(context,R.color.text_color1));
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // This is the full glyph box height, used to centre text vertically inside the title bar.
        mTextHeight = fontMetrics.bottom - fontMetrics.top;
        mTextBaselineOffset = fontMetrics.bottom;

        mBgPaint = new Paint();
        mBgPaint.setColor(0xE6FFFFFF);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Group-start positions, and positions the subclass flags for a top offset, get a gap of
        // mTitleHeight above them. A flagged position without a title gets the gap but no text in
        // onDraw.
        int offsets = isNeedTitle(position) ? mTitleHeight : isNeedTopOffset(position)?mTitleHeight:0;
        outRect.set(0, offsets, 0, 0);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // A title is only drawn in its gap when the whole gap lies below the list's top edge.
            // Higher than that, the pinned title from onDrawOver covers it.
            if (isNeedTitle(position) && child.getTop() >= mTitleHeight) {
                int top = child.getTop() - params.topMargin - mTitleHeight;
                int bottom = top + mTitleHeight;
                c.drawRect(left, top, right, bottom, mBgPaint);
                float marginLeft = ScreenUtil.dip2px(mTitleMarginLeft);
                // The text box is centred, then the baseline is raised by the font's bottom
                // metric. With a height of 96, a text height of 40 and a bottom of 10, the
                // baseline sits 38 pixels above the bar's bottom.
                float alignY = bottom - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset;
                c.drawText(getTitle(position), marginLeft, alignY, mTextPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast fails for any other layout manager, so this decoration only works with
        // LinearLayoutManager or its subclasses.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int pos = layoutManager.findFirstVisibleItemPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        String title = getTitle(pos);
        // No pinned title is drawn when the first visible item's title is null or empty.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        boolean flag = false;
        // When the next item starts a new group and the first visible item's bottom is above
        // mTitleHeight, the canvas is shifted up by the difference. For example, a top of -60 and
        // a height of 100 give a bottom of 40, so with a height of 96 the title moves up 56.
        if (isNeedTitle(pos + 1)) {
            View view = parent.findViewHolderForAdapterPosition(pos).itemView;
            if (view.getTop() + view.getMeasuredHeight() < mTitleHeight) {
                c.save();
                c.translate(0, view.getTop() + view.getMeasuredHeight() - mTitleHeight);
                flag = true;
            }
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The pinned bar starts at the list's top padding, not at the first item's top.
        int top = parent.getPaddingTop();
        int bottom = top + mTitleHeight;
        c.drawRect(left, top, right, bottom, mBgPaint);

        float marginLeft = ScreenUtil.dip2px(mTitleMarginLeft);
        float alignY = bottom - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset;
        c.drawText(title, marginLeft, alignY, mTextPaint);

        // restore is called only when save was called, keeping the canvas save stack balanced.
        if (flag) {
            c.restore();
        }
    }

    /**
     * Returns the title text for the group that contains pos. The pinned title is read with the
     * first visible position, so the result must be non-empty for every item in a group, not just
     * its first.
     */
    public abstract String getTitle(int pos);

    /**
     * Marks positions that start a group. onDrawOver also calls it with the position after the
     * first visible item, which can be one past the last item.
     */
    public abstract boolean isNeedTitle(int pos);

    /**
     * Defaults to false, so only group starts get a gap.
     */
    public boolean isNeedTopOffset(int pos){
        return false;
    }


    public void setTitleMarginLeft(int mTitleMarginLeft) {
        this.mTitleMarginLeft = mTitleMarginLeft;
    }

    /**
     * The new height affects offsets and drawing from the next layout and draw pass. The existing
     * gaps are not recomputed here.
     */
    public void setHeight(int height) {
        this.mTitleHeight = height;
    }

    public void setTextColor(@ColorInt int color) {
        this.mTextPaint.setColor(color);
    }

    public void setTextSize(int px) {
        this.mTextPaint.setTextSize(px);
    }

    public void setTypeFace(Typeface typeface) {
        this.mTextPaint.setTypeface(typeface);
    }

    public void setBgColor(@ColorInt int color) {
        this.mBgPaint.setColor(color);
    }

}
