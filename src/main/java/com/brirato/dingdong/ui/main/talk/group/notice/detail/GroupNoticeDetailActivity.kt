/*
 * Shows one group notice. The notice passed in the launching intent supplies an id, initView hands
 * it to the presenter, and the presenter later calls showInfo with the fetched detail. showInfo
 * loads the notice HTML into a web view after getNewContent stretches its images to full width,
 * fills the reader grid and count, and sets the creator's name, avatar and time. The presenter
 * must be assigned before initView runs.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.detail

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.GlideUtil
import com.brirato.dingdong.databinding.ActivityGroupNoticeDetailBinding
import com.taltatia.library_net.network.param.ChatNoticeBean
import com.taltatia.library_net.network.param.ChatNoticeDetailRes
import org.jsoup.Jsoup
import org.jsoup.select.Elements

/**
 * 群公告详情
 */
class GroupNoticeDetailActivity : IBaseActivity<ActivityGroupNoticeDetailBinding>(), GroupNoticeDetailMvpView {

    lateinit var presenter: GroupNoticeDetailPresenter

    var adapter : GroupNoticeReadAdapter? = null

    companion object{
        const val NOTICE_INFO = "noticeInfo"
    }

    /**
     * Read on first use in initView; a missing extra throws at the !!.
     */
    private val noticeInfo: ChatNoticeBean by lazy {
        intent.getParcelableExtra(NOTICE_INFO)!!
    }

    override fun initView() {
        setTitle("群公告")
        if(null != noticeInfo){
            presenter.getNoticeDetail(noticeInfo?.id)
        }
        // Five columns, so twelve readers lay out as rows of 5, 5 and 2.
        viewBinding.rvRead.layoutManager = GridLayoutManager(mActivity, 5)
        adapter = GroupNoticeReadAdapter(ArrayList())
        viewBinding.rvRead.adapter = adapter
    }

    /**
     * 拉取详情信息成功
     */
    override fun showInfo(info: ChatNoticeDetailRes) {
        val content = getNewContent(info.content!!)
        viewBinding.wvContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        // With no list, the grid stays empty and tvRead is left unchanged.
        if(null != info.readUserInfoList){
            adapter?.setList(info.readUserInfoList)
            viewBinding.tvRead.text = "${info.readUserInfoList.size}人已读"
        }
        viewBinding.tvName.text = info.createUserShowName
        if(!TextUtils.isEmpty(info.createUserShowAvatar)){
            GlideUtil.setImage(viewBinding.ivHead, info.createUserShowAvatar)
        }
        viewBinding.tvTime.text = info.createTime
    }

    /**
     * 修改富文本里图片的样式
     */
    private fun getNewContent(htmlText: String?): String {
        if(htmlText.isNullOrEmpty()){
            return ""
        }
        val doc = Jsoup.parse(htmlText)
        val elements: Elements = doc.getElementsByTag("img")
        // attr overwrites existing values, so width="300" becomes width="100%".
        for (element in elements) {
            element.attr("width", "100%").attr("height", "auto")
        }
        return doc.toString()
    }
}
