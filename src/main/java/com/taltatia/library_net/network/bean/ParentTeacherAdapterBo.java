/*
 * Holds two strings, leftName and rightClass, set together by the only constructor and changeable
 * later through setters; there is no no-argument constructor.
 */
package com.taltatia.library_net.network.bean;

public class ParentTeacherAdapterBo {
    public ParentTeacherAdapterBo(String leftName, String rightClass) {
        this.leftName = leftName;
        this.rightClass = rightClass;
    }

    private String leftName;

    private String rightClass;

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public String getRightClass() {
        return rightClass;
    }

    public void setRightClass(String rightClass) {
        this.rightClass = rightClass;
    }
}
