/*
 * Persists and reads the signed-in user's profile, school, role records, identity string, school
 * color and token in MMKV storage through MmkvHelper, and reports login state by combining the
 * Tencent IM login status with the stored token. loginIn writes every profile record from one
 * GetUserInfoBean and registers the IM status listener, while setToken stores the token on its
 * own. logout resets the check flags, empties the token, drops the school color and then logs out
 * of IM only if IM reports logged in, passing the outcome to a listener.
 */
package com.brirato.dingdong.business;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.brirato.dingdong.ui.CheckFlag;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_net.core.ParentInfo;
import com.taltatia.library_net.core.SchoolInfo;
import com.taltatia.library_net.core.StudentInfo;
import com.taltatia.library_net.core.TeacherInfo;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.GetUserInfoBean;
import com.taltatia.library_net.network.bean.OauthTokenBean;
import com.taltatia.library_net.network.bean.SchoolColorRes;
import com.taltatia.library_net.utils.MmkvHelper;

import java.util.List;

public final class UserAccessor {

    /**
     * Returns what updateCurrentUserinfo or loginIn last stored under COMMON_USER_INFO;
     * isLoginInternalService treats a null result as logged out.
     */
    public static UserInfo getCurrentUserInfo(){
        UserInfo getUserInfoBean = MmkvHelper.getInstance().
                getObject("COMMON_USER_INFO", UserInfo.class);
        return getUserInfoBean;
    }
    public static SchoolInfo getCurrentUserSchoolInfo(){
        SchoolInfo info = MmkvHelper.getInstance().getObject("COMMON_USER_SCHOOL_INFO", SchoolInfo.class);
        return info;
    }
    public static ParentInfo getCurrentUserParentInfo(){
        ParentInfo info = MmkvHelper.getInstance().getObject("COMMON_USER_PARENT_INFO", ParentInfo.class);
        return info;
    }
    public static StudentInfo getCurrentUserStudentInfo(){
        StudentInfo info = MmkvHelper.getInstance().getObject("COMMON_USER_STUDENT_INFO", StudentInfo.class);
        return info;
    }
    public static TeacherInfo getCurrentUserTeacherInfo(){
        TeacherInfo info = MmkvHelper.getInstance().getObject("COMMON_USER_TEACHER_INFO", TeacherInfo.class);
        return info;
    }
    /**
     * Returns the digits written by updateIdentities, or an empty string when nothing was stored.
     */
    public static String getCurrentIdentities(){
        return MmkvHelper.getInstance().getString("COMMON_USER_IDENTITIES", "");
    }
    public static void updateCurrentUserinfo(UserInfo userInfo){
        MmkvHelper.getInstance().putObject("COMMON_USER_INFO", userInfo);
    }
    public static void updateMainSchoolColor(SchoolColorRes schoolColorRes){
        MmkvHelper.getInstance().putObject("MAIN_SCHOOL_COLOR", schoolColorRes);
    }
    public static SchoolColorRes getMainSchoolColor(){
        return MmkvHelper.getInstance().getObject("MAIN_SCHOOL_COLOR", SchoolColorRes.class);
    }
    private static void updateCurrentUserSchoolInfo(SchoolInfo schoolInfo){
        MmkvHelper.getInstance().putObject("COMMON_USER_SCHOOL_INFO", schoolInfo);
    }
    private static void updateCurrentParentInfo(ParentInfo parentInfo){
        MmkvHelper.getInstance().putObject("COMMON_USER_PARENT_INFO", parentInfo);
    }
    private static void updateCurrentStudentInfo(StudentInfo studentInfo){
        MmkvHelper.getInstance().putObject("COMMON_USER_STUDENT_INFO", studentInfo);
    }
    private static void updateCurrentTeacherInfo(TeacherInfo teacherInfo){
        MmkvHelper.getInstance().putObject("COMMON_USER_TEACHER_INFO", teacherInfo);
    }
    /**
     * A null list leaves any earlier identity string in place. Values are joined with no
     * separator, so [1, 3] is stored as "13".
     */
    private static void updateIdentities(List<Integer> list){
        if(null == list)
            return;

        StringBuilder sb = new StringBuilder();
        for(Integer type : list)
            sb.append(type.intValue());
        MmkvHelper.getInstance().putString("COMMON_USER_IDENTITIES", sb.toString());
    }

    /**
     * Overwrites the stored entries in this order; a null section is handed straight to putObject,
     * and a null identities list keeps the old identity string.
     */
    public static void updateCurrentRespTokenUserBean(GetUserInfoBean respTokenUserBean){
        updateCurrentUserinfo(respTokenUserBean.getUser());
        updateCurrentUserSchoolInfo(respTokenUserBean.getSchoolInfo());
        updateCurrentParentInfo(respTokenUserBean.getParent());
        updateCurrentStudentInfo(respTokenUserBean.getStudent());
        updateCurrentTeacherInfo(respTokenUserBean.getTeacher());
        updateIdentities(respTokenUserBean.getIdentities());
    }

    /**
     * True only when the IM SDK reports logged in and there is also a non-empty token and a stored
     * user record; either side alone is not enough.
     */
    public static boolean isLogin(){
        boolean isLoginIM = isLoginIM();
        boolean isLoginInternalService = isLoginInternalService();
        return isLoginIM && isLoginInternalService;
    }

    public static boolean isLoginIM(){
        boolean isLoginIM;

        int status = V2TIMManager.getInstance().getLoginStatus();
        if(status == V2TIMManager.V2TIM_STATUS_LOGINED){
            isLoginIM = true;
        }
        else {
            isLoginIM = false;
        }

        return isLoginIM;
    }

    /**
     * 是否登录了内部服务器
     */
    public static boolean isLoginInternalService(){
        String tokenStr = MmkvHelper.getInstance().getMmkv().getString("TOKEN", "");
        boolean isLoginInternalService;
        if(!TextUtils.isEmpty(tokenStr) && getCurrentUserInfo() != null){
            isLoginInternalService = true;
        }
        else {
            isLoginInternalService = false;
        }

        return isLoginInternalService;
    }

    /**
     * Empties the token and token type rather than removing them, so getToken then returns "". The
     * user, school and role records stay stored, but isLoginInternalService turns false because
     * the token is empty.
     */
    private static void clearLocalInfo(){
        MmkvHelper.getInstance().getMmkv().encode("TOKEN", "");
        MmkvHelper.getInstance().getMmkv().encode("Token_type", "");
        IMListener.unregisterIMUserStatusListener();
    }

    public static String getToken() {
        String token = MmkvHelper.getInstance().getMmkv().getString("TOKEN", "");
        return token;
    }
    /**
     * Storing the token alone does not make isLoginInternalService true, which also needs the user
     * record that loginIn writes.
     */
    public static void setToken(OauthTokenBean oauthTokenBean){
        MmkvHelper.getInstance().getMmkv().encode("TOKEN", oauthTokenBean.getAccess_token());
        MmkvHelper.getInstance().getMmkv().encode("Token_type", oauthTokenBean.getToken_type());
    }
    /**
     * Stores the profile first, then registers the IM user status listener; clearLocalInfo
     * unregisters it on logout.
     */
    public static void loginIn(GetUserInfoBean getUserInfoBean){
        updateCurrentRespTokenUserBean(getUserInfoBean);
        IMListener.registerIMUserStatusListener();
    }

    /**
     * logoutListener must be non-null, since every path calls it once. Local state is cleared
     * before the IM call, so even when IM logout fails and false is reported, the token is already
     * empty.
     */
    public static void logout(final IMLogoutListener logoutListener){

        CheckFlag.appCheckNickname = false;
        CheckFlag.appCheckPassword = false;

        clearLocalInfo();

        UserAccessor.updateMainSchoolColor(null);
        SkinUtil.clearColor();

        // If IM is not logged in there is nothing to log out of, so success is reported at once;
        // otherwise the result comes through TUIKit's callback.
        if(V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED){
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    logoutListener.onLogoutResult(true);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    logoutListener.onLogoutResult(false);
                }
            });
        }else {
            logoutListener.onLogoutResult(true);
        }
    }



    public interface IMLogoutListener{
        void onLogoutResult(boolean isSuccess);
    }
}
