/*
 * View callback that receives the list of common problems loaded for the service hall screen.
 */
package com.brirato.dingdong.my.mvpview;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

import java.util.List;

public interface ServiceHallMvpView extends MvpView {
    void success(List<GetCommonProblemBean> problem);
}
