/*
 * Copies the launch Intent's extras into an ApplyOrgActivity: the serializable extra "orgInfoBean"
 * is cast to OrgListBean for orgInfo, and the string extra "type" goes to userType. inject has to
 * run before the activity reads either field.
 */
package com.brirato.dingdong.org.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltatia.library_net.network.bean.OrgListBean;

public class ApplyOrgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyOrgActivity substitute = (ApplyOrgActivity)target;
    substitute.orgInfo = (OrgListBean) substitute.getIntent().getSerializableExtra("orgInfoBean");
    substitute.userType = substitute.getIntent().getStringExtra("type");
  }
}
