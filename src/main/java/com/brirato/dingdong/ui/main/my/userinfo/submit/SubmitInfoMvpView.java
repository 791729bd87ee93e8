/*
 * View contract told through submitSuccess once the server accepts the submitted text.
 */
package com.brirato.dingdong.ui.main.my.userinfo.submit;

import com.taltatia.library_base.base.MvpView;

public interface SubmitInfoMvpView extends MvpView {
    void submitSuccess();
}
