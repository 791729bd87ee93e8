/*
 * Builds the filter option list by pairing typeArray with iconArray, with the type 0 entry
 * preselected.
 */
package com.brirato.dingdong.ui.main.talk.chat

import com.brirato.dingdong.im.chat.FilterBean
import com.taltatia.library_base.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable

class HandleFilterDataPresenter(compositeDisposable: CompositeDisposable) :
    BasePresenter<HandleFilterDataMVPView>(compositeDisposable),IHandleFilterDataPresenter {
    override fun obtain(): MutableList<FilterBean> {
        // Index 0 gives FilterBean(true, "全部", 0, ic_pure_all). Every other type gets selected
        // false and an empty name.
        return typeArray.mapIndexedTo(mutableListOf()){ i, v ->
            FilterBean(v == 0,if (v == 0) "全部" else "",v,iconArray[i])
        }
    }
}
