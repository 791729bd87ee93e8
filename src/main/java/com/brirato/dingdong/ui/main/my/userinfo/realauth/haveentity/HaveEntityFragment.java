/*
 * Guides the user through photographing the front and back of an ID card and submitting the data
 * read from them. Tapping a card slot records it in ivSelect, checks camera and storage
 * permissions, and offers gallery or camera. Each picked image goes to the presenter along with a
 * front/back flag. Its callbacks fill authData and the labels through submitAuthA/submitAuthB and
 * draw the image through showImage. The next button checks that both sides are present, then
 * submits; a non-null result replaces this screen with the authing route.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth.haveentity;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseFragment;
import com.brirato.dingdong.util.GlideUtil;
import com.brirato.dingdong.databinding.FragHaveEntityBinding;
import com.brirato.dingdong.dialog.BottomMenuDialog;
import com.brirato.dingdong.dialog.bean.MenuItem;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.GlideEngine;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_net.network.bean.AuthData;
import com.taltatia.library_net.network.bean.ResAuthData;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证有实体卡
 */
public class HaveEntityFragment extends IBaseFragment<FragHaveEntityBinding>
        implements HaveEntityContract.IHaveEntityView,
        View.OnClickListener {

    static final String DEFAULT_LANGUAGE = "chi_sim";

    /**
     * The card slot last tapped. It selects the front/back flag in getImageType and is the target
     * of showImage, so both need a tap first.
     */
    private ImageView ivSelect;
    private HaveEntityPresenter mPresenter;
    private String url;
    /**
     * Holds data from both sides: submitAuthA fills the front fields, submitAuthB the validity
     * date and back URL. isAuthData reads it.
     */
    AuthData authData = new AuthData();

    @Override
    public FragHaveEntityBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragHaveEntityBinding.inflate(inflater);
    }

    @Override
    public void initView() {

        // Unlike the injected screens, the presenter is built and attached here, before any click
        // can reach it.
        mPresenter = new HaveEntityPresenter<>(new CompositeDisposable());
        mPresenter.onAttach(this);

        // Both slots start in their placeholder state: the include is visible and the change label
        // is hidden.
        showA(false);
        showB(false);
        getArguments();

        viewBinding.ivIdentityA.setOnClickListener(this);
        viewBinding.ivIdentityB.setOnClickListener(this);
        viewBinding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v == viewBinding.ivIdentityA) {
            ivSelect = viewBinding.ivIdentityA;
            checkPermission();
        } else if (v == viewBinding.ivIdentityB) {
            ivSelect = viewBinding.ivIdentityB;
            checkPermission();
        } else if (v == viewBinding.btnNext) {
            // Submits only the card number, name and birth date, and only after both sides pass
            // the check.
            if (isAuthData()) {
                mPresenter.reqSubmitAuth(authData.getIdCard(), authData.getRealname(), authData.getBirth());
            }
        }
    }

    /**
     * The front is checked first. For example, if the front was read but the back was not, the
     * empty validDate shows the auth_back message.
     */
    private boolean isAuthData(){
        if (authData.getIdCard().isEmpty()){
            showMessage(getString(R.string.auth_card_front));
            return false;
        }
        else if (authData.getValidDate().isEmpty()){
            showMessage(getString(R.string.auth_back));
            return false;
        }
        return true;
    }


    /**
     * Opens the chooser only when all three permissions are already granted. Otherwise it requests
     * them with request code 999 and the camera prompt text.
     */
    private void checkPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        boolean allowed = checkPermissions(permissions);
        if (allowed) {
            showSelect();
        } else {
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT),
                    999, permissions);
        }
    }

    /**
     * Menu position 0 opens the gallery; any other position opens the camera.
     */
    private void showSelect() {
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog();
        List<MenuItem> datas = new ArrayList<>();
        datas.add(new MenuItem(getString(R.string.open_photos)));
        datas.add(new MenuItem(getString(R.string.take_photo)));
        bottomMenuDialog.addMenu(datas)
                .setListener(new BottomMenuDialog.BottomMenuListener() {
                    @Override
                    public void click(int position) {
                        if (position == 0) {
                            openPic();
                        } else {
                            takePhoto();
                        }
                    }
                }).show(mActivity.getSupportFragmentManager(), "BottomMenuDialog");
    }

    /**
     * 打开相册
     */
    private void openPic() {
        // Single image, gallery only, no crop. Files under 500 kB are not compressed. The result
        // goes to the presenter tagged with the slot that was tapped.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(false)
                .isWeChatStyle(true)// 是否使用微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isCompress(true)// 压缩 ofAll 模式选择视频/图片时不生效
                .minimumCompressSize(500)// 小于500kB不压缩
                .isEnableCrop(false)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())// 必须设置
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (mPresenter != null) {
                            mPresenter.imageShow(result, getImageType());
                        }
                    }

                    // Cancelling keeps the slot and authData as they were.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 打开相机
     */
    private void takePhoto() {
        // Like openPic but shoots a new photo, writes it to a fixed output directory and allows
        // cropping. The result reaches the presenter the same way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(false)
                .isWeChatStyle(true)// 是否使用微信图片选择风格
                .maxSelectNum(1)
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isCompress(true)// 压缩 ofAll 模式选择视频/图片时不生效
                .minimumCompressSize(500)// 小于500kB不压缩
                .setOutputCameraPath("storage/emulated/0/Android/data/com.taltatia.dingdong/files/tessdata/")
                .isEnableCrop(true)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())// 必须设置
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (mPresenter != null) {
                            mPresenter.imageShow(result, getImageType());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Returns true when the tapped slot is the front view (ivIdentityA) and false for any other
     * view, which the presenter reads as the back.
     */
    private boolean getImageType() {
        int id = ivSelect.getId();
        boolean b = false;
        if (id == viewBinding.ivIdentityA.getId()) {
            b = true;
        } else {
            ivSelect.getId();
            viewBinding.ivIdentityB.getId();
        }
        return b;
    }


    /**
     * true shows the change label and hides the front placeholder; false does the reverse.
     */
    @Override
    public void showA(boolean isShow) {
        if (isShow) {
            viewBinding.tvChangeA.setVisibility(View.VISIBLE);

            viewBinding.includeA.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.tvChangeA.setVisibility(View.GONE);

            viewBinding.includeA.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showB(boolean isShow) {
        // The back placeholder label is set to the auth_back text on every call, whatever isShow
        // is.
        viewBinding.includeB.tvLabel.setText(getString(R.string.auth_back));
        if (isShow) {
            viewBinding.tvChangeB.setVisibility(View.VISIBLE);

            viewBinding.includeB.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.tvChangeB.setVisibility(View.GONE);

            viewBinding.includeB.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the recognised front-side fields into authData and shows the number, name and birth
     * date. The literal 男 maps sex to "0"; any other value, including null, maps it to "1".
     */
    @Override
    public void submitAuthA(ResAuthData data) {
        authData.setIdCard(data.getIdNum());
        authData.setRealname(data.getName());
        authData.setBirth(data.getBirth());
        if ("男".equals(data.getSex())){
            authData.setSex("0");
        } else {
            authData.setSex("1");
        }
        authData.setFrontUrl(data.getFrontUrl());
        authData.setAddress(data.getAddress());
        authData.setNation(data.getNation());
        viewBinding.tvCard.setText(data.getIdNum());
        viewBinding.tvName.setText(data.getName());
        viewBinding.tvBirthdays.setText(data.getBirth());
    }

    @Override
    public void submitAuthB(ResAuthData data) {
        authData.setValidDate(data.getValidDate());
        authData.setBackUrl(data.getBackUrl());

        // Displays the end of the validity range. For example "2015.03.01-2035.03.01" splits on
        // "-" into two parts, and the second becomes "2035-03-01". A value without "-" gives one
        // part and leaves tvEndTime unchanged.
        if (!StringUtils.isNull(data.getValidDate())){
            String[] s = data.getValidDate().split("-");
            if (s.length>=2){
                String date = s[1];
                date = date.replace(".","-");
                viewBinding.tvEndTime.setText(date);
            }
        }
    }

    @Override
    public void showImage(String url) {
        // Draws the uploaded image into whichever slot was last tapped, passing 10.0F, 510 and 272
        // to GlideUtil.setImage.
        GlideUtil.setImage(ivSelect, url, 10.0F, 510, 272);
    }

    @Override
    public void refreshAuth(AuthData data) {
        // A null result does nothing. Otherwise the host activity finishes and the /my/authing
        // route is started.
        if (data != null) {
            getActivity().finish();
            startActivity("/my/authing");
        }
    }

}
