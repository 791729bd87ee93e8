/*
 * Generic envelope for a custom message: an int type code, a payload of type T and an untyped ui
 * slot. The constants list the known type codes. isCustomMessage checks only that the type code is
 * positive. Code that reads a message switches on getCustomMessageType and then treats
 * getCustomMessageData as the payload that fits that type.
 */
package com.taltatia.library_net.network.bean;

public class CustomBaseBean<T> {
    /**
     * Defaults to 0, so an envelope whose type was never set is not a custom message according to
     * isCustomMessage.
     */
    private int customMessageType;
    /**
     * The payload type is fixed only by the generic parameter, and nothing here checks that it
     * matches customMessageType.
     */
    private T customMessageData;

    /**
     * Holds any object with no type information, so a reader must cast it to the type that was
     * stored.
     */
    private Object ui;
    //App通用消息
    public static final int APP_COMMON_MESSAGE = 999;

    //注销
    public static final int CANCELLATION_MESSAGE = 99;

    //应用消息分享
    public static final int APPLICATION_MSG_SHARE = 998;
    // 好友申请
    public static final int CUSTOM_TYPE_FRIEND_APPLY = 1;
    //官方通知
    public static final int CUSTOM_TYPE_OFFICIAL_NOTICE = 2;
    //学校通知
    public static final int CUSTOM_TYPE_SCHOOL_NOTICE = 3;
    //申请加群
    public static final int CUSTOM_TYPE_APPLY_GROUP = 4;
    //群组认证结果
    public static final int CUSTOM_TYPE_GROUP_AUTH_RESULT = 5;
    //个人认证结果
    public static final int CUSTOM_TYPE_PERSON_AUTH_RESULT = 6;
    //群组移除
    public static final int CUSTOM_TYPE_GROUP_REMOVE = 7;
    //课程表通知
    @Deprecated
    public static final int CUSTOM_TYPE_LESSON_TABLE = 8;
    //官方新闻
    public static final int CUSTOM_TYPE_OFFICIAL_NEWS = 9;
    //学校新闻
    public static final int CUSTOM_TYPE_SCHOOL_NEWS = 10;
    //OA认证
    @Deprecated
    public static final int CUSTOM_TYPE_OA_AUTH = 11;
    //设备报修
    @Deprecated
    public static final int CUSTOM_TYPE_GOODS_REPAIR = 12;
    //评教
    @Deprecated
    public static final int CUSTOM_TYPE_EVALUATE_TEACH = 13;
    //考试管理
    @Deprecated
    public static final int CUSTOM_TYPE_EXAM_MANAGEMENT = 14;
    //低值易耗
    @Deprecated
    public static final int CUSTOM_TYPE_LOW__VALUE_LOSS = 15;
    //小组加入结果
    public static final int GROUP_APPLY_RESULT = 16;
    //会议通知
    @Deprecated
    public static final int CUSTOM_TYPE_MEETING = 17;
    //视听设备
    @Deprecated
    public static final int AUDIO_VISUAL_EQUIP = 18;
    //集体备课
    public static final int COLLECTIVE_PREPARE_LESSON = 110;
    //带附件的集体备课
    public static final int COLLECTIVE_PREPARE_LESSON_WITH_FILE = 111;
    //小组已被解散
    public static final int GROUP_DISMISS = 19;
    //访客预约
    @Deprecated
    public static final int VISITOR_APPOINTMENT = 20;
    //强制退出
    public static final int FORCE_QUIT = 22;
    //后勤评价
    @Deprecated
    public static final int LOGISTICS_EVALUATION = 23;
    //工资查询
    @Deprecated
    public static final int WAGES = 24;
    //申请加入学校
    public static final int CUSTOM_TYPE_APPLY_SCHOOL = 25;
    //家长添加学生审核
    public final static int PARENT_ADD_STUDENT_VERIFY = 30;
    //是否加入学校
    public final static int JOIN_OR_NOT_SCHOOL = 31;
    //学校申请结果
    public final static int SCHOOL_APPLY_RESULT = 27;
    //毕业
    public final static int GRADUATE = 33;
    //家长是否绑定学生
    public final static int PARENT_BIND_OR_NOT_STUDENT = 32;

    /**
     * The schedule codes run 100 to 106. The declared codes as a whole are not contiguous: 1 to 34
     * with gaps, then 99, 100 to 106, 110, 111, 998 and 999. New codes must be picked so they
     * collide with none of these. Deprecated codes are still defined, so older values still match
     * their constant.
     */
    public static final int APP_SCHEDULE_MESSAGE_NEW = 100;// 日程新建
    public static final int APP_SCHEDULE_MESSAGE_START = 101;// 日程开始
    public static final int APP_SCHEDULE_MESSAGE_REFUSE = 102;// 邀请拒绝
    public static final int APP_SCHEDULE_MESSAGE_CANCEL = 103;// 日程取消
    public static final int APP_SCHEDULE_MESSAGE_MODIFY = 104;// 日程更新
    public static final int APP_SCHEDULE_MESSAGE_SHARE = 105; //日程共享
    public static final int APP_SCHEDULE_MESSAGE_SYNC = 106; //日程同步

    //风险内容消息
    public static final int RISK_CONTENT_MSG = 34;

    /**
     * Returns false for null. Otherwise it returns true for any type above 0, even a value that
     * matches no constant. For example, type 8 (a deprecated code) gives true, 0 gives false and
     * -1 gives false. The parameter is the raw type, so the payload type plays no part.
     */
    public static boolean isCustomMessage(CustomBaseBean customMessageBean) {
        if (customMessageBean == null)
            return false;
        return customMessageBean.customMessageType > 0;
    }

    public T getCustomMessageData() {
        return customMessageData;
    }

    public int getCustomMessageType() {
        return customMessageType;
    }

    public Object getUi() {
        return ui;
    }

    public void setCustomMessageData(T customMessageData) {
        this.customMessageData = customMessageData;
    }

    /**
     * Accepts any int without checking it against the constants.
     */
    public void setCustomMessageType(int customMessageType) {
        this.customMessageType = customMessageType;
    }

    public void setUi(Object ui) {
        this.ui = ui;
    }
}
