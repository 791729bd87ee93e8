// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the JSON a message carries in cloudCustomData:
// the sender's group role and real name, and the @ mentions of a text.
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;
import java.util.List;

public class CloudCustomDataBean implements Serializable {
    private String roleName;
    private String realName;
    private List<AtListBean> atUserList;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public List<AtListBean> getAtUserList() {
        return atUserList;
    }

    public void setAtUserList(List<AtListBean> atUserList) {
        this.atUserList = atUserList;
    }
}
