/*
 * The callback through which a presenter hands the fetched customer-service bean to its dialog.
 */
package com.brirato.dingdong.dialog.customerservice;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetCustomerServiceBean;

public interface CustomerServiceMVPView extends MvpView {

    void onGetCustomerService(GetCustomerServiceBean bean);
}
