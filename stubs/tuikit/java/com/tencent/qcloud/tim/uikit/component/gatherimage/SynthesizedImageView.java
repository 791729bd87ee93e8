// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a group avatar image.
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A plain image view in this stub, unlike TUIKit, whose SynthesizedImageView draws several member
 * avatars as one grid.
 */
public class SynthesizedImageView extends AppCompatImageView {
    public SynthesizedImageView(Context context) {
        super(context);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
