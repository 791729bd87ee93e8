/*
 * Holds the string keys and fixed values that screens share when they pass data through Intent
 * extras and Fragment or Dialog Bundles, plus a few WebView script strings. The sender and the
 * receiver must both read the same constant, because several stored values differ from their field
 * names, and a mistyped literal would silently find nothing.
 */
package com.brirato.dingdong.constant;

public class WorkConfig {

    public static final String SHOW_TITLE = "SHOW_TITLE";
    public static final String SHOW_TITLE_BACK = "SHOW_TITLE_BACK";
    public static final String TITLE_COLOR = "TITLE_COLOR";
    /**
     * The stored key is "TITLE_BG", not the field name, so any code that writes or reads this
     * extra as a literal must use that shorter string.
     */
    public static final String TITLE_BG_COLOR = "TITLE_BG";
    public static final String TITLE_IMG = "#";
    public static final String PAGE_COLOR = "PAGE_COLOR";
    public static final String JS_METHOD = "Android";
    public static final String JS_UTF_8 = "utf-8";
    /**
     * This is a javascript: URL. Loading it in a WebView runs onH5Submit() in the current page,
     * and onH5Back() below works the same way, so both need the page to define those functions.
     */
    public static final String JS_H5_SUBMIT = "javascript:onH5Submit()";
    public static final String JS_H5_BACK = "javascript:onH5Back()";

    // fragment bundle 参数
    public static final String BUNDLE_TO_FRAGMENT_APP_LIST = "BUNDLE_TO_FRAGMENT_APP_LIST"; // 传递第一个Fragment的界面参数

    // 选择群组对话框参数
    public static final String BUNDLE_DIALOG_GROUPS = "BUNDLE_DIALOG_GROUPS"; // 选择群组的Groups
    public static final String BUNDLE_DIALOG_GROUP_TYPE = "BUNDLE_DIALOG_GROUP_TYPE"; // 选择群组的类型：公开群、机构群、单位群
    public static final String BUNDLE_DIALOG_STATE = "BUNDLE_DIALOG_STATE"; // 一个状态参数，用来灵活复用Dialog的

    // activity intent 传递参数
    public static final String INTENT_APP_TYPE_LIST_URL = "INTENT_APP_TYPE_LIST_URL"; // 判断程序来源的list

    // activity bundle 传递参数
    public static final String BUNDLE_SINGLE_CYCLE = "BUNDLE_SINGLE_CYCLE"; // 传递圈子Bean
    public static final String BUNDLE_ME_ORG_INFO = "BUNDLE_ME_ORG_INFO"; // 发现所需单位的intent
    public static final String BUNDLE_OPEN_MY_GROUP = "BUNDLE_OPEN_MY_GROUP"; // 是否为修改 公开群chatId
    // 创建群组的参数
    public static final String BUNDLE_CREATE_GROUP_TYPE = "BUNDLE_CREATE_GROUP_TYPE";  // 创建群组的bundle类型
    /**
     * The stored values for this key and the next end in _ID and _NAME, while the field names say
     * BEAN and INFO; only the stored strings decide a match.
     */
    public static final String BUNDLE_CREATE_GROUP_ATTESTATION_BEAN = "BUNDLE_CREATE_GROUP_ATTESTATION_ID"; // 修改公开群的认证Bean
    public static final String BUNDLE_CREATE_GROUP_ATTESTATION_INFO = "BUNDLE_CREATE_GROUP_ATTESTATION_NAME"; // 修改公开群的认证名称
    public static final String BUNDLE_CREATE_GROUP_OPEN_ATTESTATION = "BUNDLE_CREATE_GROUP_OPEN_ATTESTATION"; // 创建公开群的认证 bean
    public static final String BUNDLE_SINGLE_CYCLE_COMEIN = "BUNDLE_SINGLE_CYCLE_COMEIN"; // 加入圈子 OpenId

    // web页面跳转
    public static final String INTENT_PLUGIN_WEB_URL = "INTENT_PLUGIN_WEB_URL"; // 插件 url
    public static final String INTENT_PLUGIN_WEB_TITLE = "INTENT_PLUGIN_WEB_TITLE"; // 插件 名称

    // 固定参数
    public static final String TOP_PLUGIN_TYPE_ID = "999"; // 根目录的编号

    // 查询群组详情所需参数
    public static final String INTENT_ALL_GROUP_URL = "INTENT_ALL_GROUP_URL";

    // 发现，公告栏，通知 bean
    public static final String INTENT_ORG_CLASS_INFO = "INTENT_ORG_CLASS_INFO";
    // 公告，通知所需的请求 信息
    public static final String INTENT_ORG_FRAGMENT_REQ_INFO = "INTENT_ORG_FRAGMENT_REQ_INFO";

}
