/*
 * Search result model adding small text, highlight terms and identity to UserSingleSearchBean.
 */
package app.adapter.select

import com.taltatia.library_net.network.bean.UserSingleSearchBean

data class UserSingleSearchBeanExtend (
        val smallString: String?,
        val highlightString: MutableList<String>?,
        val identity: String?
): UserSingleSearchBean() {
        /**
         * Declared in the body, so the data-class equals and copy ignore this and address.
         */
        var isEnable: Boolean = false
        var address: String? = null
}
