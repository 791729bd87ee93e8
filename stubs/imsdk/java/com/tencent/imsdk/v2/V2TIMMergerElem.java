// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): merged-forward element, holding copies of
// the forwarded messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a merged message's title, abstracts and forwarded messages; downloadMergerMessage hands
 * back copies via V2TIMManager.deliver, with no server download.
 */
public class V2TIMMergerElem extends V2TIMElem {
    private final String title;
    private final List<String> abstractList;
    private final String compatibleText;
    private final List<V2TIMMessage> messageList;

    V2TIMMergerElem(String title, List<String> abstractList, String compatibleText, List<V2TIMMessage> messageList) {
        this.title = title;
        this.abstractList = abstractList == null ? new ArrayList<>() : new ArrayList<>(abstractList);
        this.compatibleText = compatibleText;
        this.messageList = messageList;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }

    String getCompatibleText() {
        return compatibleText;
    }

    public void downloadMergerMessage(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> copies = new ArrayList<>();
        for (V2TIMMessage m : messageList) {
            copies.add(m.copy());
        }
        V2TIMManager.deliver(() -> callback.onSuccess(copies));
    }

    @Override
    V2TIMElem copy() {
        return new V2TIMMergerElem(title, abstractList, compatibleText, messageList);
    }
}
