/*
 * Shows one group notice in detail. On start it asks the detail presenter for the notice by id.
 * showInfo cleans the notice HTML with Jsoup, wraps the body in a div with id bodyk, adds a
 * loadHeight script and loads the result into the WebView. Once the page finishes, a delayed call
 * to loadHeight sends the div's CSS height back through the JsHeightBridge, which scales it by
 * screen density and resizes the WebView. Readers fill a six-column grid, and owners get a delete
 * icon that calls the second presenter; the activity finishes when the delete succeeds.
 */
package com.brirato.dingdong.im.group.notice.detail

import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityGroupNoticeDetailBinding
import com.brirato.dingdong.im.group.notice.GroupNoticeMvpView
import com.brirato.dingdong.im.group.notice.GroupNoticePresenter
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_net.network.param.ChatNoticeBean
import com.taltatia.library_net.network.param.ChatNoticeDetailRes
import com.taltatia.library_net.network.param.GroupNoticeListRes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist
import kotlin.math.floor

/**
 * 群公告详情
 */
@Route(path = "/talk/groupNoticeDetail")
class GroupNoticeDetailActivity : IBaseActivity<ActivityGroupNoticeDetailBinding>(),
    GroupNoticeDetailMvpView, GroupNoticeMvpView {

    /**
     * The extra is read on first access, in initView, and the non-null assertion throws if the
     * intent carries no notice.
     */
    private val noticeInfo: ChatNoticeBean by lazy { intent.getParcelableExtra(NOTICE_INFO)!! }

    lateinit var presenter: GroupNoticeDetailPresenter

    lateinit var presenter2: GroupNoticePresenter

    var adapter: GroupNoticeReadAdapter? = null

    companion object {
        const val NOTICE_INFO = "noticeInfo"
    }

    /**
     * [width|height]标签设置
     */
    private fun formatNoticeHtml(str: String): String {
        // Empty content returns an empty string, so Jsoup is not run at all.
        if (str.isEmpty()) return ""

        // clean keeps the relaxed tag set plus inline style on every element, and parse turns that
        // fragment into a full document so that head and body tags exist for the steps below.
        val doc = Jsoup.parse(Jsoup.clean(str, noticeSafelist()))
        // Sets images to the full width with automatic height, so they shrink to fit the WebView.
        doc.getElementsByTag("img").forEach {
            it.attr("width", "100%").attr("height", "auto")
        }
        val eles = doc.getElementsByTag("head")
        if (eles.isNullOrEmpty().not()) {
            println(eles.first()?.append("<style>p{line-height:160%}</style>").toString())
        }
        var str = doc.toString()
        // These string replacements wrap all body content in the bodyk div, which is the element
        // that loadHeight measures.
        str = str.replace("<body>", "<body><div id=\"bodyk\">")
        str = str.replace("</body>", "</div></body>")

        return str
    }

    private fun noticeSafelist(): Safelist {
        return Safelist.relaxed().addAttributes(":all", "style")
    }

    /**
     * Called after presenter2 deletes the notice, so the activity closes once the notice is gone.
     */
    override fun deleteSuccess() {
        finish()
    }

    /**
     * 格式化内容高度
     */
    fun formatContentHeight(webView: WebView, height: Int): Int {
        // Converts a CSS pixel height into device pixels by density, rounding down; for example,
        // 200 at density 2.75 gives floor(550.0), which is 550.
        return floor(height * webView.context.resources.displayMetrics.density).toInt()
    }

    /**
     * webview高度设置
     */
    inner class JsHeightBridge {
        private fun applyContentHeight(activity: GroupNoticeDetailActivity, height: String) {
            try {
                // A value such as "312.5px" becomes "312.5", then 312.5, then 312. Any value that
                // cannot be parsed is caught below, and the height stays as it was.
                val finalH = activity.formatContentHeight(
                    activity.viewBinding.wvContent,
                    height.replace("px", "").toDouble().toInt()
                )
                activity.viewBinding.wvContent.apply {
                    val params = layoutParams
                    // Adds the dp_30 dimension to the content height, so the WebView is a little
                    // taller than the measured body.
                    params.height =
                        finalH + resource2Dimension(R.dimen.dp_30)
                            .toInt()
                    layoutParams = params
                }
            } catch (_: Exception) { }
        }

        @JavascriptInterface
        fun onSize(height: String) {
            // JavaScript bridge calls arrive off the main thread, so the change to the layout
            // params is posted to the UI thread.
            runOnUiThread { applyContentHeight(this@GroupNoticeDetailActivity, height) }
        }
    }

    override fun initView() {
        setTitle("群公告")
        // 获取信息
        noticeInfo?.takeIf { true }?.let {
            presenter.getNoticeDetail(it.id)
        }
        viewBinding.rvRead.layoutManager = GridLayoutManager(mActivity, 6)
        adapter = GroupNoticeReadAdapter(mutableListOf())
        viewBinding.rvRead.adapter = adapter

        if (noticeInfo.isOwner) viewBinding.ivDelete.visible() else viewBinding.ivDelete.gone()

        // This name must match the one the injected script calls, window.AndroidGetHeightFunction.
        viewBinding.wvContent.addJavascriptInterface(JsHeightBridge(), "AndroidGetHeightFunction")

        viewBinding.ivDelete.setOnClickListener {
            val textAlertDialog = TextAlertDialog.newInstance("确定删除群公告吗？", null, "确定", "取消")
            textAlertDialog.show(supportFragmentManager, "reset")
            textAlertDialog.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    // On success the presenter calls deleteSuccess, which finishes the activity.
                    presenter2.deleteGroupNotice(noticeInfo.id)
                }

                override fun cancel() {
                }
            })
        }

        val webView = viewBinding.wvContent

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                // 确保WebView加载内容
                if (webView?.contentHeight == 0) {
                    webView?.reload()
                }

                // Waits 500 ms before running loadHeight so the layout can settle; since
                // lifecycleScope runs it, the call is dropped if the activity is destroyed first.
                lifecycleScope.launch {
                    delay(500)
                    webView.loadUrl("javascript:loadHeight()")
                    super.onPageFinished(p0, p1)
                }
            }
        }
    }

    override fun showInfo(info: ChatNoticeDetailRes) {
        // The script added here reads the computed height of bodyk and passes it as a string such
        // as "312.5px" to onSize.
        val builder = StringBuilder(formatNoticeHtml(info.content))
        builder.append(
            "<script>function loadHeight(){window.AndroidGetHeightFunction.onSize(window.getComputedStyle(document.getElementById('bodyk')).height)}</script>"
        )
        viewBinding.wvContent.loadDataWithBaseURL(null, builder.toString(), "text/html", "utf-8", null)


        // The read count and the grid change only when the reader list is non-null.
        info.readUserInfoList?.apply {
            adapter?.setList(this)

            viewBinding.tvRead.text = "${this.size}人已读"
        }
        viewBinding.tvName.text = info.createUserShowName
        // The avatar loads only when its URL is non-null and non-empty.
        if (info.createUserShowAvatar?.takeIf { TextUtils.isEmpty(it).not() }?.isNotEmpty() == true) {
            GlideUtil.setImage(viewBinding.ivHead, info.createUserShowAvatar)
        }
        viewBinding.tvTime.text = info.createTime
    }

    override fun showNotice(notice: ChatNoticeBean?) {
    }

    override fun readSuccess() {
    }

    override fun showNoticeList(data: GroupNoticeListRes?) {
    }

}
