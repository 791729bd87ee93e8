/*
 * Screen where a signed-in user completes a nickname and a sex choice, prefilled from the cached
 * UserInfo. Confirm checks both inputs and sends them through SetUserInfoPresenter. On success it
 * writes the same values into the cached user, opens the main route and closes itself. The fields
 * selectMan and name are shared between the click handlers and that success callback. A separate
 * path picks one image from the gallery, uploads it, and passes the returned link on as the new
 * head image.
 */
package com.brirato.dingdong.ui.login.perfectinfo;

import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.UIRegular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.commonpresenter.SetUserInfoPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.IFileUploadPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.ISetUserInfoPresenter;
import com.brirato.dingdong.databinding.ActivityPerfectInfoBinding;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.GlideEngine;
import com.taltatia.library_net.core.UserInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 完善信息
 *
 */
public class PerfectInfoActivity extends IBaseActivity<ActivityPerfectInfoBinding> implements View.OnClickListener, PerfectInfoMvpView, ISetUserInfoPresenter.SetUserInfoMVPView, IFileUploadPresenter.FileUploadMVPView {

    // 被选中的性别  1为男  0为女
    int selectMan = -1;
    /**
     * Set by perfectInfo and read again in onSetUserInfoSuccess, so the cached user gets exactly
     * the value that was sent.
     */
    private String name;
    int nameMaxLen = 2;

    UserInfo info;
    /**
     * Set to true together with headSucUrl, and only when an upload reports success.
     */
    boolean flagIsUploadSuccess;
    private String headSucUrl;
    private IFileUploadPresenter iFileUploadPresenter;
    private SetUserInfoPresenter userInfoPresenter;

    @Override
    public void onClick(View view) {

        // Drops taps that FastClickUtil treats as too quick. This check also covers the
        // performClick calls made in initView, because they pass through this method.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (view == viewBinding.btnConfirm) {
            perfectInfo();
        }
        if (view == viewBinding.llMan) {
            selectMan = 1;
            changeSelect();
        }
        if (view == viewBinding.llFemale) {
            selectMan = 0;
            changeSelect();
        }
    }

    /**
     * Shows the selected side with the skin main colour and a tinted SVG check mark, and the other
     * side in plain colours. With selectMan still at -1, neither branch runs and the view is left
     * as it is.
     */
    private void changeSelect() {
        if (selectMan == 1) {
            viewBinding.tvMan.setTextColor(SkinUtil.getMainColor());
            viewBinding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.black_title_text));
            viewBinding.ivMan.setImageDrawable(SkinUtil.getSvgDrawable(mActivity, R.drawable.check_box_selected_single));
            viewBinding.ivFemale.setImageResource(R.drawable.check_box_unselected_single);
        } else if (selectMan == 0) {
            viewBinding.tvMan.setTextColor(ContextCompat.getColor(this, R.color.black_title_text));
            viewBinding.tvFemale.setTextColor(SkinUtil.getMainColor());
            viewBinding.ivMan.setImageResource(R.drawable.check_box_unselected_single);
            viewBinding.ivFemale.setImageDrawable(SkinUtil.getSvgDrawable(mActivity, R.drawable.check_box_selected_single));
        }
    }

    /**
     * Opens the picker at once when all three permissions are granted. Otherwise it only asks for
     * them, with a prompt and request code 999, and does not open the picker here.
     */
    private void checkPermission() {
        String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (checkPermissions(perms)) {
            picImage();
        } else {
            // 申请权限
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT), 999, perms);
        }
    }

    private void picImage() {
        PictureSelector.create(PerfectInfoActivity.this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine()).selectionMode(1)
                .isWeChatStyle(true)
                .isCamera(false).isEnableCrop(true).rotateEnabled(false).imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first picked item is used. A cropped item uploads its cropped
                        // file and any other item uploads its original path. The upload result
                        // comes back in onFileUploadSuccess.
                        if (result != null) {
                            LocalMedia localMedia = result.get(0);
                            String path = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                            iFileUploadPresenter.uploadFile(path);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public ActivityPerfectInfoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPerfectInfoBinding.inflate(inflater);
    }


    @Override
    protected void initView() {
        // info may be null. Both the prefill below and the cached-user update in
        // onSetUserInfoSuccess are skipped in that case.
        info = UserAccessor.getCurrentUserInfo();
        // These listeners must be set before the prefill, because performClick only changes
        // selectMan and the check marks by running onClick.
        viewBinding.llMan.setOnClickListener(this);
        viewBinding.llFemale.setOnClickListener(this);
        viewBinding.btnConfirm.setOnClickListener(this);
        // The toolbar back icon is hidden to match onBackPressed, so the user cannot leave this
        // screen without confirming.
        viewBinding.inTop.ivBack.setVisibility(View.GONE);

        userInfoPresenter = new SetUserInfoPresenter(new CompositeDisposable());
        userInfoPresenter.onAttach(this);

        if (info != null) {
            if (!TextUtils.isEmpty(info.getNickName())) {
                viewBinding.etName.setText(info.getNickName());
            }
            // The sex is compared as a string. For example, 1 selects man and 0 selects female.
            // Any other value leaves selectMan at -1, so the user has to pick one.
            if (!TextUtils.isEmpty(String.valueOf(info.getSex()))) {
                if (TextUtils.equals("1", String.valueOf(info.getSex()))) {
                    viewBinding.llMan.performClick();
                } else if (TextUtils.equals("0", String.valueOf(info.getSex()))) {
                    viewBinding.llFemale.performClick();
                }
            }

        }

        // Confirm starts enabled only if the prefilled name is non-empty. The watcher is added after
        // the prefill above, so it reacts only to later edits and enables the button while the text is non-empty.
        UIRegular.setButtonEnable(viewBinding.btnConfirm, viewBinding.etName.getText().length() > 0);
        viewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                UIRegular.setButtonEnable(viewBinding.btnConfirm, editable.toString().length() > 0);
            }
        });
    }


    /**
     * The nickname is checked first, then the sex. Each failure shows a single message and sends
     * nothing.
     */
    private void perfectInfo() {
        name = CommonUtils.getText(viewBinding.etName);
        if (TextUtils.isEmpty(name)) {
            showMessage(R.string.please_fill_nickname);
            return;
        }
        if (selectMan < 0) {
            showMessage(R.string.please_select_sex);
            return;
        }
        // Only reached with a non-empty name and selectMan equal to 0 or 1. Success arrives
        // through onSetUserInfoSuccess.
        userInfoPresenter.updataNickAndSex(name, selectMan);
    }

    @Override
    public void toMain() {
        startActivity("/main/index");
        // Finishing after the navigation removes this screen, so going back from the main screen
        // does not return here.
        finish();
    }

    @Override
    public void onSetUserInfoSuccess() {
        //更新用户
        if (info != null) {
            info.setNickName(name);
            // selectMan is 0 or 1 by now, so this stores 1 for man and 0 for female.
            info.setSex(Integer.parseInt(selectMan == 1 ? "1" : "0"));
            UserAccessor.updateCurrentUserinfo(info);
        }
        toMain();
    }


    @Override
    public void onFileUploadSuccess(String link) {
        this.headSucUrl = link;
        flagIsUploadSuccess = true;
        // The uploaded link is sent on as the new head image right away; this screen does not
        // confirm the result.
        userInfoPresenter.updateHead(link);
    }

}
