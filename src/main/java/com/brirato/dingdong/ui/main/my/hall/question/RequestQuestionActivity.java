/*
 * Feedback screen where the user types a question, sends it through RequestQuestionPresenter, and
 * can pick or add tags shown as selectable labels in a flow container. The list field holds all
 * tag state. Each label mirrors one GetQuestionTagBean, and showTag rebuilds every label from the
 * list whenever it changes. onGetQuestionTag puts an add entry first, and tapping its label opens
 * a text dialog that appends a custom tag. Each text edit updates a character counter and enables
 * submit only while text exists. A successful submit closes the screen.
 */
package com.brirato.dingdong.ui.main.my.hall.question;

import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.UIRegular;
import com.brirato.dingdong.databinding.ActivityRequestQuestionBinding;
import com.brirato.dingdong.dialog.TextInputDialog;
import com.brirato.dingdong.dialog.customerservice.CustomerServiceDialog;
import com.brirato.dingdong.util.BugHandlerKt;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.GetQuestionTagBean;
import com.taltatia.library_net.network.param.QuestionFeedbackParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class RequestQuestionActivity extends IBaseActivity<ActivityRequestQuestionBinding>
        implements View.OnClickListener, RequestQuestionMvpView, TextWatcher {

    RequestQuestionMvpPresenter<RequestQuestionMvpView> presenter;

    /**
     * Holds the localised add label, read in initView. It is the text of the first entry and also
     * the marker buildLabel uses to tell that entry apart from real tags.
     */
    private String addText;
    /**
     * Tag models behind the labels. Each bean stores its own selection, so the selection survives
     * showTag discarding and recreating the views.
     */
    List<GetQuestionTagBean> list = new ArrayList<>();
    /**
     * Used only as the counter's denominator. For example, 12 typed characters display as 12/300.
     */
    private int MAX_LENGTH = 300;

    @Override
    protected void initView() {
        addText = getString(R.string.add);
        setTitle(R.string.request_question);
        viewBinding.tvContact.setOnClickListener(this);
        viewBinding.btnSubmit.setOnClickListener(this);

        // The presenter reports back through getMvpView(), so it is attached here before any
        // request is made.
        presenter = new RequestQuestionPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);

        viewBinding.etQuestion.addTextChangedListener(this);

        // Starts disabled because afterTextChanged has not run yet to set the state.
        UIRegular.setButtonEnable(viewBinding.btnSubmit, false);
        BugHandlerKt.fixP40icon(viewBinding.etQuestion);
    }

    private void showTag() {
        // Clearing first is needed because every call adds one label per bean, so skipping it
        // would duplicate the labels.
        viewBinding.flow.removeAllViews();
        for (final GetQuestionTagBean bean : list) {
            viewBinding.flow.addView(buildLabel(bean));
        }
    }

    private TextView buildLabel(final GetQuestionTagBean bean) {
        final TextView textView = new TextView(this);
        textView.setText(bean.getQuestionTag());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too quickly after the previous one are dropped.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The add entry is recognised by its text, not by its position, so any label whose
                // text equals addText opens the dialog instead of toggling.
                if (TextUtils.equals(addText, textView.getText())) {
                    showAddTag();
                } else {
                    // The view and its bean flip together so that a later rebuild shows the same
                    // selection.
                    if (textView.isSelected()) {
                        bean.setSelect(false);
                        textView.setSelected(false);
                    } else {
                        textView.setSelected(true);
                        bean.setSelect(true);
                    }
                }
            }

        });
        // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        textView.setTextColor(getResources().getColorStateList(R.color.selector_tag_text_color));

        // Restores the bean's stored selection whenever showTag rebuilds the labels.
        textView.setSelected(bean.isSelected());


        textView.setPadding((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_5),
                (int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_5));
        // A selected label gets the blue outline. The negated state matches labels that are not
        // selected, which get the gray outline.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected},
                getDrawable(R.drawable.shape_bg_circle_blue_hollow_8dp));
        drawable.addState(new int[]{-android.R.attr.state_selected},
                getDrawable(R.drawable.shape_bg_circle_gray_hollow_8dp));
        textView.setBackground(drawable);
        return textView;
    }

    private void showAddTag() {
        TextInputDialog dialog = new TextInputDialog(getString(R.string.request_tag), "", getString(R.string.confirm), getString(R.string.cancel));
        dialog.setListener(new TextInputDialog.BaseInputListener() {
            @Override
            public void confirm(String content) {
                // Echoes the entered text as a message before the tag is added.
                showMessage(content);
                GetQuestionTagBean bean = new GetQuestionTagBean();
                bean.setQuestionTag(content);
                // Appends after the current last entry. For example, with [add, A, B] the new tag
                // lands after B.
                list.add(bean);
                showTag();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.setHint(getString(R.string.input_request_tag));
        // Passes 8 as the dialog's max for the tag input.
        dialog.setMax(8);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View view) {
        if (view == viewBinding.btnSubmit) {
            // Only the question text goes into the parameter. The presenter rejects it if the text
            // is empty.
            QuestionFeedbackParam param = new QuestionFeedbackParam();
            param.setQuestionContent(CommonUtils.getText(viewBinding.etQuestion));
            presenter.submitFeedback(param);
        } else if (view == viewBinding.tvContact) {
            new CustomerServiceDialog().show(getSupportFragmentManager(), "CustomerServiceDialog");
        }
    }

    @Override
    public void onFeedbackResult(boolean success, String msg) {
        showMessage(msg);
        // The message is shown either way, but the screen closes only on success, so a failed
        // submit can be retried.
        if (success) {
            finish();
        }
    }

    @Override
    public void onGetQuestionTag(List<GetQuestionTagBean> beans) {
        // Rebuilds from scratch, which discards earlier tags, custom ones and selections. For
        // example, a server result of [A, B] gives [add, A, B].
        list.clear();
        GetQuestionTagBean bean = new GetQuestionTagBean();
        bean.setQuestionTag(addText);
        list.add(bean);
        // The presenter passes null on error, which leaves only the add entry.
        if (beans != null) {
            list.addAll(beans);
        }
        showTag();
    }

    @Override
    public ActivityRequestQuestionBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRequestQuestionBinding.inflate(inflater);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the current length over MAX_LENGTH. For example, 45 characters show 45/300.
        viewBinding.tvSize.setText(Utils.StringUtil.buildString(editable.toString().length(), "/", MAX_LENGTH));
        // Submit is enabled only when at least one character is present.
        UIRegular.setButtonEnable(viewBinding.btnSubmit, editable.toString().length() > 0);
    }
}
