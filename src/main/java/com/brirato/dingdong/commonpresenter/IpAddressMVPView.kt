/*
 * Marker view interface with no members, used by IpAddressPresenterImpl.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.MvpView

interface IpAddressMVPView : MvpView
