/*
 * Runs the app's own requests through the shared NetWorkRequest service against a MockWebServer
 * listening on the host and port of NetConfig.HTTP_BASE_URL, and checks what reaches the
 * RxObservable callbacks. setUp fills the app.base.url property with a free local port when
 * nothing has set it, and it does so before NetConfig.HTTP_BASE_URL is read. It then starts the
 * server, clears the stored token and initialises the service. Each test queues a canned reply, or
 * stops the server, and subscribes a Result through call. It then reads the fields the callbacks
 * filled straight after call returns, so the assertions need the callbacks to have run by then.
 */
package com.taltatia.library_net.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taltatia.library_net.config.NetConfig;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.exception.InternalData403Exception;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.library_net.network.netquest.rxhelper.RxException;
import com.taltatia.library_net.network.netquest.rxhelper.RxObservable;
import com.taltatia.library_net.utils.MmkvHelper;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's requests as the program sends them (NetWorkRequest, ApiService, RxObservable) against
 * a server on this machine at NetConfig's base URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetWorkRequestTest {

    /**
     * Started fresh for each test on the base URL's port and shut down in tearDown; the
     * unreachable-server test also shuts it down early.
     */
    private MockWebServer server;
    private ApiService api;

    /** What reached the callbacks of one request. */
    private static class Result<T extends BaseBean> extends RxObservable<T> {
        /**
         * Each field stays null until its callback runs, so a test can tell which path a request
         * took by which fields are set.
         */
        T success;
        /**
         * Boxed so that a callback that never ran stays null instead of looking like code 0.
         */
        Integer failCode;
        String failMsg;
        Throwable error;

        @Override
        public void onSuccess(T model) {
            success = model;
        }

        @Override
        public void onFail(int code, String error) {
            failCode = code;
            failMsg = error;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            // The throwable is kept for the 401 test, and RxObservable's own error handling still
            // runs after it.
            super.onError(e);
        }
    }

    @Before
    public void setUp() throws IOException {
        if (System.getProperty("app.base.url") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("app.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            }
        }
        // The base URL is parsed so the server binds exactly the host and port that the requests
        // go to.
        HttpUrl base = HttpUrl.get(NetConfig.HTTP_BASE_URL);
        server = new MockWebServer();
        server.start(InetAddress.getByName(base.host()), base.port());

        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // Both token keys are cleared so that a token written by an earlier test does not go out
        // in this one's headers.
        MmkvHelper.getInstance().putString("TOKEN", "");
        MmkvHelper.getInstance().putString("Token_type", "");
        api = NetWorkRequest.getInstance().init(app).getService();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * No waiting happens here; the caller reads the fields as soon as subscribe returns.
     */
    private static <T extends BaseBean> Result<T> call(Observable<T> request) {
        Result<T> result = new Result<>();
        request.subscribe(result);
        return result;
    }

    @Test
    public void tokenFromMmkvGoesOutAsAuthorizationHeader() throws InterruptedException {
        MmkvHelper.getInstance().putString("TOKEN", "abc123");
        MmkvHelper.getInstance().putString("Token_type", "bearer");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":true}"));

        Result<BaseBean<Boolean>> result = call(api.checkPasswordEasy());

        // The header is Token_type, a space, then TOKEN: "bearer" + " " + "abc123". takeRequest
        // blocks until the server has recorded the request.
        assertEquals("bearer abc123", server.takeRequest().getHeader("Authorization"));
        assertEquals(Boolean.TRUE, result.success.getData());
    }

    @Test
    public void refusedAnswerReachesFailWithItsCodeAndMessage() {
        // The HTTP status is 200, so it is the code 5009 in the body that sends the answer to
        // onFail.
        server.enqueue(new MockResponse().setBody("{\"code\":5009,\"msg\":\"请完成验证\",\"data\":null}"));

        Result<BaseBean<Boolean>> result = call(api.checkPasswordEasy());

        assertEquals(null, result.success);
        assertEquals(Integer.valueOf(5009), result.failCode);
        assertEquals("请完成验证", result.failMsg);
    }

    @Test
    public void unauthorizedAnswerIsTheTokenExpiredCase() {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":401,\"msg\":\"登录已过期\"}"));

        Result<BaseBean<Boolean>> result = call(api.checkPasswordEasy());

        assertEquals(Integer.valueOf(401), result.failCode);
        assertEquals("登录已过期", result.failMsg);
        // handleException is expected to classify a 401 reply with an InternalData403Exception as
        // its cause.
        assertTrue(RxException.handleException(result.error).getCause() instanceof InternalData403Exception);
    }

    @Test
    public void unreachableServerGivesConnectionErrorCode100() throws IOException {
        // Stopping the server before the request means the connection is refused.
        server.shutdown();

        Result<BaseBean<Boolean>> result = call(api.checkPasswordEasy());

        assertEquals(Integer.valueOf(RxException.CONNECT_ERROR), result.failCode);
    }
}
