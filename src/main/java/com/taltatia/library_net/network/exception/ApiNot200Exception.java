package com.taltatia.library_net.network.exception;

/**
 * A BaseBean answer whose code is not 200 (and not 401/403): the server refused the request.
 */
public class ApiNot200Exception extends RuntimeException {

    private final int code;
    private final String msg;

    public ApiNot200Exception(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
