package com.taltatia.library_base.base;

/**
 * 每一个Presenter 创建了之后，其实是对应了一个View，作为一个Presenter，其实是要对View负责的
 * <p>
 * 在其声明周期内，需要自己对于自己的相关资源负责
 *
 * 定义界面的生命周期
 */
public interface ViewListener {

    /**
     * 在activity摧毁/fragment删除的时候
     * <p>
     * 需要考虑在自己处理完相关资源后
     */
    void onRelease();

}
