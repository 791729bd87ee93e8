package com.taltatia.library_net.config;

/**
 * Web pages the app opens in its web view; they live on the current environment's web host.
 * Detail pages take their parameters as a query string (?id=, ?imGroupId=).
 */
public class H5URLConfig {

    private static final String H5 = NetConfig.EVN_MAIN + "/h5";

    /** User agreement, from the settings and "about" screens. */
    public static final String AGREEMENT_URL = H5 + "/agreement";
    /** User agreement as shown before login. */
    public static final String AGREEMENT_URL_LOGIN = H5 + "/agreement/login";
    /** Privacy policy. */
    public static final String PRIVACY_URL = H5 + "/privacy";
    /** Privacy policy as shown before login. */
    public static final String PRIVACY_URL_LOGIN = H5 + "/privacy/login";
    /** What closing the account means. */
    public static final String CANCELLATION_URL = H5 + "/cancellation";
    /** Group notices of an IM group (+ "?imGroupId="). */
    public static final String GROUP_NOTICE_URL = H5 + "/group/notice";
    /** One school notice (+ "?id="). */
    public static final String SCHOOL_NOTICE_DETAIL_H5 = H5 + "/school/notice/detail";
    /** One school-moments article (+ "?id="). */
    public static final String SCHOOL_CYCLE_DETAIL_H5 = H5 + "/school/cycle/detail";
    /** The rules behind the risky-content warning in group chats. */
    public static final String RISK_CONTENT_WARNING = H5 + "/risk/warning";
}
