/*
 * Contract the search screen uses to configure, start and stop searches over contacts, groups,
 * files and chat records, and to read back the key and the message-search parameters.
 */
package com.brirato.dingdong.ui.main.talk.search;

import com.tencent.imsdk.v2.V2TIMMessageSearchParam;

/**
 * 功能点：好友搜索、群搜索、文件搜索、聊天记录搜索
 */
public interface IHybridSearchPresenter {
    /**
     * 搜索配置
     */
    void setSearchConfig(SearchConfig searchConfig);

    /**
     * 综合搜索
     */
    void startSearch(String search);

    /**
     * 按范围搜索：联系人、群、文件、聊天记录
     */
    void startSearch(String search, @SearchContentID int... ranges);

    /**
     * 停止搜索
     */
    void stopSearch();

    String getSearchKey();

    V2TIMMessageSearchParam getFileV2TIMMessageSearchParam();

    V2TIMMessageSearchParam getChartRecordV2TIMMessageSearchParam();

}
