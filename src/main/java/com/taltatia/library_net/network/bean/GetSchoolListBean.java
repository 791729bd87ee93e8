/*
 * Describes one row together with its expandable sub-rows, held as a list of StretchData entries.
 * The stretch flag is plain state that a caller flips with setStretch. Nothing in this class
 * changes that flag or shows or hides stretchData in response to it. Each StretchData entry
 * carries display text, a key, a count, an itemType int and an arbitrary attachData object.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A school in the organisation tab, with its expandable rows (departments, classes).
 */
public class GetSchoolListBean implements Serializable {

    private String id;
    private String organizeId;
    private String name;
    private String organizationIcon;
    /**
     * organizationType is a raw int with no constants defined here; 0 is both the default and a
     * storable value.
     */
    private int organizationType;
    private boolean stretch;
    private List<StretchData> stretchData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganizationIcon() {
        return organizationIcon;
    }

    public void setOrganizationIcon(String organizationIcon) {
        this.organizationIcon = organizationIcon;
    }

    public int getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(int organizationType) {
        this.organizationType = organizationType;
    }

    public boolean isStretch() {
        return stretch;
    }

    public void setStretch(boolean stretch) {
        this.stretch = stretch;
    }

    public List<StretchData> getStretchData() {
        return stretchData;
    }

    public void setStretchData(List<StretchData> stretchData) {
        this.stretchData = stretchData;
    }

    public static class StretchData implements Serializable {

        private String content;
        private String key;
        private int num;
        /**
         * itemType is another raw int; this class attaches no meaning to its values.
         */
        private int itemType;
        /**
         * attachData is typed Object, so callers must cast it back. Java serialization of this
         * bean throws NotSerializableException if the object stored here does not implement
         * Serializable.
         */
        private Object attachData;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public Object getAttachData() {
            return attachData;
        }

        public void setAttachData(Object attachData) {
            this.attachData = attachData;
        }
    }
}
