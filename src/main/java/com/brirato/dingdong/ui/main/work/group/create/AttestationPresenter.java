/*
 * Handles organisation certification. imageShow checks a picked image and passes it to uploadFile,
 * which sends it to the server under a document key; submitAttestation then sends the final
 * request for the organisation id. Every result goes back to the attached view. Each path that
 * imageShow starts ends in hideLoading, either directly or in the upload callbacks.
 */
package com.brirato.dingdong.ui.main.work.group.create;

import com.luck.picture.lib.entity.LocalMedia;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.ReqSubmitAttestation;
import com.taltatia.library_net.network.bean.ResCreateGroupBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 公司认证
 */
public class AttestationPresenter<V extends AttestationContract.IAttestationView> extends BasePresenter<V> implements AttestationContract.IAttestationPresenter {

    private List<ResCreateGroupBean> mList = new ArrayList<ResCreateGroupBean>();
    /**
     * The size limit in bytes: 10*1024*1024 = 10,485,760.
     */
    int max = 10*1024*1024;


    public AttestationPresenter(CompositeDisposable mCompositeSubscription) {
        super(mCompositeSubscription);
    }



    @Override
    public void submitAttestation(String id) {

        ReqSubmitAttestation reqSubmitAttestation = new ReqSubmitAttestation(id, "3");
        NetHelper.getInstance().submitGroupAttestation(this, reqSubmitAttestation, new NetCallBack.AllPostCallBack<BaseBean<Integer>>() {
            @Override
            public void onSuccess(BaseBean<Integer> data) {
                // The group only opens when the response body is non-null; errors show the
                // server's message instead.
                if (data != null) {
                    getMvpView().openMyGroup(id);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                getMvpView().showMessage("抱歉！请求失败，" + errorMsg);
            }
        });
    }

    @Override
    public void uploadFile(String orgId, String type, String path) {
        File file = new File(path);
        NetHelper.getInstance().uploadAttestation(this, orgId, type, file, new NetCallBack.AllPostCallBack<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> data) {
                // The view gets back the local path it uploaded, not anything from the response.
                getMvpView().showImage(path);
                getMvpView().hideLoading();
            }

            @Override
            public void onError(int code, String errorMsg) {
                getMvpView().showMessage("抱歉！请求失败，" + errorMsg);
                getMvpView().hideLoading();
            }
        });
    }

    @Override
    public void imageShow(String id, List result,boolean b) {
        // Loading starts here and is stopped on each branch below or in uploadFile's callbacks.
        getMvpView().showLoading();
        LocalMedia info;
        if (result != null) {
            info = (LocalMedia) result.get(0);
            // Only the first selected item is used. The size tested is the media's own size, while
            // the path uploaded is its compressed copy.
            if (info.getSize() <= max) {
                String pathMain = info.getCompressPath();
                LogUtils.d("获取图片" + pathMain);
                String key = "";
                // The flag picks the document slot: true uploads the image as businessLicense,
                // false as certificationLetter.
                if (b) {
                    key = "businessLicense";
                } else {
                    key = "certificationLetter";
                }
                uploadFile(id, key, pathMain);
            } else {
                getMvpView().showMessage("图片不能大于10m");
                getMvpView().hideLoading();
            }
        } else {
            // A null result only clears the loading state; nothing is uploaded.
            getMvpView().hideLoading();
        }
    }

    }
