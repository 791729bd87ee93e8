/*
 * Declares the view operations the friend profile screen drives: header name and avatar, clearing
 * lists, appending rows and buttons, updating remark.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

/**
 * 好友信息UI接口
 */
interface IUIHelper {
    void setTopName(String name);
    void setImageUrl(String imageUrl);
    void clear();
    void addBaseInfoBody(IMUserPaneInfoBean bean);
    void addSchoolInfoBody(GroupInfoItemBean bean);
    void addButton(int buttonFunction);
    /**
     * 更新备注
     * @param remark
     */
    void updateRemark(String remark);
}
