/*
 * Screen that binds or unbinds the user's WeChat account, based on the UserInfo passed in as extra
 * "bean" and on two presenters attached in initView. When the account is marked bound ("1"), the
 * edit button opens a confirm dialog, and confirming asks bindPresenter to unbind the stored
 * unionid. Otherwise, when WeChat is installed, the button requests the app key. getWechatSuccess
 * then saves state and scope into static ValueKeyConfig fields and sends a SendAuth request to
 * WeChat. The auth code comes back as an event with code 300000 and is checked through
 * wechatPresenter, and checkWechatUser binds the unionid only if it is reported unbound. Either
 * success shows a message and closes the screen.
 */
package com.brirato.dingdong.my.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz_login.presenter.BindWechatMvpView;
import com.brirato.dingdong.biz_login.presenter.BindWechatPresenterImpl;
import com.brirato.dingdong.biz_login.presenter.WechatMvpView;
import com.brirato.dingdong.biz_login.presenter.WechatPresenterImpl;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.ActivityBindWechatBinding;
import com.brirato.dingdong.util.DingDongUtil;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.base.FailedEntity;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.TokenBean;
import com.taltatia.library_net.network.bean.WechatUserCheckReq;
import com.taltatia.library_net.network.bean.WechatUserCheckRes;
import com.taltatia.library_net.network.bean.WechatUserInfoBean;

/**
 * 绑定/解绑微信
 */
@Route(path = "/my/bindWechat")
public class EditWechatBindActivity extends IBaseActivity<ActivityBindWechatBinding> implements View.OnClickListener,
        BindWechatMvpView, WechatMvpView {


    /**
     * Filled from the "bean" extra by the ARouter injector and may be null. In that case initView
     * shows no binding state and a click on the edit button shows an error.
     */
    @Autowired(name = "bean")
    public UserInfo userInfo;


    /**
     * Created and attached in initPresenters, which initView calls first. Every click and callback
     * path below relies on both presenters being set.
     */
    public WechatPresenterImpl wechatPresenter;
    public BindWechatPresenterImpl bindPresenter;



    public final void onWechatAuthCode(String code) {
        // TextUtils.isEmpty treats both null and "" as a failed authorization, so no user check is
        // sent for either.
        if (!TextUtils.isEmpty(code)) {
            wechatPresenter.wechatUserCheck(code);
        } else {
            showMessage("登录失败");
        }
    }


    /**
     * 检查微信用户
     */
    @Override
    public void checkRes(@NonNull WechatUserCheckRes res) {

    }

    @Override
    public void checkWechatUser(@NonNull WechatUserCheckRes res) {

        if (res != null) {
            // The WeChat account counts as already bound only for the exact string "1". Null or
            // any other value falls to the bind branch, which sends this check's unionid for
            // binding.
            if (TextUtils.equals("1", res.getIsBinding())) {
                showMessage("此微信已绑定其他账号，不可重复绑定");
            } else {     //  执行绑定
                bindPresenter.bindWechat(res.getUnionid());
            }
        }

    }


    @Override
    public void getWechatSuccess(@NonNull WechatUserCheckReq req) {

        // These statics are the only channel from here to sendWechatAuthRequest, which reads them,
        // so they must be stored before the call below.
        ValueKeyConfig.WECHAT_STATE = req.getState();
        ValueKeyConfig.WECHAT_SCOPE = req.getScope();


        sendWechatAuthRequest();
    }

    @Override
    public void getWechatUserInfoSuccess(@NonNull WechatUserInfoBean bean) {

    }

    @Override
    public void wechatLoginSuccess(@NonNull TokenBean bean) {

    }

    @Override
    public void wechatLoginFail(@Nullable FailedEntity entity) {

    }

    /**
     * 微信相关参数
     */
    public final void requestWechatKey() {


        wechatPresenter.getWechatKey(ValueKeyConfig.WX_APP_ID);
    }




    public final void initPresenters() {

        wechatPresenter = new WechatPresenterImpl();
        wechatPresenter.onAttach(this);

        bindPresenter = new BindWechatPresenterImpl();
        bindPresenter.onAttach(this);
    }



    /**
     * 发送微信登录请求
     */
    public final void sendWechatAuthRequest() {

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(EditWechatBindActivity.this, ValueKeyConfig.WX_APP_ID, true);
        //将应用的appId注册到微信
        api.registerApp(ValueKeyConfig.WX_APP_ID);
        // Scope and state come from the statics written in getWechatSuccess. Sending before that
        // would use whatever values those fields last held.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = ValueKeyConfig.WECHAT_SCOPE;
        req.state = ValueKeyConfig.WECHAT_STATE;
        api.sendReq(req);
    }


    /**
     * 显示解绑对话框
     */
    public final void showUnbindDialog() {
        TextAlertDialog dialog = TextAlertDialog.newInstance(getString(R.string.q_exit_bind_wechat), "",
                getString(R.string.confirm), getString(R.string.cancel));
        dialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {

                // userInfo is non-null here because onClick opens this dialog only after its null
                // check. The unionid sent is the one the screen was opened with.
                bindPresenter.unBind(userInfo.getWechatUnionid());
            }

            @Override
            public void cancel() { }
        });
        dialog.show(getSupportFragmentManager(), "CheckPassDialog");
    }

    //    -------------------------------------------------------------------绑定相关-----------------------------------------------------------


    @Override
    public void bindSuccess() {
        // Closes the screen right after the message, so this activity never redraws the new
        // binding state.
        showMessage("绑定成功");
        finish();
    }

    /**
     * 解绑
     */
    @Override
    public void unBindSuccess() {
        showMessage("解绑成功");
        finish();
    }

    public final void showWechatNotInstalled() {
        showMessage("手机未安装微信，暂无法绑定");
    }





    @Override
    public void initView() {
        // Presenters must exist before the click listener is set below, since any click reaches
        // them.
        initPresenters();
        setTitle(R.string.bind_wechat);

        viewBinding.tvEdit.setOnClickListener(this);

        // 数据显示
        if (null != userInfo && TextUtils.equals("1", userInfo.getWechatIsBinding())) {
            // Only an account marked "1" switches the button to the unbind label and may show the
            // nickname; otherwise the layout's own text stays.
            viewBinding.tvEdit.setText(getString(R.string.exit_bind));
            if (!TextUtils.isEmpty(userInfo.getWechatNickname())) {
                // The nickname is shown with the "微信：" prefix only when it is non-empty; otherwise
                // tvName keeps its layout text.
                viewBinding.tvName.setText("微信：" + userInfo.getWechatNickname());
            }

        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick( final View v) {
        // A rapid repeat click is still tracked in analytics but does nothing else.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == viewBinding.tvEdit) {    // 解绑或绑定

            if (userInfo != null) {
                // The same "1" rule as in initView picks the action, so the button label and the
                // action it performs stay in step.
                if (TextUtils.equals("1", userInfo.getWechatIsBinding())) {      // 解绑
                    showUnbindDialog();
                } else { // 绑定
                    // Without an installed, supported WeChat client, no key request is made and
                    // only a message is shown.
                    if (DingDongUtil.isWxAppInstalledAndSupported(this)) {
                        requestWechatKey();
                    } else {      //没安装微信
                        showWechatNotInstalled();
                    }
                }
            } else {
                // Reached when the "bean" extra was missing.
                showMessage("数据错误");
            }
        }
        // The normal path also records the click, so each click is tracked once whichever branch
        // ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public ActivityBindWechatBinding getViewBinding(LayoutInflater inflater) {
        return ActivityBindWechatBinding.inflate(inflater);
    }

    @Override
    public boolean useEventBus() {
        // Opts this screen in to event messages; the WeChat auth code arrives only through
        // onEvent.
        return true;
    }

    @Override
    public void onEvent(EventMessage message) {
        // 微信授权回调
        if (message.getCode() == 300000) {
            // Events with code 300000 carry the auth code as their data. A null here is rejected
            // by the empty check in onWechatAuthCode.
            String code = (String) message.getData();
            onWechatAuthCode(code);
        }
    }

}
