// Stand-in for the app's backend (not available): app versions (system/*), the upload policy for
// the file storage (file/obs/accessGet) and the storage bucket itself (obs: the form upload that
// policy signs, and its files, when obs.url points here), and what the web host serves besides the
// REST calls: stored files (files/<name>), the notice and school-moment detail pages, application
// pages and the captcha page of the password login, and a "what is my IP" page (getip).
package com.taltatia.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class SystemApi {

    private SystemApi() {
    }

    static void register() {
        StubServer.open("GET", "system/getNewVersion", r -> {
            int type = r.intParam("type", 2);
            Model.Version newest = null;
            Model.Version force = null;
            for (Model.Version v : r.store.versions) {
                if (v.type != type) {
                    continue;
                }
                if (newest == null || compare(v.appVersion, newest.appVersion) > 0) {
                    newest = v;
                }
                if (v.force && (force == null || compare(v.appVersion, force.appVersion) > 0)) {
                    force = v;
                }
            }
            return Json.obj("newVersion", versionJson(newest), "forceVersion", versionJson(force));
        });
        StubServer.route("GET", "file/obs/accessGet", r -> {
            String bucket = r.need("bucketName");
            String dir = r.need("dir");
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject policy = Json.obj("expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)),
                    "conditions", Json.arr(java.util.List.of(Json.obj("bucket", bucket),
                            Json.arr(java.util.List.of("starts-with", "$key", dir)))));
            String encoded = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            return Json.obj("accessKeyId", r.store.config.obsAccessKeyId, "policy", encoded,
                    "signature", sign(r.store.config.obsSecret, encoded));
        });
        StubServer.open("POST", "obs", r -> {
            String key = r.need("key");
            String policy = new String(Base64.getDecoder().decode(r.need("policy")), StandardCharsets.UTF_8);
            // This stub never reads the policy's expiration, so an upload passes however late it
            // comes; the storage service it imitates refuses a form upload once the signed policy
            // has expired.
            if (!r.store.config.obsAccessKeyId.equals(r.param("AccessKeyId"))
                    || !sign(r.store.config.obsSecret, r.need("policy")).equals(r.param("signature"))
                    || !policy.contains("\"" + key + "\"") || r.file == null) {
                throw ApiError.forbidden("签名不符");
            }
            Model.StoredFile file = new Model.StoredFile();
            file.name = key;
            file.contentType = "image/*";
            file.bytes = r.file;
            r.store.files.add(file);
            return StubServer.Reply.bytes("text/plain", new byte[0]);
        });
    }

    private static JsonObject versionJson(Model.Version v) {
        if (v == null) {
            return null;
        }
        return Json.obj("versionId", v.versionId, "appVersion", v.appVersion, "appVersionDesc", v.desc,
                "fileInfoList", Json.arr(java.util.List.of(Json.obj("fileName", v.fileName, "fileLink", v.fileLink))));
    }

    /** Compares dotted version numbers ("3.10.0" > "3.4.0"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The storage's POST-policy signature: base64 of HMAC-SHA1 over the base64 policy. */
    private static String sign(String secret, String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ the web host

    /** A GET that is not a REST call: a stored file or a page; null when there is none. */
    static StubServer.Reply page(Store store, Req req) {
        if (!"GET".equals(req.method)) {
            return null;
        }
        synchronized (store) {
            if (req.path.startsWith("files/") || req.path.startsWith("obs/")) {
                Model.StoredFile file = store.file(req.path.substring(req.path.indexOf('/') + 1));
                if (file == null) {
                    return null;
                }
                return StubServer.Reply.bytes(file.contentType, file.bytes != null ? file.bytes : file.content.getBytes(StandardCharsets.UTF_8));
            }
            String id = req.param("id");
            switch (req.path) {
                case "h5/school/notice/detail":
                    for (Model.Notice n : store.notices) {
                        if (n.id.equals(id)) {
                            Model.User author = store.user(n.createUserId);
                            return html(n.title, n.createTime + " " + (author == null ? "" : author.name), n.content);
                        }
                    }
                    return null;
                case "h5/school/cycle/detail":
                    for (Model.Article a : store.articles) {
                        if (a.id.equals(id)) {
                            a.visitorNumber++;
                            return html(a.title, a.officialName + " " + a.createTime, a.content);
                        }
                    }
                    return null;
                case "tencent-captcha-web":
                    return captchaPage(store);
                case "getip":
                    // A "what is my IP" page (the login's IP lookup, setting ip.lookup.url): the caller's address.
                    return StubServer.Reply.bytes("text/plain; charset=utf-8", req.remoteAddress.getBytes(StandardCharsets.UTF_8));
                default:
                    if (req.path.startsWith("h5/app/") || req.path.startsWith("web/app/")) {
                        for (Model.App app : store.apps) {
                            if (req.path.endsWith("/" + app.id)) {
                                return html(app.name, store.school(app.schoolId).name, "");
                            }
                        }
                    }
                    return null;
            }
        }
    }

    private static StubServer.Reply html(String title, String meta, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + escape(title) + "</title></head><body><h3>"
                + escape(title) + "</h3><p>" + escape(meta) + "</p><div>" + escape(body) + "</div></body></html>";
        return StubServer.Reply.bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The captcha page the login opens after repeated wrong passwords: one tap passes it and hands
     * the app {ret: 0, ticket, randstr} through its "Android" bridge; the login checks the ticket.
     */
    private static StubServer.Reply captchaPage(Store store) {
        String randstr = store.randomHex(8);
        String result = Json.obj("ret", 0, "ticket", AuthApi.captchaTicket(randstr), "randstr", randstr).toString();
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                + "<button onclick='Android.onAndroidBack(JSON.stringify(" + result + "))'>点击完成验证</button>"
                + "<button onclick='Android.onAndroidBack(JSON.stringify({ret:2}))'>取消</button>"
                + "<script>if(window.Android){Android.onCaptchaReady();}</script></body></html>";
        return StubServer.Reply.bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
