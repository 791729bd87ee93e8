/*
 * Loads a class list and a head-teacher list through NetHelper and passes each result to the view.
 * Both requests show loading before they start and hide it in both the success and the error
 * callback. Only the class list is kept, in mList, so the view can read it later through
 * getClassList.
 */
package com.brirato.dingdong.ui.main.organization.framework.classes;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.ResClassRecordBean;
import com.taltatia.library_net.network.bean.ResClassTeacherBean;
import com.taltatia.library_net.network.bean.ResOrgClassBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 类功能描述：班级管理
 */
public class OrgClassPresenter<V extends OrgClassContract.IOrgClassView> extends BasePresenter<V> implements OrgClassContract.IOrgClassPresenter {
    /**
     * Stays an empty list until the first successful load, then points to the response's data,
     * which may be null.
     */
    private List<ResOrgClassBean> mList = new ArrayList<>();

    public OrgClassPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    /**
     * 获取班级列表
     */
    @Override
    public void getOrgClassList(String id) {
        getMvpView().showLoading();
        NetHelper.getInstance().getOrgClassList(this, id, new NetCallBack.AllPostCallBack<ResClassRecordBean>() {

            @Override
            public void onSuccess(ResClassRecordBean response) {
                getMvpView().hideLoading();
                // A null response only hides loading, leaving the stored list and the view
                // unchanged.
                if (response != null) {
                    mList = response.getData();
                    getMvpView().refreshOrgClass(mList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                // The error code is dropped; only the message reaches the view.
                getMvpView().onError(msg);
            }
        });
    }

    @Override
    public List<ResOrgClassBean> getClassList() {
        // Returns the stored list itself, so changes made by the caller affect the presenter's
        // list.
        return mList;
    }

    @Override
    public void getOrgClassTeacherList(String id) {
        getMvpView().showLoading();
        NetHelper.getInstance().getOrgClassTeacherList(this, id, new NetCallBack.AllPostCallBack<List<ResClassTeacherBean>>() {

            @Override
            public void onSuccess(List<ResClassTeacherBean> response) {
                getMvpView().hideLoading();
                // The teacher list is passed straight through without being stored.
                getMvpView().refreshClassTeacher(response);
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                getMvpView().onError(msg);
            }
        });
    }
}
