/*
 * Request body with an add-people id, from and to accounts, an application status and an array of
 * added person ids. Each is null until set and stored as given.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class TerminateFriendParam implements Serializable {

    private String addPeopleId;
    private String fromAccount;
    private String toAccount;
    /**
     * A String, not an int, so whatever value the caller sets passes through unchecked.
     */
    private String applicationStatus;
    /**
     * A plain array stored and returned by reference, so writing into the array a getter returns
     * changes this object's contents.
     */
    private String[] addedPersonIds;

    public String getAddPeopleId() {
        return addPeopleId;
    }

    public void setAddPeopleId(String addPeopleId) {
        this.addPeopleId = addPeopleId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public String[] getAddedPersonIds() {
        return addedPersonIds;
    }

    public void setAddedPersonIds(String[] addedPersonIds) {
        this.addedPersonIds = addedPersonIds;
    }
}
