/*
 * Callbacks a presenter uses to report whether creating the group succeeded.
 */
package com.brirato.dingdong.ui.main.talk.creategroup;

import com.taltatia.library_base.base.MvpView;

public interface CreateGroupMvpView extends MvpView {
    void createGroupSuccess();

    void createGroupFailure();
}
