/*
 * Pairs a reason text with its id; both start null with the empty constructor, or are set together
 * by the two-argument one.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class ComplainReasonBean implements Serializable {

    private String reason;
    private String id;

    public ComplainReasonBean() {
    }

    /**
     * Takes reason before id; swapping the arguments still compiles because both are strings.
     */
    public ComplainReasonBean(String reason, String id) {
        this.reason = reason;
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
