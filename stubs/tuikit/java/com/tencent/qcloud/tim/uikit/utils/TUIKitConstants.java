// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): constants and small text helpers of the kit.
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {
    /** Escapes a plain text for Html.fromHtml and keeps its line breaks. */
    public static String covert2HTMLString(String original) {
        if (original == null) return "";
        return original.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
    }
}
