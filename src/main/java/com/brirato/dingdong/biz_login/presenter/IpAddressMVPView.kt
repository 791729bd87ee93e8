package com.brirato.dingdong.biz_login.presenter

import com.taltatia.library_base.base.MvpView

/**
 * 获取并记录ip的UI展示，实际没有UI
 *
 */
interface IpAddressMVPView : MvpView {

}
