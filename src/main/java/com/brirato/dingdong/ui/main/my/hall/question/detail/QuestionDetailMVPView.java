/*
 * Callbacks the detail presenter uses to deliver the loaded question and to signal a successful
 * like or dislike.
 */
package com.brirato.dingdong.ui.main.my.hall.question.detail;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

public interface QuestionDetailMVPView extends MvpView {

    void onGetDetail(GetCommonProblemBean detail);

    void onEvaluateComplete();
}
