/*
 * Contract for the feedback presenter: submit question content and load question tags, with
 * results reported through RequestQuestionMvpView.
 */
package com.brirato.dingdong.ui.main.my.hall.question;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_net.network.param.QuestionFeedbackParam;

public interface RequestQuestionMvpPresenter<V extends RequestQuestionMvpView> extends MvpPresenter<V> {
    /**
     * 提交反馈
     */
    void submitFeedback(QuestionFeedbackParam param);

    /**
     * 获取标签内容
     */
    void getQuestionTag();
}
