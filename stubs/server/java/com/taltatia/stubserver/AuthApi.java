// Stand-in for the app's backend (not available): login and tokens (auth/*), registration and the
// forgotten password (register/*), WeChat sign-in (wechat/*) and the QR-code login of the web client.
package com.taltatia.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HexFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class AuthApi {

    /** Secret of the captcha page's tickets (the captcha service's own secret in the real system). */
    private static final String CAPTCHA_SECRET = "local-captcha-secret";

    private AuthApi() {
    }

    static void register() {
        StubServer.open("POST", "auth/getToken2", AuthApi::getToken2);
        StubServer.open("POST", "auth/smsCode", r -> {
            String phone = r.need("phone");
            if (r.store.userByMobile(phone) == null) {
                throw new ApiError(5001, "该手机号未注册，请先注册");
            }
            r.store.sendCode("login", phone);
            return new StubServer.Ok(true, "验证码已发送");
        });
        // The stand-in's own calls for tests in another class loader: the last code sent to a phone
        // (read as the phone's owner would), stop (that class loader serves instead), back to the seed.
        StubServer.open("GET", "dev/sms", r -> r.store.outbox.get(r.need("phone")));
        StubServer.open("POST", "dev/stop", r -> StubServer.askStop());
        StubServer.open("POST", "dev/reset", r -> {
            StubServer.resetStore();
            return true;
        });
        StubServer.route("POST", "auth/singout", r -> {
            r.store.sessions.remove(r.session.token);
            return true;
        });
        StubServer.route("GET", "auth/getUserSigNew", r -> userSig(r.me()));
        StubServer.route("POST", "auth/switchOrganization", AuthApi::switchOrganization);
        StubServer.route("POST", "auth/checkQrcode", AuthApi::checkQrcode);
        StubServer.route("POST", "auth/handleQrCode", AuthApi::handleQrCode);
        StubServer.route("GET", "auth/checkPasswordEasy", r -> isWeak(r.user.password));
        StubServer.route("POST", "auth/easyModify", r -> {
            String password = r.needBody("password");
            requireStrong(password);
            r.user.password = password;
            return new StubServer.Ok(true, "密码修改成功");
        });

        StubServer.open("GET", "register/checkPhoneRegister", r -> {
            requireFreePhone(r, r.need("phone"));
            return true;
        });
        StubServer.open("POST", "register/phoneRegister", r -> {
            String phone = r.need("phone");
            requireFreePhone(r, phone);
            r.store.sendCode("register", phone);
            return new StubServer.Ok(true, "验证码已发送");
        });
        StubServer.open("GET", "register/checkRegisterCode", r -> {
            boolean ok = r.store.codeMatches("register", r.need("phone"), r.param("code"));
            return new StubServer.Ok(ok, ok ? "验证码正确" : "验证码错误或已过期");
        });
        StubServer.open("POST", "register/phoneRegisterSubmit", AuthApi::phoneRegisterSubmit);
        StubServer.open("POST", "register/forgetPasswordSendCode", r -> {
            String phone = r.need("phone");
            if (r.store.userByMobile(phone) == null) {
                throw new ApiError(5001, "该手机号未注册");
            }
            r.store.sendCode("forget", phone);
            return new StubServer.Ok(true, "验证码已发送");
        });
        StubServer.open("GET", "register/forgetPasswordCheckCode", r -> {
            r.store.checkCode("forget", r.need("phone"), r.param("code"), false);
            return true;
        });
        StubServer.open("POST", "register/forgetPasswordUpdate", r -> {
            String phone = r.needBody("phone");
            Model.User user = r.store.userByMobile(phone);
            if (user == null) {
                throw new ApiError(5001, "该手机号未注册");
            }
            String password = r.needBody("newPassword");
            r.store.checkCode("forget", phone, r.bodyStr("code"), false);
            requireStrong(password);
            r.store.checkCode("forget", phone, r.bodyStr("code"), true);
            user.password = password;
            r.store.passwordFailures.remove(user.id);
            r.store.endSessions(user.id, null, "密码已重置，请重新登录");
            return new StubServer.Ok(true, "密码已重置");
        });

        StubServer.open("POST", "wechat/getWechatKey", r -> Json.obj(
                "appid", r.needBody("appid"), "scope", "snsapi_userinfo", "state", r.store.randomHex(8)));
        StubServer.open("POST", "wechat/wechatUserCheck", r -> {
            String unionid = unionidOf(r.store, r.needBody("code"));
            return Json.obj("unionid", unionid, "isBinding", userOfWechat(r.store, unionid) != null ? "1" : "0");
        });
        StubServer.open("POST", "wechat/wechatLogin", AuthApi::wechatLogin);
        StubServer.open("POST", "wechat/bindWechatCheck", r -> {
            String unionid = r.needBody("unionid");
            Model.User user = r.store.userByMobile(r.needBody("phone"));
            // As the bind screen reads it: "0" no account has the phone (register it), "1" an account has
            // it (log in by SMS code, then bind), "2" that account is bound to another WeChat.
            boolean boundElsewhere = user != null && user.wechatUnionid != null && !user.wechatUnionid.equals(unionid);
            return Json.obj("unionid", unionid, "isBinding", user == null ? "0" : boundElsewhere ? "2" : "1");
        });
        StubServer.route("POST", "wechat/bindWechat", r -> {
            String unionid = r.needBody("unionid");
            Model.User other = userOfWechat(r.store, unionid);
            if (other != null && other != r.user) {
                throw new ApiError(5007, "该微信已绑定其他账号");
            }
            r.user.wechatUnionid = unionid;
            r.user.wechatNickname = r.user.wechatNickname == null ? Store.displayName(r.user) : r.user.wechatNickname;
            return new StubServer.Ok(true, "绑定成功");
        });
        StubServer.route("POST", "wechat/unbindWechat", r -> {
            String unionid = r.bodyStr("unionid");
            if (r.user.wechatUnionid == null || (unionid != null && !unionid.equals(r.user.wechatUnionid))) {
                throw ApiError.bad("未绑定该微信");
            }
            r.user.wechatUnionid = null;
            r.user.wechatNickname = null;
            return new StubServer.Ok(true, "已解除绑定");
        });

        // The web client's side of the QR-code login: it shows web/qrcode's content as a QR code and
        // polls web/qrcodeState until the app has confirmed.
        StubServer.open("GET", "web/qrcode", r -> {
            Model.QrLogin login = new Model.QrLogin();
            login.key = r.store.randomHex(12);
            login.browserId = "browser-" + r.store.randomHex(6);
            login.deviceId = "WEB";
            login.digest = hmac(CAPTCHA_SECRET, login.key + login.browserId);
            r.store.qrLogins.put(login.key, login);
            return Json.obj("type", "1", "keys", login.key);
        });
        StubServer.open("GET", "web/qrcodeState", r -> {
            Model.QrLogin login = r.store.qrLogins.get(r.need("keys"));
            if (login == null) {
                throw ApiError.notFound("二维码已失效");
            }
            JsonObject state = Json.obj("state", login.state);
            if (login.state == 2) {
                state.add("token", r.store.tokenJson(r.store.openSession(r.store.needUser(login.userId), "web")));
                r.store.qrLogins.remove(login.key);
            }
            return state;
        });
    }

    /** OAuth-style token endpoint: a bare token on success, a BaseBean with the reason otherwise. */
    private static Object getToken2(Req r) {
        String grant = r.need("grant_type");
        Store store = r.store;
        Model.User user;
        if ("password".equals(grant)) {
            user = store.userByLogin(r.need("username"));
            if (user == null) {
                throw new ApiError(5002, "用户不存在");
            }
            int failures = store.passwordFailures.getOrDefault(user.id, 0);
            String ticket = r.param("ticket");
            String randstr = r.param("randstr");
            if (failures >= store.config.captchaAfterFailures) {
                if (ticket == null || randstr == null) {
                    throw new ApiError(5009, "请完成安全验证");
                }
                if (!ticket.equals(captchaTicket(randstr))) {
                    throw new ApiError(5008, "安全验证未通过，请重试");
                }
            }
            if (!user.password.equals(r.param("password"))) {
                store.passwordFailures.put(user.id, failures + 1);
                throw new ApiError(5003, "账号或密码错误");
            }
            store.passwordFailures.remove(user.id);
        } else if ("sms_code".equals(grant)) {
            String mobile = r.need("mobile");
            user = store.userByMobile(mobile);
            if (user == null) {
                throw new ApiError(5002, "该手机号未注册");
            }
            store.checkCode("login", mobile, r.param("code"), true);
        } else {
            throw ApiError.bad("不支持的登录方式: " + grant);
        }
        return StubServer.Reply.json(store.tokenJson(store.openSession(user, r.header("platform"))));
    }

    /** A token for the chosen school or organisation; code 10002 when the user has no identity there. */
    private static Object switchOrganization(Req r) {
        String schoolId = r.bodyStr("schoolId");
        String organizeId = r.bodyStr("organizeId");
        Model.School target = null;
        for (Model.School school : r.store.schools) {
            boolean match = schoolId != null ? school.id.equals(schoolId) : school.organizeId.equals(organizeId);
            if (match && !r.store.identities(r.me(), school.id).isEmpty()) {
                target = school;
                break;
            }
        }
        if (target == null) {
            JsonObject refused = Json.obj("code", 10002, "msg", "您在该组织下暂无身份");
            return StubServer.Reply.json(refused);
        }
        r.user.mainSchoolId = target.id;
        r.store.sessions.remove(r.session.token);
        Model.Session session = r.store.openSession(r.user, r.session.platform);
        return StubServer.Reply.json(r.store.tokenJson(session));
    }

    private static Object checkQrcode(Req r) {
        Model.QrLogin login = r.store.qrLogins.get(r.bodyStr("keys"));
        if (login == null || login.state == 2) {
            throw new ApiError(4004, "二维码已失效，请重新扫码登录");
        }
        login.state = 1;
        login.userId = r.me();
        return Json.obj("browserId", login.browserId, "deviceId", login.deviceId, "digest", login.digest);
    }

    private static Object handleQrCode(Req r) {
        for (Model.QrLogin login : r.store.qrLogins.values()) {
            if (login.browserId.equals(r.bodyStr("browserId")) && login.digest.equals(r.bodyStr("digest"))) {
                if (!r.me().equals(login.userId)) {
                    throw new ApiError(4004, "请先扫描二维码");
                }
                login.state = 2;
                return new StubServer.Ok(true, "已确认登录");
            }
        }
        throw new ApiError(4004, "二维码已失效，请重新扫码登录");
    }

    private static Object phoneRegisterSubmit(Req r) {
        String mobile = r.needBody("mobile");
        requireFreePhone(r, mobile);
        String password = r.needBody("password");
        r.store.checkCode("register", mobile, r.bodyStr("code"), false);
        requireStrong(password);
        r.store.checkCode("register", mobile, r.bodyStr("code"), true);
        Model.User user = new Model.User();
        user.id = r.store.newId("u");
        user.account = mobile;
        user.mobile = mobile;
        user.password = password;
        user.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        user.createTime = Store.now();
        r.store.users.add(user);
        return new StubServer.Ok(true, "注册成功");
    }

    private static Object wechatLogin(Req r) {
        String unionid = r.needBody("unionid");
        Model.User user = userOfWechat(r.store, unionid);
        if (user == null) {
            String phone = r.bodyStr("phone");
            user = phone == null ? null : r.store.userByMobile(phone);
            if (user == null) {
                throw new ApiError(5006, "该微信尚未绑定账号");
            }
            if (user.wechatUnionid != null) {
                throw new ApiError(5007, "该手机号已绑定其他微信");
            }
            user.wechatUnionid = unionid;
        }
        return r.store.tokenJson(r.store.openSession(user, r.header("platform")));
    }

    private static void requireFreePhone(Req r, String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.bad("手机号格式不正确");
        }
        if (r.store.userByMobile(phone) != null) {
            throw new ApiError(5004, "该手机号已注册");
        }
    }

    /** The app's weak-password prompt: fewer than 8 characters, or not both letters and digits. */
    static boolean isWeak(String password) {
        return password == null || password.length() < 8
                || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*");
    }

    static void requireStrong(String password) {
        if (isWeak(password) || password.length() > 20) {
            throw ApiError.bad("密码需为8-20位，且同时包含字母和数字");
        }
    }

    /** The same signature the IM SDK stand-in checks: hex HMAC-SHA256 of the user id. */
    static String userSig(String userId) {
        return hmac(System.getProperty("im.sdkappsecret", "local-im-secret"), userId);
    }

    static String captchaTicket(String randstr) {
        return hmac(CAPTCHA_SECRET, randstr);
    }

    /**
     * A WeChat authorization code stands for the WeChat user who confirmed it (the WeChat sign-in page
     * writes the user's name after the code's dot, hex of its UTF-8 bytes); that user's unionid is "wxu-" + name.
     */
    private static String unionidOf(Store store, String code) {
        String name = code.substring(code.indexOf('.') + 1);
        if (name.length() == code.length() || !name.matches("([0-9a-f]{2})+")) {
            throw ApiError.bad("无效的微信授权码");
        }
        // Unlike a real WeChat authorization code, which the backend trades once with WeChat's
        // servers for the user's unionid and which then stops working, this stub reads the unionid
        // straight from the code and caches it in wechatCodes, so the same code returns the same
        // unionid on every call.
        return store.wechatCodes.computeIfAbsent(code, c -> "wxu-" + new String(HexFormat.of().parseHex(name), StandardCharsets.UTF_8));
    }

    private static Model.User userOfWechat(Store store, String unionid) {
        for (Model.User user : store.users) {
            if (!user.closed && unionid.equals(user.wechatUnionid)) {
                return user;
            }
        }
        return null;
    }

    static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
