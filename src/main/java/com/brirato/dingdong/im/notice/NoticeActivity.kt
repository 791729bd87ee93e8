/*
 * Shows the school notice list for one chat and keeps it in step with pushed events. initView
 * builds a reversed list, asks the presenter for the first page, and wires up load-more and detail
 * clicks. The presenter answers through getMessageNotice and Load. onEvent adds or removes records
 * by message id. read marks the chat's messages as read at start and after each new record.
 */
package com.brirato.dingdong.im.notice

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.brirato.dingdong.im.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.im.databinding.ActivityNoticeBinding
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.config.H5URLConfig
import com.taltatia.library_net.network.bean.Record

@Route(path = "/talk/Notice")
class NoticeActivity : IBaseActivity<ActivityNoticeBinding>(), NoticeMVPView {
    /**
     * Must be assigned before initView runs, since initView calls it at once.
     */
    lateinit var noticePresenter: INoticePresenter
    /**
     * Filled from the "CHAT_BEAN_ID" launch extra; it names the C2C conversation that read marks
     * as read.
     */
    @Autowired(name = "CHAT_BEAN_ID")
    @JvmField
    var mChatId: String? = null
    lateinit var noticeAdapter: NoticeAdapter
    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = true
        // The reversed layout draws position 0 at the bottom, which is where onEvent inserts new
        // records.
        layoutManager.reverseLayout = true
        layoutManager.scrollToPositionWithOffset(0, Int.MIN_VALUE)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.vgTopBar.tvTitle.text = getString(R.string.school_message)
        noticeAdapter = NoticeAdapter(ArrayList<Record>())
        // The adapter is attached to the RecyclerView only when this first page arrives in
        // getMessageNotice.
        noticePresenter.getScContentMessageNotice()
        noticeAdapter.loadMoreModule
            .setOnLoadMoreListener(OnLoadMoreListener {
            noticePresenter.getScContentMessageNoticeLoad()
        })

        noticeAdapter.addChildClickViewIds(R.id.tv_detail)

        noticeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (FastClickUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            val bundle = Bundle()
            val map = HashMap<String, Any>()
            // The tapped record's messageId becomes the id parameter of the detail page URL.
            map["id"] = noticeAdapter.data[position].messageId
            bundle.putString(
                "INTENT_PLUGIN_WEB_URL",
                CommonUtils.addParamOnUrl(H5URLConfig.SCHOOL_NOTICE_DETAIL_H5, map)
            )
            ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
        }
        read()
    }

    fun read() {
        V2TIMManager.getMessageManager()
            .markC2CMessageAsRead(mChatId, object : V2TIMCallback {
                // A failure is only logged, and the list stays as it is.
                override fun onError(code: Int, desc: String) {
                    TUIKitLog.e(
                        "NoticeActivity.TAG",
                        "addMessage() markC2CMessageAsRead failed, code = " + code + ", desc = " + desc
                    )
                }

                override fun onSuccess() {
                    TUIKitLog.i("NoticeActivity.TAG", "addMessage() markC2CMessageAsRead success")
                }
            })
    }

    override fun onEvent(event: EventMessage<*>?) {
        // Code 20005 carries a new Record, which is shown at index 0 and then marked read.
        if (event?.code == 20005) {
            val data = event.data as Record
            noticeAdapter.data.add(0, data)
            noticeAdapter.notifyDataSetChanged()
            read()
        } else if (event?.code == 20006) {
            // Code 20006 carries a messageId; the first record with that id is removed, and an
            // unknown id changes nothing.
            val data = event.data as String
            val findNotice =
                noticeAdapter.data.find { record ->
                    data == record?.messageId
                } ?: return
            noticeAdapter.data.remove(findNotice)
            noticeAdapter.notifyDataSetChanged()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getMessageNotice(list: MutableList<Record>) {
        noticeAdapter.setNewInstance(list)
        viewBinding.recyclerView.adapter = noticeAdapter
    }

    override fun Load(list: List<Record>, isLoadEnd: Boolean) {
        noticeAdapter.data.addAll(list)
        noticeAdapter.notifyDataSetChanged()
        // loadMoreEnd stops further paging, while loadMoreComplete lets the next scroll to the end
        // request another page.
        if (isLoadEnd) {
            noticeAdapter.loadMoreModule.loadMoreEnd()
        } else {
            noticeAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
