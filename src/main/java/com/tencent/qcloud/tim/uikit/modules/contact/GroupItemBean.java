/*
 * Holds one group row's display and selection state: id, name, avatar URL, member count, a group
 * type string and two flags. covertTIMGroupBaseInfo fills the display fields from a V2TIMGroupInfo
 * and returns the same instance, so it can be chained after construction or after setId.
 */
package com.tencent.qcloud.tim.uikit.modules.contact;

import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.util.Map;

public class GroupItemBean {

    private String avatarurl;
    private int groupCount;
    private String groupName;
    private String id;
    /**
     * Starts as an empty string, so getGroupType returns non-null unless setGroupType is given
     * null or the custom info supplies a value.
     */
    private String groupType = "";
    private boolean isSelected;
    private boolean isEnable=true;  //成员管理中是否可以点击

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String type) {
        groupType = type;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns this so the id can be set inline while building a bean.
     */
    public GroupItemBean setId(String id) {
        this.id = id;
        return this;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public GroupItemBean covertTIMGroupBaseInfo(V2TIMGroupInfo baseInfo) {
        // A null info leaves every field as it was and still returns this.
        if (null == baseInfo) {
            return this;
        }

        this.id = baseInfo.getGroupID();
        this.groupName = baseInfo.getGroupName();
        this.avatarurl = baseInfo.getFaceUrl();
        this.groupCount = baseInfo.getMemberCount();
        Map customInfo = baseInfo.getCustomInfo();
        if(customInfo!=null){
            // The custom-info value under "groupType" is expected as raw bytes; new String(value)
            // decodes them with the platform default charset.
            byte[] value = (byte[])customInfo.get("groupType");
            // When the key is absent, groupType keeps its earlier value, the empty string for a
            // fresh bean.
            if(value!=null){
                this.groupType= new String(value);
            }
        }
        return this;
    }


}
