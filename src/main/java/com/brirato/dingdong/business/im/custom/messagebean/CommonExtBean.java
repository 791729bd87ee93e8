package com.brirato.dingdong.business.im.custom.messagebean;

/**
 *  常规通知消息，废弃，统一使用（@{@link ApplicationMessageExtBean}）
 */
@Deprecated
public class CommonExtBean extends ApplicationMessageExtBean {

}
