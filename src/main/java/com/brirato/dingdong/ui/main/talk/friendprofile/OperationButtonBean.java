/*
 * Holds the display data for one operation button: its label, background drawable, resolved text
 * color and an integer function code. UIHelper uses that code to report which button was tapped
 * and to sort buttons left to right.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import android.graphics.drawable.Drawable;

public class OperationButtonBean {
    /**
     * 文字
     */
    private String operationName;
    /**
     * 背景资源
     */
    private Drawable iconResource;
    /**
     * 文字颜色资源
     */
    private int textColorResource;

    /**
     * button 的功能
     */
    private int buttonFunction;

    /**
     * The color argument is stored as given. UIHelper passes values already resolved through
     * ContextCompat.getColor or SkinUtil, not resource ids.
     */
    public OperationButtonBean(String operationName, Drawable iconResource, int textColorResource,int buttonFunction) {
        this.operationName = operationName;
        this.iconResource = iconResource;
        this.textColorResource = textColorResource;
        this.buttonFunction = buttonFunction;
    }

    public OperationButtonBean() {
    }

    /**
     * This code is what click listeners receive and what UIHelper's sort compares, so lower codes
     * appear further left.
     */
    public int getButtonFunction() {
        return buttonFunction;
    }

    public void setButtonFunction(int buttonFunction) {
        this.buttonFunction = buttonFunction;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public Drawable getIconResource() {
        return iconResource;
    }

    public void setIconResource(Drawable iconResource) {
        this.iconResource = iconResource;
    }

    public int getTextColorResource() {
        return textColorResource;
    }

    public void setTextColorResource(int textColorResource) {
        this.textColorResource = textColorResource;
    }
}
