// Stand-in for the app's backend (not available): the workspace (app/*: the school's applications,
// the user's pinned ones, banners), school notices (notice/*), school moments (cycle/*) and the
// help hall (service/*).
package com.taltatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class WorkApi {

    private WorkApi() {
    }

    static void register() {
        StubServer.route("GET", "app/getAllAppList", r -> Json.obj(
                "commonApplicationList", commonApps(r), "schoolApplicationClassifyList", categories(r)));
        StubServer.route("GET", "app/getSchoolAppClassify", WorkApi::categories);
        StubServer.route("GET", "app/getSchoolCommonAppList", WorkApi::commonApps);
        StubServer.route("GET", "app/isAvailableApp", r -> {
            Model.App app = app(r.store, r.need("id"));
            return app != null && app.schoolId.equals(r.schoolId()) && app.isVisible == 1 && allowed(r, app);
        });
        StubServer.route("POST", "app/addApp", WorkApi::addApp);
        StubServer.route("GET", "app/getBannerList", r -> {
            List<Model.Banner> banners = new ArrayList<>();
            for (Model.Banner b : r.store.banners) {
                if (b.schoolId.equals(r.schoolId()) && b.isDelete == 0) {
                    banners.add(b);
                }
            }
            banners.sort((a, b) -> Integer.compare(a.orderNumber, b.orderNumber));
            JsonArray out = new JsonArray();
            for (Model.Banner b : banners) {
                Model.User author = r.store.user(b.createUserId);
                out.add(Json.obj("id", b.id, "cover", b.cover, "fileUrl", b.fileUrl, "module", b.module,
                        "orderNumber", b.orderNumber, "isDelete", b.isDelete, "viewNum", b.viewNum,
                        "createUserId", b.createUserId, "createUserName", author == null ? null : author.name,
                        "createTime", b.createTime, "updateTime", b.createTime));
            }
            return out;
        });

        StubServer.route("POST", "notice/getNoticeList", r -> {
            JsonObject data = r.body().has("data") && r.body().get("data").isJsonObject()
                    ? r.body().getAsJsonObject("data") : new JsonObject();
            String schoolId = Req.str(data, "schoolId") != null ? Req.str(data, "schoolId") : r.schoolId();
            if (schoolId == null || r.store.identities(r.me(), schoolId).isEmpty()) {
                throw ApiError.forbidden("不是该校成员");
            }
            List<Model.Notice> notices = new ArrayList<>();
            for (Model.Notice n : r.store.notices) {
                if (n.schoolId.equals(schoolId)) {
                    notices.add(n);
                }
            }
            notices.sort((a, b) -> b.createTime.compareTo(a.createTime));
            List<JsonObject> rows = new ArrayList<>();
            for (Model.Notice n : notices) {
                Model.User author = r.store.user(n.createUserId);
                rows.add(Json.obj("id", n.id, "articleTitle", n.title, "createTime", n.createTime,
                        "createUserName", author == null ? null : author.name));
            }
            return Json.page(rows, intOr(r.bodyInt("current"), 1), intOr(r.bodyInt("size"), 10));
        });

        // The school messages conversation's list (the im module's notices page): the notices of
        // the user's schools as announcements, newest first, each opening its detail page by messageId.
        StubServer.route("GET", "notice/scContentMessageNotice", r -> {
            List<String> schools = r.store.schoolsOf(r.me());
            List<Model.Notice> notices = new ArrayList<>();
            for (Model.Notice n : r.store.notices) {
                if (schools.contains(n.schoolId)) {
                    notices.add(n);
                }
            }
            notices.sort((a, b) -> b.createTime.compareTo(a.createTime));
            List<JsonObject> rows = new ArrayList<>();
            for (Model.Notice n : notices) {
                Model.User author = r.store.user(n.createUserId);
                Model.School school = r.store.school(n.schoolId);
                String authorName = author == null ? "" : author.name;
                rows.add(Json.obj("id", n.id, "messageId", n.id, "type", 2, "title", n.title, "content", n.content,
                        "name", school.name, "logUrl", ImApi.orEmpty(school.logo), "organizeId", school.organizeId,
                        "sourceId", school.id, "status", 1, "isDelete", false, "createTime", n.createTime,
                        "createUserId", n.createUserId, "createUserName", authorName, "updateTime", n.createTime,
                        "updateUserId", n.createUserId, "updateUserName", authorName, "fileList", new JsonArray()));
            }
            return Json.page(rows, r.intParam("current", 1), r.intParam("size", 10));
        });

        StubServer.route("POST", "cycle/getDingDongCycleList", r -> {
            JsonObject data = r.body().has("data") && r.body().get("data").isJsonObject()
                    ? r.body().getAsJsonObject("data") : new JsonObject();
            Integer module = Req.integer(data, "module");
            List<Model.Article> list = new ArrayList<>();
            for (Model.Article a : r.store.articles) {
                if (a.schoolId.equals(r.schoolId()) && (module == null || module == 0 || a.module == module)) {
                    list.add(a);
                }
            }
            list.sort((a, b) -> b.createTime.compareTo(a.createTime));
            List<JsonObject> rows = new ArrayList<>();
            for (Model.Article a : list) {
                rows.add(articleJson(r, a));
            }
            return Json.page(rows, intOr(r.bodyInt("current"), 1), intOr(r.bodyInt("size"), 10));
        });
        StubServer.route("POST", "cycle/setLike", r -> {
            Model.Article a = article(r);
            if (!a.likedBy.contains(r.me())) {
                a.likedBy.add(r.me());
            }
            return a.likedBy.size();
        });
        StubServer.route("POST", "cycle/unLike", r -> {
            Model.Article a = article(r);
            a.likedBy.remove(r.me());
            return a.likedBy.size();
        });

        StubServer.route("POST", "service/serviceHallProblemList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Model.Question q : r.store.questions) {
                if (q.common) {
                    rows.add(questionJson(q));
                }
            }
            return Json.page(rows, intOr(r.bodyInt("current"), 1), intOr(r.bodyInt("size"), 10));
        });
        StubServer.route("GET", "service/serviceHallProblemDetail", r -> questionJson(question(r.store, r.need("id"))));
        StubServer.route("POST", "service/serviceHallProblemCreate", r -> {
            String content = r.need("questionContent");
            if (content.length() > 500) {
                throw ApiError.bad("问题描述不能超过500字");
            }
            Model.Question q = new Model.Question();
            q.id = r.store.newId("q");
            q.title = content.length() > 20 ? content.substring(0, 20) : content;
            q.content = content;
            q.common = false;
            q.createUserId = r.me();
            q.createTime = Store.now();
            r.store.questions.add(q);
            return new StubServer.Ok(q.id, "问题已提交");
        });
        StubServer.route("POST", "service/commonProblemEvaluate", r -> {
            Model.Question q = question(r.store, r.need("id"));
            if (r.intParam("evaluate", 0) == 1) {
                q.praise++;
            } else {
                q.dislike++;
            }
            return new StubServer.Ok(true, "感谢您的评价");
        });
    }

    private static int intOr(Integer value, int fallback) {
        return value == null ? fallback : value;
    }

    // ------------------------------------------------------------------ applications

    private static Model.App app(Store store, String id) {
        for (Model.App a : store.apps) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The user may use the app when it names none of the identities, or one the user has in the school. */
    private static boolean allowed(Req r, Model.App app) {
        if (app.identities.isEmpty()) {
            return true;
        }
        for (Integer identity : r.store.identities(r.me(), app.schoolId)) {
            if (app.identities.contains(identity)) {
                return true;
            }
        }
        return false;
    }

    private static Model.CommonApps pinned(Req r, boolean create) {
        for (Model.CommonApps c : r.store.commonApps) {
            if (c.userId.equals(r.me()) && c.schoolId.equals(r.schoolId())) {
                return c;
            }
        }
        if (!create) {
            return null;
        }
        Model.CommonApps c = new Model.CommonApps();
        c.userId = r.me();
        c.schoolId = r.schoolId();
        r.store.commonApps.add(c);
        return c;
    }

    private static JsonObject appJson(Model.App app, boolean common) {
        return Json.obj("id", app.id, "schoolApplicationId", app.id, "appName", app.name,
                "springAppName", app.springAppName, "imageLink", app.imageLink, "mobileLink", app.mobileLink,
                "pcLink", app.pcLink, "appStatus", app.appStatus, "isVisible", app.isVisible, "isCommon", common);
    }

    private static JsonArray commonApps(Req r) {
        JsonArray out = new JsonArray();
        Model.CommonApps pinned = r.schoolId() == null ? null : pinned(r, false);
        if (pinned != null) {
            for (String id : pinned.appIds) {
                Model.App app = app(r.store, id);
                if (app != null && allowed(r, app)) {
                    out.add(appJson(app, true));
                }
            }
        }
        return out;
    }

    /** The school's application categories with the apps the user may use. */
    private static JsonArray categories(Req r) {
        OrgApi.here(r);
        Model.CommonApps pinned = pinned(r, false);
        List<Model.AppCategory> categories = new ArrayList<>();
        for (Model.AppCategory c : r.store.appCategories) {
            if (c.schoolId.equals(r.schoolId())) {
                categories.add(c);
            }
        }
        categories.sort((a, b) -> Integer.compare(a.sort, b.sort));
        JsonArray out = new JsonArray();
        for (Model.AppCategory c : categories) {
            JsonArray apps = new JsonArray();
            for (Model.App app : r.store.apps) {
                if (c.id.equals(app.categoryId) && allowed(r, app)) {
                    apps.add(appJson(app, pinned != null && pinned.appIds.contains(app.id)));
                }
            }
            out.add(Json.obj("id", c.id, "classifyName", c.name, "sort", c.sort, "applicationList", apps));
        }
        return out;
    }

    /** ids as a parameter: pin these apps too; a JSON list: the pinned apps become exactly these, in order. */
    private static Object addApp(Req r) {
        OrgApi.here(r);
        boolean replace = r.json.isJsonArray();
        List<String> ids = new ArrayList<>();
        if (replace) {
            ids.addAll(Req.list(r.json));
        } else {
            for (String id : r.need("ids").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        for (String id : ids) {
            Model.App app = app(r.store, id);
            if (app == null || !app.schoolId.equals(r.schoolId()) || !allowed(r, app)) {
                throw ApiError.bad("应用不存在或无权使用: " + id);
            }
        }
        Model.CommonApps pinned = pinned(r, true);
        Set<String> result = new LinkedHashSet<>(replace ? List.of() : pinned.appIds);
        result.addAll(ids);
        pinned.appIds = new ArrayList<>(result);
        return new StubServer.Ok(pinned.appIds.size(), replace ? "常用应用已保存" : "已添加到常用应用");
    }

    // ------------------------------------------------------------------ school moments

    private static Model.Article article(Req r) {
        String userId = r.param("userId");
        if (userId != null && !userId.equals(r.me())) {
            throw ApiError.forbidden("只能以自己的身份点赞");
        }
        for (Model.Article a : r.store.articles) {
            if (a.id.equals(r.need("circleArticleId"))) {
                return a;
            }
        }
        throw ApiError.notFound("文章不存在");
    }

    private static JsonObject articleJson(Req r, Model.Article a) {
        Model.User author = r.store.user(a.createUserId);
        return Json.obj("id", a.id, "title", a.title, "subTitle", a.subTitle, "content", a.content,
                "articleType", a.articleType, "circleArticleTypeId", a.typeId, "officialName", a.officialName,
                "cover", a.officialPhoto, "coverUrlList", a.coverUrlList, "allowComment", 1, "allowShare", 1,
                "viewNum", a.visitorNumber, "likeNum", a.likedBy.size(),
                "forwardNumber", a.forwardNumber, "isLike", a.likedBy.contains(r.me()) ? 1 : 0,
                "releaseTime", a.createTime,
                "createTime", a.createTime, "createUserName", author == null ? null : author.name);
    }

    // ------------------------------------------------------------------ help hall

    private static Model.Question question(Store store, String id) {
        for (Model.Question q : store.questions) {
            if (q.id.equals(id)) {
                return q;
            }
        }
        throw ApiError.notFound("问题不存在");
    }

    private static JsonObject questionJson(Model.Question q) {
        return Json.obj("id", q.id, "title", q.title, "content", q.content, "createTime", q.createTime);
    }
}
