/*
 * Row model for an info panel list: a left icon, title and subtitle, right content, hint, icon and
 * text color, plus the what and sort integers. Both constructors fill the left title, right
 * content, left subtitle and right icon; the second also sets what. leftIcon, rightHintInfo,
 * rightInfoColor and sort are only filled through setters, so they start as 0 or null.
 * IMUserPanelInfoAdapter4HeadBaseInfo reads leftIcon, rightInfo and rightIcon from it.
 */
package com.brirato.dingdong.biz_im.bean;

public class IMUserPaneInfoBean {
    /**
     * Drawable resource id passed to setImageResource by the adapter; no constructor sets it, so
     * it is 0 until setLeftIcon is called.
     */
    private int leftIcon;
    /**
     * 左边文字的说明
     */
    private String leftInfo;
    /**
     * 左边小文字的说明
     */
    private String leftSubInfo;
    /**
     * 右边内容
     */
    private CharSequence rightInfo;
    /**
     * 右边小提示
     */
    private String rightHintInfo;
    /**
     * 右边图标
     */
    private int rightIcon;
    /**
     * 右边文字颜色
     */
    private int rightInfoColor;

    
    /**
     * Extra integer set only by the five-argument constructor or setWhat, otherwise 0; this class
     * does not interpret it.
     */
    private int what;
    /**
     * Defaults to 0 and is not read anywhere in this class; any ordering by it happens in callers.
     */
    private int sort;

    /**
     * Argument order is left title, right content, left subtitle, right icon, not left-to-right;
     * rightInfo is a CharSequence so styled text can be passed.
     */
    public IMUserPaneInfoBean(String leftInfo, CharSequence rightInfo, String leftSubInfo, int rightIcon) {
        this.leftInfo = leftInfo;
        this.rightInfo = rightInfo;
        this.leftSubInfo = leftSubInfo;
        this.rightIcon = rightIcon;
    }

    /**
     * Delegates to the four-argument constructor, then sets what; this one takes rightInfo as a
     * String.
     */
    public IMUserPaneInfoBean(String leftInfo, String rightInfo, String leftSubInfo, int rightIcon, int what) {
        this(leftInfo, rightInfo, leftSubInfo, rightIcon);
        this.what = what;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    public String getLeftInfo() {
        return leftInfo;
    }

    public void setLeftInfo(String leftInfo) {
        this.leftInfo = leftInfo;
    }

    public String getLeftSubInfo() {
        return leftSubInfo;
    }

    public void setLeftSubInfo(String leftSubInfo) {
        this.leftSubInfo = leftSubInfo;
    }

    public CharSequence getRightInfo() {
        return rightInfo;
    }

    public void setRightInfo(CharSequence rightInfo) {
        this.rightInfo = rightInfo;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getRightHintInfo() {
        return rightHintInfo;
    }

    public void setRightHintInfo(String rightHintInfo) {
        this.rightHintInfo = rightHintInfo;
    }

    public int getRightInfoColor() {
        return rightInfoColor;
    }

    public void setRightInfoColor(int rightInfoColor) {
        this.rightInfoColor = rightInfoColor;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
