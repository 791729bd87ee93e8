// Stand-in for the app's backend (not available): a small HTTP server on the JDK's
// com.sun.net.httpserver that answers the REST calls of com.taltatia.library_net.network.ApiService
// (paths "<area>/<method>", see that interface) from an in-memory store seeded from
// stubserver/seed.json on the class path. Every answer is computed from the request and the store;
// changes stay in the store until the JVM ends (or reset()). Login (auth/getToken2) issues a bearer
// token; every other call except the pre-login ones needs "Authorization: bearer <token>" and gets
// HTTP 401 without a valid one (403 once the session was ended on another device).
//
// Not served (nothing in the current version calls them; their callers are old-version or dead
// code): addOrganize, applyAdd, checkPassword, deleteFriend, dissloveGroup, getAppList, getApplyInfo,
// getCardInfo, getCreateGroupList, getCustomerService, getDingDongCycleDetail, getGroupList,
// getMyOrganizationList, getNewsDetail, getOrderInfo, getOrderList, getOrderReturnInfo,
// getOrganizationDetail, getOrgClassList, getOrgClassTeacherList, getQuestionTagList,
// getSchoolApplicationAppList, getSchoolDetail, getStudentInfo, getVersion2, idCardOCR,
// processingApplyInfo, searchUserByName, selectSubject, submitAuth,
// submitGroupAttestation, submitRightInfo, updateAppList, uploadAttestation (old version only);
// addDynamicWatched, exitOrganize, getClass, getCommonNotice, getDept, getDeptList,
// getDingDongCycleType, getDynamicList, getFragOrg, getGlobalInfo, getGrade, getIdentity,
// getMyOrganizationInfo, getOrgFrameworkInfo, getQuestionList, getSchool, getSection, getVersion,
// insertScDynamicVisitorSessions, likeDynamic, registerJPush4IM2EJiao, scContentNotice,
// setMainOrganizeId, unLikeDynamic, updateRemarks, uploadOrganizeLogo (dead code). Overloads share
// the path of the current form and get its answer; the dead getAllAppList(userId, organizeId) and
// POST getBannerList(DynamicData) expected other shapes. The @Url calls (getWechatToken,
// getWechatUserInfo, getIp, uploadFile, downFile) go to outside hosts the caller names (getIp to this
// server's getip page when ip.lookup.url points here); files this
// server lists (files/<name>) can be fetched with downFile.
package com.taltatia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

public final class StubServer {

    /** System property the app's NetConfig reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "app.base.url";

    /**
     * The base URL of the running server, as a system property, so that a second class loader in
     * the same JVM (each Robolectric sandbox has its own) finds it and takes its port over (see start).
     */
    private static final String RUNNING = "stubserver.url";

    /** Set by dev/stop: the server stops once that answer is sent. */
    private static volatile boolean stopAsked;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile Store store;
    private static final Map<String, Route> ROUTES = new HashMap<>();

    private StubServer() {
    }

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final Handler handler;
        final boolean needsLogin;

        Route(Handler handler, boolean needsLogin) {
            this.handler = handler;
            this.needsLogin = needsLogin;
        }
    }

    /** A call that needs a logged-in user. */
    static void route(String method, String path, Handler handler) {
        ROUTES.put(method + " " + path, new Route(handler, true));
    }

    /** A call made before login (login, registration, forgotten password, version check). */
    static void open(String method, String path, Handler handler) {
        ROUTES.put(method + " " + path, new Route(handler, false));
    }

    static {
        AuthApi.register();
        UserApi.register();
        OrgApi.register();
        ImApi.register();
        WorkApi.register();
        ScheduleApi.register();
        SystemApi.register();
    }

    /**
     * Starts the server on 127.0.0.1:port (0 = a free port) unless this class loader's one runs,
     * and returns its base URL, e.g. "http://127.0.0.1:41234/". One that another class loader (another
     * Robolectric sandbox) started is stopped and its port taken over, so that the server's IM calls
     * (ImSync) reach the IM state of the app in this class loader; the store starts from the seed.
     */
    public static synchronized String start(int port) {
        String running = System.getProperty(RUNNING);
        if (running != null) {
            if (server != null) {
                return running;
            }
            devCall("POST", "dev/stop");
            for (int i = 0; i < 250 && System.getProperty(RUNNING) != null; i++) {
                LockSupport.parkNanos(20_000_000L);
            }
            port = URI.create(running).getPort();
        }
        try {
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            store = Store.load(base);
            ImSync.load(store);
            http.createContext("/", StubServer::serve);
            executor = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "stub-server");
                thread.setDaemon(true);
                return thread;
            });
            http.setExecutor(executor);
            http.start();
            server = http;
            System.setProperty(RUNNING, base);
            return base;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on 127.0.0.1:" + port, e);
        }
    }

    /**
     * Starts the server where the app will look for it: on the port of app.base.url when that is
     * set (a loopback URL), else on a free port, and then sets app.base.url to it. Call this before
     * NetConfig loads.
     */
    public static synchronized String startForApp() {
        String configured = System.getProperty(BASE_URL_PROPERTY);
        if (configured == null || configured.trim().isEmpty()) {
            String base = start(0);
            System.setProperty(BASE_URL_PROPERTY, base);
            return base;
        }
        URI uri = URI.create(configured.trim());
        return start(uri.getPort() < 0 ? 80 : uri.getPort());
    }

    /** Stops the server this class loader started (if any); the next start begins from the seed again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            store = null;
            System.clearProperty(RUNNING);
        }
    }

    /** Puts the store back to the seed file's state; sessions and sent codes are dropped too. */
    public static void reset() {
        if (store != null) {
            resetStore();
        } else if (System.getProperty(RUNNING) != null) {
            devCall("POST", "dev/reset");
        }
    }

    static synchronized void resetStore() {
        boolean log = store.logCodes;
        store = Store.load(store.base);
        store.logCodes = log;
        ImSync.load(store);
    }

    /**
     * The last SMS code "sent" to this phone (what the user would read on the phone), or null.
     * From another class loader both this and reset() go through the server's dev/* calls.
     */
    public static String lastSmsCode(String phone) {
        Store current = store;
        if (current != null) {
            synchronized (current) {
                return current.outbox.get(phone);
            }
        }
        if (System.getProperty(RUNNING) == null) {
            return null;
        }
        return devCall("GET", "dev/sms?phone=" + URLEncoder.encode(phone, StandardCharsets.UTF_8));
    }

    /** A call to the running server's dev/* calls; its BaseBean data as text. */
    private static String devCall(String method, String path) {
        String running = System.getProperty(RUNNING);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(running + path).openConnection();
            connection.setRequestMethod(method);
            try (InputStream in = connection.getInputStream()) {
                JsonElement data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().get("data");
                return data == null || data.isJsonNull() ? null : data.getAsString();
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server at " + running + " does not answer", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String base = start(port);
        store.logCodes = true; // run alone, the SMS codes it "sends" are printed here
        System.out.println("stub backend: " + base);
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = Req.read(exchange);
            Store current = store;
            String path = req.path.startsWith("usercenter/") ? req.path.substring("usercenter/".length()) : req.path;
            Route route = ROUTES.get(req.method + " " + path);
            if (route == null) {
                reply = SystemApi.page(current, req);
                if (reply == null) {
                    reply = Reply.error(404, 404, "没有这个接口: " + req.method + " /" + req.path);
                }
            } else {
                synchronized (current) {
                    req.store = current;
                    if (route.needsLogin || req.header("Authorization") != null) {
                        current.authenticate(req, route.needsLogin);
                    }
                    reply = Reply.of(route.handler.handle(req));
                }
            }
        } catch (ApiError e) {
            reply = Reply.error(e.httpStatus, e.code, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            reply = Reply.error(500, 500, "服务器内部错误: " + e);
        }
        send(exchange, reply);
        if (stopAsked) {
            stopAsked = false;
            stop();
        }
    }

    /** dev/stop: another class loader serves on this port instead (see start). */
    static boolean askStop() {
        stopAsked = true;
        return true;
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes = reply.bytes != null ? reply.bytes : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store"); // the app's HTTP cache keeps no answer
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** What goes back over HTTP: a BaseBean, another JSON body, or bytes. */
    static final class Reply {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        JsonElement body;
        byte[] bytes;

        static Reply of(Object result) {
            if (result instanceof Reply) {
                return (Reply) result;
            }
            if (result instanceof Ok) {
                Ok ok = (Ok) result;
                return bean(200, ok.msg, ok.data);
            }
            return bean(200, "操作成功", result);
        }

        static Reply bean(int code, String msg, Object data) {
            Reply reply = new Reply();
            JsonObject bean = new JsonObject();
            bean.addProperty("code", code);
            bean.addProperty("msg", msg);
            if (data != null) {
                bean.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
            reply.body = bean;
            return reply;
        }

        /** A JSON body that is not a BaseBean (the OAuth token answers). */
        static Reply json(JsonElement body) {
            Reply reply = new Reply();
            reply.body = body;
            return reply;
        }

        static Reply error(int status, int code, String msg) {
            return error(status, code, msg, null);
        }

        static Reply error(int status, int code, String msg, Object data) {
            Reply reply = bean(code, msg, data);
            reply.status = status;
            return reply;
        }

        static Reply bytes(String contentType, byte[] bytes) {
            Reply reply = new Reply();
            reply.contentType = contentType;
            reply.bytes = bytes;
            return reply;
        }
    }

    /** A success with its own message (the app shows it) instead of the default one. */
    static final class Ok {
        final Object data;
        final String msg;

        Ok(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }
}
