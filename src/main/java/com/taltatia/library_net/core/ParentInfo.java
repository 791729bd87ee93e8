/*
 * Holds the parent role of the signed-in user, its id, name and linked child ids, as a mutable
 * bean whose fields stay null until set.
 */
package com.taltatia.library_net.core;

import java.io.Serializable;
import java.util.List;

/**
 * The parent identity of the logged-in user (userInfo().parent), kept in MMKV.
 */
public class ParentInfo implements Serializable {

    private String parentId;
    private String username;
    private List<String> childIds;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this bean.
     */
    public List<String> getChildIds() {
        return childIds;
    }

    public void setChildIds(List<String> childIds) {
        this.childIds = childIds;
    }
}
