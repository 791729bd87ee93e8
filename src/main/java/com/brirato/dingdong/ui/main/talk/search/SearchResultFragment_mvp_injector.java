/*
 * Gives a SearchResultFragment a new MessageSearchPresenter from the commonpresenter package and
 * attaches the fragment to it; the cast requires that presenter to be a BasePresenter.
 */
package com.brirato.dingdong.ui.main.talk.search;

import com.brirato.dingdong.commonpresenter.MessageSearchPresenter;
import com.taltatia.library_base.base.BasePresenter;

public class SearchResultFragment_mvp_injector {
    public void injectMVPAttr(final Object target)
    {
        final SearchResultFragment fragment = (SearchResultFragment) target;
        fragment.iMessageSearchPresenter = new MessageSearchPresenter();
        ((BasePresenter) fragment.iMessageSearchPresenter).onAttach(fragment);
    }
}
