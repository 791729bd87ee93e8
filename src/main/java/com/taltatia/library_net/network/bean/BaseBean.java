package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * The envelope of every answer of our backend: code 200 means success, any other code a refusal
 * with msg saying why; data is the payload.
 */
public class BaseBean<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public BaseBean() {
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
