package com.taltatia.library_net.network.netquest.rxhelper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.exception.ApiNot200Exception;
import com.taltatia.library_net.network.exception.InternalData403Exception;

import org.json.JSONException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * A failed request as the presenters see it: a code and a message.
 * Codes: 100 the server could not be reached, 401/403 the token is missing or expired, other HTTP
 * statuses as they came, a refused BaseBean's own code, 1001 an answer that could not be read,
 * 1000 anything else.
 */
public class RxException extends Exception {

    public static final int CONNECT_ERROR = 100;
    public static final int UNKNOWN_ERROR = 1000;
    public static final int PARSE_ERROR = 1001;

    private final int code;

    public RxException(Throwable throwable, int code) {
        super(throwable == null ? null : throwable.getMessage(), throwable);
        this.code = code;
    }

    private RxException(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static RxException handleException(Throwable e) {
        if (e instanceof RxException) {
            return (RxException) e;
        }
        if (e instanceof InternalData403Exception) {
            InternalData403Exception expired = (InternalData403Exception) e;
            return new RxException(expired, expired.getCode(), expired.getMsg());
        }
        if (e instanceof ApiNot200Exception) {
            ApiNot200Exception refused = (ApiNot200Exception) e;
            return new RxException(refused, refused.getCode(), refused.getMsg());
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            int status = http.code();
            String msg = messageOf(http);
            if (status == 401 || status == 403) {
                InternalData403Exception expired = new InternalData403Exception();
                expired.setCode(status);
                expired.setMsg(msg);
                return new RxException(expired, status, msg);
            }
            return new RxException(http, status, msg);
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new RxException(e, PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new RxException(e, CONNECT_ERROR, "网络连接失败，请检查网络");
        }
        return new RxException(e, UNKNOWN_ERROR, e == null || e.getMessage() == null ? "未知错误" : e.getMessage());
    }

    /** The msg of a BaseBean error body, else the HTTP reason phrase. */
    private static String messageOf(HttpException http) {
        try {
            retrofit2.Response<?> response = http.response();
            ResponseBody body = response == null ? null : response.errorBody();
            if (body != null) {
                BaseBean<?> bean = new Gson().fromJson(body.string(), BaseBean.class);
                if (bean != null && bean.getMsg() != null && !bean.getMsg().isEmpty()) {
                    return bean.getMsg();
                }
            }
        } catch (Exception ignored) {
            // not a BaseBean body: fall back to the status line
        }
        String reason = http.message();
        return reason == null || reason.isEmpty() ? "HTTP " + http.code() : reason;
    }
}
