/*
 * Binds each identity row: its name, and its content lines joined with newlines into one text. An
 * empty list gives an empty text.
 */
package com.brirato.dingdong.im.friendprofile

import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class IdentityAdapter(
  data: MutableList<IdentityInfo>
) : BaseAdapter<IdentityInfo, IBaseViewHolder>(R.layout.item_identity, data) {

  override fun convert(holder: IBaseViewHolder, item: IdentityInfo) {
    holder.setText(R.id.tvIdentityName, item.identityName)
    holder.setText(R.id.tvIdentityContent, item.identityContent.joinToString("\n"))
  }

}
