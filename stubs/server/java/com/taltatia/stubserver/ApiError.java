// Stand-in for the app's backend (not available): a refused call. It goes back as a BaseBean with
// this code and message (HTTP 200 for business refusals, 401/403 for a missing or ended login).
package com.taltatia.stubserver;

final class ApiError extends RuntimeException {

    /** A code the app reads as "the SMS code is wrong or has expired". */
    static final int SMS_CODE_INVALID = 217203100;

    final int code;
    final int httpStatus;
    final Object data;

    ApiError(int code, String msg) {
        this(200, code, msg, null);
    }

    ApiError(int httpStatus, int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.httpStatus = httpStatus;
        this.data = data;
    }

    static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }

    static ApiError notFound(String msg) {
        return new ApiError(404, msg);
    }

    static ApiError forbidden(String msg) {
        return new ApiError(4003, msg);
    }
}
