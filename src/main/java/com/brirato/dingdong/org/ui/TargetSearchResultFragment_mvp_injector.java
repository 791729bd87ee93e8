/*
 * Casts the fragment to TargetSearchResultFragment and sets no presenter.
 */
package com.brirato.dingdong.org.ui;

public class TargetSearchResultFragment_mvp_injector {
	 public void injectMVPAttr(Object fragment){
	TargetSearchResultFragment mActivity = (TargetSearchResultFragment) fragment;
	}
}
