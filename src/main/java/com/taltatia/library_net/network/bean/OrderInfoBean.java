/*
 * Empty class without fields or methods; instances hold no data.
 */
package com.taltatia.library_net.network.bean;

public class OrderInfoBean {
}
