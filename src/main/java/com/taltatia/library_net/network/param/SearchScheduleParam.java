/*
 * Holds a keyword, a userId and three int fields with getters and setters, none of which check
 * their input.
 */
package com.taltatia.library_net.network.param;

public class SearchScheduleParam {
    /**
     * current, isFuture and size are primitives that read 0 until set; zero or negative values are
     * stored as given, and isFuture accepts any int, not only 0 or 1.
     */
    private int current;
    private int isFuture;
    private String keyword;
    private int size;
    private String userId;

    public int getCurrent() {
        return current;
    }

    public int getIsFuture() {
        return isFuture;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getSize() {
        return size;
    }

    public String getUserId() {
        return userId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setIsFuture(int isFuture) {
        this.isFuture = isFuture;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
