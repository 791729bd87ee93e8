/*
 * Shows one common-problem entry and lets the user praise or dislike it. initView attaches a
 * presenter and requests the detail for problemId. onGetDetail renders the title and the HTML
 * content, loading inline images through URLImageParser. A click on either vote button asks the
 * presenter to send that vote unless hasVoted is set. onEvaluateComplete sets that flag and
 * reloads the detail so the page is redrawn.
 */
package com.brirato.dingdong.my.ui.activity;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.my.databinding.ActivityQuestionDetailBinding;
import com.brirato.dingdong.my.mvpview.QuestionDetailMVPView;
import com.brirato.dingdong.my.presenter.IQuestionDetailPresenter;
import com.brirato.dingdong.my.presenter.QuestionDetailPresenter;
import com.brirato.dingdong.my.widget.URLImageParser;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

import io.reactivex.disposables.CompositeDisposable;

@Route(path = "/my/questionDetail")
public class QuestionDetailActivity extends IBaseActivity<ActivityQuestionDetailBinding> implements
        QuestionDetailMVPView, View.OnClickListener {

    public IQuestionDetailPresenter questionPresenter;

    @Autowired(name = "id")
    public String problemId;

    /**
     * Set only in onEvaluateComplete and held per instance. It blocks further votes only after one
     * vote has finished, and it starts false again each time the screen is opened.
     */
    public boolean hasVoted = false;



    @Override
    public void initView() {

        // Each screen passes its own new CompositeDisposable to the presenter it creates.
        questionPresenter = new QuestionDetailPresenter(new CompositeDisposable());
        questionPresenter.onAttach(this);

        questionPresenter.getDetail(problemId);



        viewBinding.dotDislike.setOnClickListener(this);
        viewBinding.dotPraise.setOnClickListener(this);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A rapid repeat click is tracked in analytics but sends no vote.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == viewBinding.dotDislike) {
            // Once a vote has completed, both buttons only record the click.
            if (hasVoted) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            questionPresenter.dislikeProblem(problemId);
        } else if (v == viewBinding.dotPraise) {
            if (hasVoted) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            questionPresenter.praiseProblem(problemId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    @Override
    public void onEvaluateComplete() {
        hasVoted = true;
        // Re-fetches the same entry so that onGetDetail runs again and redraws the page.
        questionPresenter.getDetail(problemId);
    }

    @Override
    public void onGetDetail(GetCommonProblemBean model) {

        setTitle("常见问题");
        viewBinding.tvTitle.setText(model.getTitle());
        URLImageParser imageParser = new URLImageParser(viewBinding.tvContent);
        // With a null tag handler, Html.fromHtml ignores unknown tags, and each img source is
        // passed to the image parser bound to tvContent.
        viewBinding.tvContent.setText(Html.fromHtml(model.getContent(), imageParser, null));
    }

    @Override
    public ActivityQuestionDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityQuestionDetailBinding.inflate(inflater);
    }
}
