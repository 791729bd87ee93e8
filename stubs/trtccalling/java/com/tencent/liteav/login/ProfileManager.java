// Stand-in for TRTC calling's login module (com.tencent.liteav.login): the logged-in user of calls.
package com.tencent.liteav.login;

public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();
    private final UserModel userModel = new UserModel();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public UserModel getUserModel() {
        return userModel;
    }
}
