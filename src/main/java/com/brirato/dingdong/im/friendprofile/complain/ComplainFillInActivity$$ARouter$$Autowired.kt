/*
 * Copies the string extras NAME, CONTENT and ID into ComplainFillInActivity, so inject has to run
 * before those fields are read.
 */
package com.brirato.dingdong.im.friendprofile.complain

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter 的参数注入辅助类，ARouter 按类名查找该类，请勿修改类名
 */
class `ComplainFillInActivity$$ARouter$$Autowired` : ISyringe {

  /**
   * A missing extra keeps the field's current value.
   */
  override fun inject(target: Any) {
    // The cast throws ClassCastException if target is any other type.
    val substitute: ComplainFillInActivity = target as ComplainFillInActivity
    substitute.username = substitute.getIntent().getStringExtra("NAME") ?: substitute.username
    substitute.reasonName = substitute.getIntent().getStringExtra("CONTENT") ?: substitute.reasonName
    // FriendProfileActivity2's injector reads the same key ID as a user id. Here it carries the
    // reason id.
    substitute.reasonID = substitute.getIntent().getStringExtra("ID") ?: substitute.reasonID
  }
}
