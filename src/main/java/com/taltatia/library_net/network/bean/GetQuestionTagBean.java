/*
 * Holds one question tag and a selected flag that starts false; isSelect and isSelected both read
 * the same field, so setSelect changes what either returns.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class GetQuestionTagBean implements Serializable {

    private String questionTag;
    private boolean select;

    public String getQuestionTag() {
        return questionTag;
    }

    public void setQuestionTag(String questionTag) {
        this.questionTag = questionTag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelected() {
        return select;
    }
}
