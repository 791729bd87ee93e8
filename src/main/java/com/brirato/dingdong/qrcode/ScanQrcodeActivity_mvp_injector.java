/*
 * Casts the target to ScanQrcodeActivity, stores a new QR handling presenter in its field, then
 * attaches the activity to that presenter.
 */
package com.brirato.dingdong.qrcode;

import com.brirato.dingdong.commonpresenter.QrcodeHandlerPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ScanQrcodeActivity_mvp_injector {
	 public void injectMVPAttr(final Object target) {
		 ScanQrcodeActivity runtimeTarget = (ScanQrcodeActivity) target;

		QrcodeHandlerPresenterImpl presenter=new QrcodeHandlerPresenterImpl();
		runtimeTarget.qrcodeHandlerPresenter=presenter;
		((BasePresenter) presenter).onAttach(runtimeTarget);
	 }
}
