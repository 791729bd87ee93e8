package com.brirato.dingdong.im.friendprofile

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter 的参数注入辅助类，ARouter 按类名查找该类，请勿修改类名
 */
class `FriendProfileActivity2$$ARouter$$Autowired` : ISyringe {

  /**
   * A missing extra keeps the field's current value.
   */
  override fun inject(target: Any) {
    val substitute: FriendProfileActivity2 = target as FriendProfileActivity2
    substitute.isFromGroup = substitute.getIntent().getBooleanExtra("IS_FROM_GROUP", substitute.isFromGroup)
    substitute.userID = substitute.getIntent().getStringExtra("ID") ?: substitute.userID
  }
}
