package com.telvanex.dingdong.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltatia.library_net.network.bean.CheckQrcodeBean;

/**
 * Copies route extras into ScanLoginDestActivity: the checked QR code under "CONTENT" (null when none
 * was sent).
 */
public class ScanLoginDestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanLoginDestActivity substitute = (ScanLoginDestActivity)target;
    substitute.qrcodeData = (CheckQrcodeBean) substitute.getIntent().getSerializableExtra("CONTENT");
  }
}
