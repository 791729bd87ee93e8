/*
 * Stand-in for the image editor (me.selnotec.imaging, a renamed copy of an image-editing library; its views
 * are not in the tree and it is served nowhere): the canvas of the editor screen, showing the picture being
 * edited fitted into the view.
 */
package me.selnotec.imaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class IMGView extends ImageView {

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
