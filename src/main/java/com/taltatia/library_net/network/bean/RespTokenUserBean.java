/*
 * Holds a token login response: token, expiry and refresh strings, two login flags and the user's
 * data as a UserInfo. It is marked deprecated, and unlike the other beans here it implements
 * neither Serializable nor Parcelable, so it is a plain in-memory holder.
 */
package com.taltatia.library_net.network.bean;

import com.taltatia.library_net.core.UserInfo;

/**
 * Marks the type deprecated, so the compiler warns wherever it is used.
 */
@Deprecated
public class RespTokenUserBean {
    /** 凭证 */

    private String token;

    /**过期的时间*/

    private String expireTime;

    /**刷新的时间戳*/

    private String refreshTime;

    /**用户活着学号登录 用户在登陆的时候输入的是学号*/

    private String studentNumberLogin;

    /**是否首次登陆*/
    private String newUserType;

    /**
     * Stays null until setUserInsideData runs; the getter returns that same reference.
     */
    private UserInfo userInsideData;


    public String getExpireTime() {
        return expireTime;
    }

    public String getNewUserType() {
        return newUserType;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public String getStudentNumberLogin() {
        return studentNumberLogin;
    }

    public String getToken() {
        return token;
    }

    public UserInfo getUserInsideData() {
        return userInsideData;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setNewUserType(String newUserType) {
        this.newUserType = newUserType;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setStudentNumberLogin(String studentNumberLogin) {
        this.studentNumberLogin = studentNumberLogin;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserInsideData(UserInfo userInsideData) {
        this.userInsideData = userInsideData;
    }
}
