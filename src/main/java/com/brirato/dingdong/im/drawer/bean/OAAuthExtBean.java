package com.brirato.dingdong.im.drawer.bean;

/**
 * Ext payload of OA approval messages.
 */
public class OAAuthExtBean extends ApplicationMessageExtBean {
}
