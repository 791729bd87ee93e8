/*
 * An id with two URLs, bannerUrl and linkUrl, all Strings; linkUrl is independent of bannerUrl and
 * may be null while bannerUrl is set.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class RespBannerListBean implements Serializable {

    private String id;
    private String bannerUrl;
    private String linkUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
