/*
 * Declares an empty class with no fields or methods.
 */
package com.taltatia.library_net.network.bean;

public class CardBean {
}
