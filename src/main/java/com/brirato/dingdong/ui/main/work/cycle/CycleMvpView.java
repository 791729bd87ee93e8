/*
 * View contract that receives loaded cycle type titles, or an empty-state signal through
 * showEmpty.
 */
package com.brirato.dingdong.ui.main.work.cycle;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.CycleTitleBean;

import java.util.List;

public interface CycleMvpView extends MvpView {

    void refreshCycleTypes(List<CycleTitleBean> cycleTitleBeans);

    void showEmpty();
}
