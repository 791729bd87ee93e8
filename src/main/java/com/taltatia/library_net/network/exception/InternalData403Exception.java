package com.taltatia.library_net.network.exception;

/**
 * The server answered 401 or 403 (as HTTP status or as BaseBean code): the token is missing or has
 * expired, and the user must log in again.
 */
public class InternalData403Exception extends RuntimeException {

    private int code = 403;
    private String msg;

    public InternalData403Exception() {
        super();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getMessage() {
        return msg;
    }
}
