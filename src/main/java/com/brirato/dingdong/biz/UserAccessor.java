/*
 * Keeps the logged-in session in MMKV: token and type, serialized user, school, parent, student,
 * teacher and organisation objects, the school main colour, identities joined by a separator, and
 * the admin username. isLogin needs both the IM SDK to report logged in and a non-empty stored
 * token with stored user info. loginIn saves a GetUserInfoBean, resets organisation info and
 * registers the IM status listener. logout clears local data, skin colours and the conversation
 * state first, then logs out of IM if needed and reports the outcome through the listener.
 */
package com.brirato.dingdong.biz;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.brirato.dingdong.CheckFlag;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.biz_im.IMListener;
import com.brirato.dingdong.biz_im.presenter.IMLogoutListener;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.core.ParentInfo;
import com.taltatia.library_net.core.SchoolInfo;
import com.taltatia.library_net.core.StudentInfo;
import com.taltatia.library_net.core.TeacherInfo;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.GetOrgInfoBean;
import com.taltatia.library_net.network.bean.GetUserInfoBean;
import com.taltatia.library_net.network.bean.OauthTokenBean;
import com.taltatia.library_net.network.bean.SchoolColorRes;
import com.taltatia.library_net.utils.MmkvHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UserAccessor {

    /**
     * Used both to join identities when saving and to split them when reading, so changing it
     * breaks strings already stored; split treats it as a regex, and "," has no special meaning
     * there.
     */
    public static String IdentitiesSeparator = ",";

    /**
     * 存储当前登录的token及其类型
     *
     * @param info
     **/
    public static void setToken(OauthTokenBean info) {
        // Token and type go under separate keys, and only "TOKEN" is read back by getToken and the
        // login check; info must not be null.
        MmkvHelper.getInstance().getMmkv().encode("TOKEN", info.getAccess_token());
        MmkvHelper.getInstance().getMmkv().encode("Token_type", info.getToken_type());

    }

    public static boolean isLogin() {
        // Both conditions must hold. For example, a stored token with the IM SDK logged out gives
        // false.
        return isLoginIM() && isLoginInternalService();
    }

    public static boolean isLoginIM() {
        return V2TIMManager.getInstance().getLoginStatus()== V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static boolean isLoginInternalService() {
        // The "" default makes a missing key count as logged out, the same as the empty string
        // clearLoginToken writes.
        return !TextUtils.isEmpty(MmkvHelper.getInstance().getMmkv().getString("TOKEN", "")) && UserAccessor.getCurrentUserInfo() != null;
    }

    /**
     * 获取当前登录用户的token,注：此token不代表登录状态
     **/
    public static String getToken() {
        return MmkvHelper.getInstance().getMmkv().getString("TOKEN", "");
    }

    /**
     * 清除当前登录内应程序的token
     **/
    public static void clearLoginToken() {
        // Empty strings are written instead of removing the keys; the login check treats "" as no
        // token.
        MmkvHelper.getInstance().getMmkv().encode("TOKEN", "");
        MmkvHelper.getInstance().getMmkv().encode("Token_type", "");
        IMListener.unregisterIMUserStatusListener();
    }

    /**
     * 获取当前登录的用户信息
     **/
    public static UserInfo getCurrentUserInfo() {
        return MmkvHelper.getInstance().getObject("COMMON_USER_INFO", UserInfo.class);
    }

    /**
     * 获取当前登录的用户家长信息
     **/
    public static ParentInfo getCurrentUserParentInfo() {
        return MmkvHelper.getInstance().getObject("COMMON_USER_PARENT_INFO", ParentInfo.class);
    }

    /**
     * 获取当前登录用户的学校信息
     **/
    public static SchoolInfo getCurrentUserSchoolInfo() {
        return MmkvHelper.getInstance().getObject("COMMON_USER_SCHOOL_INFO", SchoolInfo.class);
    }

    /**
     * 获取当前登录的用户学生信息
     **/
    public static StudentInfo getCurrentUserStudentInfo() {
        return MmkvHelper.getInstance().getObject("COMMON_USER_STUDENT_INFO", StudentInfo.class);
    }

    /**
     * 获取当前登录的用户组织信息
     **/
    public static GetOrgInfoBean getCurrentOrgInfo() {
        return MmkvHelper.getInstance().getObject("COMMON_USER_ORG_TYPE_INFO", GetOrgInfoBean.class);
    }

    /**
     * 获取当前登录的用户老师信息
     **/
    public static TeacherInfo getCurrentUserTeacherInfo() {
        return MmkvHelper.getInstance().getObject("COMMON_USER_TEACHER_INFO", TeacherInfo.class);
    }

    /**
     * 获取主色的值用于动态换肤
     */
    public static SchoolColorRes getMainSchoolColor() {
        return MmkvHelper.getInstance().getObject("MAIN_SCHOOL_COLOR", SchoolColorRes.class);
    }

    /**
     * 获取当前登录用户的所有身份(有可能是逗号分隔的字符串)
     **/
    public static List<String> getCurrentIdentities() {
        // Example: "1,3" gives ["1", "3"]. An empty stored value gives a one-element list holding
        // "", not an empty list. Arrays.asList is fixed-size, so add or remove on the result
        // throws UnsupportedOperationException; only the catch branch returns a growable list.
        try {
            String identitiesstr = MmkvHelper.getInstance().getString("COMMON_USER_IDENTITY_INFO", "");
            return Arrays.asList(identitiesstr.split(IdentitiesSeparator));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 获取当前登录用户是后台管理员的用户名
     **/
    public static String getAdminUsername() {
        return MmkvHelper.getInstance().getString("ADMIN_USERNAME", "");
    }


    /**
     * 更新当前登录用户的用户信息
     *
     * @param info
     **/
    public static void updateCurrentUserinfo(UserInfo info) {
        MmkvHelper.getInstance().putObject("COMMON_USER_INFO", info);
    }

    /**
     * 更新当前登录用户的用户信息
     *
     * @param info
     **/
    public static void updateCurrentRespTokenUserBean(GetUserInfoBean info) {
        // Each piece overwrites its key. A null identity list leaves the old identities in place,
        // because saveIdentities returns early, while the other savers write whatever they are
        // given; info must not be null.
        updateCurrentUserinfo(info.getUser());
        saveSchoolInfo(info.getSchoolInfo());
        saveParentInfo(info.getParent());
        saveStudentInfo(info.getStudent());
        saveTeacherInfo(info.getTeacher());
        saveIdentities(info.getIdentities());
    }

    /**
     * 存储当前登录用户的家长信息
     *
     * @param parentInfo
     **/
    public static void saveParentInfo(ParentInfo parentInfo) {
        MmkvHelper.getInstance().putObject("COMMON_USER_PARENT_INFO", parentInfo);
    }

    /**
     * 存储当前登录用户的学生信息
     *
     * @param studentInfo
     **/
    public static void saveStudentInfo(StudentInfo studentInfo) {
        MmkvHelper.getInstance().putObject("COMMON_USER_STUDENT_INFO", studentInfo);
    }

    /**
     * 存储当前登录用户的老师信息
     *
     * @param teacherInfo
     **/
    public static void saveTeacherInfo(TeacherInfo teacherInfo) {
        MmkvHelper.getInstance().putObject("COMMON_USER_TEACHER_INFO", teacherInfo);
    }

    /**
     * 存储当前登录用户的学校信息
     *
     * @param schoolInfo
     **/
    public static void saveSchoolInfo(SchoolInfo schoolInfo) {
        MmkvHelper.getInstance().putObject("COMMON_USER_SCHOOL_INFO", schoolInfo);
    }

    /**
     * 存储组织信息
     **/
    public static void updateCurrentOrgInfo(GetOrgInfoBean orgInfo) {
        MmkvHelper.getInstance().putObject("COMMON_USER_ORG_TYPE_INFO", orgInfo);
    }

    /**
     * 存储主色值
     */
    public static void updateMainSchoolColor(SchoolColorRes schoolMainColorRes) {
        MmkvHelper.getInstance().putObject("MAIN_SCHOOL_COLOR", schoolMainColorRes);
    }

    /**
     * 存储当前登录用户的所有身份
     *
     * @param identities
     **/
    public static void saveIdentities(List<Integer> identities) {
        // Skipping the write on null keeps the previously stored identities instead of clearing
        // them.
        if (identities == null) {
            return;
        }
        // getCurrentIdentities splits this string on the same separator, so the integers come back
        // as strings.
        MmkvHelper.getInstance().putString("COMMON_USER_IDENTITY_INFO", Utils.CollectionUtil.join(identities, IdentitiesSeparator));
    }

    /**
     * 清空身份信息
     **/
    public static void clearIdentitiesInfo() {
        MmkvHelper.getInstance().putString("COMMON_USER_IDENTITY_INFO", "");
    }

    /**
     * 登录之后，需要存入用户登录身份
     **/
    public static void loginIn(GetUserInfoBean userBean) {
        updateCurrentRespTokenUserBean(userBean);
        // Organisation info is reset after the user data is saved, so an earlier account's
        // organisation does not carry over; the IM status listener is registered last.
        updateCurrentOrgInfo(null);
        IMListener.registerIMUserStatusListener();
    }

    /**
     * 登出
     **/
    public static void logout(IMLogoutListener logoutListener) {
        // All local state is cleared before the IM logout is attempted, so the local session is
        // gone even when the listener later receives false.
        CheckFlag.appCheckNickname = false;
        CheckFlag.appCheckPassword = false;
        clearLoginToken();//{token/token_type,}
        updateCurrentOrgInfo(null);
        updateMainSchoolColor(null);
        clearIdentitiesInfo();
        updateAdminUsername("");
        //同时也要清除默认的皮肤数据
        SkinUtil.clearColor();
        //重置当前聊天会话
        ConversationManagerKit.getInstance().reset();
        //注销IM
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            // The TUIKit result arrives through the callback, so the listener is told later, not
            // before logout returns.
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    if (logoutListener != null) {
                        logoutListener.onLogoutResult(false);
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    if (logoutListener != null) {
                        logoutListener.onLogoutResult(true);
                    }
                }
            });
        } else {
            // When IM is not logged in, success is reported at once, before logout returns; a null
            // listener is allowed on every path.
            if (logoutListener != null) {
                logoutListener.onLogoutResult(true);
            }
        }

    }

    /**
     * 存储后管端的用户名
     *
     * @param adminUsername
     */
    public static void updateAdminUsername(String adminUsername) {
        MmkvHelper.getInstance().putString("ADMIN_USERNAME", adminUsername);
    }
}
