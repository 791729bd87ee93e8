// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a read receipt.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private final String msgID;
    private final String userID;
    private final String groupID;
    private final long timestamp;
    private final long readCount;
    private final long unreadCount;
    private final boolean peerRead;

    V2TIMMessageReceipt(String msgID, String userID, String groupID, long timestamp, long readCount, long unreadCount, boolean peerRead) {
        this.msgID = msgID;
        this.userID = userID;
        this.groupID = groupID;
        this.timestamp = timestamp;
        this.readCount = readCount;
        this.unreadCount = unreadCount;
        this.peerRead = peerRead;
    }

    public String getMsgID() {
        return msgID;
    }

    /** One-to-one: the user who read. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** One-to-one: everything sent up to this time (seconds) has been read. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getReadCount() {
        return readCount;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public boolean isPeerRead() {
        return peerRead;
    }
}
