/*
 * Defines what a presenter may ask of its screen: loading state, error and message display,
 * network and keyboard helpers, a context, token-expiry handling, and registering ViewListener
 * objects that the view releases on destroy.
 */
package com.taltatia.library_base.base;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * 展示层接口
 */
public interface MvpView {

    /**
     * token 过期时的回调
     *
     * @param isFromFrontground
     */
    void openActivityOnTokenExpire(boolean isFromFrontground);

    /**
     * 加载屏幕
     */
    void showLoading();


    /**
     * 取消加载屏幕
     */
    void hideLoading();


    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    /**
     * duration takes a MessageDuration value, SHOT or LONG.
     */
    void showMessage(String message, @MessageDuration int duration);

    void showMessage(@StringRes int messageId, @MessageDuration int duration);

    void showMessage(@StringRes int resId);

    boolean isNetworkConnected();

    /**
     * 调用软键盘隐藏
     */
    void hideKeyboard();

    /**
     * 获取 Activity 的上下文
     *
     * @return
     */
    Context getActivityContext();

    /**
     * 注册监听器
     *
     * @param listener
     */
    void registerListener(ViewListener listener);

}
