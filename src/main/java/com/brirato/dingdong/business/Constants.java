/*
 * Collects shared constants: intent extra keys and request codes, reserved IM account ids, server
 * field codes, date patterns, custom-info key names and one UI dimension. Each nested class is a
 * static namespace with no instances. Only UISize computes its value at runtime, by reading a
 * dimension through MainModuleInit.getApplication when that class is first loaded.
 */
package com.brirato.dingdong.business;

import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.R;

public class Constants {
    public static final class SPDatabaseName {
        public static final String SENSITIVE_WORDS_DB = "SensitiveWordsDB";
        public static final String USER_RECORDER_DB = "UserRecorderDB";
    }


    /**
     * Sender and receiver must use the same constant. Most keys equal their own field names, but
     * BEAN, SPECIFY, GROUP_MEMBER, SEARCH_CONVERSATION_ID and the three *_APPLY/NEWS bean keys use
     * different text, so match by constant and not by spelling.
     */
    public static final class IntentKey {
        //    用户参数
        public static final String BEAN = "bean";
        public static final String GENDER = "GENDER";
        public static final String NAME = "NAME";
        public static final String BIRTHDAY = "BIRTHDAY";
        public static final String PHONE_NUM = "PHONE_NUM";
        public static final String AREA = "AREA";
        public static final String CODE = "CODE";
        public static final String ID = "ID";
        public static final String ECHO = "ECHO";
        public static final String TITLE = "TITLE";
        public static final String URL = "URL";
        public static final String CONTENT = "CONTENT";
        public static final String TYPE = "TYPE";
        public static final String REMARK = "REMARK";
        public static final String SPECIFY = "specify";
        public static final String ID2 = "ID2";
        public static final String DEPT_NAVIGATION_LIST = "DEPT_NAVIGATION_LIST";
        public static final String CHAT_BEAN_KEY = "CHAT_BEAN_KEY";
        public static final String INCLUDE_ME = "INCLUDE_ME";
        public static final String CHAT_BEAN_ID = "CHAT_BEAN_ID";
        public static final String FROM = "FROM";

        public static final String CHAT_GROUP_AT_LIST = "CHAT_GROUP_AT_LIST";

        public static String ACTIVITY_RESULT = "ACTIVITY_RESULT";

        public static final String LAST_MESSAGE_INFO = "LAST_MESSAGE_INFO";

        public static final String GROUP_INFO = "GROUP_INFO";

        public static final String IS_FROM_GROUP = "IS_FROM_GROUP";

        public static final String SELECT_CLASS_RESULT = "SELECT_CLASS_RESULT";

        public static final String IS_SELECTION_MODE = "IS_SELECTION_MODE";

        public static final String CLASS_UI_BEAN = "CLASS_UI_BEAN";

        public static final String SCHOOL_ID = "SCHOOL_ID";

        public static final String GROUP_MEMBER = "groupMember";

        /**
         * Int codes 1097, 1098, 1099, 1100, 1101 and 1200 are all distinct, so a single result
         * handler can switch on them without two flows colliding.
         */
        public static int SELECT_ORG_MEMBER = 1098;//选择组织成员

        public static int EDIT_GROUP_MANAGER = 1097;// 编辑群组管理员

        public static int DELETE_ORG_MEMBER = 1101;// 组织删除成员

        public static int GET_GROUP_MEMBER = 1099;// 选择群成员
        public static int GET_GROUP_MEMBER_AUDIO = 1100;// 选择群成员语音通话使用
        public static int GET_GROUP_MEMBER_VIDEO = 1200;// 选择群成员视频通话使用

        public static final String SEARCH_CONVERSATION_ID = "conversationId";


        public static final String GROUP_APPLY_BEAN = "GroupApplyExtBean";
        public static final String FRIEND_APPLY_BEAN = "FriendApplyExtBean";
        public static final String NEWS_BEAN = "NewsExtBean";
        public static final String TENANT_ID = "TENANT_ID";
    }


    /**
     * Fixed lower-case account ids for system-side conversations; comparisons must match these
     * strings exactly.
     */
    public static final class ChatIMCommonAccount {
        public static final String CUSTOMER_SERVICE_ACCOUNT = "customerservice";
        public static final String SYSTEM_MESSAGE_ACCOUNT = "usersystemmessage";
        public static final String APP_MESSAGE_ACCOUNT = "applicationmessage";
        public static final String SCHOOL_MESSAGE_ACCOUNT = "schoolmessage";

    }

    /**
     * Codes are strings that reuse the same digits across fields. "1" means male, parent, father,
     * auth requester, auth success, service-close notice, collating student or praise, depending
     * on the field, so a code only has meaning together with the field it came from.
     */
    public static final class BusinessFieldValue {
        public static final String GENDER_MALE = "1";
        public static final String GENDER_FEMALE = "0";

        // 学生身份
        public static final String IDENTITY_STUDENT = "0";
        // 家长身份
        public static final String IDENTITY_PARENT = "1";
        // 老师身份
        public static final String IDENTITY_TEACHER = "2";

        // 父亲
        public static final String PARENTROSE_FATHER = "1";
        // 母亲
        public static final String PARENTROSE_MOTHER = "2";

        // 身份认证，请求认证人
        public static final String AUTH_ID_AUTH_PERSON = "1";
        // 身份认证，请求协助人
        public static final String AUTH_ID_COPY_PERSON = "2";
        // 身份认证成功
        public static final String AUTH_SUCCESS = "1";

        // 正在认证中
        public static final String AUTHING = "2";

        // 认证失败
        public static final String AUTH_FAIL = "0";

        /**
         * Global notice types run from "1" to "5": service closed, account forbidden, forced
         * update, password too simple, and activity.
         */
        public static final String GLOBAL_MES_TYPE_SERVICE_CLOSE = "1";

        public static final String GLOBAL_MES_TYPE_ACCOUNT_FORBID = "2";

        public static final String GLOBAL_MES_TYPE_FORCE_UPDATE = "3";

        public static final String GLOBAL_MES_TYPE_PASSWORD_TOO_EASY = "4";


        public static final String GLOBAL_MES_TYPE_ACTIVITY = "5";

        public static final String COLLATING_STUDENT = "1";


        // 超好评
        public static final String EVALUATION_PRAISE = "1";
        // 超差评
        public static final String EVALUATION_DISLIKE = "0";


    }

    /**
     * Patterns in SimpleDateFormat syntax, where MM is month, mm is minutes and HH is 24-hour
     * hours. Formatter4, 5 and 7 embed literal Chinese year, month and day characters, and
     * Formatter1, 6 and 7 carry no year at all.
     */
    public static final class DateFormatter {
        public static final String Formatter1 = "MM/dd";
        public static final String Formatter2 = "yyyy/MM/dd";
        public static final String Formatter3 = "yyyy/MM/dd HH:mm:ss";
        public static final String Formatter4 = "yyyy年MM月dd日";
        public static final String Formatter5 = "yyyy年MM月";
        public static final String Formatter6 = "MM-dd HH:mm";
        public static final String Formatter7 = "MM月dd日";
    }


    /**
     * Key names for user and group custom fields; the phone number is keyed "mobile" and the real
     * name "realName", not by the constant names.
     */
    public static final class ChatCustomInfoKey {
        public static final String REAL_NAME = "realName";
        public static final String USER_EMAIL = "email";
        public static final String USER_SCHOOL = "school";
        public static final String USER_AREA = "area";
        public static final String USER_PHONE = "mobile";
        public static final String GROUP_TYPE = "groupType";

    }

    public static final class UISize {
        /**
         * Computed once, when UISize is first touched. getDimension returns pixels as a float and
         * the cast truncates, so 10.5 becomes 10. MainModuleInit.onInitAhead must have stored the
         * Application before this; otherwise getApplication returns null and class initialization
         * fails.
         */
        public static final int ChatImageCorner = (int) MainModuleInit.getApplication().getResources().getDimension(R.dimen.head_radius);

    }
}
