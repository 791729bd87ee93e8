/*
 * Holds three school-branding values as plain strings with no parsing or checking; the colour
 * stays text and nothing here checks its format.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * The school's look: main colour ("#D6AA56"), navigation logo, and the admin account name.
 */
public class SchoolColorRes implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing a field makes copies serialized earlier unreadable.
     */
    private String mainTone;
    private String navigationLogoUrl;
    private String adminUsername;

    public String getMainTone() {
        return mainTone;
    }

    public void setMainTone(String mainTone) {
        this.mainTone = mainTone;
    }

    public String getNavigationLogoUrl() {
        return navigationLogoUrl;
    }

    public void setNavigationLogoUrl(String navigationLogoUrl) {
        this.navigationLogoUrl = navigationLogoUrl;
    }

    public String getAdminUsername() {
        return adminUsername;
    }

    public void setAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
    }
}
