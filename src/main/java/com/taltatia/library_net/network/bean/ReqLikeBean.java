/*
 * Holds the two ids sent with a like request and lets them travel between Android components as a
 * Parcelable, writing circleArticleId then userId and reading them back in that order.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqLikeBean implements Parcelable {

    /**
     * circleArticleId  字符串类型
     * userId  字符串类型
     */

    private String circleArticleId;
    private String userId;

    /**
     * The only constructor besides the Parcel one, so each request is created with both ids up
     * front; the setters can replace them later.
     */
    public ReqLikeBean(String circleArticleId, String userId) {
        this.circleArticleId = circleArticleId;
        this.userId = userId;
    }

    public String getCircleArticleId() {
        return circleArticleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCircleArticleId(String circleArticleId) {
        this.circleArticleId = circleArticleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.circleArticleId);
        dest.writeString(this.userId);
    }

    /**
     * Reads in the same two-step order writeToParcel writes; reversing either side would swap the
     * two ids.
     */
    public ReqLikeBean(Parcel in) {
        this.circleArticleId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<ReqLikeBean> CREATOR = new Parcelable.Creator<ReqLikeBean>() {
        @Override
        public ReqLikeBean createFromParcel(Parcel source) {
            return new ReqLikeBean(source);
        }

        @Override
        public ReqLikeBean[] newArray(int size) {
            return new ReqLikeBean[size];
        }
    };
}
