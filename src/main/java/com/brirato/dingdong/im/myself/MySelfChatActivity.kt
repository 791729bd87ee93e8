/*
 * Adds to the chat-with-yourself screen a list of the user's other logged-in devices, each of
 * which can be logged out. Every onResume asks the presenter for online devices. showOnline drops
 * Android entries and fills the list; when devices remain it tints the title icon in the main
 * color, otherwise setOffLine hides the list and greys the icon. Tapping a child view in a row
 * opens a confirm dialog whose confirm passes that row's device to the presenter, and kickSuccess
 * then hides the list. The presenter must be assigned before the first onResume.
 */
package com.brirato.dingdong.im.myself

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.chat.ChatActivity
import com.brirato.dingdong.im.databinding.ActivityChatBinding
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_net.network.bean.MyOnlineDetail
import com.taltatia.library_net.network.bean.MyOnlineRes
import java.util.Locale

@Route(path = "/talk/mySelf")
class MySelfChatActivity : ChatActivity(), MySelfChatMvpView {

    lateinit var presenter: MySelfChatPresenter
    fun loadOnlineDevices() {
        if (presenter != null) {
            presenter.getOnline()
        }
    }

    fun kickOnlineDevice(platform: MyOnlineDetail) {
        presenter.kickDevice(platform)
    }

    companion object {
        @JvmStatic
        fun showKickConfirmDialog(activity: MySelfChatActivity, adapter: MySelfOnlineAdapter, quickAdapter: BaseQuickAdapter<*, *>,
                                  view: View,
                                  position: Int) {
            // Confirm kicks the device at the tapped position; cancel does nothing.
            val dialog = TextAlertDialog.newInstance("确认退出电脑端登录？",
                    null, R.string.yes.resourceString(), R.string.cancel.resourceString())
            dialog.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    activity.kickOnlineDevice(adapter.getItem(position))
                }

                override fun cancel() {}
            })
            dialog.show(activity.supportFragmentManager)
        }
    }

    override fun initView() {
        super.initView()


        val rv = viewBinding.rvAppMessageFilter
        rv.layoutManager = LinearLayoutManager(mActivity)
        // Starts empty; showOnline fills it.
        rv.adapter = MySelfOnlineAdapter(mutableListOf()).apply {

            // Here this is the device adapter, while adapter is the clicked one typed as the base
            // adapter.
            setOnItemChildClickListener { adapter, view, position ->
                showKickConfirmDialog(this@MySelfChatActivity, this, adapter, view, position)
            }
        }

        viewBinding.chatLayout.inputLayout.setAudioCall(false)
        viewBinding.chatLayout.inputLayout.setVideoCall(false)

        val svgDrawable = SkinUtil.getSvgDrawable(this, R.drawable.me_top_icon_onlian, Color.parseColor("#FF8E959F"))
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // natural size first.
        svgDrawable?.setBounds(0, 0, svgDrawable.minimumWidth, svgDrawable.minimumHeight)
        viewBinding.vgTopBar.tvTitle.setCompoundDrawables(null, null, svgDrawable, null)
        viewBinding.chatLayout.messageLayout.setShowReadState(false)

        setTitle("我")
    }


    override fun onResume() {
        super.onResume()
        loadOnlineDevices()
    }

    override fun onCanCallResult(canCall: Boolean?, phoneNum: String?) {
    }

    override fun onSearchRelationshipResult(result: V2TIMFriendCheckResult) {
        // Sets relationshipCode to 3 whatever the check result holds.
        relationshipCode = 3
    }

    fun setOffLine() {
        val svgDrawable = SkinUtil.getSvgDrawable(this@MySelfChatActivity, R.drawable.me_top_icon_onlian, Color.parseColor("#FF8E959F"))
        svgDrawable?.setBounds(0, 0, svgDrawable.minimumWidth, svgDrawable.minimumHeight)
        viewBinding.vgTopBar.tvTitle.setCompoundDrawables(null, null, svgDrawable, null)
        viewBinding.rvAppMessageFilter.visibility = View.GONE

    }

    override fun showOnline(data: MyOnlineRes) {
        // Null or empty detail hides the list but leaves the title icon as it was.
        if (data.detail.isNullOrEmpty()) {
            viewBinding.rvAppMessageFilter.visibility = View.GONE

        } else {
            viewBinding.rvAppMessageFilter.visibility = View.VISIBLE
            val adapter = viewBinding.rvAppMessageFilter.adapter as MySelfOnlineAdapter
            // Platform is compared lowercased in the root locale, so both Android and ANDROID drop
            // out; for Windows and Android, only Windows is listed.
            adapter.setList(data.detail.filter {
                it.platform.lowercase(Locale.ROOT) != "android"
            })
            // Nothing left after filtering counts as offline.
            if (adapter.data.size == 0) {
                setOffLine()
            } else {
                val svgDrawable = SkinUtil.getSvgDrawable(this@MySelfChatActivity, R.drawable.me_top_icon_onlian, SkinUtil.getMainColor())
                svgDrawable?.setBounds(0, 0, svgDrawable.minimumWidth, svgDrawable.minimumHeight)
                viewBinding.vgTopBar.tvTitle.setCompoundDrawables(null, null, svgDrawable, null)
                viewBinding.rvAppMessageFilter.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Hides the whole list instead of removing one row; the next onResume loads it again.
     */
    override fun kickSuccess() {
        showMessage("退出成功")
        setOffLine()
    }
}
