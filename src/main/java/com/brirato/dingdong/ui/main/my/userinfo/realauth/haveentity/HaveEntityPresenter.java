/*
 * Handles identity verification with ID-card photos. A picked image is shown, then sent for OCR
 * through NetHelper.idCardOCR, and the result goes to the front-side or back-side handler on the
 * view. Separately, reqSubmitAuth checks the ID number and name before posting an AuthData. Every
 * request first shows loading on the attached view, and both callbacks hide it again.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth.haveentity;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.brirato.dingdong.R;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.AuthData;
import com.taltatia.library_net.network.bean.ResAuthData;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

public class HaveEntityPresenter<V extends HaveEntityContract.IHaveEntityView>
        extends BasePresenter<V> implements HaveEntityContract.IHaveEntityPresenter {

    private String mAUrl = null;
    private String mBUrl = null;

    public HaveEntityPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void uploadPhoto(final int type, String path) {

        // A null or empty path returns at once, so no loading indicator or request is started.
        if (path == null || TextUtils.isEmpty(path))
            return;
        getMvpView().showLoading();
        NetHelper.getInstance().idCardOCR(this, path, new NetCallBack.AllPostCallBack<ResAuthData>() {
            @Override
            public void onSuccess(ResAuthData data) {
                getMvpView().hideLoading();
                // Type 1 goes to submitAuthA and type 2 to submitAuthB; any other value only hides
                // loading and drops the OCR result.
                switch (type){
                    case 1:
                        getMvpView().submitAuthA(data);
                        break;
                    case 2:
                        getMvpView().submitAuthB(data);
                        break;
                }
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                getMvpView().showMessage(msg);
                LogUtils.d("错误：" + code + "," + msg);
            }
        });
    }

    @Override
    public void reqSubmitAuth(String idNum, String realName, final String phone) {
        // Only the length is checked: 18 characters passes, while 17 or 19 shows card_id_error.
        // The ID is checked before the name, so when both are bad only the ID message appears.
        if (TextUtils.isEmpty(idNum) || idNum.length() != 18) {
            getMvpView().showMessage(R.string.card_id_error);
            return;
        }
        if (TextUtils.isEmpty(realName)){
            getMvpView().showMessage(R.string.name_is_null);
            return;
        }
        AuthData authData = new AuthData(idNum,realName,phone);
        getMvpView().showLoading();
        NetHelper.getInstance().submitAuth(this, authData, new NetCallBack.AllPostCallBack<AuthData>() {
            @Override
            public void onSuccess(AuthData data) {
                getMvpView().hideLoading();
                getMvpView().refreshAuth(data);
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                getMvpView().showMessage(msg);
                LogUtils.d("错误：" + code + "," + msg);
            }
        });
    }

    @Override
    public void imageShow(List selectList, boolean isA) {

        if (selectList != null) {
            // The path is taken from the first selected item's compressed path, not its original
            // path.
            String path = ((LocalMedia) selectList.get(0)).getCompressPath();
            LogUtils.d("获取图片" + path);
            getMvpView().showImage(path);
            if (path != null) {
                BitmapFactory.decodeFile(new File(path).getAbsolutePath());
            }
            // isA: front side (A) of the ID card, otherwise back side (B)
            if (isA) {
                // A non-empty front path marks side A as present and uploads with type 1, which
                // onSuccess routes to submitAuthA. An empty path marks A as absent and starts no
                // upload.
                if (path != null && !TextUtils.isEmpty(path)) {
                    getMvpView().showA(true);
                    uploadPhoto(1,path);
                } else {
                    getMvpView().showA(false);
                }
            } else {
                if (path != null && !TextUtils.isEmpty(path)) {
                    getMvpView().showB(true);
                    // Type 2 ties the back-side upload to submitAuthB in uploadPhoto's callback.
                    uploadPhoto(2,path);
                } else {
                    getMvpView().showB(false);
                }
            }
        }
    }

}
