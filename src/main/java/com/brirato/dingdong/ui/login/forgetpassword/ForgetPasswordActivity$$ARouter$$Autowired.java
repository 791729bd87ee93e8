/*
 * Copies the "phone" string extra from the target's launching Intent into its phone field, after
 * first fetching the router's SerializationService. The target must be a ForgetPasswordActivity,
 * or the cast throws.
 */
package com.brirato.dingdong.ui.login.forgetpassword;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPasswordActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ForgetPasswordActivity substitute = (ForgetPasswordActivity)target;
        substitute.phone = substitute.getIntent().getStringExtra("phone");
    }
}
