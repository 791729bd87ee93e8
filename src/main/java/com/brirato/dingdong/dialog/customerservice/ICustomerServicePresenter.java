/*
 * Presenter contract for a customer-service view; getCustomerServiceInfo starts a fetch of contact
 * data.
 */
package com.brirato.dingdong.dialog.customerservice;

import com.taltatia.library_base.base.MvpPresenter;

public interface ICustomerServicePresenter extends MvpPresenter<CustomerServiceMVPView> {
    void getCustomerServiceInfo();
}
