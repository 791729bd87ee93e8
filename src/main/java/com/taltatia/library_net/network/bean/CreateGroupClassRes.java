/*
 * Carries one class's id together with its section, grade and class names, all as strings set
 * individually.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class CreateGroupClassRes implements Serializable {

    /**
     * The three name fields are stored independently of classId, so nothing here keeps them in
     * step with the id.
     */
    private String classId;
    private String sectionName;
    private String gradeName;
    private String className;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
