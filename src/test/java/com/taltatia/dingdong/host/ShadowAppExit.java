package com.taltatia.dingdong.host;

import com.blankj.utilcode.util.AppUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Host part for runs on the JVM: the app ends its process with AppUtils.exitApp() (System.exit on a
 * phone); a test run must outlive it, so the exit is recorded instead.
 */
@Implements(value = AppUtils.class, isInAndroidSdk = false)
public class ShadowAppExit {

    private static volatile CountDownLatch exited = new CountDownLatch(1);

    @Implementation
    public static void exitApp() {
        exited.countDown();
    }

    /** Forgets an earlier exit. */
    public static void reset() {
        exited = new CountDownLatch(1);
    }

    /** Whether the app asked to end its process within the given time. */
    public static boolean awaitExit(long millis) throws InterruptedException {
        return exited.await(millis, TimeUnit.MILLISECONDS);
    }
}
