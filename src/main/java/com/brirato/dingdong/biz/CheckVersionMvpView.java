/*
 * View contract that receives fetched version data through showVersion.
 */
package com.brirato.dingdong.biz;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetNewVersionBean;

public interface CheckVersionMvpView extends MvpView {
    void showVersion(GetNewVersionBean getNewVersionBean) ;
}
