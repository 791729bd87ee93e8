/*
 * Holds one school section as a code and a name, plus a selection flag read and written through
 * the Selectable methods. The flag starts false and is stored on the item itself.
 */
package com.taltatia.library_net.network.bean;

import com.taltatia.library_net.network.bean.plus.Selectable;

public class GetSchoolSectionsBean implements Selectable {
    /**
     * A String here, while GetSchoolSubjectsBean keeps its sectionCode as an int.
     */
    private String sectionCode;
    private String sectionName;
    private boolean selected;


    public String getSectionCode() {
        return sectionCode;
    }

    public String getSectionName() {
        return sectionName;
    }


    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public void setSelect(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
