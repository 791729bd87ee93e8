/*
 * Fixed account names for the system-message, school service, customer-service, administrator and
 * application-message accounts, shared as string constants.
 */
package com.tencent.qcloud.tim.uikit.config;

public class IMConfig {

    //系统消息,账号名
    public static final String SYSTEM_MESSAGE_ACCOUNT = "usersystemmessage";
    //学校服务号,账号名
    public static final String SCHOOL_MESSAGE_ACCOUNT = "schoolmessage";
    //平台客服,账号名
    public static final String CUSTOMER_SERVICE_ACCOUNT = "customerservice";
    //管理员账号,账号名
    public static final String ADMINISTRATOR = "administrator";
    //应用消息,账号名
    public static final String APP_MESSAGE_ACCOUNT = "applicationmessage";

}
