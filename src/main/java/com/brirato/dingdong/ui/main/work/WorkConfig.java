/*
 * Holds the shared string keys that intents and bundles use across the work screens, plus
 * constants for page titles, plugin web pages and JavaScript calls into loaded pages.
 */
package com.brirato.dingdong.ui.main.work;

public class WorkConfig {

    public static final String INTENT_ORG_CLASS_INFO = "INTENT_ORG_CLASS_INFO";
    public static final String INTENT_ORG_FRAGMENT_REQ_INFO = "INTENT_ORG_FRAGMENT_REQ_INFO";
    //所有群的url intent
    public static final String INTENT_ALL_GROUP_URL= "INTENT_ALL_GROUP_URL";
    public static final String INTENT_APP_TYPE_LIST_URL= "INTENT_APP_TYPE_LIST_URL";

    /**
     * The key's string ends in _ID while the constant's name ends in _BEAN, so code that sends or
     * reads this extra must use the constant itself rather than a string built from its name.
     */
    public static final String BUNDLE_CREATE_GROUP_ATTESTATION_BEAN= "BUNDLE_CREATE_GROUP_ATTESTATION_ID";
    /**
     * As above, the string value ends in _NAME, not _INFO, so both sides must refer to this
     * constant.
     */
    public static final String BUNDLE_CREATE_GROUP_ATTESTATION_INFO= "BUNDLE_CREATE_GROUP_ATTESTATION_NAME";
    public static final String BUNDLE_CREATE_GROUP_OPEN_ATTESTATION= "BUNDLE_CREATE_GROUP_OPEN_ATTESTATION";
    public static final String BUNDLE_CREATE_GROUP_TYPE= "BUNDLE_CREATE_GROUP_TYPE";
    public static final String BUNDLE_DIALOG_STATE= "BUNDLE_DIALOG_STATE";
    public static final String BUNDLE_DIALOG_GROUPS= "BUNDLE_DIALOG_GROUPS";
    public static final String BUNDLE_DIALOG_GROUP_TYPE= "BUNDLE_DIALOG_GROUP_TYPE";
    public static final String BUNDLE_SINGLE_CYCLE= "BUNDLE_SINGLE_CYCLE";
    public static final String BUNDLE_SINGLE_CYCLE_COMEIN= "BUNDLE_SINGLE_CYCLE_COMEIN";
    public static final String BUNDLE_TO_FRAGMENT_APP_LIST= "BUNDLE_TO_FRAGMENT_APP_LIST";
    public static final String BUNDLE_ME_ORG_INFO= "BUNDLE_ME_ORG_INFO";
    public static final String BUNDLE_OPEN_MY_GROUP= "BUNDLE_OPEN_MY_GROUP";


    public static final String SHOW_TITLE= "SHOW_TITLE";
    public static final String TITLE_IMG = "#";
    public static final String TITLE_COLOR = "TITLE_COLOR";

    public static final String INTENT_PLUGIN_WEB_URL = "INTENT_PLUGIN_WEB_URL";
    public static final String INTENT_PLUGIN_WEB_TITLE = "INTENT_PLUGIN_WEB_TITLE";

    public static final String TOP_PLUGIN_TYPE_ID = "999";

    public static final String JS_METHOD = "Android";
    /**
     * These are javascript: URLs, so evaluating them in a page calls that page's own onH5Back or
     * onH5Submit function.
     */
    public static final String JS_H5_BACK = "javascript:onH5Back()";
    public static final String JS_H5_SUBMIT = "javascript:onH5Submit()";
    public static final String JS_UTF_8 = "utf-8";


}
