/*
 * Keeps two parallel pairs of userId and usersig values; the second pair is independent, and
 * nothing ties it to the first.
 */
package com.taltatia.library_net.network.bean;

public class MainBean {
    private String userId;
    private String usersig;

    /**
     * Unset fields stay null, so callers must check both pairs separately.
     */
    private String userId2;
    private String usersig2;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }

    public String getUserId2() {
        return userId2;
    }

    public void setUserId2(String userId2) {
        this.userId2 = userId2;
    }

    public String getUsersig2() {
        return usersig2;
    }

    public void setUsersig2(String usersig2) {
        this.usersig2 = usersig2;
    }
}
