/*
 * Copies the string extra "id" into QuestionDetailActivity.problemId, the name given by its
 * @Autowired annotation. When the extra is absent, problemId becomes null.
 */
package com.brirato.dingdong.my.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionDetailActivity substitute = (QuestionDetailActivity)target;
    substitute.problemId = substitute.getIntent().getStringExtra("id");
  }
}
