/*
 * Carries an organizeId and an applyFlag, both Strings, with a no-argument constructor and one
 * taking both.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class ReqSubmitAttestation implements Serializable {

    private String organizeId;
    /**
     * A String, not a boolean, so its values are compared as text; this class sets no default.
     */
    private String applyFlag;

    public ReqSubmitAttestation() {
    }

    public ReqSubmitAttestation(String organizeId, String applyFlag) {
        this.organizeId = organizeId;
        this.applyFlag = applyFlag;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getApplyFlag() {
        return applyFlag;
    }

    public void setApplyFlag(String applyFlag) {
        this.applyFlag = applyFlag;
    }
}
