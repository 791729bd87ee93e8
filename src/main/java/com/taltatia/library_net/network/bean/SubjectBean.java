/*
 * Holds a position name and a selection flag, which starts false.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class SubjectBean implements Serializable {

    private String positionsName;
    private boolean select;

    public String getPositionsName() {
        return positionsName;
    }

    public void setPositionsName(String positionsName) {
        this.positionsName = positionsName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Reads the same field as isSelect(); there is no separate setter, so setSelect changes what
     * both methods return.
     */
    public boolean isSelected() {
        return select;
    }
}
