// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a message as the chat shows it: the SDK message
// plus its display type, text, state and local file data.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_VIDEO = 64;
    public static final int MSG_TYPE_FILE = 80;
    public static final int MSG_TYPE_CUSTOM = 128;
    public static final int MSG_TYPE_MERGE = 130;
    public static final int MSG_TYPE_AUDIO_CALL = 144;
    public static final int MSG_TYPE_VIDEO_CALL = 145;
    public static final int MSG_TYPE_RISK_CONTENT = 146;
    /** Group tips: MSG_TYPE_TIPS and the kinds above it. */
    public static final int MSG_TYPE_TIPS = 256;
    public static final int MSG_TYPE_GROUP_JOIN = 259;
    public static final int MSG_TYPE_GROUP_QUITE = 260;
    public static final int MSG_TYPE_GROUP_KICK = 261;
    public static final int MSG_TYPE_GROUP_MODIFY = 262;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_REVOKE = 275;

    private String id;
    private String fromUser;
    private boolean group;
    private boolean self;
    private int msgType;
    private long msgTime;
    private V2TIMMessage timMessage;
    private Object extra;
    private int status = MSG_STATUS_SENDING;
    private String dataUri;
    private String dataPath;
    private int imgWidth;
    private int imgHeight;
    private int percent;
    private boolean read;
    private boolean peerRead;
    private int readCount;
    private int unreadCount;
    private V2TIMUserFullInfo operateUser;
    private String selectText;
    private transient CharSequence highLightText;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /** Seconds. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /** What the chat shows: the text of a text message, a short label for other kinds. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Uri getDataUri() {
        return dataUri == null ? null : Uri.parse(dataUri);
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri == null ? null : dataUri.toString();
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    /** Upload progress, 0-100. */
    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    /** Group messages: members who have read it. */
    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    /** Group messages: members who have not read it yet. */
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /** Who revoked the message. */
    public V2TIMUserFullInfo getOperateUser() {
        return operateUser;
    }

    public void setOperateUser(V2TIMUserFullInfo operateUser) {
        this.operateUser = operateUser;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    /** Text to highlight once when the message is shown (a search hit). */
    public CharSequence getHighLightText() {
        return highLightText;
    }

    public void setHighLightText(CharSequence highLightText) {
        this.highLightText = highLightText;
    }

    /** Ticked in the chat's multi-select mode. */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelected() {
        return select;
    }
}
