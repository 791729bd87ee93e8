/*
 * Holds one friend application's id, its note text, a school name and an int status.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class FriendApplyBean implements Serializable {

    private String id;
    /**
     * addPeopleNotes is free text stored as given.
     */
    private String addPeopleNotes;
    private String schoolName;
    /**
     * applicationStatus is a primitive int, so an unset status reads as 0 and cannot be told apart
     * from a real status of 0.
     */
    private int applicationStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddPeopleNotes() {
        return addPeopleNotes;
    }

    public void setAddPeopleNotes(String addPeopleNotes) {
        this.addPeopleNotes = addPeopleNotes;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(int applicationStatus) {
        this.applicationStatus = applicationStatus;
    }
}
