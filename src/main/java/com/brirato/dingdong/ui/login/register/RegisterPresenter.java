/*
 * Checks registration input in a fixed order: account present, account length, password present,
 * then password format. The first failure shows one message and stops. When every check passes, it
 * shows loading and builds a parameter map with the phone, the password and an equipment type.
 */
package com.brirato.dingdong.ui.login.register;

import android.text.TextUtils;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V>
        implements RegisterMvpPresenter<V> {

    public RegisterPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void register(String account, String password) {
        // The account is checked before the password, so when both are empty only the account
        // message appears.
        if (TextUtils.isEmpty(account)) {
            getMvpView().showMessage(R.string.account_is_null);
            return;
        }

        // Only the length is tested here. Any 11-character string moves on to the password checks.
        if (account.length() != 11) {
            getMvpView().showMessage(R.string.phone_format_error);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            getMvpView().showMessage(R.string.password_is_null);
            return;
        }

        if (!StringUtils.verifyPassword(password)) {
            getMvpView().showMessage(R.string.password_format_error);
            return;
        }

        getMvpView().showLoading();
        Map param = new HashMap<String, String>();
        param.put("phone", account);
        param.put("password", password);
        param.put("equipmentType", "app");
    }

}
