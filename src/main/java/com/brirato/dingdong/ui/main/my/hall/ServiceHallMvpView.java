/*
 * View contract that receives the loaded list of common problems through success.
 */
package com.brirato.dingdong.ui.main.my.hall;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

import java.util.List;

public interface ServiceHallMvpView extends MvpView {

    void success(List<GetCommonProblemBean> data);

}
