// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a member's changed mute time.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberChangeInfo {
    private final String userID;
    private final long muteTime;

    public V2TIMGroupMemberChangeInfo(String userID, long muteTime) {
        this.userID = userID;
        this.muteTime = muteTime;
    }

    public String getUserID() {
        return userID;
    }

    /** Seconds of mute left; 0 lifts the mute. */
    public long getMuteTime() {
        return muteTime;
    }
}
