/*
 * Checks the fast-click guard on the main looper's clock, which Robolectric moves forward only
 * through idleFor. Real time hardly passes during the test.
 */
package com.taltatia.library_base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FastClickUtilTest {

    /**
     * The test depends on the guard reading the clock that this advances.
     */
    private static void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aSecondTapWithinTheIntervalIsIgnoredAndDoesNotRestartIt() {
        View button = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());

        assertFalse(FastClickUtil.isFastClick(button));
        waitMillis(FastClickUtil.MIN_CLICK_INTERVAL - 1);
        // With MIN_CLICK_INTERVAL - 1 ms gone since the first tap, the second tap still counts as
        // fast.
        assertTrue(FastClickUtil.isFastClick(button));
        // each view keeps its own time
        assertFalse(FastClickUtil.isFastClick(other));
        // counted from the tap that was let through, not from the ignored one
        waitMillis(1);
        // One more millisecond makes exactly MIN_CLICK_INTERVAL since the first tap, so the
        // interval has passed even though a tap was ignored in between.
        assertFalse(FastClickUtil.isFastClick(button));
    }
}
