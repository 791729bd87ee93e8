/*
 * Collects a nickname and a gender and saves them through SetUserInfoPresenter, then opens the
 * main screen. The form is prefilled from the cached user info. A stored sex of 1 or 0 is applied
 * by simulating a click on the matching row, so onClick sets gender and redraws the rows. Confirm
 * stays enabled only while the name field has text, and submitProfile also checks the nickname and
 * that a gender was chosen before calling the presenter. On success the cached user is updated
 * with the sent values and the screen finishes, and back presses do nothing here.
 */
package com.telvanex.dingdong.login.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telvanex.dingdong.login.R;
import com.telvanex.dingdong.login.databinding.ActivityPerfectInfoBinding;
import com.telvanex.dingdong.login.view.PerfectInfoMvpView;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.biz_user.ISetUserInfoPresenter;
import com.brirato.dingdong.biz_user.SetUserInfoPresenter;
import com.brirato.dingdong.util.UIRegular;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.core.UserInfo;

import io.reactivex.disposables.CompositeDisposable;

@Route(path = "/loginAndRegister/uploadHead")
public class PerfectInfoActivity extends IBaseActivity<ActivityPerfectInfoBinding> implements View.OnClickListener, PerfectInfoMvpView, ISetUserInfoPresenter.SetUserInfoMVPView {

    /**
     * Copied from the name field on each submit and reused by onSetUserInfoSuccess to update the
     * cached user.
     */
    public String nickname;
    /**
     * -1 means nothing is chosen yet; 1 selects the man row and 0 the female row.
     */
    public int gender = -1;
    public SetUserInfoPresenter setUserInfoPresenter;
    /**
     * The cached current user read in initView. When it is null, nothing is prefilled or written
     * back.
     */
    public UserInfo userInfo;

    @Override
    public ActivityPerfectInfoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPerfectInfoBinding.inflate(inflater);
    }

    /**
     * Highlights the chosen row with the skin's main color and the selected icon, and resets the
     * other row. For gender -1 it changes nothing.
     */
    public final void updateGenderViews() {
        if (gender == 1) {
            viewBinding.tvMan.setTextColor(SkinUtil.getMainColor());
            viewBinding.tvFemale.setTextColor(ContextCompat.getColor(this,R.color.text_color1));
            viewBinding.ivMan.setImageDrawable(SkinUtil.getSvgDrawable(mActivity, R.drawable.check_box_selected_single));
            viewBinding.ivFemale.setImageResource(R.drawable.check_box_unselected_single);
        } else if (gender == 0) {
            viewBinding.tvMan.setTextColor(ContextCompat.getColor(this,R.color.text_color1));
            viewBinding.tvFemale.setTextColor(SkinUtil.getMainColor());
            viewBinding.ivMan.setImageResource(R.drawable.check_box_unselected_single);
            viewBinding.ivFemale.setImageDrawable(SkinUtil.getSvgDrawable(mActivity, R.drawable.check_box_selected_single));
        }
    }

    public final void submitProfile() {
        nickname = CommonUtils.getText(viewBinding.etName);
        // Example: a blank name shows the nickname prompt and stops before the gender check.
        if (TextUtils.isEmpty(nickname)) {
            showMessage(R.string.please_fill_nickname);
            return;
        }

        if (gender < 0) {
            showMessage(R.string.please_select_sex);
            return;
        }
        // Reached only with a non-empty nickname and a gender of 0 or 1.
        setUserInfoPresenter.updataNickAndSex(nickname, gender);
    }

    @Override
    public void initView() {
        userInfo = UserAccessor.getCurrentUserInfo();

        viewBinding.llMan.setOnClickListener(this);
        viewBinding.llFemale.setOnClickListener(this);
        viewBinding.btnConfirm.setOnClickListener(this);
        // Hides the top bar's back icon, which matches the ignored back press.
        viewBinding.inTop.ivBack.setVisibility(View.GONE);

        // Built and attached here rather than by an mvp injector, with its own disposable
        // container.
        setUserInfoPresenter = new SetUserInfoPresenter(new CompositeDisposable());
        setUserInfoPresenter.onAttach(this);
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getNickName())) {
                viewBinding.etName.setText(userInfo.getNickName());
            }
            if (!TextUtils.isEmpty(String.valueOf(userInfo.getSex()))) {
                // Example: a sex of 1 becomes "1", which clicks the man row so onClick sets gender
                // to 1. Any other value leaves gender at -1.
                if (TextUtils.equals("1", String.valueOf(userInfo.getSex()))) {
                    viewBinding.llMan.performClick();
                } else if (TextUtils.equals("0", String.valueOf(userInfo.getSex()))) {
                    viewBinding.llFemale.performClick();
                }
            }
        }
        // Starts enabled only if a nickname was prefilled. The watcher is added after the prefill,
        // so it reacts only to later edits.
        UIRegular.setButtonEnable(viewBinding.btnConfirm, viewBinding.etName.getText().length() > 0);
        viewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: deleting the last character gives a length of 0 and disables Confirm.
                UIRegular.setButtonEnable(viewBinding.btnConfirm, s.toString().length() > 0);
            }
        });
    }

    public PerfectInfoActivity() {

    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // Fast repeat clicks are dropped but still tracked for analytics.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == viewBinding.btnConfirm) {
            submitProfile();
        }
        if (v == viewBinding.llMan) {
            gender = 1;
            updateGenderViews();
        }
        if (v == viewBinding.llFemale) {
            gender = 0;
            updateGenderViews();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    @Override
    public void onSetUserInfoSuccess() {
        if (userInfo != null) {
            userInfo.setNickName(nickname);
            // Maps gender back to the stored sex, so 1 stays 1 and 0 stays 0. submitProfile has
            // already ruled out -1.
            userInfo.setSex(Integer.parseInt(gender == 1 ? "1" : "0"));
            UserAccessor.updateCurrentUserinfo(userInfo);
        }
        // Runs even when there was no cached user to update.
        toMain();
    }

    @Override
    public void onUpdateFail() {

    }

    @Override
    public void toMain() {
        // Closes this screen after starting the main route.
        startActivity("/mian2/index");
        finish();
    }
}
