/*
 * Stand-in for skin-support (skin.support:* is not served by Maven Central): creates views by tag name during
 * layout inflation, so that the skin manager sees them; null = not this inflater's tag.
 */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
