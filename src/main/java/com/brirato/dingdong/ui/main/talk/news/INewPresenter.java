/*
 * Presenter contract that loads a news item's detail by its id for NewsMVPView.
 */
package com.brirato.dingdong.ui.main.talk.news;

import com.taltatia.library_base.base.MvpPresenter;

public interface INewPresenter extends MvpPresenter<NewsMVPView> {
    void getNewsDetail(String newsId);
}
