// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): a call invitation that came while the
// app was in the background and waits for its call screen.
package com.tencent.liteav.trtccalling.model.impl;

import com.tencent.liteav.trtccalling.model.TUICalling;

public class OfflineCallBean {
    private boolean need;
    private TUICalling.Role role = TUICalling.Role.CALLED;
    private TUICalling.Type type = TUICalling.Type.AUDIO;
    private String sponsorID;
    private String[] userIDs = new String[0];
    private String groupID;
    private boolean fromGroup;

    /** A call screen still has to be opened for it. */
    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public TUICalling.Role getRole() {
        return role;
    }

    public TUICalling.Type getType() {
        return type;
    }

    public String getSponsorID() {
        return sponsorID;
    }

    public String[] getUserIDs() {
        return userIDs;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isFromGroup() {
        return fromGroup;
    }
}
