/*
 * Stand-in for skin-support's ConstraintLayout module (skin.support:* is not served by Maven Central):
 * creates ConstraintLayout tags, so that they are seen by the skin manager too.
 */
package skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        if ("androidx.constraintlayout.widget.ConstraintLayout".equals(name)) {
            return new ConstraintLayout(context, attrs);
        }
        return null;
    }
}
