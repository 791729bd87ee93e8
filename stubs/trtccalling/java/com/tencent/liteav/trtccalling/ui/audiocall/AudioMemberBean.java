// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): a member row of an audio call.
package com.tencent.liteav.trtccalling.ui.audiocall;

import com.tencent.liteav.trtccalling.ui.audiocall.audiolayout.TRTCGroupAudioLayout;

public class AudioMemberBean {
    public String userId;
    public TRTCGroupAudioLayout layout;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
