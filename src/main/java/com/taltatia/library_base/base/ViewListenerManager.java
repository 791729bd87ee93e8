/*
 * Collects ViewListener objects, such as presenters registered from BasePresenter.onAttach, and
 * releases them together.
 */
package com.taltatia.library_base.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 构造函数和合并（聚合）的思想
 *
 * 定义界面的生命周期
 */
public class ViewListenerManager {

    public List<ViewListener> listeners = new ArrayList<>();

    public void add(ViewListener viewListener) {
        listeners.add(viewListener);
    }

    /**
     * 通知所有监听器释放资源并清空
     */
    public void destroy() {
        // Listeners are released in the order they were added; one added twice gets onRelease
        // twice. Because the list is then emptied, a second destroy does nothing.
        for (ViewListener viewListener : listeners) {
            viewListener.onRelease();
        }
        listeners.clear();
    }
}
