// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one page of the members who have (or have
// not) read a group message.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMessageReadMemberList {
    private final long nextSeq;
    private final boolean finished;
    private final List<V2TIMGroupMemberInfo> memberInfoList;

    V2TIMGroupMessageReadMemberList(long nextSeq, boolean finished, List<V2TIMGroupMemberInfo> memberInfoList) {
        this.nextSeq = nextSeq;
        this.finished = finished;
        this.memberInfoList = memberInfoList;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMGroupMemberInfo> getMemberInfoList() {
        return memberInfoList;
    }
}
