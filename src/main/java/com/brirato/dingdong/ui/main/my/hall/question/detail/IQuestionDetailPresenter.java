/*
 * Contract for the question detail presenter: load a question by id, and send a like or dislike
 * for it.
 */
package com.brirato.dingdong.ui.main.my.hall.question.detail;

import com.taltatia.library_base.base.MvpPresenter;

interface IQuestionDetailPresenter extends MvpPresenter<QuestionDetailMVPView> {

    void getDetail(String id);

    void praiseProblem(String id);

    void dislikeProblem(String id);
}
