/*
 * Implementers keep a selection flag; SchoolInfoBean stores it in a boolean field.
 */
package com.taltatia.library_net.network.bean.plus;

/**
 * Description: 多选用
 */
public interface Selectable {

    boolean isSelected();

    void setSelect(boolean selected);
}
