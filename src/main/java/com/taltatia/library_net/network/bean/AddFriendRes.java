/*
 * Holds a result record: a top-level status, error text, numeric error code and display text, plus
 * one nested item carrying its own result code, info text and account. The getters and setters
 * only read and write fields, with no checks or conversions, so any value passed in is stored as
 * given.
 */
package com.taltatia.library_net.network.bean;

public class AddFriendRes {

    private String ActionStatus;
    private String ErrorInfo;
    /**
     * A primitive int reads 0 when never set, not null, so a caller cannot tell a missing code
     * from a real zero.
     */
    private int ErrorCode;
    private String errorDisplay;
    /**
     * Stays null until setResultItem is called, so callers must null-check it before reading the
     * nested code or account.
     */
    private ResultItemDTO resultItem;

    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.ActionStatus = actionStatus;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.ErrorInfo = errorInfo;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.ErrorCode = errorCode;
    }

    public String getErrorDisplay() {
        return errorDisplay;
    }

    public void setErrorDisplay(String errorDisplay) {
        this.errorDisplay = errorDisplay;
    }

    public ResultItemDTO getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItemDTO resultItem) {
        this.resultItem = resultItem;
    }

    public static class ResultItemDTO {
        /**
         * Like ErrorCode, this defaults to 0 when never set.
         */
        private int ResultCode;
        private String ResultInfo;
        private String toAccount;

        public int getResultCode() {
            return ResultCode;
        }

        public void setResultCode(int resultCode) {
            this.ResultCode = resultCode;
        }

        public String getResultInfo() {
            return ResultInfo;
        }

        public void setResultInfo(String resultInfo) {
            this.ResultInfo = resultInfo;
        }

        public String getToAccount() {
            return toAccount;
        }

        public void setToAccount(String toAccount) {
            this.toAccount = toAccount;
        }
    }
}
