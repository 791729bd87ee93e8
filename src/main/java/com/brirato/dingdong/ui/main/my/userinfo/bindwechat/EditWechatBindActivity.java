/*
 * Binds or unbinds WeChat for the current user. A tap on tvEdit branches on userInfo: a bound
 * account gets a confirm dialog and then unBind. An unbound account with WeChat installed calls
 * getWechatKey, then getWechatSuccess stores state and scope and openWechat sends the SendAuth
 * request. The authorization code comes back as event 300000, goes to wechatUserCheck, and
 * checkWechatUser either reports the account already bound or calls bindWechat. Bind and unbind
 * success both toast and close the screen.
 */
package com.brirato.dingdong.ui.main.my.userinfo.bindwechat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityBindWechatBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.ui.login.login.WechatMvpView;
import com.brirato.dingdong.ui.login.login.WechatPresenter;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatMvpView;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatPresenter;
import com.brirato.dingdong.util.DingDongUtil;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.TokenBean;
import com.taltatia.library_net.network.bean.WechatUserCheckReq;
import com.taltatia.library_net.network.bean.WechatUserCheckRes;
import com.taltatia.library_net.network.bean.WechatUserInfoBean;

public class EditWechatBindActivity extends IBaseActivity<ActivityBindWechatBinding>implements View.OnClickListener,BindWechatMvpView, WechatMvpView {
    /**
     * Set from the "bean" extra and may be null. It decides the button text in initView and the
     * branch taken in onClick.
     */
    UserInfo userInfo;
    /**
     * Assigned and attached by the mvp injector. It stays null until injectMVPAttr runs.
     */
    BindWechatPresenter bindWechatPresenter;

    WechatPresenter wechatPresenter;
    @Override
    public void onClick(View v) {
        // Ignores taps that FastClickUtil flags as too fast, so no second dialog or request
        // starts.
        if (FastClickUtil.isFastClick()){return;}
        if (v==viewBinding.tvEdit){
            if (userInfo!=null) {
                // Only the exact string "1" counts as bound. For example, "0" or null falls
                // through to the binding path.
                if (TextUtils.equals("1",userInfo.getWechatIsBinding())){
                    showDialog();
                }else {
                    if (DingDongUtil.isWxAppInstalledAndSupported(this)) {//本地是否安装微信判断
                        getWechatKey();
                    }else {
                        notInstallWechat();
                    }
                }
            }else {
                // A missing userInfo gets an error toast and no other action.
                showMessage("数据错误");
            }

        }
    }

    private void getWechatKey() {

        // The reply comes back through getWechatSuccess, which carries the state and scope for the
        // auth request.
        wechatPresenter.getWechatKey(ValueKeyConfig.WX_APP_ID);
    }
    private void notInstallWechat() {
        // One-button notice with no listener; dismissing it does nothing else.
        TextAlertDialog dialog = new TextAlertDialog("", "暂未安装微信", "知道了", "");
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public ActivityBindWechatBinding getViewBinding(LayoutInflater inflater) {
        return ActivityBindWechatBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setTitle(R.string.bind_wechat);
        viewBinding.tvEdit.setOnClickListener(this);
        // With userInfo null or unbound, the layout's default button and name text stay as they
        // are.
        if (userInfo!=null){
            if (TextUtils.equals("1",userInfo.getWechatIsBinding())){
                viewBinding.tvEdit.setText(getString(R.string.exit_bind));
                // The nickname line is shown only when it is non-empty.
                if (!TextUtils.isEmpty(userInfo.getWechatNickname())){
                    viewBinding.tvName.setText("微信："+userInfo.getWechatNickname());
                }

            }
        }

    }

    /**
     * Confirm triggers unbinding; cancel leaves everything unchanged.
     */
    private void showDialog() {
        TextAlertDialog dialog = new TextAlertDialog(
                getString(R.string.q_exit_bind_wechat),
                "",
                getString(R.string.confirm),
                getString(R.string.cancel));
        dialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {
                // Uses the unionid from userInfo, which onClick has already checked is non-null
                // before opening this dialog.
                bindWechatPresenter.unBind(userInfo.getWechatUnionid());
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(getSupportFragmentManager(),"CheckPassDialog");
    }

    @Override
    public void bindSuccess() {
        showMessage("绑定成功");
        // Closes the screen after success, so the caller sees the new binding when it resumes.
        finish();
    }

    @Override
    public void unBindSuccess() {
        showMessage("解绑成功");
        finish();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void getWechatSuccess(WechatUserCheckReq data) {

        // Stored in static ValueKeyConfig fields that openWechat reads next. They must be set
        // first, or the request would carry whatever values were left from earlier.
        ValueKeyConfig.WECHAT_STATE = data.getState();
        ValueKeyConfig.WECHAT_SCOPE = data.getScope();
        openWechat();
    }

    /**
     * 唤起微信
     */
    private void openWechat() {
        // 微信授权
        IWXAPI api = WXAPIFactory.createWXAPI(this, ValueKeyConfig.WX_APP_ID, true);
        // Registers the app id before sendReq.
        api.registerApp(ValueKeyConfig.WX_APP_ID);
        SendAuth.Req request = new SendAuth.Req();
        request.scope = ValueKeyConfig.WECHAT_SCOPE;
        request.state = ValueKeyConfig.WECHAT_STATE;
        // Nothing is returned here; the authorization result comes back later through onEvent with
        // code 300000.
        api.sendReq(request);

    }

    @Override
    public void onEvent(EventMessage message) {
        // Codes other than 300000 are ignored. The payload is cast to String and passed on as the
        // authorization code.
        if (message.getCode() == 300000) {
            // 微信授权返回的 code
            getAccessToken((String) message.getData());
        }
    }

    private void getAccessToken(String code) {
        // A null or empty code shows a failure toast and makes no server call.
        if (!TextUtils.isEmpty(code)) {
            wechatPresenter.wechatUserCheck(code);
        } else {
            showMessage("获取微信授权失败");
        }
    }

    /**
     * Login result is not used by the bind flow.
     */
    @Override
    public void wechatLoginSuccess(TokenBean data) {

    }

    @Override
    public void checkWechatUser(WechatUserCheckRes data) {
        // Null data is ignored with no message.
        if (data!=null){
            // "1" means this WeChat account is already bound. The user is told, and no bind is
            // attempted.
            if (TextUtils.equals("1",data.getIsBinding())){
                showMessage("当前微信已绑定过帐号");

            }else {
               // Binds using the unionid from the check result. Success returns through
               // bindSuccess.
               bindWechatPresenter.bindWechat(data.getUnionid());
            }
        }
    }

    /**
     * User-info and check results are not used on this screen.
     */
    @Override
    public void getWechatUserInfoSuccess(WechatUserInfoBean data) {

    }

    @Override
    public void checkRes(WechatUserCheckRes data) {

    }
}
