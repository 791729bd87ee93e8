/*
 * Implementers supply a string id and a string name.
 */
package com.taltatia.library_net.network.bean.plus;

/**
 * Description: 下拉框选择专用
 */
public interface NameAndId {

    String getId();

    String getName();
}
