/*
 * Uses the same paging shape as PublicNoticeReq, current and size, but its nested DataBean carries
 * one int module instead of school ids.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class ReqCycleListBean implements Serializable {

    private int current;
    private int size;
    private DataBean data;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Defaults to 0 when unset, and data itself is null until setData, so set both before use.
         */
        private int module;

        public int getModule() {
            return module;
        }

        public void setModule(int module) {
            this.module = module;
        }
    }
}
