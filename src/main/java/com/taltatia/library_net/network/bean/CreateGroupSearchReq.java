/*
 * Bundles a search keyword, a classId and an int groupType into one object.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class CreateGroupSearchReq implements Serializable {

    private String keyword;
    private String classId;
    /**
     * groupType is a primitive int, so an unset value reads as 0 rather than null, unlike the two
     * string fields.
     */
    private int groupType;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
