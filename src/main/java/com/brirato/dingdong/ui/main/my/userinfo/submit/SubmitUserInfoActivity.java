/*
 * Screen where the user types text and submits it. initView creates the presenter, attaches the
 * activity as its view, and wires the field's watchers. The submit button stays disabled while the
 * field is empty, and a counter shows the typed length against 180. A click passes the text to the
 * presenter, and submitSuccess closes the screen.
 */
package com.brirato.dingdong.ui.main.my.userinfo.submit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.util.UIRegular;
import com.brirato.dingdong.databinding.ActivitySubmitUserErrorInfoBinding;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

public class SubmitUserInfoActivity extends IBaseActivity<ActivitySubmitUserErrorInfoBinding> implements View.OnClickListener,SubmitInfoMvpView{

    /**
     * Stays null until initView runs, so onClick depends on initView having set it.
     */
    SubmitInfoMvpPresenter<SubmitInfoMvpView> presenter;
    @Override
    public void onClick(View v) {
        // This activity is the single click listener, so the clicked view is compared with the
        // bound submit button.
        if (v == viewBinding.btnSubmit){
            String content = CommonUtils.getText(viewBinding.etQuestion);
            presenter.submitInfo(content);
        }
    }

    @Override
    public ActivitySubmitUserErrorInfoBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySubmitUserErrorInfoBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        viewBinding.btnSubmit.setOnClickListener(this);

        presenter = new SubmitInfoPresenter<>(new CompositeDisposable());
        // Attaching here lets the presenter's getMvpView calls reach this activity during
        // submitInfo.
        presenter.onAttach(this);

        // Starts disabled because the field begins empty; the first watcher re-enables the button
        // once text exists.
        UIRegular.setButtonEnable(viewBinding.btnSubmit,false);
        viewBinding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "abc" gives length 3 and enables the button, and clearing
                // the field gives 0 and disables it again.
                UIRegular.setButtonEnable(viewBinding.btnSubmit, s.toString().length() > 0);
            }
        });
        // A second, separate watcher; both run after every edit.
        viewBinding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 42 characters shows "42/180". This only displays the count and does
                // not limit input.
                viewBinding.tvSize.setText(Utils.StringUtil.buildString(s.toString().length(), "/180"));

            }
        });
    }

    @Override
    public void submitSuccess() {
        // Closing the screen is the only action taken after a successful submit.
        finish();
    }
}
