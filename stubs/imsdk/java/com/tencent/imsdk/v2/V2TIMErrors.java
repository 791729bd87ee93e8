// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the error codes this stand-in reports.
// Codes the app's own code already names (ErrorCodeUtils: 10007, 10017, 80002) keep those values.
package com.tencent.imsdk.v2;

final class V2TIMErrors {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_USER_SIG_INVALID = 70001;
    static final int ERR_ACCOUNT_NOT_FOUND = 70107;
    static final int ERR_FILE_NOT_FOUND = 6004;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NO_PERMISSION = 10004;
    static final int ERR_SENDER_MUTED = 10017;
    static final int ERR_MESSAGE_TOO_LONG = 80002;
    static final int ERR_MESSAGE_NOT_FOUND = 6010;

    private V2TIMErrors() {
    }
}
