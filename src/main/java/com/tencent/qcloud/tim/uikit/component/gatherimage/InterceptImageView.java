/*
 * An ImageView whose image can be frozen. While the intercept flag is set, bitmap, drawable and
 * resource updates are dropped, so the image already showing stays until the flag is cleared and a
 * new image is set.
 */
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class InterceptImageView extends AppCompatImageView {

    private boolean intercept;

    public InterceptImageView(Context context) {
        super(context);
    }

    public InterceptImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        if(intercept)return;
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        if(intercept)return;
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        if(intercept)return;
        super.setImageResource(resId);
    }

    /**
     * This only affects later setter calls. Clearing the flag does not replay updates that were
     * dropped while it was set.
     */
    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
