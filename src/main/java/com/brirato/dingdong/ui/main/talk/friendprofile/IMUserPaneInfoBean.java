/*
 * Holds one label-and-value row of the profile info list: the left label, the right value, an
 * optional sub-label, and a right icon resource where 0 hides the icon. The four-argument
 * constructor leaves what and sort at 0.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

public class IMUserPaneInfoBean {

    private String leftInfo;
    private String rightInfo;
    private String leftSubInfo;     // 左侧副标签
    private int rightIcon;          // 右侧icon，0为隐藏
    private int sort;
    /**
     * Row tag. FriendProfileActivity2 gives BODY_ITEM_TYPE_SET_REMARK only to the remark row and
     * leaves it at 0 for every other row.
     */
    private int what;


    public IMUserPaneInfoBean(String leftInfo, String rightInfo, String leftSubInfo, int rightIcon) {
        this.leftInfo = leftInfo;
        this.rightInfo = rightInfo;
        this.leftSubInfo = leftSubInfo;
        this.rightIcon = rightIcon;
    }

    /**
     * Chains to the four-argument constructor, then sets the tag.
     */
    public IMUserPaneInfoBean(String leftInfo, String rightInfo, String leftSubInfo, int rightIcon, int what) {
        this(leftInfo,rightInfo,leftSubInfo,rightIcon);
        this.what = what;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getLeftInfo() {
        return leftInfo;
    }

    public void setLeftInfo(String leftInfo) {
        this.leftInfo = leftInfo;
    }

    public String getRightInfo() {
        return rightInfo;
    }

    public void setRightInfo(String rightInfo) {
        this.rightInfo = rightInfo;
    }

    public String getLeftSubInfo() {
        return leftSubInfo;
    }

    public void setLeftSubInfo(String leftSubInfo) {
        this.leftSubInfo = leftSubInfo;
    }
}
