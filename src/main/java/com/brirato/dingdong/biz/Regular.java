/*
 * Collects static helpers used across the app. They cover string cleanup and URL matching,
 * display-name fallbacks for chat users and group members, mapping identity codes to roles, and
 * turning authentication states into a string id, a color id and a tinted drawable. They also
 * parse custom IM message payloads. Checks about the current user read the logged-in user through
 * UserAccessor, so they expect a user to be present. For custom messages, the raw element bytes
 * are parsed by Gson into CustomBaseBean, and then either the UI title or the IM module's
 * mapMsgStr supplies the preview text. The risk-warning and schedule checks build on
 * analysisCustomMessageBean, which pairs the message type with a typed bean.
 */
package com.brirato.dingdong.biz;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.IMRegularKt;
import com.brirato.dingdong.CommonModuleInit;
import com.brirato.dingdong.biz.bean.CustomUIBean;
import com.brirato.dingdong.biz_im.bean.RiskContentMsgBean;
import com.brirato.dingdong.biz_schedule.bean.ScheduleMsgBean;
import com.brirato.dingdong.common.R;
import com.brirato.dingdong.providers.ImModuleProvider;
import com.brirato.dingdong.util.RouterKtxKt;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.CustomBaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 简介：正则表达式，特殊规则字段
 */
public class Regular {

    /**
     * The field is not final, so any caller can change this count at runtime.
     */
    public static int READ_STATE_GROUP_MEMBER_COUNT = 200;

    /**
     * 获取当前登录用户
     */
    public static UserInfo getCurrentUserInfo() {
        // getMyArea, haveNickname, isRealAuth and getIdcardTypeString call methods on this result
        // directly, so they need a logged-in user.
        return UserAccessor.getCurrentUserInfo();
    }

    public static String replace4ApiSegmentation(String str) {
        if (str == null) {
            return null;
        } else {
            // Only tabs and ASCII spaces are removed; newlines and full-width spaces stay. For
            // example, "a b\tc" becomes "abc".
            return str.replace("\t", "").replace(" ", "");
        }
    }

    public static boolean containUrl(String url) {
        return url != null && !Utils.CollectionUtil.isEmpty(RegexUtils.getMatches("([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}\\.|[wW][aA][pP]\\.|[fF][tT][pP]\\.|[fF][iI][lL][eE]\\.)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]", url));
    }

    public static boolean isUrl(String url) {
        return RegexUtils.isMatch("([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}\\.|[wW][aA][pP]\\.|[fF][tT][pP]\\.|[fF][iI][lL][eE]\\.)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]", url);
    }

    public static String filterString(String str) {
        // Null becomes an empty string; any other value is returned unchanged.
        return str == null ? "" : str;
    }

    public static String filterHTMLString(String str) {
        // &amp; is decoded after &lt;, &gt;, &nbsp; and &ensp;, so "&amp;lt;" ends as the literal
        // text "&lt;", not "<". &cent; and &pound; become the fullwidth signs U+FFE0 and U+FFE1. A
        // null input returns null, not "".
        return str == null ? null : str.replace("&lt;", "<").replace("&nbsp;", " ").replace("&ensp;", " ").replace("&gt;", ">")
                .replace("&amp;", "&").replace("&quot;", "\"").replace("&apos;", "'")
                .replace("&cent;", "\uffe0").replace("&pound;", "\uffe1").replace("&yen;", "¥").replace("&euro;", "€");
    }

    public static String filterIDNumber(String str) {
        if (str == null) {
            return null;
        }
        // Full-width parentheses become ASCII ones, and letters are uppercased. For example,
        // "1234x（a）" becomes "1234X(A)". A null input returns null.
        return str.replace("（", "(").replace("）", ")").toUpperCase();
    }

    public static String getCannotGetVCodeToast() {
        // Returns fixed HTML markup (bold headings, grey spans, line breaks) for a text view that
        // renders HTML. The text is written inline and is not taken from string resources.
        return "<b><font>一、手机收不到验证码的几种情况：</b><br>" +
                "<span><font color=\"#666666\">1、手机装了拦截软件。</font></span><br>" +
                "<span><font color=\"#666666\">2、手机关机、暂无信号、欠费或者停机。</font></span><br>" +
                "<span><font color=\"#666666\">3、手机欠费停机后充值复机第一天无法接收SP短信。</font></span><br>" +
                "<span><font color=\"#666666\">4、手机在境外使用或者使用境外手机。</font></span><br>" +
                "<span><font color=\"#666666\">5、手机短信息存储满了。</font></span><br>" +
                "<span><font color=\"#666666\">6、个别地区有手机网络、运营商故障等。</font></span><br>" +
                "<br><b>二、如果您无法收到短信验证码，建议您先按照以上情况进行排查，可参考以下解决方法：</b><br>" +
                "<span><font color=\"#666666\">1、解除应用软件的短信拦截，或者更换一个手机。</font></span><br>" +
                "<span><font color=\"#666666\">2、欠费停机，缴费以后一般是24小时恢复的，基本是24小时以内。建议您更换手机号码或者第二天重新获取。</font></span><br>" +
                "<span><font color=\"#666666\">3、如果是信号网络延迟，可稍后尝试重新获取。</font></span><br><br>" +
                "<span><font color=\"#666666\">如果排除上述原因仍然无法收到，请点击下方按钮进行反馈</font></span><br>";
    }

    public static Object[] translateAuthState(String authState) {
        // mutate() gives this call its own drawable state, so setColor below does not tint other
        // views that use the same shape resource. The array is always {string res id, text color
        // res id, tinted GradientDrawable}.
        GradientDrawable gd = (GradientDrawable) ResourcesCompat.getDrawable(CommonModuleInit.getApplication().getResources(), R.drawable.shape_bg_group_type_blue, null).mutate();
        // Codes: "0" is not authenticated, "1" is authenticated and "2" is in progress. Any other
        // value falls to unknown with the same colors as "0". A null authState throws
        // NullPointerException from the String switch.
        switch (authState) {
            case "0":
                gd.setColor(CommonModuleInit.getApplication().getResources().getColor(R.color.state_text_color1_bg));
                return new Object[]{R.string.no_auth, R.color.state_text_color1, gd};
            case "1":
                gd.setColor(CommonModuleInit.getApplication().getResources().getColor(R.color.state_text_color2_bg));
                return new Object[]{R.string.authed, R.color.state_text_color2, gd};
            case "2":
                gd.setColor(CommonModuleInit.getApplication().getResources().getColor(R.color.state_text_color3_bg));
                return new Object[]{R.string.authing, R.color.state_text_color3, gd};
            default:
                gd.setColor(CommonModuleInit.getApplication().getResources().getColor(R.color.state_text_color1_bg));
                return new Object[]{R.string.unknown, R.color.state_text_color1, gd};
        }
    }

    /**
     * 0 认证中
     * 1 已认证
     * 2 已拒绝
     */
    public static Object[] translateOrganizationIdentState(int state) {
        // Uses the same array layout as translateAuthState, but starts from the yellow shape. The
        // colors also differ from translateAuthState: here state 0 (authing) uses color1, while
        // there "2" (authing) uses color3.
        GradientDrawable gd = (GradientDrawable) ResourcesCompat.getDrawable(CommonModuleInit.getApplication().getResources(), R.drawable.shape_bg_group_type_yellow, null).mutate();
        switch (state) {
            case 0:
                gd.setColor(CommonModuleInit.getApplication().getResources().getColor(R.color.state_text_color1_bg));
                return new Object[]{R.string.authing, R.color.state_text_color1, gd};
            case 1:
                gd.setColor(CommonModuleInit.getApplication().getResources().getColor(R.color.state_text_color2_bg));
                return new Object[]{R.string.authed, R.color.state_text_color2, gd};
            case 2:
                gd.setColor(CommonModuleInit.getApplication().getResources().getColor(R.color.state_text_color3_bg));
                return new Object[]{R.string.org_state_rejected, R.color.state_text_color3, gd};
            default:
                gd.setColor(CommonModuleInit.getApplication().getResources().getColor(R.color.state_text_color1_bg));
                return new Object[]{R.string.unknown, R.color.state_text_color1, gd};
        }
    }

    public static String getGenderString(String gender) {
        // The default is the secrecy string. Only "1" and "0" replace it, so null, empty or any
        // other code shows secrecy.
        String genderText = CommonModuleInit.getApplication().getString(R.string.secrecy);
        if (!TextUtils.isEmpty(gender)) {
            if (gender.equals("1")) {
                genderText = CommonModuleInit.getApplication().getString(R.string.man);
            } else if (gender.equals("0")) {
                genderText = CommonModuleInit.getApplication().getString(R.string.female);
            }
        }
        return genderText;
    }

    public static String getArea(String province, String city, String area) {
        // Non-empty parts are joined with no separator, so ("P", null, "A") gives "PA". If all
        // three are empty, the result is null, not "".
        List<String> stringList = new ArrayList<>();
        if (!TextUtils.isEmpty(province)) {
            stringList.add(province);
        }
        if (!TextUtils.isEmpty(city)) {
            stringList.add(city);
        }
        if (!TextUtils.isEmpty(area)) {
            stringList.add(area);
        }
        if (Utils.CollectionUtil.isEmpty(stringList)) {
            return null;
        } else {
            return Utils.CollectionUtil.join("", stringList.toArray());
        }
    }

    public static String getMyArea() {
        UserInfo userInfo = getCurrentUserInfo();
        // Builds the text from the logged-in user's province, city and area, so it needs a user to
        // be present.
        return getArea(userInfo.getProvince(), userInfo.getCity(), userInfo.getArea());
    }

    public static String getIdcardTypeString() {
        return UserAccessor.getCurrentUserInfo().getIdCardName();
    }

    public static String getAppendixFilePath() {
        // The result is the external app cache directory path, returned as a string.
        return Utils.StringUtil.buildString(PathUtils.getExternalAppCachePath());
    }

    /**
     * 是否为非用户ID
     */
    public static boolean isNotUserMessage(String userId) {
        // A null ID is never treated as a non-user message.
        if (userId == null) {
            return false;
        }
        // The match is exact and case-sensitive against three fixed system IDs.
        return userId.equals("usersystemmessage") || userId.equals("applicationmessage") || userId.equals("schoolmessage");
    }

    /**
     * 是否为系统帐号
     */
    public static boolean isSystemAccount(String userId) {
        if (userId == null) {
            return false;
        }
        // Accepts exactly the same three IDs as isNotUserMessage.
        return userId.equals("usersystemmessage") || userId.equals("applicationmessage") || userId.equals("schoolmessage");
    }

    public static String getConversationID(String accId, boolean isGroup) {
        return IMRegularKt.getConversationID(accId, isGroup);
    }

    public static boolean haveNickname() {
        // True only when the current user's nickname is neither null nor empty.
        return !TextUtils.isEmpty(getCurrentUserInfo().getNickName());
    }

    public static String getGroupShowName(GroupMemberInfo info) {
        // Reads the five name fields of the member and applies the general overload.
        return getGroupShowName(info.getFriendRemark(), info.getNameCard(), info.getNickName(), info.getRealName(), info.getAccount());
    }

    public static String getGroupShowName(String friendRemark, String nameCard, String nickName, String realName, String account) {
        // The candidates go to Utils.StringUtil.getPrimaryString in this order: friend remark,
        // group name card, nickname, real name, account.
        return Utils.StringUtil.getPrimaryString(friendRemark, nameCard, nickName, realName, account);
    }

    public static String getGroupShowNameWithIdentity(V2TIMMessage message) {
        String roleName = "";
        // The role label comes from the message's cloud custom data JSON, which is parsed with
        // fastjson.
        if (!TextUtils.isEmpty(message.getCloudCustomData())) {
            try {
                roleName = JSON.parseObject(message.getCloudCustomData(), CloudCustomDataBean.class).getRoleName();
            } catch (Exception e) {
                // 解析失败时不显示角色
            }
        }
        if (!TextUtils.isEmpty(roleName)) {
            // Wraps the role in parentheses to append to the name. A sender shown as "Li" with
            // role "老师" becomes "Li(老师)".
            roleName = "" + ("(" + roleName + ")");
        }
        // An empty string takes the real-name slot, because the message carries no real name. The
        // user ID is the last fallback.
        return getGroupShowName(message.getFriendRemark(), message.getNameCard(), message.getNickName(), "", message.getUserID()) + roleName;
    }

    public static String size2description(long size) {
        // Zero and negative sizes both return "0KB".
        if (size <= 0) {
            return "0KB";
        }
        if (size < 1024L) {
            // Every unit is printed with three decimals: 512 gives "512.000B", 1536 gives
            // "1.500KB" and 3145728 gives "3.000MB". Because the default locale is used, some
            // locales print a comma, as in "1,500KB".
            return String.format(Locale.getDefault(), "%.3fB", Double.valueOf((double) size));
        } else if (size < 1024L * 1024L) {
            return String.format(Locale.getDefault(), "%.3fKB", (double) size / 1024.0);
        } else if (size < 1024L * 1024L * 1024L) {
            return String.format(Locale.getDefault(), "%.3fMB", (double) size / (1024.0 * 1024.0));
        } else {
            return String.format(Locale.getDefault(), "%.3fGB", (double) size / (1024.0 * 1024.0 * 1024.0));
        }
    }

    public static String getChatUserDisplayName(String remark, String nickName, String realName, String userId) {
        // Candidates go to getPrimaryString in the order remark, nickname, real name, user ID.
        return Utils.StringUtil.getPrimaryString(remark, nickName, realName, userId);
    }

    public static String getChatUserDisplayName(V2TIMFriendInfoResult friendInfoResult) {
        // Uses the friend info inside the query result.
        return getChatUserDisplayName(friendInfoResult.getFriendInfo());
    }

    public static String getChatUserDisplayName(V2TIMFriendInfo friendInfo) {
        // The real name is stored as raw bytes under the profile's custom "realName" key. new
        // String uses the platform default charset, which is UTF-8 on Android.
        byte[] realName = friendInfo.getUserProfile().getCustomInfo().get("realName");
        String realNameStr = null;
        if (realName != null) {
            realNameStr = new String(realName);
        }
        return getChatUserDisplayName(friendInfo.getFriendRemark(), friendInfo.getUserProfile().getNickName(), realNameStr, friendInfo.getUserID());
    }

    public static String getChatUserDisplayName(V2TIMUserFullInfo yzUserInfo) {
        byte[] realName = yzUserInfo.getCustomInfo().get("realName");
        String realNameStr = null;
        if (realName != null) {
            realNameStr = new String(realName);
        }
        // Full user info has no friend remark, so null takes the remark slot.
        return getChatUserDisplayName(null, yzUserInfo.getNickName(), realNameStr, yzUserInfo.getUserID());

    }

    public static boolean isAdministratorChangeAvatarMsg(MessageInfo messageInfo) {
        V2TIMMessage message = messageInfo.getTimMessage();
        // Returns true only for a group-tips message of the group-info-change type that has a
        // change entry of type 4 made by the user ID "administrator". Every other message gives
        // false.
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            V2TIMGroupTipsElem tipsElem = message.getGroupTipsElem();
            V2TIMGroupMemberInfo op = tipsElem.getOpMember();
            if (tipsElem.getType() == V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE) {
                List<V2TIMGroupChangeInfo> changeList = tipsElem.getGroupChangeInfoList();
                // The loop returns at the first qualifying entry; entries of other types are
                // skipped.
                for (int j = 0; j < changeList.size(); j++) {
                    // 4: 群头像变更
                    if (changeList.get(j).getType() == 4) {
                        String adminId = "administrator";
                        if (adminId.equals(op.getUserID())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否为家校群
     */
    public static boolean isHomeSchoolGroup(GroupInfo groupInfo) {
        // Both sides are compared as String.valueOf forms, so the check matches whether the
        // business type is stored as a number 1 or as the text "1". A null group gives false.
        return groupInfo != null && String.valueOf(1).equals(String.valueOf((groupInfo.getBusinessGroupType())));
    }

    public static String translateIdentityField(String identity) {
        if (RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", identity)) {
            return identity;
        } else if (isTeacher(identity)) {
            return CommonModuleInit.getApplication().getString(R.string.teacher);
        } else if (isParent(identity)) {
            return CommonModuleInit.getApplication().getString(R.string.parent);
        } else if (isStudent(identity)) {
            return CommonModuleInit.getApplication().getString(R.string.student);
        } else if (isTeachingStaff(identity)) {
            return "教职工";
        } else if (isSchoolManager(identity)) {
            return "管理员";
        } else {
            return CommonModuleInit.getApplication().getString(R.string.unknown);
        }
    }

    public static boolean isTeachingStaff() {
        // Applies the matching overload to the current user's identities from UserAccessor.
        return isTeachingStaff(UserAccessor.getCurrentIdentities());
    }

    public static boolean isTeachingStaffIntList(List<Integer> identities) {
        // An empty list gives false. Each Integer is unboxed with intValue(), so a null element
        // throws NullPointerException.
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isTeachingStaff(identities.get(i).intValue())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSchoolManager() {
        // Applies the matching overload to the current user's identities from UserAccessor.
        return isSchoolManager(UserAccessor.getCurrentIdentities());
    }

    public static boolean isSchoolManagerIntList(List<Integer> identities) {
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isSchoolManager(identities.get(i).intValue())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isParent() {
        // Applies the matching overload to the current user's identities from UserAccessor.
        return isParent(UserAccessor.getCurrentIdentities());
    }

    public static boolean isParentIntList(List<Integer> identities) {
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isParent(identities.get(i).intValue())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTeacher() {
        // Applies the matching overload to the current user's identities from UserAccessor.
        return isTeacher(UserAccessor.getCurrentIdentities());
    }

    public static boolean isTeacherIntList(List<Integer> identities) {
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isTeacher(identities.get(i).intValue())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isStudent() {
        // Applies the matching overload to the current user's identities from UserAccessor.
        return isStudent(UserAccessor.getCurrentIdentities());
    }

    public static boolean isStudentIntList(List<Integer> identities) {
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isStudent(identities.get(i).intValue())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isParent(String identity) {
        // Code table for these checks: parent is 1; teacher is 2 and 6; student is 0 and 5;
        // teaching staff is 4, 8 and 10; school manager is 3, 7 and 9. No code falls in two
        // groups. The match is exact, so " 1" or "01" fail.
        return "1".equals(identity);
    }

    public static boolean isParent(int identity) {
        // The int form is converted with "" + identity, so 1 becomes "1" and then uses the string
        // rule.
        return isParent("" + identity);
    }

    public static boolean isSchoolManager(String identity) {
        return "3".equals(identity) || "7".equals(identity) || "9".equals(identity);
    }

    public static boolean isSchoolManager(int identity) {
        return isSchoolManager("" + identity);
    }

    public static boolean isTeacher(String identity) {
        return "2".equals(identity) || "6".equals(identity);
    }

    public static boolean isTeacher(int identity) {
        return isTeacher("" + identity);
    }

    public static boolean isStudent(String identity) {
        return "0".equals(identity) || "5".equals(identity);
    }

    public static boolean isStudent(int identity) {
        return isStudent("" + identity);
    }

    public static boolean isTeachingStaff(String identity) {
        return "4".equals(identity) || "8".equals(identity) || "10".equals(identity);
    }

    public static boolean isTeachingStaff(int identity) {
        return isTeachingStaff("" + identity);
    }


    public static boolean isParent(List<String> identities) {
        // True when any element matches. A null element just fails its equals check and does not
        // throw.
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isParent(identities.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTeacher(List<String> identities) {
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isTeacher(identities.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isStudent(List<String> identities) {
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isStudent(identities.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSchoolManager(List<String> identities) {
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isSchoolManager(identities.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTeachingStaff(List<String> identities) {
        if (Utils.CollectionUtil.isEmpty(identities)) return false;
        for (int i = 0; i < identities.size(); i++) {
            if (isTeachingStaff(identities.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据消息的角色名判断发送者是否为家长
     */
    public static boolean isParent(MessageInfo message) {
        try {
            // This decides by the sender's role text, not by an identity code.
            CloudCustomDataBean roleNameDto = JSON.parseObject(message.getTimMessage().getCloudCustomData(), CloudCustomDataBean.class);
            // A missing or unparsable payload makes the parse or getRoleName throw. The exception
            // is caught and printed, and the method falls through to false.
            if ("家长".equals(roleNameDto.getRoleName())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isRealAuth() {
        // Authentication must equal the string "1"; any other value, including null, gives false.
        return "1".equals(Regular.getCurrentUserInfo().getAuthentication());
    }


    public static String analysisCustomMsgTips(V2TIMCustomElem customElem) {
        if (customElem != null) {
            // The custom element's bytes are decoded with the default charset before JSON parsing.
            String jsonStr = new String(customElem.getData());
            final Gson gson = new Gson();
            CustomBaseBean parsedBean;
            try {
                // A payload that is not valid JSON returns the generic custom-message string right
                // away.
                parsedBean = gson.fromJson(jsonStr, CustomBaseBean.class);
            } catch (Exception e) {
                return CommonModuleInit.getApplication().getString(R.string.custom_msg);
            }
            final CustomBaseBean baseBean = parsedBean;
            if (CustomBaseBean.isCustomMessage(baseBean)) {
                String customMsgTips = Utils.SafetyUtil.safetyGet(new Utils.SafetyUtil.SafetyGetter<String>() {
                    @Override
                    public String onGet() {
                        // getUi() is serialized back to JSON and parsed as CustomUIBean, which
                        // turns whatever object Gson built for that field into the typed bean so
                        // the title content can be read.
                        return gson.fromJson(gson.toJson(baseBean.getUi()), CustomUIBean.class).getTitle().getContent();
                    }
                });
                if (customMsgTips == null) {
                    //兼容旧处理，无UI字段，走mapMsgStr()方法
                    int customMsgType = baseBean.getCustomMessageType();
                    // The IM module provider, found through the router, maps the message type and
                    // raw JSON to a text.
                    customMsgTips = RouterKtxKt.navigation(ImModuleProvider.class).mapMsgStr(customMsgType, jsonStr);
                }
                if (customMsgTips != null) {
                    // The preview is wrapped in square brackets, so "通知" becomes "[通知]". If
                    // neither source gives text, the generic custom-message string is returned.
                    return Utils.StringUtil.buildString("[", customMsgTips, "]");
                }
            }
        }
        return CommonModuleInit.getApplication().getString(R.string.custom_msg);
    }


    public static String buildCustomMsgDesc(V2TIMMessage timMessage) {
        // Returns null when the message has no custom element, which is different from the generic
        // text that analysisCustomMsgTips returns.
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem != null) {
            return analysisCustomMsgTips(customElem);
        }
        return null;
    }


    public static <T> Pair<Integer, T> analysisCustomMessageBean(String jsonStr, Class<T> tClass) {
        try {
            Gson gson = new Gson();
            // The JSON is parsed twice. Gson reads the base bean to get the message type, and
            // org.json pulls out the "customMessageData" object, which is turned back into a
            // string and parsed into tClass.
            CustomBaseBean baseBean = gson.fromJson(jsonStr, CustomBaseBean.class);
            JSONObject jsonObject = new JSONObject(jsonStr);
            String customData = jsonObject.getJSONObject("customMessageData").toString();
            T t = gson.fromJson(customData, tClass);
            return new Pair<>(baseBean.getCustomMessageType(), t);
        } catch (Exception exception) {
            // Any failure gives null, for example when customMessageData is missing or is a string
            // rather than an object. Callers must check for null before reading first or second.
            return null;
        }
    }

    public static <T> Pair<Integer, T> analysisCustomMessageBean(V2TIMMessage V2TimMessage, Class<T> tClass) {
        try {
            // A message without a custom element throws inside the try, so it also returns null.
            return analysisCustomMessageBean(new String(V2TimMessage.getCustomElem().getData()), tClass);
        } catch (Exception exception) {
            return null;
        }
    }

    public static int getNewsMaxLength() {
        // Fixed limit of 50, returned by a method rather than kept as a field.
        return 50;
    }

    /**
     * 区间符号
     */
    public static String sectionIntervalSymbol() {
        return "-";
    }

    /**
     * orgType 是否为教育管理机构或教育教学机构
     */
    public static boolean isEduManagementOrTeachingAgency(int orgType) {
        // True for exactly two organization types: teaching agency and education management.
        return orgType == Constants.BusinessFieldValue.ORG_TYPE_TEACHING_AGENCY || orgType == Constants.BusinessFieldValue.ORG_TYPE_EDU_MANAGEMENT;
    }


    public static boolean isGroupRiskWarningMsg(V2TIMMessage timMessage) {
        Pair<Integer, RiskContentMsgBean> pair = Regular.analysisCustomMessageBean(timMessage, RiskContentMsgBean.class);
        // Requires custom message type 34 with msgType 2. Group and user warnings differ only in
        // noticeObject: 1 here, 0 in isUserRiskWarningMsg. pair.first is unboxed for the == check.
        return pair != null && pair.first == 34 && pair.second != null && pair.second.getMsgType() == 2 && pair.second.getNoticeObject() == 1;
    }

    public static boolean isUserRiskWarningMsg(V2TIMMessage timMessage) {
        Pair<Integer, RiskContentMsgBean> pair = Regular.analysisCustomMessageBean(timMessage, RiskContentMsgBean.class);
        return pair != null && pair.first == 34 && pair.second != null && pair.second.getMsgType() == 2 && pair.second.getNoticeObject() == 0;
    }

    /**
     * 是否免费用户
     */
    public static boolean isFreeUser() {
        UserAccessor.getCurrentUserSchoolInfo();
        // The user counts as free when there is no school info or the main organization id is "0".
        if (UserAccessor.getCurrentUserSchoolInfo() == null || "0".equals(UserAccessor.getCurrentUserInfo().getMainOrganizeId())) {
            return true;
        }
        return false;
    }

    public static String analysisPushMsgCalendarId(Intent intent) {
        if (intent == null) return null;
        try {
            // The calendar id is read from the JSON in the "ext" string extra. If the extra is
            // absent, the JSON is invalid or the calendarId key is missing, the code ends in the
            // catch and returns null.
            String ext = intent.getStringExtra("ext");
            JSONObject jsonObject = new JSONObject(ext);
            return jsonObject.getString("calendarId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public static Pair<Integer, ScheduleMsgBean> analysisScheduleMsgBean(V2TIMMessage timMessage) {
        try {
            // Thin typed wrapper; analysisCustomMessageBean already returns null on any parse
            // failure.
            return analysisCustomMessageBean(timMessage, ScheduleMsgBean.class);
        } catch (Exception exception) {
            return null;
        }
    }
}
