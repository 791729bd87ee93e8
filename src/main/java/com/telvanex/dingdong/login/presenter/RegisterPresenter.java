/*
 * Checks registration input in a fixed order and reports the first problem through the attached
 * view as a string resource. When every check passes, it shows loading and puts together the
 * request fields.
 */
package com.telvanex.dingdong.login.presenter;

import android.text.TextUtils;

import com.telvanex.dingdong.login.R;
import com.telvanex.dingdong.login.view.RegisterMvpView;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V> implements RegisterMvpPresenter<V> {

    public RegisterPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }


    @Override
    public void register(String phone, String password) {
        // Checks run in order: empty phone, wrong length, empty password, password rule. Each one
        // returns at once, so the user sees only one message.
        if (TextUtils.isEmpty(phone)) {
            getMvpView().showMessage(R.string.account_is_null);
            return;
        } else if (phone.length() != 11) {
            getMvpView().showMessage(R.string.phone_format_error);
            return;
        } else if (TextUtils.isEmpty(password)) {
            getMvpView().showMessage(R.string.password_is_null);
            return;
        } else if (!StringUtils.verifyPassword(password)) {
            getMvpView().showMessage(R.string.password_format_error);
            return;
        }

        // Reached only when all four checks pass.
        getMvpView().showLoading();

        Map<String,Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("password",password);
        map.put("equipmentType","app");
    }
}
