// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): base of the message elements.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public abstract class V2TIMElem implements Serializable {
    /** A copy for another message (messages are handed out as copies, elements with them). */
    abstract V2TIMElem copy();
}
