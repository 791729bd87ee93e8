package app.shared.ui.adapter.text.pane

import com.brirato.dingdong.my.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * Plain list of text lines, each behind a dot (the notes listed on the close-account dialog).
 */
class PaneTextAdapter(data: List<String>) :
    BaseAdapter<String, IBaseViewHolder>(R.layout.item_close_toast, data) {

    override fun convert(holder: IBaseViewHolder, item: String) {
        holder.setText(R.id.tvK, item)
    }
}
