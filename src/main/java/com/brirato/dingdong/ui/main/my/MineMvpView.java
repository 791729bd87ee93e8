/*
 * View contract for the mine page that adds nothing to MvpView.
 */
package com.brirato.dingdong.ui.main.my;

import com.taltatia.library_base.base.MvpView;

public interface MineMvpView extends MvpView {
}
