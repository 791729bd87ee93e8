/*
 * View callbacks for question feedback: receive the list of question tags, and receive a
 * submission result as a success flag plus a description.
 */
package com.brirato.dingdong.my.mvpview;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetQuestionTagBean;

import java.util.List;

public interface RequestQuestionMvpView extends MvpView {
    void onGetQuestionTag(List<GetQuestionTagBean> data);

    void onFeedbackResult(boolean isSuc, String desc);
}
