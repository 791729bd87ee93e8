package com.taltatia.dingdong.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.lang.reflect.Field;

/**
 * Host part for runs on the JVM: each Robolectric test is a new process with a new Application, but
 * ARouter's statics outlive it. A later init hands ARouter the new Application, as a new process would.
 */
@Implements(value = ARouter.class, isInAndroidSdk = false)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            if (hasInit.getBoolean(null)) {
                Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, application);
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        reflector(ARouterReflector.class).init(application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
