/*
 * Request body naming a group and the sequence numbers of messages in it as boxed Longs; the list
 * is kept by reference, and since nothing here filters it, it may hold null entries.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;
import java.util.List;

public class RevokeGroupMessageBean implements Serializable {

    private String groupId;
    private List<Long> msgSeqList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<Long> getMsgSeqList() {
        return msgSeqList;
    }

    public void setMsgSeqList(List<Long> msgSeqList) {
        this.msgSeqList = msgSeqList;
    }
}
