package com.brirato.dingdong.push.thirdpush;

import java.util.List;

/**
 * 推送消息Bean
 */
public class PushMsgBean {

    /**
     * Fields are camelCase but the accessors use snake_case names (getCall_id, setRoom_id). A
     * mapper that goes by accessors sees snake_case property names, so renaming an accessor
     * changes the key it reads or writes.
     */
    public String groupId;

    public String callId;
    public int callType;
    public int roomId;
    public int action;
    public int timeout;
    public int duration;
    /**
     * Null until set. Nothing here copies the list.
     */
    public List<String> invitedList;
    public int timestamp;
    public int version;
    public int code;

    /**
     * 获取 消息类型.
     *
     * @return 消息类型
     */
    public int getAction() {
        return action;
    }

    /**
     * 获取 通话标识.
     *
     * @return 通话标识
     */
    public String getCall_id() {
        return callId;
    }

    /**
     * 获取 通话类型.
     *
     * @return 通话类型
     */
    public int getCall_type() {
        return callType;
    }

    /**
     * 获取 错误码.
     *
     * @return 错误码
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取 通话时长.
     *
     * @return 通话时长
     */
    public int getDuration() {
        return duration;
    }

    /**
     * 获取 通话群组ID.
     *
     * @return 通话群组ID
     */
    public String getGroup_id() {
        return groupId;
    }

    /**
     * 获取 需要邀请加群的用户列表.
     *
     * @return 需要邀请加群的用户列表
     */
    public List<String> getInvited_list() {
        return invitedList;
    }

    /**
     * 获取 房间号.
     *
     * @return 房间号
     */
    public int getRoom_id() {
        return roomId;
    }

    /**
     * 获取 超时时间.
     *
     * @return 超时时间
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * 获取 时间戳.
     *
     * @return 时间戳
     */
    public int getTimestamp() {
        return timestamp;
    }

    /**
     * 获取 版本.
     *
     * @return 版本
     */
    public int getVersion() {
        return version;
    }

    /**
     * 设置 消息类型.
     *
     * @param action 消息类型
     */
    public void setAction(int action) {
        this.action = action;
    }

    /**
     * 设置 通话标识.
     *
     * @param callid 通话标识
     */
    public void setCall_id(String callid) {
        this.callId = callid;
    }

    /**
     * 设置 通话类型.
     *
     * @param calltype 通话类型
     */
    public void setCall_type(int calltype) {
        this.callType = calltype;
    }

    /**
     * 设置 错误码.
     *
     * @param code 错误码
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 设置 通话时长.
     *
     * @param duration 时长
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 设置 通话群组ID.
     *
     * @param groupid 通话群组ID
     */
    public void setGroup_id(String groupid) {
        this.groupId = groupid;
    }

    /**
     * 设置 用户列表.
     *
     * @param invitedlist 用户列表
     */
    public void setInvited_list(List<String> invitedlist) {
        // Stores the caller's list itself, so later changes to that list show through this bean.
        this.invitedList = invitedlist;
    }

    /**
     * 设置 房间号.
     *
     * @param roomid 房间号
     */
    public void setRoom_id(int roomid) {
        this.roomId = roomid;
    }

    /**
     * 设置 超时时间.
     *
     * @param timeout 超时
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * 设置 时间戳.
     *
     * @param timestamp 时间戳
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 设置 版本.
     *
     * @param version 版本
     */
    public void setVersion(int version) {
        this.version = version;
    }
}
