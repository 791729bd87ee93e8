/*
 * Binds each identity's name and its content lines into a single row.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile

import com.brirato.dingdong.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class IdentityAdapter(data: List<IdentityInfo>) :
    BaseAdapter<IdentityInfo, IBaseViewHolder>(R.layout.item_identity, data) {
    override fun convert(holder: IBaseViewHolder, item: IdentityInfo) {

        // The content strings are joined with newlines, so three strings show as three lines. An
        // empty list shows empty text.
        holder
            .setText(R.id.tvIdentityName, item.identityName)
            .setText(R.id.tvIdentityContent, item.identityContent.joinToString("\n"))
    }
}
