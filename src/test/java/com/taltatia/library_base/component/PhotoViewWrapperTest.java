/*
 * Checks that a tap on the wrapper's inner image view reaches the listener set on the wrapper,
 * with a click count of 1 and the URL that was set before the tap.
 */
package com.taltatia.library_base.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PhotoViewWrapperTest {

    @Test
    public void aTapOnTheImageReachesTheClickListener() {
        // The plain Application from @Config is used, so no app-level setup runs before the view
        // is built.
        PhotoViewWrapper wrapper = new PhotoViewWrapper(RuntimeEnvironment.getApplication());
        List<String> clicked = new ArrayList<>();
        wrapper.setOnImageClickListener((clickCount, url) -> clicked.add(clickCount + " " + url));
        wrapper.setUrl("http://127.0.0.1/a.png");

        wrapper.getImageView().performClick();

        assertEquals(List.of("1 http://127.0.0.1/a.png"), clicked);
    }
}
