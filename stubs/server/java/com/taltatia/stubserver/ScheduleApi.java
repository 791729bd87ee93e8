// Stand-in for the app's backend (not available): schedules (schedule/*). A schedule belongs to its
// creator and its participants; a repeating one (daily, weekDayly, weekly, absoluteMonthly,
// absoluteYearly; up to rangeEndDate or noEnd) is expanded into occurrences for the asked window, and
// changing or deleting one occurrence leaves the others as they were. The people concerned get a
// schedule notice from the system account through the IM service (custom message types: 100 invited,
// 102 changed, 103 cancelled, 104 a participant's reply to the creator; reminders at remind time,
// type 101, need a clock and are not sent).
package com.taltatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.stub.ImServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ScheduleApi {

    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private ScheduleApi() {
    }

    /** One occurrence of a schedule. */
    private static final class Occurrence {
        final Model.Schedule schedule;
        final long start;
        final long end;

        Occurrence(Model.Schedule schedule, long start, long end) {
            this.schedule = schedule;
            this.start = start;
            this.end = end;
        }
    }

    static void register() {
        StubServer.route("POST", "schedule/getSchedule", ScheduleApi::getSchedule);
        StubServer.route("POST", "schedule/getScheduleDetail", ScheduleApi::detail);
        StubServer.route("POST", "schedule/createSchedule", r -> {
            Model.Schedule s = new Model.Schedule();
            s.id = r.store.newId("cal");
            s.creatorId = r.me();
            fill(r, s, r.body());
            r.store.schedules.add(s);
            if (intOr(r.body(), "isSendNormalMsg", 1) == 1) {
                notice(r, s, 100, r.store.user(r.me()).name + "邀请你参加日程", others(s, r.me()));
            }
            return Json.obj("calendarId", s.id);
        });
        StubServer.route("POST", "schedule/editSchedule", ScheduleApi::edit);
        StubServer.route("POST", "schedule/delSchedule", ScheduleApi::delete);
        StubServer.route("POST", "schedule/updateResponseStatus", r -> respond(r, r.needBody("responseStatus")));
        StubServer.route("POST", "schedule/setScheduleState", r -> respond(r, r.needBody("responseStatus")));
        StubServer.route("POST", "schedule/searchSchedule", ScheduleApi::search);
        StubServer.route("POST", "schedule/getScheduleConfig", r -> StubServer.GSON.toJsonTree(config(r.store, r.me())));
        StubServer.route("POST", "schedule/setScheduleConfig", r -> {
            Model.ScheduleConfig c = config(r.store, r.me());
            JsonObject b = r.body();
            if (Req.str(b, "firstDay") != null) {
                c.firstDay = Req.str(b, "firstDay");
            }
            c.showLunarCalendar = intOr(b, "showLunarCalendar", c.showLunarCalendar);
            c.defaultSpan = intOr(b, "defaultSpan", c.defaultSpan);
            c.allDayRemindTime = intOr(b, "allDayRemindTime", c.allDayRemindTime);
            c.partDayRemindTime = intOr(b, "partDayRemindTime", c.partDayRemindTime);
            c.remindOtherRefuse = intOr(b, "remindOtherRefuse", c.remindOtherRefuse);
            c.showRefuseCalendar = intOr(b, "showRefuseCalendar", c.showRefuseCalendar);
            c.remindRefuseCalendar = intOr(b, "remindRefuseCalendar", c.remindRefuseCalendar);
            return new StubServer.Ok(true, "设置已保存");
        });
    }

    private static int intOr(JsonObject body, String name, int fallback) {
        Integer value = Req.integer(body, name);
        return value == null ? fallback : value;
    }

    private static Model.ScheduleConfig config(Store store, String userId) {
        for (Model.ScheduleConfig c : store.scheduleConfigs) {
            if (c.userId.equals(userId)) {
                return c;
            }
        }
        Model.ScheduleConfig c = new Model.ScheduleConfig();
        c.userId = userId;
        store.scheduleConfigs.add(c);
        return c;
    }

    private static void requireSelf(Req r) {
        String userId = r.bodyStr("userId");
        if (userId != null && !userId.equals(r.me())) {
            throw ApiError.forbidden("只能查看自己的日程");
        }
    }

    private static Model.Schedule schedule(Store store, String id) {
        for (Model.Schedule s : store.schedules) {
            if (s.id.equals(id) && !s.cancelled) {
                return s;
            }
        }
        throw ApiError.notFound("日程不存在或已删除");
    }

    private static Model.Participant participant(Model.Schedule s, String userId) {
        for (Model.Participant p : s.participants) {
            if (p.userId.equals(userId)) {
                return p;
            }
        }
        return null;
    }

    private static boolean visibleTo(Model.Schedule s, String userId) {
        return !s.cancelled && (s.creatorId.equals(userId) || participant(s, userId) != null);
    }

    // ------------------------------------------------------------------ occurrences

    private static List<Occurrence> occurrences(Model.Schedule s, long from, long to) {
        List<Occurrence> out = new ArrayList<>();
        long start = Store.millis(s.startTime);
        long end = Store.millis(s.endTime);
        long span = Math.max(0, end - start);
        if (s.isRecurrence != 1 || s.recurrenceType == null || s.recurrenceType.isEmpty()) {
            if (start <= to && end >= from) {
                out.add(new Occurrence(s, start, end));
            }
            return out;
        }
        long last = "noEnd".equals(s.rangeType) || s.rangeEndDate == null ? Long.MAX_VALUE : Store.millis(s.rangeEndDate);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(start);
        for (int i = 0; i < 5000; i++) {
            long occStart = at.getTimeInMillis();
            if (occStart > to || occStart > last) {
                break;
            }
            boolean weekend = at.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || at.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            boolean skip = "weekDayly".equals(s.recurrenceType) && weekend;
            if (!skip && occStart + span >= from && !s.excludedStarts.contains(Store.format(occStart))) {
                out.add(new Occurrence(s, occStart, occStart + span));
            }
            switch (s.recurrenceType) {
                case "weekly":
                    at.add(Calendar.WEEK_OF_YEAR, 1);
                    break;
                case "absoluteMonthly":
                    at.setTimeInMillis(start);
                    at.add(Calendar.MONTH, i + 1);
                    break;
                case "absoluteYearly":
                    at.setTimeInMillis(start);
                    at.add(Calendar.YEAR, i + 1);
                    break;
                default: // daily, weekDayly
                    at.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return out;
    }

    /** The user's occurrences in [from, to], earliest first; refused ones only if the user shows them. */
    private static List<Occurrence> mine(Req r, long from, long to) {
        boolean showRefused = config(r.store, r.me()).showRefuseCalendar == 1;
        List<Occurrence> out = new ArrayList<>();
        for (Model.Schedule s : r.store.schedules) {
            Model.Participant p = participant(s, r.me());
            if (!visibleTo(s, r.me()) || (!showRefused && p != null && p.responseStatus == 2 && !s.creatorId.equals(r.me()))) {
                continue;
            }
            out.addAll(occurrences(s, from, to));
        }
        out.sort((a, b) -> Long.compare(a.start, b.start));
        return out;
    }

    private static JsonObject row(Req r, Occurrence o) {
        Model.Schedule s = o.schedule;
        return Json.obj("calendarId", s.id, "title", s.title, "isAllDay", s.isAllDay,
                "startTime", Store.format(o.start), "endTime", Store.format(o.end), "source", s.source,
                "isCreator", s.creatorId.equals(r.me()) ? 1 : 0, "isCancel", s.cancelled,
                "outmoded", o.end < System.currentTimeMillis());
    }

    private static Object getSchedule(Req r) {
        requireSelf(r);
        long from = Store.millis(r.needBody("timeMin"));
        long to = Store.millis(r.needBody("timeMax"));
        if (from < 0 || to < 0 || to < from) {
            throw ApiError.bad("时间范围不正确");
        }
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (Occurrence o : mine(r, from, to)) {
            byDate.computeIfAbsent(Store.format(o.start).substring(0, 10), d -> new JsonArray()).add(row(r, o));
        }
        JsonArray out = new JsonArray();
        byDate.forEach((date, list) -> out.add(Json.obj("date", date, "calendarList", list)));
        return out;
    }

    private static Object detail(Req r) {
        Model.Schedule s = schedule(r.store, r.needBody("calendarId"));
        if (!visibleTo(s, r.me())) {
            throw ApiError.forbidden("无权查看该日程");
        }
        String start = r.bodyStr("startTime") != null ? r.bodyStr("startTime") : s.startTime;
        String end = r.bodyStr("endTime") != null ? r.bodyStr("endTime") : s.endTime;
        JsonArray people = new JsonArray();
        for (Model.Participant p : s.participants) {
            Model.User u = r.store.user(p.userId);
            if (u == null) {
                continue;
            }
            String schoolId = u.mainSchoolId;
            people.add(Json.obj("userId", u.id, "username", u.name, "avatar", u.avatar,
                    "responseStatus", p.responseStatus, "isCreator", u.id.equals(s.creatorId) ? 1 : 0,
                    "orgId", schoolId == null ? null : r.store.school(schoolId).organizeId, "childOrgId", schoolId));
        }
        JsonObject recurrence = s.isRecurrence == 1
                ? Json.obj("type", s.recurrenceType, "rangeType", s.rangeType, "rangeEndDate", s.rangeEndDate) : null;
        return Json.obj("calendarId", s.id, "parentId", s.parentId, "parentStartTime", s.parentStartTime != null
                        ? s.parentStartTime : (s.isRecurrence == 1 ? start : null),
                "title", s.title, "startTime", start, "endTime", end, "isAllDay", s.isAllDay,
                "isRecurrence", s.isRecurrence, "recurrence", recurrence, "location", s.location,
                "participantList", people, "remindList", s.remindList, "extraFile", s.extraFile, "source", s.source,
                "time", timeText(s.isAllDay, start, end));
    }

    /** Takes a schedule's fields from a ScheduleSubmitBean. */
    private static void fill(Req r, Model.Schedule s, JsonObject b) {
        String title = Req.str(b, "title");
        if (title == null) {
            throw ApiError.bad("请输入日程标题");
        }
        long start = Store.millis(Req.str(b, "startTime"));
        long end = Store.millis(Req.str(b, "endTime"));
        if (start < 0 || end < 0 || end < start) {
            throw ApiError.bad("开始时间不能晚于结束时间");
        }
        s.title = title;
        s.startTime = Store.format(start);
        s.endTime = Store.format(end);
        s.isAllDay = intOr(b, "isAllDay", 0);
        s.location = Req.str(b, "location");
        s.extraFile = Req.str(b, "extraFile");
        s.source = intOr(b, "source", 0);
        JsonObject rec = b.has("recurrence") && b.get("recurrence").isJsonObject() ? b.getAsJsonObject("recurrence") : null;
        s.isRecurrence = intOr(b, "isRecurrence", 0) == 1 && rec != null && Req.str(rec, "type") != null ? 1 : 0;
        s.recurrenceType = s.isRecurrence == 1 ? Req.str(rec, "type") : null;
        s.rangeType = s.isRecurrence == 1 ? Req.str(rec, "rangeType") : null;
        s.rangeEndDate = s.isRecurrence == 1 ? Req.str(rec, "rangeEndDate") : null;
        s.remindList = new ArrayList<>();
        if (b.has("remindList") && b.get("remindList").isJsonArray()) {
            b.getAsJsonArray("remindList").forEach(e -> s.remindList.add(e.getAsInt()));
        }
        Map<String, Model.Participant> people = new LinkedHashMap<>();
        Model.Participant creator = new Model.Participant();
        creator.userId = s.creatorId;
        creator.responseStatus = 1;
        people.put(s.creatorId, creator);
        if (b.has("participantList") && b.get("participantList").isJsonArray()) {
            b.getAsJsonArray("participantList").forEach(e -> {
                String userId = e.isJsonObject() ? Req.str(e.getAsJsonObject(), "userId") : null;
                if (userId == null || r.store.user(userId) == null) {
                    throw ApiError.bad("参与人不存在");
                }
                Model.Participant old = participant(s, userId);
                Model.Participant p = new Model.Participant();
                p.userId = userId;
                p.responseStatus = old != null ? old.responseStatus : 3;
                people.putIfAbsent(userId, p);
            });
        }
        s.participants = new ArrayList<>(people.values());
    }

    /** updateType 0: only the occurrence at parentStartTime becomes a schedule of its own; else all change. */
    private static Object edit(Req r) {
        Model.Schedule s = schedule(r.store, r.needBody("calendarId"));
        if (!s.creatorId.equals(r.me())) {
            throw ApiError.forbidden("只有创建人可以修改日程");
        }
        Integer updateType = r.bodyInt("updateType");
        String occurrence = r.bodyStr("parentStartTime");
        if (updateType != null && updateType == 0 && s.isRecurrence == 1 && occurrence != null) {
            Model.Schedule copy = new Model.Schedule();
            copy.id = r.store.newId("cal");
            copy.parentId = s.id;
            copy.parentStartTime = occurrence;
            copy.creatorId = s.creatorId;
            copy.participants = s.participants;
            JsonObject body = r.body().deepCopy();
            body.addProperty("isRecurrence", 0);
            fill(r, copy, body);
            s.excludedStarts.add(Store.format(Store.millis(occurrence)));
            r.store.schedules.add(copy);
            changed(r, copy);
            return Json.obj("calendarId", copy.id);
        }
        List<String> excluded = s.excludedStarts;
        fill(r, s, r.body());
        s.excludedStarts = excluded;
        changed(r, s);
        return Json.obj("calendarId", s.id);
    }

    private static void changed(Req r, Model.Schedule s) {
        if (intOr(r.body(), "isSendNormalMsg", 1) == 1) {
            notice(r, s, 102, r.store.user(r.me()).name + "修改了日程", others(s, r.me()));
        }
    }

    /**
     * The creator deletes one occurrence (deleteType 0), this and the later ones (1) or all (2); a
     * participant leaves the schedule.
     */
    private static Object delete(Req r) {
        Model.Schedule s = schedule(r.store, r.needBody("calendarId"));
        if (!visibleTo(s, r.me())) {
            throw ApiError.forbidden("无权删除该日程");
        }
        if (!s.creatorId.equals(r.me())) {
            s.participants.remove(participant(s, r.me()));
            return "已退出该日程";
        }
        Integer deleteType = r.bodyInt("deleteType");
        String occurrence = r.bodyStr("parentStartTime");
        String cancelled = r.store.user(r.me()).name + "取消了日程";
        if (deleteType != null && deleteType == 0 && s.isRecurrence == 1 && occurrence != null) {
            s.excludedStarts.add(Store.format(Store.millis(occurrence)));
            notice(r, s, 103, cancelled, others(s, r.me()));
            return "已删除该日程";
        }
        if (deleteType != null && deleteType == 1 && s.isRecurrence == 1 && occurrence != null
                && Store.millis(occurrence) > Store.millis(s.startTime)) {
            s.rangeType = "endDate";
            s.rangeEndDate = Store.format(Store.millis(occurrence) - 1000);
            notice(r, s, 103, cancelled, others(s, r.me()));
            return "已删除此次及后续日程";
        }
        s.cancelled = true;
        for (Model.Schedule child : r.store.schedules) {
            if (s.id.equals(child.parentId)) {
                child.cancelled = true;
            }
        }
        notice(r, s, 103, cancelled, others(s, r.me()));
        return "已删除全部日程";
    }

    /** A participant answers as the app numbers it: 0 tentative, 1 accept, 2 refuse (3 back to not answered). */
    private static Object respond(Req r, String status) {
        requireSelf(r);
        Model.Schedule s = schedule(r.store, r.needBody("calendarId"));
        Model.Participant p = participant(s, r.me());
        if (p == null) {
            throw ApiError.forbidden("你不是该日程的参与人");
        }
        int value;
        try {
            value = Integer.parseInt(status.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("回复状态不正确");
        }
        if (value < 0 || value > 3) {
            throw ApiError.bad("回复状态不正确");
        }
        p.responseStatus = value;
        if (value != 3 && !s.creatorId.equals(r.me())) {
            String[] answers = {"暂定参加", "接受了", "拒绝了"};
            notice(r, s, 104, r.store.user(r.me()).name + answers[value] + "日程", List.of(s.creatorId));
        }
        return "已回复";
    }

    /** "2026-01-05 09:00 - 10:00", or "2026-01-05 全天". */
    private static String timeText(int allDay, String start, String end) {
        if (allDay == 1) {
            return start.substring(0, 10) + " 全天";
        }
        return start.substring(0, 16) + " - " + (end.startsWith(start.substring(0, 10)) ? end.substring(11, 16) : end.substring(0, 16));
    }

    /** The participants other than this user. */
    private static List<String> others(Model.Schedule s, String userId) {
        List<String> out = new ArrayList<>();
        for (Model.Participant p : s.participants) {
            if (!p.userId.equals(userId)) {
                out.add(p.userId);
            }
        }
        return out;
    }

    /** A schedule notice (the app's ScheduleMsgBean in a custom message) from the system account. */
    private static void notice(Req r, Model.Schedule s, int type, String title, List<String> to) {
        JsonObject data = Json.obj("calendarId", s.id, "source", s.source, "title", title, "content", s.title,
                "userName", r.store.user(r.me()).name, "time", timeText(s.isAllDay, s.startTime, s.endTime),
                "startTime", s.startTime, "endTime", s.endTime);
        String json = StubServer.GSON.toJson(Json.obj("customMessageType", type, "customMessageData", data));
        for (String userId : to) {
            ImServer.sendCustomMessage("usersystemmessage", userId, null, json);
        }
    }

    /**
     * Schedules whose title has the keyword within the next 6 months (isFuture 1: each one's next
     * occurrence, earliest first) or the past 3 months (its last occurrence, latest first; a page is
     * given oldest first, as it goes above the ones shown), by month.
     */
    private static Object search(Req r) {
        requireSelf(r);
        String keyword = r.bodyStr("keyword");
        boolean future = r.bodyInt("isFuture") == null || r.bodyInt("isFuture") == 1;
        long now = System.currentTimeMillis();
        Calendar edge = Calendar.getInstance();
        edge.add(Calendar.MONTH, future ? 6 : -3);
        long from = future ? now : edge.getTimeInMillis();
        long to = future ? edge.getTimeInMillis() : now;
        Map<String, Occurrence> picked = new LinkedHashMap<>();
        for (Occurrence o : mine(r, from, to)) {
            if (keyword != null && !o.schedule.title.contains(keyword)) {
                continue;
            }
            if (future ? o.end >= now : o.end < now) {
                if (future) {
                    picked.putIfAbsent(o.schedule.id, o);
                } else {
                    picked.put(o.schedule.id, o);
                }
            }
        }
        List<Occurrence> found = new ArrayList<>(picked.values());
        found.sort((a, b) -> future ? Long.compare(a.start, b.start) : Long.compare(b.start, a.start));
        int current = r.bodyInt("current") == null ? 1 : Math.max(1, r.bodyInt("current"));
        int size = r.bodyInt("size") == null || r.bodyInt("size") <= 0 ? 10 : r.bodyInt("size");
        int fromIndex = Math.min(found.size(), (current - 1) * size);
        List<Occurrence> page = new ArrayList<>(found.subList(fromIndex, Math.min(found.size(), fromIndex + size)));
        page.sort((a, b) -> Long.compare(a.start, b.start));
        Map<String, JsonArray> byMonth = new LinkedHashMap<>();
        Calendar cal = Calendar.getInstance();
        for (Occurrence o : page) {
            cal.setTimeInMillis(o.start);
            String start = Store.format(o.start);
            String end = Store.format(o.end);
            JsonObject item = Json.obj("calendarId", o.schedule.id, "title", o.schedule.title,
                    "isAllDay", o.schedule.isAllDay, "source", o.schedule.source, "startTime", start, "endTime", end,
                    "time", o.schedule.isAllDay == 1 ? "全天" : start.substring(11, 16) + "-" + end.substring(11, 16),
                    "dayOfWeek", WEEKDAYS[cal.get(Calendar.DAY_OF_WEEK) - 1]);
            byMonth.computeIfAbsent(start.substring(0, 7), m -> new JsonArray()).add(item);
        }
        JsonArray records = new JsonArray();
        byMonth.forEach((month, list) -> records.add(Json.obj("yearMonth", month, "calendarList", list)));
        return Json.obj("current", current, "size", size, "total", found.size(),
                "pages", (found.size() + size - 1) / size, "searchCount", true, "optimizeCountSql", true,
                "orders", new JsonArray(), "records", records);
    }
}
