/*
 * View callbacks reporting whether creating a group succeeded or failed.
 */
package com.brirato.dingdong.im.creategroup;

import com.taltatia.library_base.base.MvpView;

public interface CreateGroupMvpView extends MvpView {

    void createGroupSuccess();

    void createGroupFailure();

}
