package com.brirato.dingdong.im.myself

import android.text.TextUtils
import android.widget.TextView
import com.brirato.dingdong.im.R
import com.brirato.dingdong.biz.skin.SkinUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.MyOnlineDetail

class MySelfOnlineAdapter(data: MutableList<MyOnlineDetail>) :
    BaseAdapter<MyOnlineDetail, IBaseViewHolder>(R.layout.item_my_online_device, data) {

    init {
        // Taps on tvQuit reach the adapter's child-click listener only after this registration.
        addChildClickViewIds(R.id.tvQuit)
    }

    override fun convert(holder: IBaseViewHolder?, item: MyOnlineDetail?) {

        holder?.getView<TextView>(R.id.tvQuit)?.background =
            SkinUtil.getHoleButtonDrawable(context, R.drawable.shape_bg_circle_yellow_hollow_5)

        // The layout's text is kept on first bind so recycled rows can get it back.
        val tvTitle = holder?.getView<TextView>(R.id.tvTitle)
        if (tvTitle != null && tvTitle.tag == null) tvTitle.tag = tvTitle.text

        // Only "web" rows get a title here; other platforms get the layout's text.
        // TextUtils.equals also copes with a null item.
        if (TextUtils.equals(item?.platform, "web")) {
            holder?.setText(R.id.tvTitle, "电脑端在线")
        } else {
            (tvTitle?.tag as? CharSequence)?.let { tvTitle?.text = it }
        }
    }
}
