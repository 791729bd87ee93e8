/*
 * Holds one entry of id, title, content and createTime, all as strings set and read without
 * processing.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class GetCommonProblemBean implements Serializable {

    private String id;
    private String title;
    /**
     * content is stored verbatim, so any markup inside it is left for the display side to handle.
     */
    private String content;
    /**
     * createTime stays an unparsed string.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
