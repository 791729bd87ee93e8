package com.brirato.dingdong.im.drawer.bean;

/**
 * 通用的application消息解析ext
 */

@Deprecated
public class CommonExtBean extends ApplicationMessageExtBean {

}
