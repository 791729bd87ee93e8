/*
 * Copies ApplyOrgActivity's launch extras into its fields. inject casts the target to that
 * activity, then reads the serializable "orgInfoBean" extra into bean and the "type" string into
 * joinType. A missing extra leaves its field null; for joinType, initView then falls back to "0".
 */
package com.brirato.dingdong.ui.main.organization.applyorg;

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
    substitute.bean = (OrgListBean) substitute.getIntent().getSerializableExtra("orgInfoBean");
    substitute.joinType = substitute.getIntent().getStringExtra("type");
  }
}
