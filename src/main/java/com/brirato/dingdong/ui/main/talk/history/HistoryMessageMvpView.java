/*
 * View callback that receives found messages; HistoryMessagePresenter passes null on error or when
 * nothing matches.
 */
package com.brirato.dingdong.ui.main.talk.history;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.taltatia.library_base.base.MvpView;

import java.util.List;

public interface HistoryMessageMvpView extends MvpView {
    void showHistory(List<V2TIMMessage> list);
}
