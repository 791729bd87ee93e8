/*
 * Three app-wide static flags, initially false, marking whether nickname, password and update
 * checks have run.
 */
package com.brirato.dingdong.ui;

public class CheckFlag {
    /**
     * 标记昵称是否已经检查过存在昵称
     */
    public static boolean appCheckNickname = false;
    /**
     * 标记是否检查过密码
     */
    public static boolean appCheckPassword = false;
    /**
     * 标记是否检查过更新
     */
    public static boolean appCheckUpdate = false;
}
