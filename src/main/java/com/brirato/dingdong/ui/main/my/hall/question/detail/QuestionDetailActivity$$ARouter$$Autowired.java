/*
 * Copies the "id" string extra from the activity's launching Intent into its id field, and also
 * looks up a SerializationService. This must happen before initView, which sends id to the detail
 * request.
 */
package com.brirato.dingdong.ui.main.my.hall.question.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionDetailActivity substitute = (QuestionDetailActivity)target;
    // getStringExtra yields null when the Intent has no "id" extra.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
