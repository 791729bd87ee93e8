/*
 * View callback that receives a search result object when a search produces one.
 */
package com.brirato.dingdong.biz_im.presenter;

import com.brirato.dingdong.biz_im.bean.HybridSearchResult;
import com.taltatia.library_base.base.MvpView;

public interface HybridSearchMVPView extends MvpView {
    void onSearchResult(HybridSearchResult hybridSearchResult);
}
