/*
 * Stand-in for WeChat's own sign-in (the WeChat app's "authorise this app" page, a service that cannot be
 * had here): when the user confirms, it answers the app as WeChat does, by starting the app's
 * <package>.wxapi.WXEntryActivity with a SendAuth.Resp through the served WeChat SDK's own channel
 * (MMessageActV2, which adds the checksum the SDK's handleIntent checks). The page is confirmed by a
 * WeChat user who stays the same (the one chosen or typed on it, else DEFAULT_USER). The authorisation
 * code is new for every confirmation and names that user after its dot (hex of the name's UTF-8 bytes),
 * as WeChat's server knows whom a code was issued to; the backend stand-in maps it to the user's unionid.
 */
package com.tencent.mm.standin;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public final class WechatSignIn {

    /** The WeChat user who confirms when none is chosen on the page. */
    public static final String DEFAULT_USER = "weixin-user";

    private static final SecureRandom RANDOM = new SecureRandom();

    private WechatSignIn() {
    }

    /** The default user confirms the sign-in request carrying this state; returns the authorisation code handed back. */
    public static String confirm(Context context, String state) {
        return confirm(context, state, DEFAULT_USER);
    }

    /** This WeChat user confirms the sign-in request carrying this state; returns the authorisation code handed back. */
    public static String confirm(Context context, String state, String wechatUser) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            code.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        code.append('.');
        for (byte b : wechatUser.getBytes(StandardCharsets.UTF_8)) {
            code.append(String.format("%02x", b));
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code.toString();
        resp.state = state;
        answer(context, resp);
        return resp.code;
    }

    /** The user turns the sign-in request down. */
    public static void refuse(Context context, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        resp.state = state;
        answer(context, resp);
    }

    private static void answer(Context context, SendAuth.Resp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The key by which the SDK's handleIntent knows an intent comes from WeChat.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(context, args);
    }
}
