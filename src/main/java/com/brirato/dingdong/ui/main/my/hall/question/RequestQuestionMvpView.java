package com.brirato.dingdong.ui.main.my.hall.question;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetQuestionTagBean;

import java.util.List;

/**
 * onGetQuestionTag receives null when loading tags failed, so implementations must accept null.
 */
public interface RequestQuestionMvpView extends MvpView {
    /**
     * 反馈结果
     *
     * @param success 是否成功
     * @param msg     描述
     */
    void onFeedbackResult(boolean success, String msg);

    /**
     * 反馈标签
     *
     * @param questionTag 标签列表
     */
    void onGetQuestionTag(List<GetQuestionTagBean> questionTag);
}
