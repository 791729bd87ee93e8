/*
 * Maps the numeric customMessageType carried in a custom message to a display title (mapString)
 * and to a new drawer (mapDrawer). The types are plain int literals shared by the two switches, so
 * a type needs an entry in both to get both a title and a renderer; type 8, for example, has a
 * title but no drawer. Types 999 and 998 take their title from the message's own appName. Other
 * unknown types get a generic title and a null drawer.
 */
package com.brirato.dingdong.business.im.custom;

import android.content.Context;

import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.AppMessageCommonDrawer;
import com.brirato.dingdong.business.im.custom.drawer.ApplicationMsgShareDrawer;
import com.brirato.dingdong.business.im.custom.drawer.AudiovisualEquipMessageDrawer;
import com.brirato.dingdong.business.im.custom.drawer.CommonDrawer;
import com.brirato.dingdong.business.im.custom.drawer.EvaluateTeachDrawer;
import com.brirato.dingdong.business.im.custom.drawer.ExamManagementDrawer;
import com.brirato.dingdong.business.im.custom.drawer.FriendApplyDrawer;
import com.brirato.dingdong.business.im.custom.drawer.GoodsRepairDrawer;
import com.brirato.dingdong.business.im.custom.drawer.GroupApplyDrawer;
import com.brirato.dingdong.business.im.custom.drawer.GroupApplyResultDrawer;
import com.brirato.dingdong.business.im.custom.drawer.GroupAuthDrawer;
import com.brirato.dingdong.business.im.custom.drawer.GroupDismissDrawer;
import com.brirato.dingdong.business.im.custom.drawer.KickOutGroupDrawer;
import com.brirato.dingdong.business.im.custom.drawer.LowLossDrawer;
import com.brirato.dingdong.business.im.custom.drawer.MeetingDrawer;
import com.brirato.dingdong.business.im.custom.drawer.OAAuthDrawer;
import com.brirato.dingdong.business.im.custom.drawer.RealAuthDrawer;
import com.brirato.dingdong.business.im.custom.drawer.SchoolApplyResultDrawer;
import com.brirato.dingdong.business.im.custom.drawer.SchoolNewsDrawer;
import com.brirato.dingdong.business.im.custom.drawer.SystemNewsDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.ICustomMessageDrawer;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageTypeMapping {

    /**
     * json is read only for types 999 and 998; for example, 25 gives the apply_school4 string and
     * an unlisted 42 gives the generic title.
     */
    public static String mapString(int customMessageType, String json) {
        Context ctx = MainModuleInit.getApplication();
        String title;
        switch (customMessageType) {
            case 20:
                title = ctx.getString(R.string.visitor_appointment);
                break;
            case 14:
                title = ctx.getString(R.string.exam_mangement);
                break;
            case 15:
                title = ctx.getString(R.string.low_value_loss);
                break;
            case 12:
                title = ctx.getString(R.string.goods_repair);
                break;
            case 23:
                title = ctx.getString(R.string.logistics_evaluation);
                break;
            case 24:
                title = ctx.getString(R.string.wages);
                break;
            case 1:
                title = ctx.getString(R.string.friend_apply);
                break;
            case 4:
                title = ctx.getString(R.string.group_apply);
                break;
            case 5:
                title = ctx.getString(R.string.group_auth_result);
                break;
            case 25:
                title = ctx.getString(R.string.apply_school4);
                break;
            case 27:
                title = ctx.getString(R.string.school_apply_result);
                break;
            case 8:
                title = ctx.getString(R.string.lesson_sheet);
                break;
            case 2:
                title = ctx.getString(R.string.offical_notice);
                break;
            case 3:
                title = ctx.getString(R.string.school_notice);
                break;
            case 6:
                title = ctx.getString(R.string.real_name_auth_result);
                break;
            case 7:
                title = ctx.getString(R.string.kick_out_group_notice);
                break;
            case 10:
                title = ctx.getString(R.string.school_news);
                break;
            case 9:
                title = ctx.getString(R.string.offical_news);
                break;
            case 11:
                title = ctx.getString(R.string.oa_auth);
                break;
            case 13:
                title = ctx.getString(R.string.evaluate_teach);
                break;
            case 16:
                title = ctx.getString(R.string.group_apply_result);
                break;
            case 17:
                title = ctx.getString(R.string.meeting_message);
                break;
            case 18:
                title = ctx.getString(R.string.autio_visual_equip_message);
                break;
            case 19:
                title = ctx.getString(R.string.group_dismiss_notice);
                break;
            case 999:
            case 998:
                // 应用消息/应用消息分享使用消息内的应用名称
                title = appName(json);
                break;
            default:
                // The generic title is the other_it string followed directly by the msg string.
                title = ctx.getString(R.string.other_it) + ctx.getString(R.string.msg);
                break;
        }
        return title;
    }

    /**
     * Returns appName from the customMessageData object; invalid JSON, a missing object or a
     * missing key raises JSONException, which is printed, and the empty string is returned.
     */
    private static String appName(String json) {
        JSONObject objectData;
        String name = "";
        try {
            objectData = new JSONObject(json).getJSONObject("customMessageData");
            name = objectData.getString("appName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Returns a new drawer on every call, so reuse depends on the caller caching it, as
     * CustomMessageDispatcher does per message. Several types share a class: 4 and 25 use
     * GroupApplyDrawer, 2 and 9 SystemNewsDrawer, 3 and 10 SchoolNewsDrawer, and 20, 23 and 24
     * CommonDrawer.
     */
    public static ICustomMessageDrawer<?> mapDrawer(int customType) {
        ICustomMessageDrawer<?> drawer;
        if (customType == 1) {
            // 好友申请
            drawer = new FriendApplyDrawer();
        } else if (customType == 4 || customType == 25) {
            // 同意申请消息 入群申请/入校申请
            drawer = new GroupApplyDrawer();
        } else if (customType == 9) {
            // 官方消息
            drawer = new SystemNewsDrawer();
        } else if (customType == 10) {
            // 校园消息
            drawer = new SchoolNewsDrawer();
        } else if (customType == 11) {
            // OA认证消息
            drawer = new OAAuthDrawer();
        } else if (customType == 12) {
            // 申报维修/维修记录
            drawer = new GoodsRepairDrawer();
        } else if (customType == 13) {
            // 评价教务
            drawer = new EvaluateTeachDrawer();
        } else if (customType == 14) {
            // 考试管理
            drawer = new ExamManagementDrawer();
        } else if (customType == 15) {
            // 低值易耗品
            drawer = new LowLossDrawer();
        } else if (customType == 3) {
            //    学校通知/校园公告
            drawer = new SchoolNewsDrawer();
        } else if (customType == 5) {
            //    群认证消息
            drawer = new GroupAuthDrawer();
        } else if (customType == 6) {
            //    实名认证消息
            drawer = new RealAuthDrawer();
        } else if (customType == 7) {
            // 踢出群消息
            drawer = new KickOutGroupDrawer();
        } else if (customType == 2) {
            // 官方通知
            drawer = new SystemNewsDrawer();
        } else if (customType == 16) {
            //群报名结果消息
            drawer = new GroupApplyResultDrawer();
        } else if (customType == 27) {
            //入校结果消息
            drawer = new SchoolApplyResultDrawer();
        } else if (customType == 17) {
            //会议室申请消息
            drawer = new MeetingDrawer();
        } else if (customType == 18) {
            //音视频设备申请消息消息
            drawer = new AudiovisualEquipMessageDrawer();
        } else if (customType == 19) {
            //群解散消息
            drawer = new GroupDismissDrawer();
        } else if (customType == 24 ||
                customType == 20 ||
                customType == 23) {
            // 通用组件
            drawer = new CommonDrawer();
        } else if (customType == 999) {
            //应用消息
            drawer = new AppMessageCommonDrawer();
        } else if (customType == 998) {
            //应用消息分享
            drawer = new ApplicationMsgShareDrawer();
        } else {
            // Any unlisted type, including 8, returns null, so the caller gets no renderer for it.
            drawer = null;
        }
        return drawer;
    }


}
