/*
 * Holds the display data and an integer action code for one operation button;
 * OperationButtonAdapter reads every field except buttonFunction.
 */
package com.brirato.dingdong.im.friendprofile;

import android.graphics.drawable.Drawable;

/***
 * 按钮封装类
 */
public class OperationButtonBean {
    //按钮名称
    public String operationName;
    //图片
    public Drawable funcIconDrawable;
    //按钮功能
    public int buttonFunction;
    //背景
    public Drawable bgDrawable;
    //按钮名称颜色
    public int textColor;

    /**
     * Argument order differs from field order: textColor comes second, before the icon drawable,
     * so positional calls must follow this signature.
     */
    public OperationButtonBean(String operationName,int textColor,Drawable funcIconDrawable,int buttonFunction, Drawable bgDrawable){
        this.operationName = operationName;
        this.funcIconDrawable = funcIconDrawable;
        this.buttonFunction = buttonFunction;
        this.bgDrawable = bgDrawable;
        this.textColor = textColor;
    }

    /**
     * Leaves every field at its default, null name and drawables and zero colour and function, so
     * they must be set before the adapter binds the bean.
     */
    public OperationButtonBean() {

    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    /**
     * The adapter never reads this code; it only travels with the bean to whatever handles the
     * button.
     */
    public int getButtonFunction() {
        return buttonFunction;
    }

    public Drawable getFuncIconDrawable() {
        return funcIconDrawable;
    }

    public String getOperationName() {
        return operationName;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public void setButtonFunction(int buttonFunction) {
        this.buttonFunction = buttonFunction;
    }

    public void setFuncIconDrawable(Drawable funcIconDrawable) {
        this.funcIconDrawable = funcIconDrawable;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
