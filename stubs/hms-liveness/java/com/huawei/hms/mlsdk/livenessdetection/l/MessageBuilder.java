/*
 * Stand-in for Huawei ML Kit liveness detection (served only from Huawei's repository): builds log messages.
 */
package com.huawei.hms.mlsdk.livenessdetection.l;

public final class MessageBuilder {

    private final StringBuilder text;

    private MessageBuilder(String start) {
        text = new StringBuilder(start == null ? "" : start);
    }

    public static MessageBuilder newBuilder(String start) {
        return new MessageBuilder(start);
    }

    public MessageBuilder append(String part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
