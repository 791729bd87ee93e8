package com.taltatia.library_base.base;

import com.taltatia.library_net.network.netquest.rxhelper.RxException;

/**
 * 展示层接口
 */
public interface MvpPresenter<V extends MvpView> {

    /**
     * 基本 API 错误处理
     *
     * @param rxException 错误
     */
    void handleApiError(RxException rxException);

    /**
     * 绑定视图
     *
     * @param mvpView 视图
     */
    void onAttach(V mvpView);

    /**
     * 这里就相当于 Model 层的构造的构造方法
     *
     * @param iModel Model 的父接口
     */
    void onCreateModel(IBaseModel iModel);

    /**
     * 生命周期
     */
    void onRelease();

}
