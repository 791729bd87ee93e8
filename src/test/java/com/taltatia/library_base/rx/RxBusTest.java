/*
 * Checks RxBus delivery. A subscriber registered for EventMessage gets only posts of that type, on
 * the main thread even when they were posted from another thread, and nothing after it
 * unregisters.
 */
package com.taltatia.library_base.rx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RxBusTest {

    @Test
    public void eventsPostedOnAnyThreadReachSubscribersOfTheirTypeOnTheMainThread() throws Exception {
        List<EventMessage<?>> received = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        Disposable subscription = RxBus.getDefault().register(EventMessage.class, event -> {
            received.add(event);
            threads.add(Thread.currentThread());
        });

        Thread poster = new Thread(() -> {
            // The event's data is given as varargs, which is why it comes back as an Object array
            // of the two strings.
            RxBus.getDefault().post(new EventMessage<>(20010, "msg-1", "second"));
            // A post of another type checks that registering by class filters it out, which the
            // count of one shows.
            RxBus.getDefault().post("not an EventMessage");
        });
        poster.start();
        // join makes both posts happen before the looper is idled, so delivery then depends only
        // on the main looper.
        poster.join();
        // Delivery is queued on the main looper, so nothing reaches the subscriber until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(20010, received.get(0).getCode());
        assertArrayEquals(new Object[]{"msg-1", "second"}, (Object[]) received.get(0).getData());
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));

        RxBus.getDefault().unregister(subscription);
        // This post comes after unregister, and the unchanged count of one shows it is not
        // delivered.
        RxBus.getDefault().post(new EventMessage<>(1, "after"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
