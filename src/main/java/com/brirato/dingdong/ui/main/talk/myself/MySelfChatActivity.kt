/*
 * Runs the chat screen with the user's own account and also lists the user's other logged-in
 * devices, each of which can be logged out. Every resume asks the presenter for the online list.
 * showOnline fills the list without Android entries and sets an online or offline icon beside the
 * title. Confirming the dialog on a list item passes that device to the presenter, and kickSuccess
 * switches back to the offline state.
 */
package com.brirato.dingdong.ui.main.talk.myself

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.databinding.ActivityChatBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.ui.main.talk.chat.ChatActivity
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_net.network.bean.MyOnlineDetail
import com.taltatia.library_net.network.bean.MyOnlineRes

class MySelfChatActivity : ChatActivity(), MySelfChatMvpView {

    /**
     * Must be assigned before onResume runs, because getOnline and sendQuit both use it.
     */
    lateinit var presenter: MySelfChatPresenter

    override fun initView() {
        super.initView()
        with(viewBinding.rvAppMessageFilter) {
            layoutManager = LinearLayoutManager(mActivity)
            val adapter = MySelfOnlineAdapter(ArrayList())
            adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                val dialog =
                    TextAlertDialog(
                        "确定要退出电脑端吗",
                        null,
                        resourceString(R.string.confirm),
                        resourceString(R.string.cancel)
                    )
                dialog.setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        // The item is looked up by position only when confirm is pressed, not when
                        // the dialog opens.
                        sendQuit(adapter.getItem(position) as MyOnlineDetail)
                    }

                    override fun cancel() {}
                })
                dialog.show(supportFragmentManager)
            }
            this.adapter = adapter
        }

        //语音视频显示
        viewBinding.chatLayout.inputLayout.setAudioCall(false)
        viewBinding.chatLayout.inputLayout.setVideoCall(false)

        // Starts with the offline icon until showOnline reports at least one non-Android device.
        var drawable: Drawable? = getDrawable(R.drawable.me_top_icon_notonlian)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        viewBinding.vgTopBar.tvTitle.setCompoundDrawables(null,null,drawable,null)
        setTitle("我")

    }

    override fun onResume() {
        super.onResume()
        getOnline()
    }

    override fun onSearchUserResult(v2TIMUserFullInfoList: MutableList<out V2TIMUserFullInfo>?) {

    }

    private fun getOnline() {
        presenter?.getOnline()
    }


    override fun onSearchRelationshipResult(v2TIMFriendCheckResult: V2TIMFriendCheckResult) {
        // Sets 3 whatever the check result holds.
        relationshipCode = 3
    }

    override fun showOnline(data: MyOnlineRes) {
        // A null or empty detail list hides the device list and leaves the title icon unchanged.
        if (data.detail != null && !data.detail.isEmpty()) {
            viewBinding.rvAppMessageFilter.visibility = View.VISIBLE
            (viewBinding.rvAppMessageFilter.adapter as MySelfOnlineAdapter).setList(data.detail.filter {
                // The comparison is case-insensitive, so three devices with one reported as
                // "Android" leave two rows.
                it.platform.lowercase() != "android"
            })
            // If every device was Android, nothing is left to show, so the offline state is used
            // instead.
            if ((viewBinding.rvAppMessageFilter.adapter as MySelfOnlineAdapter).data.size==0){
                setOffLine()
            }else{
                //设置右侧在线图标
                var drawable: Drawable? = getDrawable(R.drawable.me_top_icon_onlian)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                viewBinding.vgTopBar.tvTitle.setCompoundDrawables(null,null,drawable,null)
                viewBinding.rvAppMessageFilter.visibility = View.VISIBLE
            }
        } else {
            viewBinding.rvAppMessageFilter.visibility = View.GONE
        }
    }

    //设置离线图标并隐藏在线终端列表
    fun setOffLine (){
        var drawable: Drawable? = getDrawable(R.drawable.me_top_icon_notonlian)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        viewBinding.vgTopBar.tvTitle.setCompoundDrawables(null,null,drawable,null)
        viewBinding.rvAppMessageFilter.visibility = View.GONE
    }


    /**
     * Does not fetch the list again; the next refresh happens on the following onResume.
     */
    override fun kickSuccess() {
        showMessage("退出成功")
        setOffLine()
    }


    /**
     * kickSuccess is this view's hook for a successful logout of the chosen device.
     */
    private fun sendQuit(data: MyOnlineDetail) {
        presenter.kickDevice(data)
    }
}
