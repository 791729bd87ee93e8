// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): who started a call and what kind it is.
package com.tencent.liteav.trtccalling.model;

public class TUICalling {
    public enum Role {
        CALL, CALLED
    }

    public enum Type {
        AUDIO, VIDEO
    }
}
