/*
 * View callback that receives a batch of school entries together with a flag saying that no more
 * remain.
 */
package com.brirato.dingdong.my.mvpview;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.SchoolInfoBean;

import java.util.List;

public interface SchoolListMvpView extends MvpView {

    void showSchoolInfo(List<SchoolInfoBean> list, boolean noMore);
}
