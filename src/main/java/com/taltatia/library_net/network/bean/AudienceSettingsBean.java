/*
 * Holds one settings payload as a tree of plain data objects: a top-level object whose fields are
 * sections, each a static nested class, plus a list of replay entries. Under Gson's default naming
 * each field name is its JSON key, and Gson's @SerializedName binds the reserved word "switch" to
 * switchX, so a Gson parse can fill the whole tree by reflection with no custom adapter. Apart
 * from the two stream readers in BasicInfoBean, every method is a plain accessor, so no state is
 * derived and calls may come in any order. Sections missing from the payload stay null and numbers
 * stay 0.
 */
package com.taltatia.library_net.network.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.taltatia.library_net.utils.JsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, which Gson uses before assigning fields by
 * reflection, so none of the fields needs a setter call to be filled.
 */
public class AudienceSettingsBean {

    /**
     * Null until set or parsed from a "basic_info" key, so callers must null-check it before
     * calling getPullStreamUrlFlv or any other method on it.
     */
    private BasicInfoBean basic_info;
    /**
     * switch is a Java keyword and cannot name a field, so this annotation binds the JSON key
     * "switch" to switchX for both reading and writing; the field and its accessors can be renamed
     * freely, but changing the annotation string breaks the mapping.
     */
    @SerializedName("switch")
    private SwitchBean switchX;
    /**
     * Like every section field, this is null when the payload omits its key, because Gson does not
     * create an empty section on its own.
     */
    private PlayerBean player;
    private WarmBean warm;
    private PlayLimitBean play_limit;
    /**
     * The section is named record_running and its class also contains an int named record_running;
     * the two sit at different levels of the tree and are read as
     * getRecord_running().getRecord_running().
     */
    private RecordRunningBean record_running;
    /**
     * Mapping goes by the field name view_condition, not by the type name, so ViewVonditionBean
     * can be renamed without touching the JSON, while renaming this field cannot.
     */
    private ViewVonditionBean view_condition;
    /**
     * Primitive int, so a missing key leaves 0 rather than null and callers cannot tell an absent
     * value from an explicit 0; a JSON number outside int range makes Gson fail the parse instead
     * of truncating it.
     */
    private int replay_mode;
    private PageSkinBean page_skin;

    /**
     * Gson reads and writes fields directly, not through these accessors, so logic added to a
     * getter or setter does not run during parsing and accessor names have no effect on the JSON
     * keys.
     */
    public ViewVonditionBean getView_condition() {
        return view_condition;
    }

    public void setView_condition(ViewVonditionBean view_condition) {
        this.view_condition = view_condition;
    }

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    /**
     * Stores the reference as given without copying or checking; passing null clears the section
     * for every later reader.
     */
    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public int getReplay_mode() {
        return replay_mode;
    }

    /**
     * Accepts any int; no range is enforced here.
     */
    public void setReplay_mode(int replay_mode) {
        this.replay_mode = replay_mode;
    }

    public PageSkinBean getPage_skin() {
        return page_skin;
    }

    public void setPage_skin(PageSkinBean page_skin) {
        this.page_skin = page_skin;
    }

    public PlayerBean getPlayer() {
        return player;
    }

    public void setPlayer(PlayerBean player) {
        this.player = player;
    }

    public WarmBean getWarm() {
        return warm;
    }

    public void setWarm(WarmBean warm) {
        this.warm = warm;
    }

    public PlayLimitBean getPlay_limit() {
        return play_limit;
    }

    public void setPlay_limit(PlayLimitBean play_limit) {
        this.play_limit = play_limit;
    }

    public RecordRunningBean getRecord_running() {
        return record_running;
    }

    public void setRecord_running(RecordRunningBean record_running) {
        this.record_running = record_running;
    }

    public SwitchBean getSwitchX() {
        return switchX;
    }

    public void setSwitchX(SwitchBean switchX) {
        this.switchX = switchX;
    }

    /**
     * Declared after the accessors; placement in the class has no effect on mapping. Stays null
     * when the "replay" key is missing, while an empty JSON array gives an empty list, so callers
     * must handle both.
     */
    private List<ReplayBean> replay;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's replay list.
     */
    public List<ReplayBean> getReplay() {
        return replay;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list show
     * through getReplay.
     */
    public void setReplay(List<ReplayBean> replay) {
        this.replay = replay;
    }

    /**
     * Static so Gson can create it without an enclosing instance, which a non-static inner class
     * would need. Besides flat int and text values, it carries two fields whose text is itself
     * JSON, parsed on demand by the readers below.
     */
    public static class BasicInfoBean {

        private int user_id;
        private String live_icon;
        private String type;
        /**
         * status and live_status are separate ints with no link enforced between them here; each
         * is filled only from its own key.
         */
        private int status;
        private String name;
        private int times_watched;
        private int likes;
        private int live_status;
        /**
         * These *_common ints are independent values copied from the payload; nothing in this
         * class connects them to the other sections.
         */
        private int player_common;
        private int play_common;
        private int record_running_common;
        private int reward_common;
        private int crash_reward_status;
        private int good_reward_status;
        private int view_common;
        private int skin_common;
        private int replay_status;
        private int guide_status;
        private String guide_img;
        private int warm_status;
        private int pc_status;
        private String host;
        /**
         * Stored as int: a number beyond int range fails the whole parse, while a quoted numeric
         * string is still accepted because Gson's int reading parses numeric text.
         */
        private int started_time;
        private String pc_background;
        private int msg_seq;
        private int switch_common;
        /**
         * Holds JSON object text rather than a single address; getPull_stream_url returns that
         * text raw, while getPullStreamUrlFlv parses it on every call and picks the "flv" entry.
         */
        private String pull_stream_url;
        private int virtual_number;
        private int chat_audit_status;
        private int chat_audit_time;
        /**
         * Same embedded-JSON shape as pull_stream_url, but only the "rtmp" entry has a keyed
         * reader here; any other entry must be taken from the raw getter.
         */
        private String whiteboard_pull_stream_url;

        /**
         * Reads the "flv" entry of the JSON held in pull_stream_url, or "" when absent.
         */
        public String getPullStreamUrlFlv() {
            // TextUtils.isEmpty is true for both null and "", so either case returns "" before any
            // parsing; for example a payload without the key gives "" here, so callers only
            // compare against "" and never receive null from this method.
            if (TextUtils.isEmpty(pull_stream_url)) {
                return "";
            }
            // Parses the whole text anew on every call with no cached result, so a
            // setPull_stream_url change is seen on the next call; the third argument "" is the
            // fallback handed to getJsonString when "flv" is not found.
            return JsonUtils.getJsonString(JsonUtils.strToJsonObject(pull_stream_url), "flv", "");
        }

        /**
         * Reads the "rtmp" entry of the JSON held in whiteboard_pull_stream_url, or "" when absent.
         */
        public String getPullBoardStreamUrlRtmp() {
            // Same guard as in getPullStreamUrlFlv: null or "" text returns "" at once, so the
            // parser is never handed empty input.
            if (TextUtils.isEmpty(whiteboard_pull_stream_url)) {
                return "";
            }
            // Reads key "rtmp" from the whiteboard text, not "flv"; the two readers pick different
            // keys from different fields, so each field has exactly one keyed reader.
            return JsonUtils.getJsonString(JsonUtils.strToJsonObject(whiteboard_pull_stream_url), "rtmp", "");
        }

        /**
         * Returns the unparsed JSON text, which is null when the key was absent.
         */
        public String getWhiteboard_pull_stream_url() {
            return whiteboard_pull_stream_url;
        }

        public void setWhiteboard_pull_stream_url(String whiteboard_pull_stream_url) {
            this.whiteboard_pull_stream_url = whiteboard_pull_stream_url;
        }

        public int getChat_audit_time() {
            return chat_audit_time;
        }

        public void setChat_audit_time(int chat_audit_time) {
            this.chat_audit_time = chat_audit_time;
        }

        public int getChat_audit_status() {
            return chat_audit_status;
        }

        public void setChat_audit_status(int chat_audit_status) {
            this.chat_audit_status = chat_audit_status;
        }

        public int getVirtual_number() {
            return virtual_number;
        }

        public void setVirtual_number(int virtual_number) {
            this.virtual_number = virtual_number;
        }

        public String getPull_stream_url() {
            return pull_stream_url;
        }

        /**
         * Replacing the text changes what getPullStreamUrlFlv returns on its next call, since
         * nothing is cached.
         */
        public void setPull_stream_url(String pull_stream_url) {
            this.pull_stream_url = pull_stream_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getLive_icon() {
            return live_icon;
        }

        public void setLive_icon(String live_icon) {
            this.live_icon = live_icon;
        }

        public int getGuide_status() {
            return guide_status;
        }

        public void setGuide_status(int guide_status) {
            this.guide_status = guide_status;
        }

        public String getGuide_img() {
            return guide_img;
        }

        public void setGuide_img(String guide_img) {
            this.guide_img = guide_img;
        }

        public int getPc_status() {
            return pc_status;
        }

        public void setPc_status(int pc_status) {
            this.pc_status = pc_status;
        }

        public String getPc_background() {
            return pc_background;
        }

        public void setPc_background(String pc_background) {
            this.pc_background = pc_background;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public int getStarted_time() {
            return started_time;
        }

        public void setStarted_time(int started_time) {
            this.started_time = started_time;
        }

        public int getTimes_watched() {
            return times_watched;
        }

        public void setTimes_watched(int times_watched) {
            this.times_watched = times_watched;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getReplay_status() {
            return replay_status;
        }

        public void setReplay_status(int replay_status) {
            this.replay_status = replay_status;
        }

        public int getSkin_common() {
            return skin_common;
        }

        public void setSkin_common(int skin_common) {
            this.skin_common = skin_common;
        }

        public int getView_common() {
            return view_common;
        }

        public void setView_common(int view_common) {
            this.view_common = view_common;
        }

        public int getReward_common() {
            return reward_common;
        }

        public void setReward_common(int reward_common) {
            this.reward_common = reward_common;
        }

        public int getCrash_reward_status() {
            return crash_reward_status;
        }

        public void setCrash_reward_status(int crash_reward_status) {
            this.crash_reward_status = crash_reward_status;
        }

        public int getGood_reward_status() {
            return good_reward_status;
        }

        public void setGood_reward_status(int good_reward_status) {
            this.good_reward_status = good_reward_status;
        }

        public int getPlayer_common() {
            return player_common;
        }

        public void setPlayer_common(int player_common) {
            this.player_common = player_common;
        }

        public int getPlay_common() {
            return play_common;
        }

        public void setPlay_common(int play_common) {
            this.play_common = play_common;
        }

        public int getRecord_running_common() {
            return record_running_common;
        }

        public void setRecord_running_common(int record_running_common) {
            this.record_running_common = record_running_common;
        }

        public int getSwitch_common() {
            return switch_common;
        }

        public void setSwitch_common(int switch_common) {
            this.switch_common = switch_common;
        }

        public int getWarm_status() {
            return warm_status;
        }

        public void setWarm_status(int warm_status) {
            this.warm_status = warm_status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getMsg_seq() {
            return msg_seq;
        }

        public void setMsg_seq(int msg_seq) {
            this.msg_seq = msg_seq;
        }

        public int getLive_status() {
            return live_status;
        }

        public void setLive_status(int live_status) {
            this.live_status = live_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Every field except create_time and update_time is an int, kept exactly as delivered with no
     * mapping to booleans or enums, so any meaning given to 0 or other values lives in the code
     * that reads them.
     */
    public static class SwitchBean {

        private int id;
        private int user_id;
        private int mobile_view;
        private int system_view;
        private int chat_default;
        private int welcome_message;
        private int sending_flowers;
        private int compliments;
        private int just_host;
        private int put_questions;
        private int people_online;
        private int hight_online_users;
        private int auto_deposit;
        private int show_custom_message;
        private int client_online_list;
        private int mobile_video_switching;
        private int viewers_send_pictures;
        private int red_envelope;
        private int reservation;
        private int bulletproof_window;
        private int login_background;
        private int sharing;
        /**
         * Kept as text; nothing here parses it into a date, so ordering or comparing times needs
         * conversion by the caller.
         */
        private String create_time;
        private String update_time;
        /**
         * Declared after the time fields; Gson matches by name, so field order is irrelevant, and
         * both stay 0 when a payload lacks these keys.
         */
        private int video_call;
        private int questions_answers;

        public int getVideo_call() {
            return video_call;
        }

        public void setVideo_call(int video_call) {
            this.video_call = video_call;
        }

        public int getQuestions_answers() {
            return questions_answers;
        }

        public void setQuestions_answers(int questions_answers) {
            this.questions_answers = questions_answers;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getLogin_background() {
            return login_background;
        }

        public void setLogin_background(int login_background) {
            this.login_background = login_background;
        }

        public int getHight_online_users() {
            return hight_online_users;
        }

        public void setHight_online_users(int hight_online_users) {
            this.hight_online_users = hight_online_users;
        }

        public int getSystem_view() {
            return system_view;
        }

        public void setSystem_view(int system_view) {
            this.system_view = system_view;
        }

        public int getMobile_view() {
            return mobile_view;
        }

        public void setMobile_view(int mobile_view) {
            this.mobile_view = mobile_view;
        }

        public int getMobile_video_switching() {
            return mobile_video_switching;
        }

        public void setMobile_video_switching(int mobile_video_switching) {
            this.mobile_video_switching = mobile_video_switching;
        }

        public int getReservation() {
            return reservation;
        }

        public void setReservation(int reservation) {
            this.reservation = reservation;
        }

        public int getRed_envelope() {
            return red_envelope;
        }

        public void setRed_envelope(int red_envelope) {
            this.red_envelope = red_envelope;
        }

        public int getSharing() {
            return sharing;
        }

        public void setSharing(int sharing) {
            this.sharing = sharing;
        }

        public int getBulletproof_window() {
            return bulletproof_window;
        }

        public void setBulletproof_window(int bulletproof_window) {
            this.bulletproof_window = bulletproof_window;
        }

        public int getSending_flowers() {
            return sending_flowers;
        }

        public void setSending_flowers(int sending_flowers) {
            this.sending_flowers = sending_flowers;
        }

        public int getChat_default() {
            return chat_default;
        }

        public void setChat_default(int chat_default) {
            this.chat_default = chat_default;
        }

        public int getClient_online_list() {
            return client_online_list;
        }

        public void setClient_online_list(int client_online_list) {
            this.client_online_list = client_online_list;
        }

        public int getPeople_online() {
            return people_online;
        }

        public void setPeople_online(int people_online) {
            this.people_online = people_online;
        }

        public int getPut_questions() {
            return put_questions;
        }

        public void setPut_questions(int put_questions) {
            this.put_questions = put_questions;
        }

        public int getCompliments() {
            return compliments;
        }

        public void setCompliments(int compliments) {
            this.compliments = compliments;
        }

        public int getWelcome_message() {
            return welcome_message;
        }

        public void setWelcome_message(int welcome_message) {
            this.welcome_message = welcome_message;
        }

        public int getViewers_send_pictures() {
            return viewers_send_pictures;
        }

        public void setViewers_send_pictures(int viewers_send_pictures) {
            this.viewers_send_pictures = viewers_send_pictures;
        }

        public int getShow_custom_message() {
            return show_custom_message;
        }

        public void setShow_custom_message(int show_custom_message) {
            this.show_custom_message = show_custom_message;
        }

        public int getAuto_deposit() {
            return auto_deposit;
        }

        public void setAuto_deposit(int auto_deposit) {
            this.auto_deposit = auto_deposit;
        }

        public int getJust_host() {
            return just_host;
        }

        public void setJust_host(int just_host) {
            this.just_host = just_host;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * create_time is text while edittime is an int, so the two time-like fields cannot be compared
     * without converting one; PageSkinBean types its edittime as Object, so the same key name
     * carries a different Java type per section.
     */
    public static class PlayerBean {

        private int id;
        private int user_id;
        private int type;
        private int allow_switch;
        private int barrage;
        private int auto_play;
        private String logo_path;
        private String logo_position;
        /**
         * Kept as a String; Gson's string reading also accepts a JSON number here and returns its
         * text, so a numeric value still parses, but turning it into a number is left to the
         * caller.
         */
        private String transparency;
        private String url;
        private String create_time;
        private int edittime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAllow_switch() {
            return allow_switch;
        }

        public void setAllow_switch(int allow_switch) {
            this.allow_switch = allow_switch;
        }

        public int getBarrage() {
            return barrage;
        }

        public void setBarrage(int barrage) {
            this.barrage = barrage;
        }

        public int getAuto_play() {
            return auto_play;
        }

        public void setAuto_play(int auto_play) {
            this.auto_play = auto_play;
        }

        public String getLogo_path() {
            return logo_path;
        }

        public void setLogo_path(String logo_path) {
            this.logo_path = logo_path;
        }

        public String getLogo_position() {
            return logo_position;
        }

        public void setLogo_position(String logo_position) {
            this.logo_position = logo_position;
        }

        public String getTransparency() {
            return transparency;
        }

        public void setTransparency(String transparency) {
            this.transparency = transparency;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getEdittime() {
            return edittime;
        }

        public void setEdittime(int edittime) {
            this.edittime = edittime;
        }
    }

    /**
     * Here live_id is a String, while the id and user_id fields in the sections are ints, so
     * comparing them needs a conversion.
     */
    public static class WarmBean {

        private int id;
        private int type;
        private String url;
        private String link;
        private String live_id;
        private int video_source;
        private String create_time;
        private String update_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getVideo_source() {
            return video_source;
        }

        public void setVideo_source(int video_source) {
            this.video_source = video_source;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * website_white_list and website_black_list are single Strings, not lists; any splitting into
     * entries happens outside this class, and a JSON array under either key fails the parse
     * because a String field cannot take an array.
     */
    public static class PlayLimitBean {

        private int id;
        private int status;
        private String password;
        /**
         * Stored as text, not as a boolean or list; interpreting it is left to callers.
         */
        private String authorized;
        private String website_white_list;
        private String website_black_list;
        private String live_id;
        private String create_time;
        private String update_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getAuthorized() {
            return authorized;
        }

        public void setAuthorized(String authorized) {
            this.authorized = authorized;
        }

        public String getWebsite_white_list() {
            return website_white_list;
        }

        public void setWebsite_white_list(String website_white_list) {
            this.website_white_list = website_white_list;
        }

        public String getWebsite_black_list() {
            return website_black_list;
        }

        public void setWebsite_black_list(String website_black_list) {
            this.website_black_list = website_black_list;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * Holds an int record_running of its own, unrelated to the outer field of the same name; url
     * is typed Object so the payload may send any JSON shape under that key.
     */
    public static class RecordRunningBean {

        private int record_running;
        private int type;
        private String fixed_value;
        /**
         * Typed Object so any JSON value is accepted: under Gson's default handling a string
         * arrives as String, a number as Double, an object as a map and an array as a list, so
         * callers must check the runtime type before use.
         */
        private Object url;
        private int font_size;
        private String font_color;
        private String transparency;
        private int custom_zoom;
        private int show_type;
        private int double_lantern;

        public int getRecord_running() {
            return record_running;
        }

        public void setRecord_running(int record_running) {
            this.record_running = record_running;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFixed_value() {
            return fixed_value;
        }

        public void setFixed_value(String fixed_value) {
            this.fixed_value = fixed_value;
        }

        public int getFont_size() {
            return font_size;
        }

        public void setFont_size(int font_size) {
            this.font_size = font_size;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public String getTransparency() {
            return transparency;
        }

        public void setTransparency(String transparency) {
            this.transparency = transparency;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public int getDouble_lantern() {
            return double_lantern;
        }

        public void setDouble_lantern(int double_lantern) {
            this.double_lantern = double_lantern;
        }

        public int getCustom_zoom() {
            return custom_zoom;
        }

        public void setCustom_zoom(int custom_zoom) {
            this.custom_zoom = custom_zoom;
        }

        /**
         * Returns whatever runtime type the parse or the last setUrl produced; cast only after an
         * instanceof check.
         */
        public Object getUrl() {
            return url;
        }

        /**
         * Accepts any object; after this call getUrl returns that object rather than a type Gson
         * produced.
         */
        public void setUrl(Object url) {
            this.url = url;
        }
    }

    /**
     * Pairs an int type with a String condition at two levels, plus link_address; the condition
     * texts are stored raw and nothing here interprets them according to the type values.
     */
    public static class ViewVonditionBean {

        private int type;
        private String condition;
        private int secondary_type;
        private String secondary_condition;
        private String link_address;

        public String getLink_address() {
            return link_address;
        }

        public void setLink_address(String link_address) {
            this.link_address = link_address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public int getSecondary_type() {
            return secondary_type;
        }

        public void setSecondary_type(int secondary_type) {
            this.secondary_type = secondary_type;
        }

        public String getSecondary_condition() {
            return secondary_condition;
        }

        public void setSecondary_condition(String secondary_condition) {
            this.secondary_condition = secondary_condition;
        }
    }

    /**
     * The only Serializable class in this tree, and static, so serializing an entry writes no
     * enclosing object; with no serialVersionUID declared, the JVM derives one from the class
     * shape, so adding or changing fields makes previously serialized entries unreadable.
     */
    public static class ReplayBean implements Serializable {

        private String video_url;
        private String name;
        /**
         * int, so a fractional number in the payload fails the parse rather than being rounded.
         */
        private int total_time;

        /**
         * Null when the key is absent; no check is made here.
         */
        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTotal_time() {
            return total_time;
        }

        public void setTotal_time(int total_time) {
            this.total_time = total_time;
        }
    }


    /**
     * The int fields guide_page_image and view_page_background sit beside the String fields
     * guide_page_url and view_page_url; nothing in this class ties one to the other.
     */
    public static class PageSkinBean {

        private int id;
        private int user_id;
        private int guide_page_image;
        private String guide_page_url;
        private int view_page_background;
        private String view_page_url;
        private int skin_style;
        private int view_type;
        private String create_time;
        /**
         * Object, so a JSON null leaves it null and a number arrives as Double under Gson's
         * default Object handling, unlike the int edittime in PlayerBean.
         */
        private Object edittime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getGuide_page_image() {
            return guide_page_image;
        }

        public void setGuide_page_image(int guide_page_image) {
            this.guide_page_image = guide_page_image;
        }

        public String getGuide_page_url() {
            return guide_page_url;
        }

        public void setGuide_page_url(String guide_page_url) {
            this.guide_page_url = guide_page_url;
        }

        public int getView_page_background() {
            return view_page_background;
        }

        public void setView_page_background(int view_page_background) {
            this.view_page_background = view_page_background;
        }

        public String getView_page_url() {
            return view_page_url;
        }

        public void setView_page_url(String view_page_url) {
            this.view_page_url = view_page_url;
        }

        public int getSkin_style() {
            return skin_style;
        }

        public void setSkin_style(int skin_style) {
            this.skin_style = skin_style;
        }

        public int getView_type() {
            return view_type;
        }

        public void setView_type(int view_type) {
            this.view_type = view_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getEdittime() {
            return edittime;
        }

        public void setEdittime(Object edittime) {
            this.edittime = edittime;
        }
    }

}
