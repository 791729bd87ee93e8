/*
 * Contract that pairs one global-info request with an all-clear callback on its view.
 */
package com.brirato.dingdong.ui;

import com.taltatia.library_base.base.MvpView;

public interface IGlobalPresenter {
	interface GlobalMVPView extends MvpView {
		/**
		 * 一切都安好的回调
		 */
		void onApproved();
	}
	
	void getGlobalInfo();
	
	
}
