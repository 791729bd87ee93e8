/*
 * Lets a host receive a MessageFragmentListener through one setter.
 */
package com.brirato.dingdong.biz_im

import com.brirato.dingdong.biz_login.callback.MessageFragmentListener

interface MessageFragmentListenerOwner {

  fun setMessageFragmentListener(callback: MessageFragmentListener)

}
