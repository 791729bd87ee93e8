/*
 * Reads the GENDER, BIRTHDAY and AREA string extras from a BasicInfoActivity's launching intent
 * into its gender, birthday and area fields, which the activity's updateInfo copies into its rows.
 * A missing extra leaves that field null.
 */
package com.brirato.dingdong.ui.main.my.userinfo.basic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BasicInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BasicInfoActivity substitute = (BasicInfoActivity)target;
    substitute.gender = substitute.getIntent().getStringExtra("GENDER");
    substitute.birthday = substitute.getIntent().getStringExtra("BIRTHDAY");
    substitute.area = substitute.getIntent().getStringExtra("AREA");
  }
}
