// Stand-in for TRTC calling's login module (com.tencent.liteav.login): a user taking part in calls.
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userSig;
}
