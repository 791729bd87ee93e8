package com.taltatia.zaixianjiaoyu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers the app here (it starts "&lt;application id&gt;.wxapi.WXEntryActivity"). The answer to a
 * sign-in request goes to the screens waiting for it as event 300000: the auth code, or null when the user
 * refused or cancelled. The page shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** Event code of a WeChat sign-in answer; data is the auth code (null when there is none). */
    public static final int EVENT_WECHAT_AUTH_CODE = 300000;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ValueKeyConfig.WX_APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String code = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null;
            RxBus.getDefault().post(new EventMessage<>(EVENT_WECHAT_AUTH_CODE, code));
        }
        finish();
    }
}
