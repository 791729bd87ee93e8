/*
 * Holds a class id and its name as two independent strings with plain accessors.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * One class of a school (GetClassBeanContainer.schoolClassList).
 */
public class GetClassBean implements Serializable {

    private String classId;
    /**
     * className is not derived from classId, so only whoever sets them keeps the two consistent.
     */
    private String className;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
