/*
 * Shows one question, loaded by its injected id, and lets the user like or dislike it. onGetDetail
 * fills the title and HTML content. Like and dislike set isOperation so further taps are ignored
 * until the presenter calls hideLoading or onEvaluateComplete. After a successful evaluation, the
 * detail is fetched again.
 */
package com.brirato.dingdong.ui.main.my.hall.question.detail;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityQuestionDetailBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;

import io.reactivex.disposables.CompositeDisposable;

public class QuestionDetailActivity extends IBaseActivity<ActivityQuestionDetailBinding>
        implements QuestionDetailMVPView, View.OnClickListener {

    // Injected by QuestionDetailActivity$$ARouter$$Autowired
    String id;

    /**
     * True while an evaluation is pending. Both buttons share it, so only one like or dislike
     * request can be in flight at a time.
     */
    private boolean isOperation = false;

    private IQuestionDetailPresenter questionDetailPresenter;

    @Override
    protected void initView() {
        questionDetailPresenter = new QuestionDetailPresenter(new CompositeDisposable());
        questionDetailPresenter.onAttach(this);
        questionDetailPresenter.getDetail(id);
        viewBinding.dotDislike.setOnClickListener(this);
        viewBinding.dotPraise.setOnClickListener(this);
    }

    @Override
    public void onGetDetail(GetCommonProblemBean bean) {
        setTitle(bean.getTitle());
        viewBinding.tvTitle.setText(bean.getTitle());
        // The content is HTML markup, rendered as styled text rather than shown raw.
        viewBinding.tvContent.setText(Html.fromHtml(bean.getContent()));
    }

    @Override
    public ActivityQuestionDetailBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityQuestionDetailBinding.inflate(layoutInflater);
    }

    @Override
    public void onEvaluateComplete() {
        isOperation = false;
        // Fetches the detail again after a successful evaluation.
        questionDetailPresenter.getDetail(id);
    }

    @Override
    public void hideLoading() {
        // The presenter hides loading on both outcomes, so a failed evaluation can be retried.
        isOperation = false;
        super.hideLoading();
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps are dropped before the isOperation check runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == viewBinding.dotDislike) {
            if (isOperation) {
                return;
            }
            isOperation = true;
            questionDetailPresenter.dislikeProblem(id);
        } else if (v == viewBinding.dotPraise) {
            if (isOperation) {
                return;
            }
            isOperation = true;
            questionDetailPresenter.praiseProblem(id);

        }
    }
}
