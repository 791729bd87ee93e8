package com.brirato.dingdong.ui.main.talk.friendapply;

import com.taltatia.library_base.base.BasePresenter;

/**
 * 自动生成的注入类
 */
public class FriendApplyActivity_mvp_injector {
  public void injectMVPAttr(Object object) {
    FriendApplyActivity target = (FriendApplyActivity) object;
    // Fills the field initView uses for getApplyInfo; the presenter is attached only after it is
    // stored.
    target.presenter = new FriendApplyPresenterImpl();
    ((BasePresenter) target.presenter).onAttach(target);
  }
}
