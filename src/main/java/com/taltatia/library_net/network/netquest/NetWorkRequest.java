/*
 * Owns one shared OkHttp client and Retrofit instance and runs Retrofit calls either queued or on
 * the calling thread, sending each outcome to a NetworkResponse receiver. init has to be called
 * before anything else: it creates the client with a disk cache, timeouts and interceptors, builds
 * Retrofit on NetConfig.HTTP_BASE_URL and creates the ApiService. Started calls are kept in
 * callMap by context hash code and request code, so they can be cancelled per code or for a whole
 * context. Every method that touches callMap locks on the singleton, and a finished queued call
 * removes itself.
 */
package com.taltatia.library_net.network.netquest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltatia.library_net.config.NetConfig;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.bean.TokenBean;
import com.taltatia.library_net.network.netquest.interceptor.AdditionalInfoInterceptor;
import com.taltatia.library_net.network.netquest.interceptor.BaseInterceptor;
import com.taltatia.library_net.network.netquest.interceptor.BlockAuthInterceptor;
import com.taltatia.library_net.network.netquest.interceptor.TokenPrefixInterceptor;
import com.taltatia.library_net.utils.CookieManager;
import com.taltatia.library_net.utils.NetErrStringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求封装类   单例模式
 * <Pre>
 *     Network Communicate Class.
 *      <b>Note1：Before use any method , call init Method To Initialize The Host.</b>
 *      <b>Note2：By default, the synchronous request do not join the HTTP task queue.
 * 			 If you want to use Okhttp task queue to recycle the task, it is best to use asynchronous requests.</b>
 * </Pre>
 */
public class NetWorkRequest {

    /**
     * @warn Don't set context to null.
     */
    public Context mContext;

    /**
     * Maps a context's hash code to a map from request code to the calls started under that code.
     * Calls are held weakly, so an entry does not keep a Call object alive; cleared references are
     * pruned by removeCall and cancelCalls.
     */
    public final ConcurrentHashMap<Integer, ConcurrentHashMap<Integer, LinkedList<WeakReference<Call>>>> callMap =
            new ConcurrentHashMap<>();

    /**
     * The JVM initializes this holder class lazily and once, which creates the single instance on
     * first use without any explicit locking.
     */
    public static class SingletonHolder {
        public static final NetWorkRequest instance = new NetWorkRequest();

        public static NetWorkRequest getInstance() {
            return instance;
        }
    }

    /**
     * The instance returned has no client, Retrofit or service until init has been called on it.
     */
    public static NetWorkRequest getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Appends rather than replaces, so one request code can track several calls at the same time;
     * missing levels are created by getCallList.
     */
    public final void addCall(@NonNull Context context, @NonNull Integer requestCode, Call call) {
        synchronized (SingletonHolder.getInstance()) {
            LinkedList<WeakReference<Call>> callList = getCallList(context.hashCode(), requestCode);
            callList.add(new WeakReference<>(call));
        }
    }

    /**
     * To tell if the context is doing some http calls now
     *
     * @param context the context try to find
     * @return the bool value
     */
    public boolean checkContextCalling(Context context) {
        // Uses the same monitor as every other registry method, so the answer reflects a
        // consistent state of callMap.
        synchronized (SingletonHolder.getInstance()) {
            if (context == null) {
                return false;
            }
            boolean rst = false;
            Integer contextHash = context.hashCode();
            if (!callMap.containsKey(contextHash)) {
                return false;
            }
            ConcurrentHashMap<Integer, LinkedList<WeakReference<Call>>> requestCodes = callMap.get(contextHash);
            // True while any request code is listed for this context, even if its list holds only
            // cleared references. Finished calls remove themselves, and their code once it has none left.
            if (requestCodes != null && requestCodes.size() != 0) {
                rst = true;
            }
            return rst;
        }
    }

    /**
     * RxJava2 based request entry; currently does nothing with the observable or the callback.
     */
    public <T extends BaseResponseEntity> void asyncRxNetWork(final Context context,
                                                              final int requestCode, Observable observable, final NetworkResponse<TokenBean> responseData){
    }

    /**
     * === 功能描述：异步执行 http 请求
     * @param context     上下文
     * @param requestCode 请求码
     */
    public <T extends BaseResponseEntity> void asyncNetWork(final Context context,
                                                            final int requestCode, Call<T> call, final NetworkResponse<T> response) {
        if (null == response) {
            return;
        }

        // Retrofit allows each Call to run only once, so a copy is taken when this one has already
        // run, letting callers pass the same Call again.
        if (call.isExecuted()) {
            call = call.clone();
        }

        // The call must be in the registry before enqueue, so that a cancel issued while it is
        // still queued can find it.
        addCall(context, requestCode, call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Forgets only this call under this context and request code before reporting.
                removeCall(context, requestCode, call);
                // The text comes from the application context saved by init, not the caller's
                // context. The code is 0 because no HTTP status was received. A cancelled call
                // also ends here, so its receiver still gets onDataError.
                String errString = NetErrStringUtils.getErrString(mContext, t);
                response.onDataError(requestCode, 0, errString);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> httpResponse) {
                removeCall(context, requestCode, call);
                // Success means a status from 200 to 299. For example, a 204 reply has a null body
                // and goes to onDataError with code 204 and an empty string.
                if (httpResponse.isSuccessful()) {
                    T result = httpResponse.body();
                    if (result != null) {
                        // These fields are written after Gson has parsed the body, so a JSON field
                        // with the same name is overwritten by the request code, status message
                        // and status code.
                        result.requestCode = requestCode;
                        result.serverTip = httpResponse.message();
                        result.responseCode = httpResponse.code();
                        response.onDataReady(result);
                    } else {
                        response.onDataError(requestCode, httpResponse.code(), "");
                    }
                } else {
                    // For a non-2xx status such as 500, the message is chosen from the status
                    // code, and that code is passed on.
                    String errorString = NetErrStringUtils.getErrString(mContext, httpResponse.code());
                    response.onDataError(requestCode, httpResponse.code(), errorString);
                }
            }
        });
    }

    /**
     * init installs no cookie jar, so this does something only if a client with a CookieManager
     * jar has been assigned to the public okHttpClient field.
     */
    public void clearCookie() {
        if (okHttpClient.cookieJar() instanceof CookieManager) {
            CookieManager cookieManager = (CookieManager) okHttpClient.cookieJar();
            cookieManager.clearCookie();
        }
    }

    /**
     * Forgets one finished call under its context and request code, and also drops any references
     * that have been cleared along the way.
     */
    private void removeCall(Context context, Integer requestCode, Call call) {
        synchronized (SingletonHolder.getInstance()) {
            ConcurrentHashMap<Integer, LinkedList<WeakReference<Call>>> requestCodeToCalls = callMap.get(context.hashCode());
            // The entry may already be gone after cancelCall or cancelContextCall, so a late
            // callback finds nothing and returns.
            if (requestCodeToCalls == null) {
                return;
            }
            LinkedList<WeakReference<Call>> calls = requestCodeToCalls.get(requestCode);
            if (calls == null) {
                return;
            }
            Iterator<WeakReference<Call>> ite = calls.iterator();
            while (ite.hasNext()) {
                WeakReference<Call> ref = ite.next();
                // A null or cleared reference counts as dead and is removed. Otherwise the match
                // is by identity, which relies on the callback receiving the same Call object that
                // was registered.
                Call c = ref == null ? null : ref.get();
                if (c == null || c == call) {
                    ite.remove();
                }
            }
            // Dropping an empty list lets checkContextCalling stop counting this request code. The
            // context's outer map is left in place, even when it is empty.
            if (calls.isEmpty()) {
                requestCodeToCalls.remove(requestCode);
            }
        }
    }

    /**
     * Each live call that is not already cancelled is cancelled, and the list is emptied. Null
     * references are skipped and remain in the list. callMap is not changed here, so callers
     * remove the map entry themselves.
     */
    public final void cancelCalls(LinkedList<WeakReference<Call>> calls) {
        synchronized (SingletonHolder.getInstance()) {
            Iterator<WeakReference<Call>> ite = calls.iterator();
            while (ite.hasNext()) {
                WeakReference<Call> ref = ite.next();
                if (ref != null) {
                    Call call = ref.get();
                    if (call != null && !call.isCanceled()) {
                        call.cancel();
                    }
                    ite.remove();
                }
            }
        }
    }

    /**
     * Cancels every request code's calls for this context and then deletes the context's entry.
     * ConcurrentHashMap allows removal through its entry-set iterator.
     */
    public void cancelContextCall(Context context) {
        synchronized (SingletonHolder.getInstance()) {
            Integer contextHash = context.hashCode();
            if (!callMap.containsKey(contextHash)) {
                return ;
            }
            ConcurrentHashMap<Integer, LinkedList<WeakReference<Call>>> requestCodes = callMap.get(contextHash);
            if ( null == requestCodes) {
                return;
            }
            Iterator<Map.Entry<Integer, LinkedList<WeakReference<Call>>>> iterator = requestCodes.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, LinkedList<WeakReference<Call>>>	entry = iterator.next();
                cancelCalls(entry.getValue());
                iterator.remove();
            }
            callMap.remove(contextHash);
        }
    }

    /**
     * Lazily builds both levels and returns the list stored in the registry, not a copy. addCall
     * mutates it while still holding the same lock.
     */
    public final LinkedList<WeakReference<Call>> getCallList(@NonNull Integer contextHash, @NonNull Integer requestCode) {
        synchronized (SingletonHolder.getInstance()) {
            ConcurrentHashMap<Integer, LinkedList<WeakReference<Call>>> requestCodeToCalls;
            if (!callMap.containsKey(contextHash)) {
                requestCodeToCalls = new ConcurrentHashMap<>();
                callMap.put(contextHash, requestCodeToCalls);
            } else {
                requestCodeToCalls = callMap.get(contextHash);
            }
            LinkedList<WeakReference<Call>> calls;
            if (!requestCodeToCalls.containsKey(requestCode)) {
                calls = new LinkedList<>();
                requestCodeToCalls.put(requestCode, calls);
            } else {
                calls = requestCodeToCalls.get(requestCode);
            }
            return calls;
        }
    }

    /**
     * Cancels and removes only the calls under this request code; the context's other request
     * codes remain. The failure callback of each cancelled queued call then finds nothing to
     * remove.
     */
    public void cancelCall(@NonNull Context context, @NonNull Integer requestCode) {
        synchronized (SingletonHolder.getInstance()) {
            Integer contextHash = context.hashCode();
            if (!callMap.containsKey(contextHash)) {
                return ;
            }
            ConcurrentHashMap<Integer, LinkedList<WeakReference<Call>>> requestCodeToCalls = callMap.get(contextHash);
            if ( null == requestCodeToCalls) {
                return;
            }
            if (!requestCodeToCalls.containsKey(requestCode)) {
                return ;
            }
            LinkedList<WeakReference<Call>> calls = requestCodeToCalls.get(requestCode);
            if (calls != null) {
                cancelCalls(calls);
                requestCodeToCalls.remove(requestCode);
            }
        }
    }

    /**
     * Builds a proxy for any service interface on the shared client; it needs retrofit, which is
     * null until init has run.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * This field is public and init builds a client only while it is null, so a client assigned
     * earlier is kept and is what Retrofit uses.
     */
    public OkHttpClient okHttpClient;
    public Retrofit retrofit;
    public ApiService apiService;

    /**
     * Runs on every init, so apiService is rebuilt each time, even when the same retrofit is
     * reused.
     */
    public final void initService() {
        apiService = retrofit.create(ApiService.class);
    }

    public ApiService getService() {
        return apiService;
    }

    public NetWorkRequest() {
    }

    /**
     * May be called repeatedly: the client and Retrofit are created only while null, but mContext
     * is replaced on each call, before the lock is taken.
     */
    public NetWorkRequest init(Context context) {
        // The application context is stored so that a passed-in Activity is not held.
        mContext = context.getApplicationContext();

        synchronized (this) {
            if (okHttpClient == null) {
                // The cache lives in "http_cache" under the external cache directory and is capped
                // at 104857600 bytes (100 MiB). The interceptors are applied to each request in
                // the order listed.
                okHttpClient = new OkHttpClient.Builder()
                        .cache(new Cache(new File(context.getExternalCacheDir(), "http_cache"), 104857600L))
                        .readTimeout(15L, TimeUnit.SECONDS)
                        .writeTimeout(10L, TimeUnit.SECONDS)
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .addInterceptor(new TokenPrefixInterceptor(mContext))
                        .addInterceptor(new AdditionalInfoInterceptor(mContext))
                        .addInterceptor(new BlockAuthInterceptor())
                        .addInterceptor(new BaseInterceptor()).build();
            }
            if (retrofit == null) {
                // Service paths resolve against NetConfig.HTTP_BASE_URL. Scalars is registered
                // before Gson, so String and primitive bodies use it and every other type goes to
                // Gson. The RxJava2 adapter allows Observable return types.
                retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(NetConfig.HTTP_BASE_URL)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create()).build();
            }
            initService();
        }
        return this;
    }

    /**
     * === 功能描述：同步执行 http 请求
     * @param context     上下文
     * @param requestCode 请求码
     */
    public <T extends BaseResponseEntity> void syncNetWork(final Context context,
                                                           final int requestCode, Call<T> call, final NetworkResponse<T> response) {
        if (null == response) {
            return;
        }
        try {
            // A Call that has already run is copied, since Retrofit allows each Call to run only
            // once.
            if (call.isExecuted()) {
                call = call.clone();
            }
            // Blocks the calling thread until the reply arrives, so this must not run on the
            // Android main thread, which throws NetworkOnMainThreadException.
            Response<T> httpResponse = call.execute();
            // The call is recorded only after execute has returned, so it is absent from callMap
            // while it blocks.
            addCall(context, requestCode, call);
            if (httpResponse.isSuccessful()) {
                T result = httpResponse.body();
                if (result != null) {
                    result.requestCode = requestCode;
                    result.serverTip = httpResponse.message();
                    result.responseCode = httpResponse.code();
                    response.onDataReady(result);
                } else {
                    response.onDataError(requestCode, httpResponse.code(), "");
                }
            } else {
                String errorString = NetErrStringUtils.getErrString(mContext, httpResponse.code());
                response.onDataError(requestCode, httpResponse.code(), errorString);
            }
        } catch (IOException ioException) {
            // A network or IO failure is reported with code 0. Runtime exceptions are not caught
            // and reach the caller, after the finally block has run.
            String errorString = NetErrStringUtils.getErrString(mContext, ioException);
            response.onDataError(requestCode, 0, errorString);
        } finally {
            // Runs whether the call succeeded or failed. It cancels and removes every call
            // registered under this context and request code, including queued calls started with
            // the same code.
            cancelCall(context, requestCode);
        }
    }

}
