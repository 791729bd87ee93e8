/*
 * Callback the version presenter uses to hand fetched release info to the screen.
 */
package com.brirato.dingdong.ui.main.my.setting.version;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetVersion2Bean;

public interface CheckVersionMvpView extends MvpView {
    void showVersion(GetVersion2Bean version);
}
