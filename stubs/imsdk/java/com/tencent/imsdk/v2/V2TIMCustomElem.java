// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): custom element (application-defined bytes).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    private byte[] data;
    private String description;
    private byte[] extension;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte[] getExtension() {
        return extension;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }

    @Override
    V2TIMElem copy() {
        V2TIMCustomElem e = new V2TIMCustomElem();
        e.data = data;
        e.description = description;
        e.extension = extension;
        return e;
    }
}
