// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): a member row of a video call.
package com.tencent.liteav.trtccalling.ui.videocall;

import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCGroupVideoLayout;

public class VideoMemberBean {
    public String userId;
    public TRTCGroupVideoLayout layout;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
