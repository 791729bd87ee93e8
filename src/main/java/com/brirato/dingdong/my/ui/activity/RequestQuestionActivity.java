/*
 * Screen for writing a question or feedback and sending it through a presenter. Typing in
 * etQuestion updates a live length counter and enables the submit button, whose background
 * switches between the skin's main color and gray with its enabled state. Tags delivered through
 * onGetQuestionTag are kept in questionTags behind a leading add entry and drawn into the flow
 * layout by redrawTags, which rebuilds every tag view from that list. Tapping a tag toggles its
 * selection, while tapping the add entry opens an input dialog that appends a custom tag. A
 * successful submission shows the returned message and closes the screen shortly after.
 */
package com.brirato.dingdong.my.ui.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.dialog.TextInputDialog;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.ActivityRequestQuestionBinding;
import com.brirato.dingdong.my.mvpview.RequestQuestionMvpView;
import com.brirato.dingdong.my.presenter.RequestQuestionMvpPresenter;
import com.brirato.dingdong.my.presenter.RequestQuestionPresenter;
import com.brirato.dingdong.my.ui.CustomerServiceDialog;
import com.taltatia.library_base.utils.BugHandlerKt;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.DrawableHelper;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.GetQuestionTagBean;
import com.taltatia.library_net.network.param.QuestionFeedbackParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求问题
 */
@Route(path = "/my/requestQuestion")
public class RequestQuestionActivity extends IBaseActivity<ActivityRequestQuestionBinding> implements View.OnClickListener, RequestQuestionMvpView, TextWatcher {
    /**
     * Created and attached in initView; its results come back through onGetQuestionTag and
     * onFeedbackResult.
     */
    public RequestQuestionMvpPresenter<RequestQuestionMvpView> presenter;

    /**
     * Read from resources in initView; it is both the first tag's text and the way that tag is
     * recognised on tap, so it must be set before any tags are drawn.
     */
    public String addLabel;
    /**
     * Backing list for the flow layout, with the add entry at index 0 after each onGetQuestionTag;
     * redrawTags renders it in this order.
     */
    public List<GetQuestionTagBean> questionTags = new ArrayList<>();
    /**
     * Used here only as the denominator of the counter in afterTextChanged.
     */
    public int maxLength = 300;

    @Override
    public void initView() {
        addLabel = getString(R.string.add);
        setTitle(R.string.request_question);
        viewBinding.tvContact.setOnClickListener(this);
        viewBinding.btnSubmit.setOnClickListener(this);

        // Order matters: the first drawable pairs with state_enabled and the second with its
        // negation, so an enabled button shows the skin color and a disabled one shows
        // color_CFD3D6.
        List<Drawable> drawables = new ArrayList<>();
        drawables.add(DrawableHelper.getShapeDrawable(SkinUtil.getMainColor(), 0, 0, getResources().getDimension(R.dimen.dp_10)));
        drawables.add(DrawableHelper.getShapeDrawable(ContextCompat.getColor(this, R.color.color_CFD3D6), 0, 0, getResources().getDimension(R.dimen.dp_10)));
        ViewCompat.setBackground(viewBinding.btnSubmit, DrawableHelper.getSelectorDrawable(drawables, new int[]{android.R.attr.state_enabled, -android.R.attr.state_enabled}));
        viewBinding.etQuestion.addTextChangedListener(this);
        // Starts disabled because the input is empty; afterTextChanged enables it once text
        // appears.
        viewBinding.btnSubmit.setEnabled(false);
        viewBinding.tvContact.setTextColor(SkinUtil.getMainColor());

        // The presenter gets its own CompositeDisposable and must be attached before a submit can
        // reach it.
        presenter = new RequestQuestionPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);

        BugHandlerKt.fixP40icon(viewBinding.etQuestion);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A rapid repeat tap is still tracked as a click but does nothing else.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == viewBinding.btnSubmit) {
            QuestionFeedbackParam param = new QuestionFeedbackParam();
            // Only the typed question text is set on the param; submit is reachable only with
            // non-empty input because the button is disabled otherwise.
            param.setQuestionContent(CommonUtils.getText(viewBinding.etQuestion));

            presenter.submitFeedback(param);
        } else if (v == viewBinding.tvContact) {
            new CustomerServiceDialog().show(getSupportFragmentManager(), "CustomerServiceDialog");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onGetQuestionTag(List<GetQuestionTagBean> tags) {
        // Clearing first makes each delivery replace the list rather than add to it, and a null
        // tags list still leaves a list holding just the add entry.
        questionTags.clear();
        GetQuestionTagBean addTag = new GetQuestionTagBean();
        addTag.setQuestionTag(addLabel);
        questionTags.add(addTag);
        if (tags != null) {
            questionTags.addAll(tags);
        }
        redrawTags();
    }

    @Override
    public void onFeedbackResult(boolean success, String msg) {
        // The message is shown whether or not the submit worked; on success the screen closes 800
        // ms later rather than at once, so the message has time to appear.
        showMessage(msg);
        if (success) {
            viewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter is built from the current length, a slash and maxLength, e.g. 12 typed
        // characters give the parts 12, "/" and 300.
        viewBinding.tvSize.setText(Utils.StringUtil.buildString(s.toString().length(), "/", maxLength));
        // Any non-empty text, even a single space, enables submit; clearing the field disables it
        // again.
        viewBinding.btnSubmit.setEnabled(s.toString().length() > 0);
    }

    /**
     * Builds one tag chip; the click listener captures both the bean and its view, so a toggle
     * updates the pair it was created for.
     */
    public final TextView createTagView(GetQuestionTagBean tag) {
        TextView tagView = new TextView(this);
        tagView.setText(tag.getQuestionTag());
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The add entry is recognised by its text matching addLabel, not by its position
                // in the list.
                if (TextUtils.equals(addLabel, tagView.getText())) {
                    showTagDialog();
                } else {
                    // The view's selection and the bean's flag change together so the choice stays
                    // on the bean when redrawTags rebuilds the views.
                    if (tagView.isSelected()) {
                        tag.setSelect(false);
                        tagView.setSelected(false);
                    } else {
                        tagView.setSelected(true);
                        tag.setSelect(true);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // getDimension already returns pixels, so the size is applied as PX to avoid scaling it as
        // sp a second time.
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        tagView.setTextColor(getResources().getColorStateList(R.color.selector_tag_text_color));
        // Restores the chip's visual state from the bean each time the views are rebuilt.
        tagView.setSelected(tag.isSelected());
        tagView.setPadding((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_5),
                (int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_5));

        // Each chip gets its own StateListDrawable, blue outline while selected and gray
        // otherwise; the text color follows the same state through selector_tag_text_color.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, getDrawable(R.drawable.shape_bg_circle_blue_hollow_8dp));
        background.addState(new int[]{-android.R.attr.state_selected}, getDrawable(R.drawable.shape_bg_circle_gray_hollow_8dp));
        tagView.setBackground(background);
        return tagView;
    }

    public final void showTagDialog() {
        // Opens with an empty initial text; setMax passes the dialog a limit of 8.
        TextInputDialog dialog = new TextInputDialog(getString(R.string.request_tag), "", getString(R.string.confirm), getString(R.string.cancel));
        dialog.setListener(new TextInputDialog.BaseInputListener() {
            @Override
            public void confirm(String selfTag) {
                // Echoes the entered tag as a message before wrapping it in a new bean and
                // rebuilding all chips.
                showMessage(selfTag);
                GetQuestionTagBean tag = new GetQuestionTagBean();
                tag.setQuestionTag(selfTag);
                // Appends after the existing tags, so the "add" tag stays first.
                questionTags.add(tag);
                redrawTags();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.setHint(getString(R.string.input_request_tag));
        dialog.setMax(8);
        dialog.show(getSupportFragmentManager());
    }

    public final void redrawTags() {
        // Every chip is discarded and recreated from questionTags, so no view outlives a list
        // change and all selection state must live in the beans.
        viewBinding.flow.removeAllViews();
        for (GetQuestionTagBean tag : questionTags) {
            viewBinding.flow.addView(createTagView(tag));
        }
    }

    @Override
    public ActivityRequestQuestionBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRequestQuestionBinding.inflate(inflater);
    }
}
