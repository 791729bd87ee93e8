/*
 * Static, app-wide switches; both start false until some code sets them.
 */
package com.brirato.dingdong;

public class CheckFlag {
    //是否去检测昵称修改入口
    public static boolean appCheckNickname;
    //是否去检测修改密码入口
    public static boolean appCheckPassword;
}
