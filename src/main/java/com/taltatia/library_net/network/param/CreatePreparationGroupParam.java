/*
 * Mutable group-creation payload of strings, string lists and an int, exposed through getters and
 * setters with no checks, and marked Serializable so Java serialization can write it, provided
 * each list's runtime class is serializable too.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;
import java.util.List;

public class CreatePreparationGroupParam implements Serializable {
    private String classId;
    private String faceUrl;
    /**
     * The list setters keep the caller's list reference rather than a copy, so changes the caller
     * later makes to that list show through the getter, and a null list stays null.
     */
    private List<String> gradeCodes;
    /**
     * A primitive, so an instance whose setter was never called reports 0 rather than null.
     */
    private int groupType;              // 群类型
    private List<String> memberList;
    private String name;
    private String sectionCode;
    private List<String> subjectCodes;

    public String getClassId() {
        return classId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public List<String> getGradeCodes() {
        return gradeCodes;
    }

    public int getGroupType() {
        return groupType;
    }

    public List<String> getMemberList() {
        return memberList;
    }

    public String getName() {
        return name;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public List<String> getSubjectCodes() {
        return subjectCodes;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGradeCodes(List<String> gradeCodes) {
        this.gradeCodes = gradeCodes;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSubjectCodes(List<String> subjectCodes) {
        this.subjectCodes = subjectCodes;
    }
}
