/*
 * Contract for loading and updating sensitive words, which reach the view as a list of
 * SensitiveWordBean through onGetWords. The presenter interface here does not extend MvpPresenter.
 */
package com.brirato.dingdong.commonpresenter.interfaces;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.SensitiveWordBean;

import java.util.List;

public interface ISensitivePresenter {

    void loadSensitiveWords();

    void updateSensitiveWords();

    interface SensitiveMVPView extends MvpView {
        void onGetWords(List<SensitiveWordBean> word);
    }
}
