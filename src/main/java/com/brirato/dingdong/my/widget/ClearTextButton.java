/*
 * A FrameLayout that fills itself from the widget_clear_button layout. Each of the four
 * constructors calls the superclass first and then inflateView, so the layout is present whether
 * the view is built in code or from XML.
 */
package com.brirato.dingdong.my.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirato.dingdong.my.R;

public class ClearTextButton extends FrameLayout {

    public ClearTextButton(@NonNull Context context) {
        super(context);
        inflateView();
    }

    public final void inflateView() {
        // Passing this as the root attaches the inflated views as children of this frame.
        inflate(getContext(), R.layout.widget_clear_button, this);
    }

    public ClearTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    public ClearTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
    }

    public ClearTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateView();
    }

}
