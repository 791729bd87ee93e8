/*
 * Forms a tree of regions in which each node holds a code, a name and a list of child nodes of
 * this same class, so depth has no fixed limit. A node with null or empty children is a leaf, and
 * walking the tree means recursing through getChildren.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province, city or district with the regions under it.
 */
public class GetSysRegionTreeBean implements Serializable {

    private String regionCode;
    private String regionName;
    private List<GetSysRegionTreeBean> children;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<GetSysRegionTreeBean> getChildren() {
        return children;
    }

    public void setChildren(List<GetSysRegionTreeBean> children) {
        this.children = children;
    }
}
