// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): what a local message search looks for.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageSearchParam implements Serializable {
    public static final int V2TIM_KEYWORD_LIST_MATCH_TYPE_OR = 0;
    public static final int V2TIM_KEYWORD_LIST_MATCH_TYPE_AND = 1;

    private List<String> keywordList = new ArrayList<>();
    private int keywordListMatchType = V2TIM_KEYWORD_LIST_MATCH_TYPE_OR;
    private List<String> senderUserIDList = new ArrayList<>();
    private List<Integer> messageTypeList = new ArrayList<>();
    private String conversationID;
    private long searchTimePosition;
    private long searchTimePeriod;
    private int pageIndex;
    private int pageSize = 100;

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList == null ? new ArrayList<>() : keywordList;
    }

    public int getKeywordListMatchType() {
        return keywordListMatchType;
    }

    public void setKeywordListMatchType(int keywordListMatchType) {
        this.keywordListMatchType = keywordListMatchType;
    }

    public List<String> getSenderUserIDList() {
        return senderUserIDList;
    }

    public void setSenderUserIDList(List<String> senderUserIDList) {
        this.senderUserIDList = senderUserIDList == null ? new ArrayList<>() : senderUserIDList;
    }

    public List<Integer> getMessageTypeList() {
        return messageTypeList;
    }

    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList == null ? new ArrayList<>() : messageTypeList;
    }

    /** Null searches every conversation and returns one result item per conversation. */
    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    /** Seconds; 0 means now. Messages older than this position within searchTimePeriod match. */
    public long getSearchTimePosition() {
        return searchTimePosition;
    }

    public void setSearchTimePosition(long searchTimePosition) {
        this.searchTimePosition = searchTimePosition;
    }

    /** Seconds back from searchTimePosition; 0 means no limit. */
    public long getSearchTimePeriod() {
        return searchTimePeriod;
    }

    public void setSearchTimePeriod(long searchTimePeriod) {
        this.searchTimePeriod = searchTimePeriod;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
