/*
 * Shows one news item: its id comes from the NewsExtBean that ARouter injects, NewsPresenter
 * fetches the detail, and onGetDetail fills the title, send time, source and an HTML body shown in
 * a WebView. Attachments, when present, are offered through a download dialog opened by either
 * download control, while the refresh control repeats the fetch.
 */
package com.brirato.dingdong.ui.main.talk.news;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.im.drawer.bean.NewsExtBean;
import com.brirato.dingdong.databinding.ActivityNewsBinding;
import com.brirato.dingdong.dialog.appendix.DownAppendixDialog;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.GetNewsDetailBean;

import io.reactivex.disposables.CompositeDisposable;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsActivity extends IBaseActivity<ActivityNewsBinding> implements View.OnClickListener, NewsMVPView {
    /**
     * Filled from the "NewsExtBean" intent extra by the generated ARouter injector, which assigns
     * it directly and so needs this field non-private; getData reads its id, so it must be set
     * before initView runs.
     */
    @Autowired(name = "NewsExtBean")
    NewsExtBean newsExtBean;
    private INewPresenter iNewPresenter;
    /**
     * Created only once a loaded detail has attachments; it stays null until then, which is why
     * onClick checks it.
     */
    private DownAppendixDialog downAppendixDialog;

    @Override
    public ActivityNewsBinding getViewBinding(LayoutInflater inflater) {
        return ActivityNewsBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // The presenter is attached before the first request so its callbacks can reach this view.
        iNewPresenter = new NewsPresenter(new CompositeDisposable());
        iNewPresenter.onAttach(this);
        viewBinding.tvDownload.setOnClickListener(this);
        viewBinding.ivDownload.setOnClickListener(this);
        viewBinding.ivRefresh.setOnClickListener(this);
        getData();
    }

    private void getData() {
        iNewPresenter.getNewsDetail(newsExtBean.getId());
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped, preventing duplicate dialogs
        // or repeated requests.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == viewBinding.tvDownload || v == viewBinding.ivDownload) {
            if (downAppendixDialog != null)
                downAppendixDialog.show(getSupportFragmentManager(), "downAppendixDialog");
        } else if (v == viewBinding.ivRefresh) {
            getData();
        }
    }

    @Override
    public void onGetDetail(GetNewsDetailBean bean) {
        viewBinding.tvTitle.setText(bean.getTitle());
        // Builds the send time label, a full-width colon and createTime into one string.
        viewBinding.tvSendTime.setText(Utils.StringUtil.buildString(getString(R.string.send_time), "：", bean.getCreateTime()));
        viewBinding.tvFrom.setText(Utils.StringUtil.buildString(getString(R.string.from), "：", bean.getCreateBy()));
        WebSettings setting = viewBinding.tvContent.getSettings();
        // 设置WebView属性
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDisplayZoomControls(false);
        setting.setJavaScriptEnabled(true);
        // Returning true stops the WebView from following any link tapped inside the content.
        viewBinding.tvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // The body is loaded as inline HTML with no base URL, after image sizing has been
        // rewritten.
        viewBinding.tvContent.loadDataWithBaseURL(null, getNewContent(bean.getText()), "text/html", "UTF-8", null);
        // Each response with attachments builds a fresh dialog holding its file list; a response
        // without them hides both download controls.
        if (Utils.CollectionUtil.isNotEmpty(bean.getFileDoList())) {
            viewBinding.ivDownload.setVisibility(View.VISIBLE);
            viewBinding.tvDownload.setVisibility(View.VISIBLE);
            downAppendixDialog = new DownAppendixDialog();
            downAppendixDialog.setFileDoListBeans(bean.getFileDoList());
        } else {
            viewBinding.ivDownload.setVisibility(View.GONE);
            viewBinding.tvDownload.setVisibility(View.GONE);
        }

    }

    /**
     * Parses the HTML with Jsoup and sets width 100% and height auto on every img so images scale
     * to the WebView width; it returns the whole document, which Jsoup wraps in html, head and
     * body elements, so "<img src=a>" comes back inside a body as an img with width="100%" and
     * height="auto".
     */
    public static String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {

            element.attr("width", "100%").attr("height", "auto");

        }

        return doc.toString();

    }
}
