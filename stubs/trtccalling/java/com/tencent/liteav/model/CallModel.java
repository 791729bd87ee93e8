// Stand-in for TRTC calling (com.tencent.liteav.model): a call signal read from a message (a custom
// message with businessID "av_call"; see TRTCCalling).
package com.tencent.liteav.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public class CallModel implements java.io.Serializable {
    /** Somebody is calling. */
    public static final int VIDEO_CALL_ACTION_DIALING = 1;
    /** The caller gave up. */
    public static final int VIDEO_CALL_ACTION_SPONSOR_CANCEL = 2;

    public int action;

    /** The call signal a message carries; null for any other message. */
    public static CallModel convert2VideoCallData(V2TIMMessage msg) {
        V2TIMCustomElem elem = msg == null ? null : msg.getCustomElem();
        if (elem == null || elem.getData() == null) return null;
        try {
            JsonObject json = JsonParser.parseString(new String(elem.getData(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!json.has("businessID") || !"av_call".equals(json.get("businessID").getAsString())) return null;
            String action = json.has("action") ? json.get("action").getAsString() : "";
            CallModel model = new CallModel();
            model.action = "dialing".equals(action) ? VIDEO_CALL_ACTION_DIALING : VIDEO_CALL_ACTION_SPONSOR_CANCEL;
            return model;
        } catch (RuntimeException notJson) {
            return null;
        }
    }
}
