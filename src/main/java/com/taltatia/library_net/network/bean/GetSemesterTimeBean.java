/*
 * Holds a semester's start and end times as text. Nothing here parses them or checks that the
 * start comes before the end.
 */
package com.taltatia.library_net.network.bean;

public class GetSemesterTimeBean {
    private String semesterEndTime;
    private String semesterStartTime;

    public String getSemesterEndTime() {
        return semesterEndTime;
    }

    public String getSemesterStartTime() {
        return semesterStartTime;
    }

    public void setSemesterEndTime(String semesterEndTime) {
        this.semesterEndTime = semesterEndTime;
    }

    public void setSemesterStartTime(String semesterStartTime) {
        this.semesterStartTime = semesterStartTime;
    }
}
