/*
 * Adds share-specific fields (an attribute list, the sending account, and a resource icon and
 * link) on top of the common application message fields.
 */
package com.brirato.dingdong.im.drawer.bean;

import java.util.List;

public class ApplicationMsgShareDrawerExtBean extends AppMessageCommonExtBean {
    /**
     * Held by reference both ways, like userIdList in the parent class.
     */
    private List<String> attrList;
    private String fromAccount;
    private String resourceIcon;
    private String resourceUrl;

    public List<String> getAttrList() {
        return attrList;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getResourceIcon() {
        return resourceIcon;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setAttrList(List<String> attrList) {
        this.attrList = attrList;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setResourceIcon(String resourceIcon) {
        this.resourceIcon = resourceIcon;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
