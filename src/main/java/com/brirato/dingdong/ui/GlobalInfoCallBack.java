/*
 * Relays the outcome of a global-info request to GlobalPresenter. Both outcomes first hide the
 * loading indicator. A success passes the list to process, while an error skips every check and
 * reports approval at once.
 */
package com.brirato.dingdong.ui;

import com.taltatia.library_net.network.bean.GetGlobalInfoBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import java.util.List;

class GlobalInfoCallBack implements NetCallBack.AllPostCallBack<List<GetGlobalInfoBean>> {
	final GlobalPresenter globalPresenter;
	GlobalInfoCallBack(GlobalPresenter globalPresenter) {
		this.globalPresenter = globalPresenter;
	}

	@Override
	public void onSuccess(List<GetGlobalInfoBean> dataBean) {
		globalPresenter.getMvpView().hideLoading();
		globalPresenter.process(dataBean);
	}

	@Override
	public void onError(int code, String message) {
		globalPresenter.getMvpView().hideLoading();
		globalPresenter.getMvpView().onApproved();
	}
}
