/*
 * Carries a single free-text question string, null until set and stored unchanged, with no length
 * limit.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class QuestionFeedbackParam implements Serializable {

    private String questionContent;

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }
}
