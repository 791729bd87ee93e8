/*
 * Mutable bean pairing an int status, default 0, with a submitted text, default null; each
 * accessor just reads or writes one field.
 */
package com.taltatia.library_net.network.param;

public class AddCollatingParam {

    private int status;
    private String submitContent;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubmitContent() {
        return submitContent;
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
    }
}
