/*
 * Maps numeric custom-message types to how they are displayed. mapDrawer returns a new drawer
 * instance for a type, and mapString returns a short text for it. Both are if-else chains checked
 * in order, and several types share one drawer class or one string. mapString needs the
 * application context from ImModuleInit, and for some types it parses the message JSON to choose
 * its text.
 */
package com.brirato.dingdong.im.drawer;

import android.content.Context;
import android.util.Pair;

import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz_im.bean.RiskContentMsgBean;
import com.brirato.dingdong.biz_schedule.bean.ScheduleMsgBean;
import com.brirato.dingdong.im.ImModuleInit;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.ICustomMessageDrawer;
import com.brirato.dingdong.im.drawer.bean.AppMessageCommonExtBean;
import com.brirato.dingdong.im.drawer.bean.BindOrNotStudentMsgBean;
import com.brirato.dingdong.im.drawer.bean.JoinOrNotSchoolMsgBean;
import com.brirato.dingdong.im.drawer.impl.AppMessageCommonDrawer;
import com.brirato.dingdong.im.drawer.impl.ApplicationMsgShareDrawer;
import com.brirato.dingdong.im.drawer.impl.AudiovisualEquipMessageDrawer;
import com.brirato.dingdong.im.drawer.impl.BindOrNotStudentDrawer;
import com.brirato.dingdong.im.drawer.impl.CommonDrawer;
import com.brirato.dingdong.im.drawer.impl.CoursewareDrawer;
import com.brirato.dingdong.im.drawer.impl.CoursewareFileDrawer;
import com.brirato.dingdong.im.drawer.impl.EvaluateTeachDrawer;
import com.brirato.dingdong.im.drawer.impl.ExamManagementDrawer;
import com.brirato.dingdong.im.drawer.impl.FriendApplyDrawer;
import com.brirato.dingdong.im.drawer.impl.GoodsRepairDrawer;
import com.brirato.dingdong.im.drawer.impl.GraduateDrawer;
import com.brirato.dingdong.im.drawer.impl.GroupApplyDrawer;
import com.brirato.dingdong.im.drawer.impl.GroupApplyResultDrawer;
import com.brirato.dingdong.im.drawer.impl.GroupAuthDrawer;
import com.brirato.dingdong.im.drawer.impl.GroupDismissDrawer;
import com.brirato.dingdong.im.drawer.impl.JoinOrNotSchoolDrawer;
import com.brirato.dingdong.im.drawer.impl.KickOutGroupDrawer;
import com.brirato.dingdong.im.drawer.impl.LowLossDrawer;
import com.brirato.dingdong.im.drawer.impl.MeetingDrawer;
import com.brirato.dingdong.im.drawer.impl.OAAuthDrawer;
import com.brirato.dingdong.im.drawer.impl.ParentAddStudentDrawer;
import com.brirato.dingdong.im.drawer.impl.RealAuthDrawer;
import com.brirato.dingdong.im.drawer.impl.RiskContentMsgDrawer;
import com.brirato.dingdong.im.drawer.impl.ScheduleMsgDrawer;
import com.brirato.dingdong.im.drawer.impl.SchoolApplyResultDrawer;
import com.brirato.dingdong.im.drawer.impl.SchoolNewsDrawer;
import com.brirato.dingdong.im.drawer.impl.SystemNewsDrawer;

public class MessageTypeMapping {

    /**
     * Each call builds a fresh drawer, so reuse depends on the caller's cache. Shared drawers: 2
     * and 9 use SystemNewsDrawer, 3 and 10 use SchoolNewsDrawer, 4 and 25 use GroupApplyDrawer,
     * 20, 23 and 24 use CommonDrawer, and 100 through 105 use ScheduleMsgDrawer; any other value,
     * for example 8 or 0, gives null.
     */
    public static ICustomMessageDrawer<?> mapDrawer(int type) {
        ICustomMessageDrawer<?> iCustomMessageDrawer = null;

        if (type == 1) { // 朋友通知
            iCustomMessageDrawer = new FriendApplyDrawer();
        } else if (type == 4 || type == 25) { // 加入组织申请和申请入驻学校
            iCustomMessageDrawer = new GroupApplyDrawer();
        } else if (type == 33) { // 毕业通知
            iCustomMessageDrawer = new GraduateDrawer();
        } else if (type == 32) { // 绑定学生或解除绑定学生
            iCustomMessageDrawer = new BindOrNotStudentDrawer();
        } else if (type == 31) { // 加入/退出组织
            iCustomMessageDrawer = new JoinOrNotSchoolDrawer();
        } else if (type == 9) { // 官方通知
            iCustomMessageDrawer = new SystemNewsDrawer();
        } else if (type == 10) { // 园区通知
            iCustomMessageDrawer = new SchoolNewsDrawer();
        } else if (type == 11) { // OA验证
            iCustomMessageDrawer = new OAAuthDrawer();
        } else if (type == 12) { // 物品报修
            iCustomMessageDrawer = new GoodsRepairDrawer();
        } else if (type == 13) { // 评价教学
            iCustomMessageDrawer = new EvaluateTeachDrawer();
        } else if (type == 14) { // 考试管理
            iCustomMessageDrawer = new ExamManagementDrawer();
        } else if (type == 15) { // 四低一损
            iCustomMessageDrawer = new LowLossDrawer();
        } else if (type == 3) { // 园区通知
            iCustomMessageDrawer = new SchoolNewsDrawer();
        } else if (type == 5) { // 群组认证
            iCustomMessageDrawer = new GroupAuthDrawer();
        } else if (type == 6) { // 实名认证
            iCustomMessageDrawer = new RealAuthDrawer();
        } else if (type == 7) { // 踢出群通知
            iCustomMessageDrawer = new KickOutGroupDrawer();
        } else if (type == 2) { // 官方通知
            iCustomMessageDrawer = new SystemNewsDrawer();
        } else if (type == 16) { // 入群申请结果
            iCustomMessageDrawer = new GroupApplyResultDrawer();
        } else if (type == 27) { // 加入组织结果
            iCustomMessageDrawer = new SchoolApplyResultDrawer();
        } else if (type == 17) { // 会议通知
            iCustomMessageDrawer = new MeetingDrawer();
        } else if (type == 18) { // 音视频设备消息
            iCustomMessageDrawer = new AudiovisualEquipMessageDrawer();
        } else if (type == 19) { // 解散群通知
            iCustomMessageDrawer = new GroupDismissDrawer();
        } else if (type == 24 || type == 20 || type == 23) { // 工资, 访客预约, 物流评价
            iCustomMessageDrawer = new CommonDrawer();
        } else if (type == 999) { // 应用消息展示
            iCustomMessageDrawer = new AppMessageCommonDrawer();
        } else if (type == 998) {
            iCustomMessageDrawer = new ApplicationMsgShareDrawer();
        } else if (type == 34) {
            iCustomMessageDrawer = new RiskContentMsgDrawer();
        } else if (type == 103 || type == 104 || type == 100 || type == 102 || type == 101 || type == 105) {
            //日程动态
            iCustomMessageDrawer = new ScheduleMsgDrawer();
        } else if (type == 30) {// 家长申请添加学生
            iCustomMessageDrawer = new ParentAddStudentDrawer();
        } else if (type == 110) {
            //   课件
            iCustomMessageDrawer = new CoursewareDrawer();
        } else if (type == 111) {
            //   课件文件
            iCustomMessageDrawer = new CoursewareFileDrawer();
        }
        // null for an unmapped type reaches CustomMessageDispatcher, where the next setter call on
        // it throws and the exception is caught and printed.
        return iCustomMessageDrawer;
    }


    /**
     * Returns a one-line text for a custom message of the given type; data is read only by the
     * branches whose text depends on the payload.
     */
    public static String mapString(int type, String data) {
        String text = null;
        Context context = ImModuleInit.Companion.getApplication();
        // An empty string, not null, is returned when no application context is set, so no branch
        // below calls getString on null.
        if (context == null) return "";
        // The types here differ from mapDrawer's set: 8 has a string but no drawer, types 100 to
        // 104 read their text from the payload, and 105 uses a fixed string.
        if (type == 1) {
            text = context.getString(R.string.friend_apply);
        } else if (type == 4) {
            text = context.getString(R.string.group_apply);
        } else if (type == 8) {
            text = context.getString(R.string.lesson_sheet);
        } else if (type == 9) { // 官方通知
            text = context.getString(R.string.offical_news);
        } else if (type == 10) { // 园区通知
            text = context.getString(R.string.school_news);
        } else if (type == 11) { // OA验证
            text = context.getString(R.string.oa_auth);
        } else if (type == 12) { // 物品报修
            text = context.getString(R.string.goods_repair);
        } else if (type == 13) { // 评价教学
            text = context.getString(R.string.evaluate_teach);
        } else if (type == 14) { // 考试管理
            text = context.getString(R.string.exam_mangement);
        } else if (type == 15) { // 四低一损
            text = context.getString(R.string.low_value_loss);
        } else if (type == 3) { // 园区通知
            text = context.getString(R.string.school_notice);
        } else if (type == 5) { // 群组认证
            text = context.getString(R.string.group_auth_result);
        } else if (type == 6) { // 实名认证
            text = context.getString(R.string.real_name_auth_result);
        } else if (type == 7) { // 踢出群通知
            text = context.getString(R.string.kick_out_group_notice);
        } else if (type == 2) { // 官方通知
            text = context.getString(R.string.offical_notice);
        } else if (type == 16) { // 入群申请结果
            text = context.getString(R.string.group_apply_result);
        } else if (type == 27) { // 加入组织结果
            text = context.getString(R.string.school_apply_result);
        } else if (type == 17) { // 会议通知
            text = context.getString(R.string.meeting_message);
        } else if (type == 18) { // 音视频设备消息
            text = context.getString(R.string.autio_visual_equip_message);
        } else if (type == 19) { // 解散群通知
            text = context.getString(R.string.group_dismiss_notice);
        } else if (type == 24) {
            text = context.getString(R.string.wages);
        } else if (type == 20) {
            text = context.getString(R.string.visitor_appointment);
        } else if (type == 23) {
            text = context.getString(R.string.logistics_evaluation);
        } else if (type == 25) {
            text = context.getString(R.string.apply_school4);
        } else if (type == 30) {
            text = context.getString(R.string.add_school_apply);
        } else if (type == 999 || type == 998) {
            Pair<Integer, AppMessageCommonExtBean> stringDataJsonBeanPair = Regular.analysisCustomMessageBean(data, AppMessageCommonExtBean.class);
            if (stringDataJsonBeanPair != null) {
                text = stringDataJsonBeanPair.second.getAppName();
            }
        } else if (type == 31) { //是否加入组织后的消息文本需要判断
            // msgType 0 gives the left-organization text; any other value, including unexpected
            // ones, gives the joined text.
            Pair<Integer, JoinOrNotSchoolMsgBean> stringDataJsonBeanPair = Regular.analysisCustomMessageBean(data, JoinOrNotSchoolMsgBean.class);
            if (stringDataJsonBeanPair != null) {
                if (stringDataJsonBeanPair.second.getMsgType() == 0) {
                    text = "您已退出组织";
                } else {
                    text = "您已加入组织";
                }
            }
        } else if (type == 32) { // 绑定学生或解除绑定学生
            // msgType 1 gives the student-linked text; any other value gives the unlinked text.
            Pair<Integer, BindOrNotStudentMsgBean> stringDataJsonBeanPair = Regular.analysisCustomMessageBean(data, BindOrNotStudentMsgBean.class);
            if (stringDataJsonBeanPair != null) {
                if (stringDataJsonBeanPair.second.getMsgType() == 1) {
                    text = "学生关联成功";
                } else {
                    text = "学生解绑成功";
                }
            }
        } else if (type == 33) { // 毕业
            text = context.getString(R.string.congradualation_graduation);
        } else if (type == 34) {
            // msgType is checked first, and 2 gives the group violation text whatever noticeObject
            // is; otherwise noticeObject 0 gives the user mute text and any other value the group
            // mute text, so msgType 1 with noticeObject 0 gives the user mute text.
            Pair<Integer, RiskContentMsgBean> stringDataJsonBeanPair = Regular.analysisCustomMessageBean(data, RiskContentMsgBean.class);
            if (stringDataJsonBeanPair != null) {
                if (stringDataJsonBeanPair.second.getMsgType() == 2) {
                    text = "群聊违规提醒";
                } else if (stringDataJsonBeanPair.second.getNoticeObject() == 0) {
                    text = "用户禁言提醒";
                } else {
                    text = "群聊禁言提醒";
                }
            }
        } else if (type == 103 || type == 104 || type == 100 || type == 102 || type == 101) {
            //日程动态
            Pair<Integer, ScheduleMsgBean> stringDataJsonBeanPair = Regular.analysisCustomMessageBean(data, ScheduleMsgBean.class);
            // Types 100 to 104 show the payload's title, and a null parse result leaves text null;
            // 105 is left out of this branch and gets a fixed string below.
            if (stringDataJsonBeanPair != null) {
                text = stringDataJsonBeanPair.second.getTitle();
            }
        } else if (type == 105) {
            text = context.getString(R.string.schedule_tips);
        } else if (type == 110 || type == 111) {
            // 110 and 111 share one string, though mapDrawer gives them separate drawers.
            text = context.getString(R.string.im_jibei_message);
        } else {
            // Any type not matched above, such as 0 or 26, gets a generic text made by joining two
            // resource strings, and data is ignored.
            text = context.getString(R.string.other_it) + context.getString(R.string.msg);
        }
        return text;
    }


}
