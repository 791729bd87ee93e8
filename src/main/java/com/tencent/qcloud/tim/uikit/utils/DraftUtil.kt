/*
 * Keeps per-conversation message drafts in one in-memory map, loaded the first time it is needed
 * through MmkvHelper and written back whole on every save. Keys are prefixed with the logged-in
 * user's ID, so drafts of different users on the same device stay apart.
 */
package com.tencent.qcloud.tim.uikit.utils

import com.tencent.imsdk.v2.V2TIMManager
import com.taltatia.library_net.utils.MmkvHelper

object DraftUtil {
    //Mmvk存储草稿Key
    const val DRAFT_STORAGE_KEY = "DRAFT_STORAGE_KEY"

    //草稿保存Map，为了能够按照用户分类，保存时key会加上登录用户前缀来区分不同用户的数据
    private var map: HashMap<String, String?>? = null

    //确保Map
    private fun checkMap() {
        if (map == null) {
            // A missing stored value, or one that is not a HashMap, starts an empty map.
            map = MmkvHelper.getInstance().getInfo(DRAFT_STORAGE_KEY) as? HashMap<String, String?> ?: HashMap()
        }
    }

    private fun key(str: String) = "${V2TIMManager.getInstance().loginUser}_$str"

    //获取草稿数据
    public fun getDraft(conversationID: String): String? {
        checkMap()
        return map!![key(conversationID)]
    }

    //保存草稿数据
    public fun saveDraft(conversationID: String, content: String?) {
        checkMap()
        map!![key(conversationID)] = content
        MmkvHelper.getInstance().saveInfo(DRAFT_STORAGE_KEY, map)
    }
}
