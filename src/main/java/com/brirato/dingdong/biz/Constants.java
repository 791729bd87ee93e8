/*
 * Gathers app-wide constants in nested holder classes: intent extra keys and activity request
 * codes, fixed chat account ids, date patterns, login and role codes, stored-field values, storage
 * names and one pixel size. Most members are compile-time constants, but some request codes and
 * one key are plain mutable statics. UISize reads resources when it is first touched.
 */
package com.brirato.dingdong.biz;

import com.brirato.dingdong.CommonModuleInit;
import com.brirato.dingdong.common.R;

public class Constants {

    /**
     * Fixed chat account ids, matched as exact lowercase strings, so any change of case stops them
     * matching.
     */
    public static final class ChatIMCommonAccount {
        public static final String ADMINISTRATOR = "administrator";//管理员
        public static final String SYSTEM_MESSAGE_ACCOUNT = "usersystemmessage";//用户系统消息
        public static final String CUSTOMER_SERVICE_ACCOUNT = "customerservice"; //用户客服
        public static final String APP_MESSAGE_ACCOUNT = "applicationmessage"; //应用消息
        public static final String SCHOOL_MESSAGE_ACCOUNT = "schoolmessage"; //校务消息
    }
    /**
     * Entry-point codes for the login and password flows, numbered 1 to 4. Zero is not assigned,
     * so an unset int field matches none of them.
     */
    public static class LoginConstant {
        public static final int FROM_PHONE_MODIFY_PASSWORD = 1;
        public static final int FROM_PHONE_FORGET_PASSWORD = 2;
        public static final int FROM_EASY_MODIFY_PASSWORD = 3;
        public static final int FROM_LOGIN_SUCCESS = 4;
    }

    /**
     * A selection cap of 1000 plus case-sensitive keys for selection results and group filters.
     * The group-filter values are camelCase while the result keys are uppercase.
     */
    public static final class SelectConstant{
        public static final int MAX_SELECT_NUM  = 1000;
        public static final String DATA_RESULT  = "DATA_RESULT";
        public static final String RESULT_MEMBERS = "RESULT_MEMBERS";
        public static final String RESULT_IS_SELECTED_ALL = "RESULT_IS_SELECTED_ALL";
        public static final String SELECT_GROUP_CLASS = "selectGroupClass";
        public static final String SELECT_GROUP_GRADE = "selectGroupGrade";
        public static final String SELECT_GROUP_TYPE = "selectGroupType";
    }

    public static class WorkConstant{
        /**
         * Numeric code 12, an int compared by value, unlike the string codes elsewhere here.
         */
        public static final int SWITCH_CODE_NO_IDENTITY = 12;
    }

    /**
     * Patterns in the letter syntax shared by SimpleDateFormat and DateTimeFormatter: MM is month
     * and mm minutes, dd the day of month, HH the hour from 0 to 23, yyyy the four-digit year.
     */
    public static final class DateFormatter {
        public static final String Formatter1 = "MM/dd";
        public static final String Formatter2 = "yyyy/MM/dd";
        public static final String Formatter3 = "yyyy/MM/dd HH:mm:ss";
        /**
         * Chinese characters are not pattern letters, so they pass through as literal text between
         * the numbers.
         */
        public static final String Formatter4 = "yyyy年MM月dd日";
        public static final String Formatter5 = "yyyy年MM月";
        public static final String Formatter6 = "MM-dd HH:mm";
        public static final String Formatter7 = "MM月dd日";
        public static final String Formatter8 = "HH:mm";
        public static final String Formatter9 = "yyyy-MM-dd";
        public static final String Formatter12 = "yyyy-MM-dd HH:mm:ss";
        public static final String Formatter20 = "yyyy-MM-dd HH:mm";
        /**
         * Identical to Formatter6, so either yields the same text.
         */
        public static final String Formatter21 = "MM-dd HH:mm";
        /**
         * Uses a different Chinese day character than Formatter4; otherwise the layout is the
         * same.
         */
        public static final String Formatter22 = "yyyy年MM月dd号";
        public static final String Formatter23 = "yyyy年MM月dd号 HH:mm";
        /**
         * No separators: eight digits, year then month then day, which also sort in date order as
         * plain strings.
         */
        public static final String Formatter29 = "yyyyMMdd";
        public static final String Formatter44 = "MM月dd日 HH:mm";
    }

    /**
     * Keys for Intent extras and argument bundles, plus request codes. A value is found only if
     * writer and reader use the identical string, so always go through these constants.
     */
    public static final class IntentKey {
        public static final String SCHOOL_ID = "SCHOOL_ID";
        public static final String CODE = "CODE";
        public static final String ID = "ID";
        public static final String ID2 = "ID2";
        public static final String SCHEDULE_SOURCE = "SCHEDULE_SOURCE";
        public static final String SCHEDULE_ID = "SCHEDULE_ID";
        public static final String SCHEDULE_CAN_SHOW_NO_PERMISSION = "SCHEDULE_CAN_SHOW_NO_PERMISSION";
        /**
         * 发布对公告的对象
         */
        public static final String GROUP_MEMBER = "groupMember";
        public static final String BEAN = "bean";
        public static final String SCHEDULE_STAFF_LIST = "SCHEDULE_STAFF_LIST";
        /**
         * BEAN and SCHEDULE_BEAN both hold bean, so an extra put under either one is read back
         * through the other.
         */
        public static final String SCHEDULE_BEAN = "bean";

        public static final String FRIEND_APPLY_BEAN = "FriendApplyExtBean";
        public static final String GROUP_APPLY_BEAN = "GroupApplyExtBean";
        public static final String NEWS_BEAN = "NewsExtBean";
        /**
         * PHONE and PHONE_NUM further down are separate keys with different strings.
         */
        public static final String PHONE = "PHONE";
        public static final String ID_CARD = "ID_CARD";
        public static final String PHONE_CODE = "PHONE_CODE";


        public static final String NAME = "NAME";
        public static final String SPECIFY = "specify";
        public static final String URL = "URL";
        public static final String TITLE = "TITLE";
        public static final String TYPE = "TYPE";
        public static final String FROM = "FROM";
        public static final String ECHO = "ECHO";
        public static final String EDIT_TYPE = "EDIT_TYPE";
        public static final String TENANT_ID = "TENANT_ID";
        public static final String DEPT_UI_BEAN = "DEPT_UI_BEAN";
        public static final String CLASS_UI_BEAN = "CLASS_UI_BEAN";
        public static final String CONTENT = "CONTENT";
        public static final String CHAT_BEAN_KEY = "CHAT_BEAN_KEY";
        public static final String CHAT_BEAN_ID = "CHAT_BEAN_ID";


        public static final String GENDER = "GENDER";
        public static final String REMARK = "REMARK";
        public static final String BIRTHDAY = "BIRTHDAY";
        public static final String AREA = "AREA";


        public static final String SEARCH_FOW_SHOW="SEARCH_FOW_SHOW";
        /**
         * 会话id
         */
        public static final String SEARCH_CONVERSATION_ID="conversationId";
        /**
         * 时间戳
         */
        public static final String DEFAULT_TIME_IN_MILLIS="DEFAULT_TIME_IN_MILLIS";

        /**
         * The stored string contains a 2 that the constant name lacks, and the next key a 3. Only
         * the string value matters when reading the extra back.
         */
        public static final String CREATE_PREPARATION_GROUP_PARAM_GRADE_CODES = "CREATE_PREPARATION_GROUP_PARAM_2_GRADE_CODES";//年级编码List<String>
        public static final String CREATE_PREPARATION_GROUP_PARAM_SUBJECT_CODES = "CREATE_PREPARATION_GROUP_PARAM_3_SUBJECT_CODES";//学科编码
        public static final String CREATE_PREPARATION_GROUP_PARAM_SECTION_CODE = "CREATE_PREPARATION_GROUP_PARAM_SECTION_CODE";// 学段编码String

        public static final String CHAT_GROUP_AT_LIST = "CHAT_GROUP_AT_LIST";
        public static final String SCHEDULE_START_TIME = "SCHEDULE_START_TIME";
        public static final String SCHEDULE_END_TIME = "SCHEDULE_END_TIME";
        /**
         * 是否包含自己
         */
        public static final String INCLUDE_ME = "INCLUDE_ME";
        public static final String LAST_MESSAGE_INFO = "LAST_MESSAGE_INFO";
        public static final String GROUP_INFO = "GROUP_INFO";
        public static final String IS_FROM_GROUP = "IS_FROM_GROUP";
        /**
         * 结果页面 直接修改数据
         */
        public static String ACTIVITY_RESULT = "ACTIVITY_RESULT";

        public static final String HAVE_PHONE = "HAVE_PHONE";
        //==================================================选择打卡班级页面start=======================================================
        //选择打卡班级的最小数量
        public static final String SELECT_GROUP_MIN_LIMIT = "SELECT_GROUP_MIN_LIMIT";
        //选择打卡班级标题
        public static final String SELECT_GROUP_TITLE = "selectGroupTitle";
        //选择打卡班级不可取消选中的bean
        public static final String SELECT_GROUP_CAN_UNSELECT = "selectCanUnselect";
        //选择打卡班级已选中的老对象
        public static final String SELECT_GROUP_OLD_MUTABLE = "selectGroupMutable";
        //==================================================选择打卡班级页面end=======================================================
        public static final int ShowSelectActivity_result = 114;
        /**
         * The request codes in this class, 114, 115, 1097 to 1101 and 1200, are all distinct, so a
         * result handler can tell them apart. The ones declared after this line are not final, so
         * they cannot serve as switch case labels.
         */
        public static final int ShowSelectActivity_memberResult = 115;
        public static final String SELECT_CLASS_RESULT = "SELECT_CLASS_RESULT";
        public static final String ONLY_FRIEND = "ONLY_FRIEND";
        public static final String ONLY_ORG_FRAME = "ONLY_ORG_FRAME";
        public static final String GROUP_TYPE = "GROUP_TYPE";
        public static final String PHONE_NUM = "PHONE_NUM";
        /**
         * 选择删除的成员的result
         */
        public static int DELETE_ORG_MEMBER = 1101;
        /**
         * 选择群成员的result
         */
        public static int SELECT_ORG_MEMBER = 1098;
        /**
         * 编辑群主或管理员的
         */
        public static int EDIT_GROUP_MANAGER = 1097;
        /**
         * 选择邀请进群的成员的result
         */
        public static int GET_GROUP_MEMBER = 1099;
        /**
         * 选择语音通话的人的result
         */
        public static int GET_GROUP_MEMBER_AUDIO = 1100;
        /**
         * 选择视频通话的人的result
         */
        public static int GET_GROUP_MEMBER_VIDEO = 1200;
        public static final String IS_SELECTION_MODE = "IS_SELECTION_MODE";
        public static final String IS_SELECT_ALL = "IS_SELECT_ALL";
        public static final String CLASS_ID = "CLASS_ID";
        /**
         * 组织架构面包屑路径的key
         */
        public static final String DEPT_NAVIGATION_LIST = "DEPT_NAVIGATION_LIST";

    }
    public static class PluginWeb {
        public static final String WEB_TITLE = "WEB_TITLE";
    }

    public static final class SPDatabaseName {
        public static final String SENSITIVE_WORDS_DB = "SensitiveWordsDB";//敏感词汇数据存储
        public static final String USER_RECORDER_DB = "UserRecorderDB";//用户相关信息存储
    }

    /**
     * Stored-field codes. Gender, authentication state and identity are Strings to compare with
     * equals. Organisation types are ints declared out of order: school 0, education management 1,
     * teaching agency 2.
     */
    public static final class BusinessFieldValue {
        /**
         * 0:女
         */
        public static final String GENDER_FEMALE = "0";
        /**
         * 1:男
         */
        public static final String GENDER_MALE = "1";
        /**
         * 0:认证失败
         */
        public static final String AUTH_FAIL = "0";
        /**
         * 1:认证成功
         */
        public static final String AUTH_SUCCESS = "1";
        /**
         * 2:认证中
         */
        public static final String AUTHING = "2";
        /**
         * 机构是否学校
         */
        public static final int ORG_TYPE_SCHOOL = 0;
        /**
         * 机构是否教学机构
         */
        public static final int ORG_TYPE_TEACHING_AGENCY = 2;
        /**
         * 机构是否教育主管部门
         */
        public static final int ORG_TYPE_EDU_MANAGEMENT = 1;

        /*
    角色身份: 0学生 1家长 2教师
    */
        public static final String IDENTITY_STUDENT = "0";
        /**
         * Identity codes 0, 1 and 2 use the same strings as student, parent and teacher in
         * OrgRoleConstant, so the two sets agree on those three values.
         */
        public static final String IDENTITY_PARENT = "1";
        public static final String IDENTITY_TEACHER = "2";
        /**
         * Uppercase English day names, compared as exact strings.
         */
        public static final String SUNDAY = "SUNDAY";
        public static final String MONDAY = "MONDAY";
        public static final String SATURDAY = "SATURDAY";
    }
    public static final class UISize {
        /**
         * Read once, when UISize is first used, so CommonModuleInit.getApplication() must already
         * return the application by then or initialisation fails. The int cast truncates pixels,
         * so 27.5 px becomes 27.
         */
        public static final int ChatImageCorner = (int) CommonModuleInit.getApplication().getResources().getDimension(R.dimen.dp_10);
    }
    /**
     * Keys of chat custom info entries, written in camelCase or lowercase. USER_PHONE is stored
     * under mobile, not under a phone-named key.
     */
    public static final class ChatCustomInfoKey {
        /**
         * 真实姓名
         */
        public static final String REAL_NAME = "realName";
        public static final String USER_PHONE = "mobile";
        public static final String USER_SCHOOL = "school";
        public static final String USER_AREA = "area";
        public static final String USER_EMAIL = "email";
        public static final String GROUP_TYPE = "groupType";
    }

    /**
     * Role codes are decimal strings from 0 to 10, in the order listed above; compare them with
     * equals. Sorting them as strings puts 10 right after 1, before 2.
     */
    public static final class OrgRoleConstant {
        //学校角色类型
        //0学生 1家长 2老师 3管理员，4行政员工，5托培机构学生，6托培机构老师，7托培机构管理员，8托培机构行政员工，9教育主管部门管理员，10教育主管部门员工

        public static final String student = "0";
        public static final String parent = "1";
        public static final String teacher = "2";
        public static final String admin = "3";
        public static final String employee = "4";
        public static final String agency_student = "5";
        public static final String agency_teacher = "6";
        public static final String agency_admin = "7";
        public static final String agency_employee = "8";
        /**
         * 9教育主管部门管理员
         */
        public static final String edu_management_admin = "9";
        /**
         * 10教育主管部门员工
         */
        public static final String edu_management_employee = "10";
    }


}
