package com.taltatia.library_base.rx;

import java.util.Arrays;

/**
 * An RxBus event: a code saying what happened and the data that goes with it.
 */
public class EventMessage<T> {

    private final int code;
    private final T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    /**
     * Several values: data is an Object[] holding first and then the others, in order.
     */
    @SuppressWarnings("unchecked")
    public EventMessage(int code, T first, Object... more) {
        Object[] values = new Object[more.length + 1];
        values[0] = first;
        System.arraycopy(more, 0, values, 1, more.length);
        this.code = code;
        this.data = (T) values;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        String text = data instanceof Object[] ? Arrays.toString((Object[]) data) : String.valueOf(data);
        return "EventMessage{code=" + code + ", data=" + text + "}";
    }
}
