/*
 * Feedback presenter contract, generic over any RequestQuestionMvpView subtype, with a single
 * submitFeedback call that takes a QuestionFeedbackParam.
 */
package com.brirato.dingdong.my.presenter;

import com.brirato.dingdong.my.mvpview.RequestQuestionMvpView;
import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_net.network.param.QuestionFeedbackParam;

public interface RequestQuestionMvpPresenter<V extends RequestQuestionMvpView>
        extends MvpPresenter<V> {

    void submitFeedback(QuestionFeedbackParam param);

}
