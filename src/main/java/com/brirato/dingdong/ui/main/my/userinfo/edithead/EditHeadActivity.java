/*
 * Lets the user replace the avatar. A tap on the head row checks permissions and opens a two-item
 * menu: gallery or camera. Either path crops a single image at 1:1, shows it at once, and sends it
 * to the upload presenter. onFileUploadSuccess then passes the returned value to updateHead. The
 * upload presenter comes from the injector, while the set-user-info presenter is built in
 * initView; both must be attached before a pick finishes.
 */
package com.brirato.dingdong.ui.main.my.userinfo.edithead;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.util.GlideUtil;
import com.brirato.dingdong.biz.presenter.FileUploadMVPView2;
import com.brirato.dingdong.biz.presenter.IFileUploadPresenter2;
import com.brirato.dingdong.biz_user.SetUserInfoPresenter;
import com.brirato.dingdong.biz_user.ISetUserInfoPresenter;
import com.brirato.dingdong.databinding.ActivityEditHeadBinding;
import com.brirato.dingdong.dialog.BottomMenuDialog;
import com.brirato.dingdong.dialog.bean.MenuItem;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.GlideEngine;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class EditHeadActivity extends IBaseActivity<ActivityEditHeadBinding> implements View.OnClickListener, ISetUserInfoPresenter.SetUserInfoMVPView, FileUploadMVPView2 {

    /**
     * Filled from the "bean" extra before initView reads its avatar.
     */
    UserInfo userInfo;
    private ISetUserInfoPresenter iSetUserInfoPresenter;
    IFileUploadPresenter2 iFileUploadPresenter;
    /**
     * Holds the last picked local file path, which is the one that gets uploaded.
     */
    private String url;
    /**
     * Holds the avatar address as it was when the screen opened.
     */
    private String oldUrl;

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Only the head row is wired to this listener, so other views do nothing here.
        if (v == viewBinding.llHead) {
            checkPermission();
        }
    }

    @Override
    public ActivityEditHeadBinding getViewBinding(LayoutInflater inflater) {
        return ActivityEditHeadBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // Dereferences userInfo directly, so the "bean" extra must be supplied when launching.
        oldUrl = userInfo.getAvatar();
        setTitle(R.string.head);
        viewBinding.llHead.setOnClickListener(this);
        // Built with a fresh CompositeDisposable and attached here, so updateHead is ready when an
        // upload succeeds.
        iSetUserInfoPresenter = new SetUserInfoPresenter(new CompositeDisposable());
        iSetUserInfoPresenter.onAttach(this);
        // An empty avatar keeps the layout's default image. Otherwise the dp_5 dimension, in
        // pixels, goes to setImageHeader.
        if (!TextUtils.isEmpty(oldUrl)) {
            GlideUtil.setImageHeader(viewBinding.ivHead, oldUrl, getResources().getDimension(R.dimen.dp_5));
        }

    }


    /**
     * The menu opens only when checkPermissions passes for camera, read and write storage.
     * Otherwise the prompt is shown with request code 999, and this method opens no menu.
     */
    private void checkPermission() {
        String[] mPermissionList = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (checkPermissions(mPermissionList)) {
            showSelect();

        } else {
            // This path shows no menu, so the user taps again after granting.
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT), 999, mPermissionList);
        }
    }

    private void showSelect() {
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog();
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(getString(R.string.open_photos)));
        list.add(new MenuItem(getString(R.string.take_photo)));
        bottomMenuDialog.addMenu(list)
                .setListener(new BottomMenuDialog.BottomMenuListener() {
                    @Override
                    public void click(int position) {
                        // Position 0 is the gallery, the first item added above. Any other
                        // position opens the camera.
                        if (position == 0) {
                            openPic();
                        } else {
                            takePhoto();

                        }

                    }
                })
                .show(getSupportFragmentManager(),
                        "BottomMenuDialog");
    }

    /**
     * Single selection with the in-grid camera off. Crop is on at a 1:1 ratio with rotation
     * disabled, so the uploaded head is square.
     */
    private void openPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first item is used. The cropped path is preferred; when the
                        // media was not cut, the original path is used instead.
                        if (result != null) {
                            LocalMedia media = result.get(0);
                            if (media.isCut()) {
                                url = media.getCutPath();
                            } else {
                                url = media.getPath();
                            }
                            LogUtils.d("获取图片" + url);
                            // The preview updates before the upload completes, so it shows even if
                            // the upload later fails.
                            GlideUtil.setImageHeader(viewBinding.ivHead, url, getResources().getDimension(R.dimen.dp_5));
                            // The upload's result arrives in onFileUploadSuccess.
                            iFileUploadPresenter.uploadFile(url);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Opens the camera directly, capped at one image and cropped the same way. It uses the same
     * result handling as the gallery.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isWeChatStyle(true)
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null) {
                            LocalMedia media = result.get(0);
                            if (media.isCut()) {
                                url = media.getCutPath();
                            } else {
                                url = media.getPath();
                            }
                            LogUtils.d("获取图片" + url);
                            GlideUtil.setImageHeader(viewBinding.ivHead, url, getResources().getDimension(R.dimen.dp_5));
                            iFileUploadPresenter.uploadFile(url);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传文件成功
     */
    @Override
    public void onFileUploadSuccess(String data) {
        // The value returned by the upload presenter is passed on as the new head. Because the
        // chain is upload, then updateHead, the profile changes only after a successful upload.
        iSetUserInfoPresenter.updateHead(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onSetUserInfoSuccess() {

    }
}
