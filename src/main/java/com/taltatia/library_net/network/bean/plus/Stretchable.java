/*
 * Implementers keep a stretch flag, read by isStretch and set by setStretch.
 */
package com.taltatia.library_net.network.bean.plus;

public interface Stretchable {
    boolean isStretch();

    void setStretch(boolean stretch);
}
