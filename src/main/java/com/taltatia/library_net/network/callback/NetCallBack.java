/*
 * Groups the callback interfaces for network requests. Each success interface adds its own
 * onSuccess response type and inherits onError(code, msg) from BaseCallBack, so an implementer
 * must handle both outcomes.
 */
package com.taltatia.library_net.network.callback;

import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.TokenBean;

public class NetCallBack<T extends BaseBean> {



    public interface TokenCallBack  extends BaseCallBack {
        public void onSuccess(TokenBean response);
    }


    public interface PostCallBack extends BaseCallBack {
        public void onSuccess(BaseBean response);
    }

    public interface AllPostCallBack<T> extends BaseCallBack {
        public void onSuccess(T response);
    }

    /**
     * Shared failure hook; the sub-interfaces extend it raw, so its type parameter plays no part
     * in them.
     */
    public interface BaseCallBack<T> {
        public void onError(int code,String msg);
    }
}
