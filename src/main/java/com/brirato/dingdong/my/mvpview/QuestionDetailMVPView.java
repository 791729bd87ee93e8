/*
 * View callbacks for a problem detail screen: receive the loaded problem, and learn that an
 * evaluation has finished.
 */
package com.brirato.dingdong.my.mvpview;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

public interface QuestionDetailMVPView extends MvpView {
    void onGetDetail(GetCommonProblemBean bean);

    void onEvaluateComplete();
}
