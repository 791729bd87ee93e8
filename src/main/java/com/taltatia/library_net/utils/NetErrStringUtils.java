/*
 * Turns an HTTP-style status code or a Throwable into text: 404, 500 and 502 map to their own
 * string resources and any other code, such as 503, to errDefault; a SocketTimeoutException maps
 * to errTimeout, any other throwable to its message, and null or a message-less throwable to an
 * empty string.
 */
package com.taltatia.library_net.utils;

import android.content.Context;

import com.taltatia.library_net.R;

import java.net.SocketTimeoutException;

public class NetErrStringUtils {
    public final static int ERR_404 = 404;
    public final static int ERR_500 = 500;
    public final static int ERR_502 = 502;
    public static String getErrString(Context context, int code) {
        String err;
        switch (code){
            case ERR_404:
                err = context.getString(R.string.err404);
                break;
            case ERR_502:
                err = context.getString(R.string.err502);
                break;
            case ERR_500:
                err = context.getString(R.string.err500);
                break;
            default:
                err = context.getString(R.string.errDefault);
                break;
        }
        return err;
    }
    public static String getErrString(Context context, Throwable throwable) {
        if(throwable instanceof SocketTimeoutException){
            return context.getString(R.string.errTimeout);
        }
        if (throwable != null) {
            if (throwable.getMessage() != null) {
                return throwable.getMessage();
            }
        }
        return "";
    }
}
