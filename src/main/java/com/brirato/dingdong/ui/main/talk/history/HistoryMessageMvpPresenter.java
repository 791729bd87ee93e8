/*
 * Presenter contract for searching messages by keyword within a conversation, narrowed to message
 * types passed as varargs.
 */
package com.brirato.dingdong.ui.main.talk.history;

import com.taltatia.library_base.base.MvpPresenter;

public interface HistoryMessageMvpPresenter<V extends HistoryMessageMvpView> extends MvpPresenter<V> {
    void SearchMessage(String keyword, String conversationId,int... messageType);
}
