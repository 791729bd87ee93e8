/*
 * Presenter contract for loading and updating sensitive words. Its nested view receives the loaded
 * word list, which may be null.
 */
package com.brirato.dingdong.biz

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.SensitiveWordBean

interface ISensitivePresenter {
    fun loadSensitiveWords()
    fun updateSensitiveWords()

    // 回调View接口
    interface SensitiveMVPView : MvpView {
        fun onGetWords(sensitiveWordBeans: List<SensitiveWordBean>?)
    }
}
