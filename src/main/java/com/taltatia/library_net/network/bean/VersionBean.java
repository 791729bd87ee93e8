/*
 * Holds a version label, its description and a url, all as strings with no checks.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    /**
     * version is text, so a plain string compare ranks "1.10" below "1.9"; ordering versions needs
     * parsing by the caller.
     */
    private String version;
    private String description;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
