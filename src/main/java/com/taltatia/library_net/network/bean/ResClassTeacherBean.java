/*
 * Describes one teacher by username, avatar and positions.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class ResClassTeacherBean implements Serializable {

    private String username;
    private String avatar;
    /**
     * One String, not a list, so any split into separate positions is left to callers.
     */
    private String positions;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }
}
