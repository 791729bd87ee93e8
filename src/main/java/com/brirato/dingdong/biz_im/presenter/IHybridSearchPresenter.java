/*
 * Contract for a search presenter: a search config can be set, searches start from a keyword with
 * zero or more optional type codes, a search can be stopped, and the current keyword and two
 * message search parameter objects can be read back.
 */
package com.brirato.dingdong.biz_im.presenter;

import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.brirato.dingdong.biz_im.bean.SearchConfig;

public interface IHybridSearchPresenter {

    void setSearchConfig(SearchConfig config);

    void startSearch(String keyword, int... searchType);

    void startSearch(String keyword);

    void stopSearch();

    V2TIMMessageSearchParam getChartRecordV2TIMMessageSearchParam();

    V2TIMMessageSearchParam getFileV2TIMMessageSearchParam();

    String getSearchKey();
}
