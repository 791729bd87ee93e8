// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group member with role, mute end and
// join time.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;

    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_SUPER = 400;

    private int role;
    private long muteUntil;
    private long joinTime;
    private Map<String, byte[]> customInfo = new HashMap<>();

    public int getRole() {
        return role;
    }

    /** Server time (seconds) the member's mute ends; 0 when not muted. */
    public long getMuteUntil() {
        return muteUntil;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    void setFull(int role, long muteUntil, long joinTime, Map<String, byte[]> customInfo) {
        this.role = role;
        this.muteUntil = muteUntil;
        this.joinTime = joinTime;
        this.customInfo = new HashMap<>(customInfo);
    }
}
