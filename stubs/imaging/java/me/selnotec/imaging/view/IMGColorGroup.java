/*
 * Stand-in for the image editor (me.selnotec.imaging; served nowhere): the row of colour choices
 * (IMGColorRadio children), of which one at a time is chosen.
 */
package me.selnotec.imaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class IMGColorGroup extends RadioGroup {

    public IMGColorGroup(Context context) {
        this(context, null);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
