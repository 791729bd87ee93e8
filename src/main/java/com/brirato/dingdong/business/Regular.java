/*
 * Gathers stateless static helpers that turn IM SDK objects, profile fields and status codes into
 * display text, drawables and yes/no answers. Most of them read the signed-in user through
 * UserAccessor and load strings and resources from the application supplied by MainModuleInit. The
 * display-name overloads all end in one four-argument method. The no-argument identity checks test
 * the current identity list for fixed codes. The two status translators return the same
 * three-element array layout. No state is kept between calls.
 */
package com.brirato.dingdong.business;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.CustomUIBean;
import com.brirato.dingdong.business.im.custom.MessageTypeMapping;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.CustomBaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Regular {
    public static String getChatUserDisplayName(V2TIMUserFullInfo userFullInfo) {
        String realName = null;
        // The "realName" custom profile field arrives as bytes and is decoded with the platform
        // default charset. A user profile has no remark, so null is passed in that slot.
        byte[] byteRealName = userFullInfo.getCustomInfo().get("realName");
        if (byteRealName != null) {
            realName = new String(byteRealName);
        }
        return getChatUserDisplayName(null, userFullInfo.getNickName(), realName, userFullInfo.getUserID());
    }

    public static String getChatUserDisplayName(V2TIMFriendInfoResult friendInfoResult) {
        return getChatUserDisplayName(friendInfoResult.getFriendInfo());
    }

    public static String getChatUserDisplayName(V2TIMFriendInfo friendInfo) {
        String realName = null;
        // Same as the user-profile overload, except that the friend remark fills the first slot.
        byte[] byteRealName = friendInfo.getUserProfile().getCustomInfo().get("realName");
        if (byteRealName != null) {
            realName = new String(byteRealName);
        }
        return getChatUserDisplayName(friendInfo.getFriendRemark(), friendInfo.getUserProfile().getNickName(), realName, friendInfo.getUserID());
    }

    public static String getChatUserDisplayName(String showName, String nickName, String realName, String userID) {
        // Passes the candidates in the order remark, nickname, real name, user ID;
        // getPrimaryString decides which one is returned.
        return Utils.StringUtil.getPrimaryString(showName, nickName, realName, userID);
    }

    public static String getGenderString(String gender) {
        // "1" maps to man and "0" to female; null, empty or any other value gives the secrecy
        // string.
        if (!TextUtils.isEmpty(gender)) {
            if (gender.equals("1")) {
                return MainModuleInit.getApplication().getString(R.string.man);
            } else if (gender.equals("0")) {
                return MainModuleInit.getApplication().getString(R.string.female);
            }
        }
        return MainModuleInit.getApplication().getString(R.string.secrecy);
    }

    /**
     * Negative sizes give a bare "0" with no unit. Otherwise the size is divided by the largest
     * power of 1024 it reaches and shown with three decimals in the default locale. For example,
     * 500 gives "500.000B", and 1536 lies in [1024, 1048576), so 1536/1024.0 gives "1.500KB".
     * Anything of 1024 GB or more still stays in GB.
     */
    public static String size2description(long size) {
        String description;
        if (size < 0) {
            description = "0";
        } else if (size < 1024L) {
            description = String.format(Locale.getDefault(), "%.3fB", (double) size);
        } else if (size < 1024L * 1024L) {
            description = String.format(Locale.getDefault(), "%.3fKB", size / 1024.0);
        } else if (size < 1024L * 1024L * 1024L) {
            description = String.format(Locale.getDefault(), "%.3fMB", size / (1024.0 * 1024.0));
        } else {
            description = String.format(Locale.getDefault(), "%.3fGB", size / (1024.0 * 1024.0 * 1024.0));
        }
        return description;
    }

    public static String translateIdentityField(String identity) {
        if (RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", identity)) {
            return identity;
        }

        if ("2".equals(identity)) {
            return MainModuleInit.getApplication().getString(R.string.teacher);
        }
        if ("1".equals(identity)) {
            return MainModuleInit.getApplication().getString(R.string.parent);
        }
        if ("0".equals(identity)) {
            return MainModuleInit.getApplication().getString(R.string.student);
        }
        return MainModuleInit.getApplication().getString(R.string.unknown);
    }

    public static String translateParentrose(String role) {
        return role;
    }

    public static String getAppendixFilePath() {
        // Returns the app's internal cache directory path as a string.
        return Utils.StringUtil.buildString(PathUtils.getInternalAppCachePath());
    }

    public static String analysisCustomMsgTips(V2TIMCustomElem msg) {

        if (msg != null) {
            // The element's payload bytes are decoded as a JSON string. A Gson parse failure, or a
            // null msg, yields the generic custom-message text.
            String customStr = new String(msg.getData());
            CustomBaseBean parsedBean;
            try {
                parsedBean = new Gson().fromJson(customStr, CustomBaseBean.class);
            } catch (Exception e) {
                return MainModuleInit.getApplication().getString(R.string.custom_msg);
            }
            final CustomBaseBean customBaseBean = parsedBean;

            // Only payloads that CustomBaseBean recognises as custom messages can get a bracketed
            // title; all others fall through to the generic text.
            if (CustomBaseBean.isCustomMessage(customBaseBean)) {
                String title = Utils.SafetyUtil.safetyGet(new Utils.SafetyUtil.SafetyGetter<String>() {
                    @Override
                    public String onGet() {
                        Gson gson = new Gson();
                        // The ui object is serialised and re-parsed so that it can be read as a
                        // CustomUIBean. This chain runs inside safetyGet because ui, title or
                        // content may be absent, and a null result triggers the fallback below.
                        return gson.fromJson(gson.toJson(customBaseBean.getUi()), CustomUIBean.class).getTitle().getContent();
                    }
                });
                if (title == null) {
                    // The fallback maps the message type together with the raw JSON to a label.
                    title = MessageTypeMapping.mapString(customBaseBean.getCustomMessageType(), customStr);
                }
                if (title != null) {
                    // For example, a title "Vote" becomes "[Vote]".
                    return Utils.StringUtil.buildString("[", title, "]");
                }
            }
        }

        return MainModuleInit.getApplication().getString(R.string.custom_msg);
    }

    public static String getMyArea() {
        // Delegates to getArea, so it returns null when the user's province, city and area are all
        // empty.
        return getArea(UserAccessor.getCurrentUserInfo().getProvince(), UserAccessor.getCurrentUserInfo().getCity(), UserAccessor.getCurrentUserInfo().getArea());
    }

    public static boolean isRealAuth() {
        return "1".equals(UserAccessor.getCurrentUserInfo().getAuthentication());
    }

    /**
     * Null or empty parts are skipped and the rest are joined with no separator. For example,
     * ("A", null, "C") gives "AC". When nothing remains, the result is null rather than an empty
     * string.
     */
    public static String getArea(String province, String city, String area) {
        List<String> areaData = new ArrayList<>();

        if (!TextUtils.isEmpty(province)) {
            areaData.add(province);
        }

        if (!TextUtils.isEmpty(city)) {
            areaData.add(city);
        }

        if (!TextUtils.isEmpty ( area) ) {
            areaData.add(area);
        }

        if (Utils.CollectionUtil.isEmpty(areaData)) {
            return null;
        }

        return Utils.CollectionUtil.join("", areaData.toArray());
    }

    public static boolean haveNoBaseInfo() {
        return TextUtils.isEmpty(UserAccessor.getCurrentUserInfo().getUsername());
    }

    public static boolean haveNickname() {
        return !TextUtils.isEmpty(UserAccessor.getCurrentUserInfo().getNickName());
    }

    public static boolean isNotUserMessage(String conversationID) {
        if (conversationID == null) {
            return false;
        }
        // Only these three fixed conversation IDs return true; null returns false.
        return (conversationID.equals("schoolmessage")
                || conversationID.equals("applicationmessage")
                || conversationID.equals("usersystemmessage"));
    }

    public static boolean isStudent() {
        // Identity codes match translateIdentityField: "0" student, "1" parent, "2" teacher. "3"
        // is used below for school manager.
        return UserAccessor.getCurrentIdentities().contains("0");
    }

    public static boolean isHomeSchoolGroup(GroupInfo groupInfo) {
        // The group type is turned into a string before comparing, so a numeric 1 and a string "1"
        // both match.
        return groupInfo != null && "1".equals(String.valueOf(groupInfo.getBusinessGroupType()));
    }

    public static boolean isParent(MessageInfo msgInfo) {
        try {
            // The message's cloud custom data is parsed with fastjson, and its roleName is
            // compared with a fixed literal. Any exception on the way, including a null parse
            // result, is caught and gives false.
            CloudCustomDataBean bean = JSON.parseObject(msgInfo.getTimMessage().getCloudCustomData(), CloudCustomDataBean.class);
            if ("家长".equals(bean.getRoleName())) {
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return false;
    }

    public static boolean isParent() {
        return UserAccessor.getCurrentIdentities().contains("1");
    }

    public static boolean isTeacher() {
        return UserAccessor.getCurrentIdentities().contains("2");
    }

    public static boolean isSchoolManager() {
        return UserAccessor.getCurrentIdentities().contains("3");
    }

    /**
     * Returns {string resource ID, colour resource ID, GradientDrawable}, and callers must cast by
     * position. The shape is mutated, so setting its colour does not change other drawables loaded
     * from the same resource.
     */
    public static Object[] translateOrganiaztionIdentState(int authState) {
        String status = String.valueOf(authState);
        int color;
        int content;
        GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(MainModuleInit.getApplication().getResources(), R.drawable.shape_bg_radius100, null).mutate();
        // The int is switched on as a string. Here 0 means authing, 1 authed, 2 rejected, and
        // anything else unknown.
        switch (status) {
            case "0":
                color = R.color.state_text_color1;
                content = R.string.authing;
                drawable.setColor(MainModuleInit.getApplication().getResources().getColor(R.color.state_text_color1_bg));
                break;
            case "1":
                color = R.color.state_text_color2;
                content = R.string.authed;
                drawable.setColor(MainModuleInit.getApplication().getResources().getColor(R.color.state_text_color2_bg));
                break;
            case "2":
                color = R.color.state_text_color3;
                content = R.string.org_state_rejected;
                drawable.setColor(MainModuleInit.getApplication().getResources().getColor(R.color.state_text_color3_bg));
                break;
            default:
                color = R.color.state_text_color1;
                content = R.string.unknown;
                drawable.setColor(MainModuleInit.getApplication().getResources().getColor(R.color.state_text_color1_bg));
                break;
        }

        return new Object[]{content, color, drawable};
    }

    /**
     * Same array layout as translateOrganiaztionIdentState, but here "0" means not authenticated
     * and "2" means authing. state must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public static Object[] translateAuthState(String state) {
        int color;
        int content;
        GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(MainModuleInit.getApplication().getResources(), R.drawable.shape_bg_radius100, null).mutate();

        switch (state) {
            case "0": {
                color = R.color.state_text_color1;
                content = R.string.no_auth;
                drawable.setColor(MainModuleInit.getApplication().getResources().getColor(R.color.state_text_color1_bg));
                break;
            }
            case "1": {
                color = R.color.state_text_color2;
                content = R.string.authed;
                drawable.setColor(MainModuleInit.getApplication().getResources().getColor(R.color.state_text_color2_bg));
                break;
            }
            case "2": {
                color = R.color.state_text_color3;
                content = R.string.authing;
                drawable.setColor(MainModuleInit.getApplication().getResources().getColor(R.color.state_text_color3_bg));
                break;
            }
            default: {
                color = R.color.state_text_color1;
                content = R.string.unknown;
                drawable.setColor(MainModuleInit.getApplication().getResources().getColor(R.color.state_text_color1_bg));
                break;
            }
        }
        return new Object[]{content, color, drawable};
    }

    public static boolean isFreeUser() {
        // A user counts as free when there is no school info or when the main organize ID is the
        // literal "0".
        return UserAccessor.getCurrentUserSchoolInfo() == null || "0".equals(UserAccessor.getCurrentUserInfo().getMainOrganizeId());
    }

    public static String getConversationID(String targetID, boolean isGroup) {
        // For example, targetID "abc" gives "group_abc" for a group and "c2c_abc" otherwise.
        return isGroup ? String.format("group_%s", targetID) : String.format("c2c_%s", targetID);
    }

    public static boolean isUrl(String string) {
        return RegexUtils.isMatch("([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}\\.|[wW][aA][pP]\\.|[fF][tT][pP]\\.|[fF][iI][lL][eE]\\.)"
                + "[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]", string);
    }

    public static boolean containUrl(String string) {
        if (string == null) {
            return false;
        }
        // Uses the same pattern as isUrl, but returns true if any substring matches; null returns
        // false.
        return !Utils.CollectionUtil.isEmpty(RegexUtils.getMatches("([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}\\.|[wW][aA][pP]\\.|[fF][tT][pP]\\.|[fF][iI][lL][eE]\\.)"
                + "[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]", string));
    }

    public static String filterString(String s) {
        // Turns null into "" so callers can concatenate or measure the result directly.
        if (s == null) {
            return "";
        }
        return s;
    }

    public static String sectionIntervalSymbol() {
        return "-";
    }

    public static String getCannotGetVCodeToast() {
        // Returns fixed HTML with bold headings, grey font tags and <br> breaks. Those tags only
        // take effect when the text is shown through an HTML-aware renderer.
        return "<b><font color=\"#666666\">一、手机收不到验证码的几种情况：</b><br>" +
                "<span><font color=\"#666666\">1、手机装了拦截软件。</font></span><br>" +
                "<span><font color=\"#666666\">2、手机关机、暂无信号、欠费或者停机。</font></span><br>" +
                "<span><font color=\"#666666\">3、手机欠费停机后充值复机第一天无法接收SP短信。</font></span><br>" +
                "<span><font color=\"#666666\">4、手机在境外使用或者使用境外手机。</font></span><br>" +
                "<span><font color=\"#666666\">5、手机短信息存储满了。</font></span><br>" +
                "<span><font color=\"#666666\">6、个别地区有手机网络、运营商故障等。</font></span><br><br>" +
                "<b>二、如果您无法收到短信验证码，建议您先按照以上情况进行排查，可参考以下解决方法：</b><br>" +
                "<span><font color=\"#666666\">1、解除应用软件的短信拦截，或者更换一个手机。</font></span><br>" +
                "<span><font color=\"#666666\">2、欠费停机，缴费以后一般是24小时恢复的，基本是24小时以内。建议您更换手机号码或者第二天重新获取。</font></span><br>" +
                "<span><font color=\"#666666\">3、如果是信号网络延迟，可稍后尝试重新获取。</font></span><br><br>" +
                "<span><font color=\"#666666\">如果排除上述原因仍然无法收到，请点击下方按钮进行反馈</font></span><br>";
    }

    public static int getNewsMaxLength() {
        return 50;
    }
}
