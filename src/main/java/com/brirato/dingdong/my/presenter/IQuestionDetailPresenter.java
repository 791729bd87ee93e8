/*
 * Presenter contract for a question detail screen: load a problem by id, and praise or dislike a
 * problem by id.
 */
package com.brirato.dingdong.my.presenter;

import com.brirato.dingdong.my.mvpview.QuestionDetailMVPView;
import com.taltatia.library_base.base.MvpPresenter;

public interface IQuestionDetailPresenter extends MvpPresenter<QuestionDetailMVPView> {


    void getDetail(String Id);

    void praiseProblem(String problemId);

    void dislikeProblem(String problemId);
}
