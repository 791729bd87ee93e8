/*
 * Implementers keep an enabled flag, read through isEnable and written through setEnable.
 */
package com.taltatia.library_net.network.bean.plus;

public interface OptionEnable {
    boolean isEnable();

    void setEnable(boolean enable);
}
