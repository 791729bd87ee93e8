// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): listener for incoming messages, receipts,
// revokes and edits of the logged-in user.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** One-to-one chats: the peer has read the conversation up to receipt.getTimestamp(). */
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    /** Group messages: read and unread counts of messages sent by the logged-in user changed. */
    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }

    /** The same revoke with who made it (told after the one-argument form). */
    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
    }

    public void onRecvMessageModified(V2TIMMessage msg) {
    }
}
