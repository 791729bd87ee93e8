/*
 * Holds route paths as string constants, grouped by feature in nested classes. Each value has the
 * form /group/name, and the group usually matches the nested class name in lower case, though
 * Login uses loginAndRegister and Im uses talk. A retyped literal that differs in case or spelling
 * is a different string, so callers should reference these constants. Two constants may share a
 * name in different nested classes, so references must be qualified with the nested class.
 */
package com.taltatia.library_base.router;

public class ActivityRouterPath{
    /**
     * Every Login path uses the loginAndRegister group, not login.
     */
    public static class Login{

            /**
             * 协议
             */
            public static final String LOGIN_PRIVACY = "/loginAndRegister/loginPrivacy";

            /**
             * 登录
             */
            public static final String LOGIN = "/loginAndRegister/login";

            /**
             * 注册第二步
             */
            public static final String REGISTER_NEXT = "/loginAndRegister/registerNext";

            /**
             * 无法获取验证码
             */
            public static final String CANNOT_GET_CODE = "/loginAndRegister/cannotGetCode";

            /**
             * 绑定微信
             */
            public static final String WECHAT_BIND = "/loginAndRegister/wechatBindSend";

            /**
             * The name part here is camel case, checkCode, unlike the upper-case names used in
             * several other groups.
             */
            public static final String CHECK_CODE = "/loginAndRegister/checkCode";

            public static final String FORGET = "/loginAndRegister/forget";

            //上传头像
            public static final String PERFECT_INFO = "/loginAndRegister/uploadHead";

            //输入密码
            public static final String INPUT_PASSWORD = "/loginAndRegister/inputPassword";

            public static final String SCAN_LOGIN_DESK = "/loginAndRegister/scanLoginDesk";

            /**
             * REGISTER and REGISTER_NEXT are distinct strings, /register and /registerNext, so
             * each resolves to its own target.
             */
            public static final String REGISTER = "/loginAndRegister/register";
        }
    /**
     * Splash uses a capitalized group segment, Splash; a lower-case path is a different string.
     */
    public static class Splash{

        /**
         * The value is spelled splsh and must be used exactly as written.
         */
        public static final String SPLSH = "/Splash/splsh";
    }
    /**
     * Web paths share the web group. COMMON_H5_WEB and COMMON_H5_WEB_TITLE differ only by the
     * Title suffix, comweb against comwebTitle, so they are separate targets.
     */
    public static class Web{
            public static final String COMMON_H5_WEB = "/web/comweb";
            public static final String INDEX = "/web/index";
            public static final String AGREEMENT = "/web/agreement";
            public static final String SEND_CODE_ERROR = "/web/sendCodeError";
            public static final String COMMON_H5_WEB_TITLE ="/web/comwebTitle";
        }
    /**
     * Main2 paths use the group segment mian2, which differs from the class name; both values
     * below depend on it.
     */
    public static class Main2{
            /**
             * Web.INDEX uses the same constant name with a different value, /web/index, so an
             * unqualified INDEX is ambiguous between the two classes.
             */
            public static final String INDEX = "/mian2/index";
            public static final String WELCOME = "/mian2/welcome";
        }
    public static class Debug{

            /**
             * The constant is named MAIN_PAGE, but its name part is index.
             */
            public static final String MAIN_PAGE = "/debug/index";
        }
    /**
     * Every Im path uses the talk group. Name parts mix camel case and upper case, such as
     * groupChat next to USER_DETAIL, and each must be kept exactly as written.
     */
    public static class Im{
            /**
             * 群部分的式样
             */
            public static final String GROUP_CHAT = "/talk/groupChat";
            /**
             * 用户式样
             */
            public static final String MY_SELF = "/talk/mySelf";

            /**
             * 创建群
             */
            public static final String CREATE_GROUP = "/talk/createGroup";
            /**
             * 创建常群
             */
            public static final String SELECT_PL_GROUP_PROPERTY = "/talk/SELECT_PL_GROUP_PROPERTY";
            /**
             * 聊天
             */
            public static final String CHAT = "/talk/chat";

            /**
             * The name part Notice starts with a capital letter and is a different string from
             * createGroupNotice and groupNoticeList in the same class.
             */
            public static final String NOTICE = "/talk/Notice";

            /**
             * 群信息界面
             */
            public static final String GROUP_INFO = "/talk/groupInfo";

            /**
             * This path is separate from USER_DETAIL, although both sit in the talk group.
             */
            public static final String FRIEND_PROFILE = "/talk/friendProfile";
            /**
             * 選擇群類型
             */
            public static final String SELECT_GROUP_TYPE = "/talk/selectGroupType";
            /**
             * 公告界面
             */
            public static final String CREATE_GROUP_NOTICE = "/talk/createGroupNotice";
            /**
             * 設置備注
             */
            public static final String SET_FRIEND_REMARK = "/talk/setFriendRemark";
            /**
             * 聯系人選擇
             */
            public static final String GROUP_MEMBER_SELECT2 = "/talk/groupMemberSelect2";
            /**
             * 申請好友
             */
            public static final String APPLY_FRIEND = "/talk/applyFriend";

            /**
             * 申請好友
             */
            public static final String FRIEND_APPLY = "/talk/friendApply";
            /**
             * 用户详情
             */
            public static final String USER_DETAIL = "/talk/USER_DETAIL";
            /**
             * 用户聊天记录
             */
            public static final String USER_CHAT_HISTORY = "/talk/USER_CHAT_HISTORY";
            /**
             * 用户聊天记录中的图片和视频
             */
            public static final String USER_MEDIA = "/talk/USER_MEDIA";
            /**
             * 群部分，检查用户所监护的孩子列表
             */
            public static final String CHECK_CHILDREN = "/talk/CHECK_CHILDREN";
            /**
             * 显示多种选择
             */
            public static final String SHOW_SELECT = "/talk/showSelect";
            /**
             * 系统消息
             */
            public static final String SYSTEM_MSG = "/talk/systemMessage";
            /**
             * 历史聊天记录搜索
             */
            public static final String HISTORY_SEARCH_MENTION_ME = "/talk/HISTORY_SEARCH_MENTION_ME";
            /**
             * 用户聊天信息中的链接部分
             */
            public static final String USER_CHAT_LINK = "/talk/USER_CHAT_LINK";
            /**
             * 用户聊天信息中的文件部分
             */
            public static final String USER_CHAT_FILE = "/talk/USER_CHAT_FILE";
            /**
             * 搜索
             */
            public static final String FRIEND_ADD = "/talk/friendAdd";
            /**
             * 合并转发
             */
            public static final String MERGE_MESSAGE = "/talk/MERGE_MESSAGE";
            /**
             * 投诉
             */
            public static final String COMPLAIN_FILL_IN = "/talk/complain_fill_in";
            /**
             * 投诉成功
             */
            public static final String COMPLAIN_SUC = "/talk/complain_suc";
            /**
             * 投诉原因
             */
            public static final String COMPLAIN_REASON = "/talk/complain_reason";
            /**
             * 公告列表
             */
            public static final String GROUP_NOTICE_LIST = "/talk/groupNoticeList";
            /**
             * 公告详情
             */
            public static final String GROUP_NOTICE_DETAIL = "/talk/groupNoticeDetail";
            /**
             * 选择联系人，查询好友成功
             */
            public static final String SEARCH = "/talk/search";

            /**
             * 群成员
             */
            public static final String GROUP_MEMBER = "/talk/groupMember";
            /**
             * 群禁言列表
             */
            public static final String GROUP_MEMBER_SHUT_UP = "/talk/groupMemberShutUp";
            /**
             * 群组成员角色列表
             */
            public static final String GROUP_MEMBER_ROLE_LIST = "/talk/groupMemberRoleList";
            /**
             * 二创群聊信息
             */
            public static final String SECOND_GROUP_MESSAGE = "/talk/SecondGroupMessage";
            /**
             * 消息搜索
             */
            public static final String LOCAL_SEARCH = "/talk/LOCAL_SEARCH";
            /**
             * 空白页面
             */
            public static final String EMPTY_PAGE = "/talk/EMPTY_PAGE_CCU";
        }
    /**
     * Main uses the main group, which is separate from Main2's mian2 group.
     */
    public static class Main{
            /**
             * Because CHECK_NEWS is marked deprecated, compilers warn wherever it is referenced,
             * although the path is still defined.
             */
            @Deprecated
            public static final String CHECK_NEWS = "/main/checkNews";
            /**
             * The constant is named SQCODE_SCANNER, while its name part is qrcodeScanner, so
             * search by the value when looking for uses of the path.
             */
            public static final String SQCODE_SCANNER = "/main/qrcodeScanner";
        }
    /**
     * My paths all use the my group, with mixed case in the name part, for example userInfo in
     * camel case next to ACCOUNT_SECURITY and NEW_PHONE in upper case.
     */
    public static class My{
            public static final String CHECK_VERSION = "/my/checkVersion";
            public static final String USER_INFO = "/my/userInfo";
            public static final String CLEAR_CACHE = "/my/clearCache";
            /**
             * AUTHING and SHOW_AUTH are distinct paths, authing and showAuth, in the same group.
             */
            public static final String AUTHING = "/my/authing";
            public static final String ACCOUNT_SECURITY = "/my/ACCOUNT_SECURITY";
            public static final String BIND_WECHAT = "/my/bindWechat";
            public static final String NEW_PHONE = "/my/NEW_PHONE";
            /**
             * The trailing 2 is part of both the constant name and the path string.
             */
            public static final String EDIT_PASSWORD2 = "/my/EDIT_PASSWORD2";
            public static final String MY_FAMILY = "/my/myFamily";
            public static final String REQUEST_QUESTION = "/my/requestQuestion";
            public static final String QUESTION_DETAIL = "/my/questionDetail";
            /**
             * 我的机构详情
             */
            public static final String MY_ORG_DETAIL = "/my/myOrgDetail";
            public static final String USER_BASIC_INFO = "/my/userBasicInfo";
            public static final String SHOW_AUTH = "/my/showAuth";
            public static final String START_AUTH_NO_IDENTITY = "/my/startAuthNoIdentity";
            /**
             * 开始注销账户
             */
            public static final String CLOSE_ACCOUNT_AUTHENTICATION = "/my/CloseAccountAuthentication";
            /**
             * CLOSE_RESULT is all upper case, while the account-closing path above uses
             * CloseAccountAuthentication with a leading capital.
             */
            public static final String CLOSE_RESULT = "/my/CLOSE_RESULT";
            /**
             * 设置
             */
            public static final String SETTING = "/my/setting";
            /**
             * 修改电话号码
             */
            public static final String EDIT_PHONE = "/my/editPhone";
            /**
             * 修改姓名
             */
            public static final String EDIT_NAME = "/my/editName";
            /**
             * 更换手机号成功页面
             */
            public static final String EDIT_PHONE_SUCCESS = "/my/editPhoneSuccess";
            /**
             * 我的服务大厅
             */
            public static final String SERVICE_HALL = "/my/serviceHall";

        }

    /**
     * Org paths use the org group, and their name parts mix snake case
     * (member_selector_selected_p), upper case and camel case.
     */
    public static class Org{

        /**
         * 选择联系人
         */
        public static final String CONTACT_TARGET_SELECTOR = "/org/ContactTargetSelector";

        /**
         * 选择联系人（完成）
         */
        public static final String CONTACT_TARGET_SELECTOR_SHOW = "/org/ContactTargetSelectorShow";


        /**
         * 部门成员选择
         */
        public static final String MEMBER_SELECTOR_SELECTED_P ="/org/member_selector_selected_p" ;

        /**
         * 我的好友
         */
        public static final String MY_FRIEND ="/org/MY_FRIEND" ;
        /**
         * frameworkSelector is camel case, while the FRAMEWORK_ paths below are upper case.
         * FRAMEWORK_CLASS_GRADE_LIST maps to FRAMEWORK_GRADE_LIST, whose value has no CLASS in it.
         */
        public static final String FRAMEWORK_SELECTOR="/org/frameworkSelector";
        /**
         * 年级列表
         */
        public static final String FRAMEWORK_CLASS_GRADE_LIST ="/org/FRAMEWORK_GRADE_LIST";
        /**
         * 班级列表
         */
        public static final String FRAMEWORK_CLASS_CLASSES_LIST = "/org/FRAMEWORK_CLASS_CLASSES_LIST";
        /**
         * 学生列表
         */
        public static final String FRAMEWORK_CLASS_STUDENT_LIST = "/org/FRAMEWORK_CLASS_STUDENT_LIST";
        /**
         * 部门查询
         */
        public static final String FRAMEWORK_DEPT2 = "/org/FRAMEWORK_DEPT2";

        /**
         * 查询成员
         */
        public static final String SEARCH_MEMBER = "/org/SEARCH_MEMBER";

        /**
         * 机构搜索
         */
        public static final String SEARCH_JOIN_ORG = "/org/searchJoinOrg";
        /**
         * 家长端添加孩子
         */
        public static final String PARENT_ADD_STUDENT = "/org/parentAddStudent";
        /**
         * 申请加入机构
         */
        public static final String APPLY_JOIN_ORG = "/org/applyJoinOrg";
        /**
         * 申请成功，待处理页面
         */
        public static final String APPLY_SUCCESS = "/org/applySuccess";

        /**
         * 处理加入机构
         */
        public static final String ORG_HANDLE_ADD_GROUP_INFO = "/org/orgHandleAddGroupInfo";
    }
    /**
     * Work paths share the work group and use camel-case name parts.
     */
    public static class Work{
        /**
         * 工作台-全部应用
         */
        public static final String ALL_APP = "/work/allApp";
        /**
         * 工作台-我的应用
         */
        public static final String MY_APP = "/work/myApp";
        /**
         * 应用分类
         */
        public static final String APP_CLASSIFICATION = "/work/appClassification";
        /**
         * 工作台-查看周期列表
         */
        public static final String CYCLE_LIST = "/work/cycleList";
    }
    /**
     * Common declares no constants.
     */
    public static class Common{
    }
    /**
     * Schedule name parts are all upper case and match their constant names.
     */
    public static class Schedule{
        /**
         * 日程主页
         */
        public static final String SCHEDULE = "/schedule/SCHEDULE";
        /**
         * 创建或编辑日程
         */
        public static final String SCHEDULE_STUFF = "/schedule/SCHEDULE_STUFF";
        /**
         * 日程设置
         */
        public static final String SCHEDULE_SETTING = "/schedule/SCHEDULE_SETTING";
        /**
         * 日程详情
         */
        public static final String SCHEDULE_DETAIL = "/schedule/SCHEDULE_DETAIL";
        /**
         * 日程搜索
         */
        public static final String SCHEDULE_SEARCH = "/schedule/SCHEDULE_SEARCH";
        /**
         * SCHEDULE_CREATE and SCHEDULE_STUFF are separate strings, so they can resolve to
         * different targets.
         */
        public static final String SCHEDULE_CREATE = "/schedule/SCHEDULE_CREATE";
    }
}
