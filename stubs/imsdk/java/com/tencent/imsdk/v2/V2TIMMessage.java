// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a message as one client sees it. The
// server stand-in (ImCloud) keeps the shared record; every client gets copies filled in
// for its logged-in user (isSelf, isPeerRead, read state, friend remark, name card).
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries one message as a single client sees it: the shared fields are set by the package-private
 * setters setSent, setTarget and setSenderProfile, and the per-user fields by setViewState and
 * setRecvOpt. copy() carries over all fields, giving the element and the mention list fresh copies
 * while the push and revoker info objects are shared. Each typed element getter casts elem only
 * when elemType matches and gives null otherwise. setLocalCustomData also saves the value in
 * ImCloud under the viewer and message id once both are set.
 */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    public static final int V2TIM_PRIORITY_NORMAL = 2;

    /** Receive option: receive and notify. */
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    /** Receive option: do not receive. */
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    /** Receive option: receive without notification. */
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private String msgID;
    private long seq;
    private long timestamp;
    private String sender;
    private String nickName;
    private String friendRemark;
    private String nameCard;
    private String faceUrl;
    private String userID;
    private String groupID;
    private boolean self;
    private int status = V2TIM_MSG_STATUS_SENDING;
    private int elemType;
    private V2TIMElem elem;
    private String cloudCustomData;
    private String localCustomData;
    private boolean needReadReceipt;
    private boolean peerRead;
    private boolean read;
    private boolean riskContent;
    private int recvOpt;
    private List<String> groupAtUserList = new ArrayList<>();
    private V2TIMOfflinePushInfo offlinePushInfo;
    private V2TIMUserFullInfo revokerInfo;
    /** The user this copy was made for; local custom data is kept per user. */
    private String viewer;

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    /** Server time of sending, in seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The other party of a one-to-one message; null for group messages. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elemType == V2TIM_ELEM_TYPE_TEXT ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elemType == V2TIM_ELEM_TYPE_CUSTOM ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elemType == V2TIM_ELEM_TYPE_IMAGE ? (V2TIMImageElem) elem : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return elemType == V2TIM_ELEM_TYPE_VIDEO ? (V2TIMVideoElem) elem : null;
    }

    public V2TIMFileElem getFileElem() {
        return elemType == V2TIM_ELEM_TYPE_FILE ? (V2TIMFileElem) elem : null;
    }

    public V2TIMMergerElem getMergerElem() {
        return elemType == V2TIM_ELEM_TYPE_MERGER ? (V2TIMMergerElem) elem : null;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return elemType == V2TIM_ELEM_TYPE_GROUP_TIPS ? (V2TIMGroupTipsElem) elem : null;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    /** Kept on this device only: stored for the user this copy belongs to. */
    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
        if (viewer != null && msgID != null) {
            ImCloud.get().saveLocalCustomData(viewer, msgID, localCustomData);
        }
    }

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }

    /** One-to-one messages of the logged-in user: the peer has read it. */
    public boolean isPeerRead() {
        return peerRead;
    }

    /** The logged-in user has read it (own messages always count as read). */
    public boolean isRead() {
        return read;
    }

    /** The receive option of the message's conversation for the logged-in user (V2TIM_RECEIVE_*). */
    public int getRecvOpt() {
        return recvOpt;
    }

    public boolean hasRiskContent() {
        return riskContent;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    /** Who revoked the message; null while it is not revoked. */
    public V2TIMUserFullInfo getRevokerInfo() {
        return revokerInfo;
    }

    V2TIMElem getElem() {
        return elem;
    }

    V2TIMMessage copy() {
        V2TIMMessage m = new V2TIMMessage(elemType, elem == null ? null : elem.copy());
        m.msgID = msgID;
        m.seq = seq;
        m.timestamp = timestamp;
        m.sender = sender;
        m.nickName = nickName;
        m.friendRemark = friendRemark;
        m.nameCard = nameCard;
        m.faceUrl = faceUrl;
        m.userID = userID;
        m.groupID = groupID;
        m.self = self;
        m.status = status;
        m.cloudCustomData = cloudCustomData;
        m.localCustomData = localCustomData;
        m.needReadReceipt = needReadReceipt;
        m.peerRead = peerRead;
        m.read = read;
        m.riskContent = riskContent;
        m.recvOpt = recvOpt;
        m.groupAtUserList = new ArrayList<>(groupAtUserList);
        m.offlinePushInfo = offlinePushInfo;
        m.revokerInfo = revokerInfo;
        m.viewer = viewer;
        return m;
    }

    // ---- filled in by the SDK and the server stand-in ----

    void setSent(String msgID, long seq, long timestamp, String sender) {
        this.msgID = msgID;
        this.seq = seq;
        this.timestamp = timestamp;
        this.sender = sender;
    }

    void setTarget(String userID, String groupID) {
        this.userID = userID;
        this.groupID = groupID;
    }

    void setSenderProfile(String nickName, String faceUrl, String friendRemark, String nameCard) {
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.friendRemark = friendRemark;
        this.nameCard = nameCard;
    }

    void setViewState(String viewer, boolean self, boolean read, boolean peerRead, String localCustomData) {
        this.viewer = viewer;
        this.self = self;
        this.read = read;
        this.peerRead = peerRead;
        this.localCustomData = localCustomData;
    }

    void setRecvOpt(int recvOpt) {
        this.recvOpt = recvOpt;
    }

    void setStatus(int status) {
        this.status = status;
    }

    void setGroupAtUserList(List<String> groupAtUserList) {
        this.groupAtUserList = groupAtUserList == null ? new ArrayList<>() : new ArrayList<>(groupAtUserList);
    }

    void setOfflinePushInfo(V2TIMOfflinePushInfo offlinePushInfo) {
        this.offlinePushInfo = offlinePushInfo;
    }

    void setRevokerInfo(V2TIMUserFullInfo revokerInfo) {
        this.revokerInfo = revokerInfo;
    }

    String getViewer() {
        return viewer;
    }

    /** Text used by local searches: text, file name, custom description, merged title and abstracts. */
    String searchableText() {
        switch (elemType) {
            case V2TIM_ELEM_TYPE_TEXT:
                return ((V2TIMTextElem) elem).getText();
            case V2TIM_ELEM_TYPE_FILE:
                return ((V2TIMFileElem) elem).getFileName();
            case V2TIM_ELEM_TYPE_CUSTOM:
                return ((V2TIMCustomElem) elem).getDescription();
            case V2TIM_ELEM_TYPE_MERGER: {
                V2TIMMergerElem e = (V2TIMMergerElem) elem;
                StringBuilder sb = new StringBuilder(e.getTitle() == null ? "" : e.getTitle());
                for (String s : e.getAbstractList()) {
                    sb.append('\n').append(s);
                }
                return sb.toString();
            }
            default:
                return null;
        }
    }

    /** Size of the message body in bytes, checked against the 12 KB limit. */
    int payloadSize() {
        String text = null;
        int bytes = 0;
        if (elemType == V2TIM_ELEM_TYPE_TEXT) {
            text = ((V2TIMTextElem) elem).getText();
        } else if (elemType == V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem c = (V2TIMCustomElem) elem;
            bytes = c.getData() == null ? 0 : c.getData().length;
            text = c.getDescription();
        }
        if (text != null) {
            bytes += text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        }
        return bytes;
    }
}
