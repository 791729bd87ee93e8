/*
 * Callback through which the search presenter hands a finished HybridSearchResult to its view.
 */
package com.brirato.dingdong.ui.main.talk.search;

import com.taltatia.library_base.base.MvpView;

public interface HybridSearchMVPView extends MvpView {
    void onSearchResult(HybridSearchResult result);
}
