/*
 * Shows the signed-in user's profile, sends each row tap to its edit screen, and runs the WeChat
 * binding flow. Each resume asks the info presenter for fresh data, and onGetUserInfo caches it,
 * updates the global user record and fills the views. Binding passes through several callbacks in
 * order: toBindWechat asks for a key, getWechatSuccess stores state and scope in static config,
 * and openWechat sends the authorization request. The returned code arrives as an event, is
 * checked by the server in checkWechatUser, and after bindSuccess the profile is reloaded. The
 * three presenter fields must be set by the injector before the fragment resumes.
 */
package com.brirato.dingdong.ui.main.my.userinfo.user;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseFragment;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.commonpresenter.IGetUserInfoPresenter;
import com.brirato.dingdong.databinding.FragUserInfoBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.ui.login.login.WechatMvpView;
import com.brirato.dingdong.ui.login.login.WechatPresenter;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatMvpView;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatPresenter;
import com.brirato.dingdong.util.DingDongUtil;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.TokenBean;
import com.taltatia.library_net.network.bean.WechatUserCheckReq;
import com.taltatia.library_net.network.bean.WechatUserCheckRes;
import com.taltatia.library_net.network.bean.WechatUserInfoBean;

public class UserInfoFragment extends IBaseFragment<FragUserInfoBinding> implements View.OnClickListener, IGetUserInfoPresenter.GetUserInfoMvpView, WechatMvpView, BindWechatMvpView {
    /**
     * Latest profile from onGetUserInfo; it stays null until the first load, and onClick ignores
     * every tap until then.
     */
    private UserInfo userInfo;
    /**
     * These presenter fields are package-private and are never assigned here, so the injector in
     * the same package can set them.
     */
    IGetUserInfoPresenter presenter;
    WechatPresenter wechatPresenter;
    BindWechatPresenter bindPresenter;

    @Override
    protected FragUserInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragUserInfoBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // All ten rows share this one listener, and onClick tells them apart by comparing view
        // identity.
        viewBinding.llHead.setOnClickListener(this);
        viewBinding.llName.setOnClickListener(this);
        viewBinding.llPhone.setOnClickListener(this);
        viewBinding.llPassword.setOnClickListener(this);
        viewBinding.llWechat.setOnClickListener(this);
        viewBinding.llCard.setOnClickListener(this);
        viewBinding.llAuth.setOnClickListener(this);
        viewBinding.llBigData.setOnClickListener(this);
        viewBinding.llBasic.setOnClickListener(this);
        viewBinding.llNickName.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets the screen show values changed on an edit screen without
        // passing results back.
        presenter.getMyInfo();
    }

    @Override
    public void onClick(View view) {
        // Drops taps that FastClickUtil reports as too quick, so a double tap opens at most one
        // screen.
        if (FastClickUtil.isFastClick()) return;
        if (userInfo == null) return;
        if (view == viewBinding.llHead) {
            startActivityParams("/my/editHead")
                    .withParcelable("bean", userInfo)
                    .navigation();
        } else if (view == viewBinding.llName) {

        } else if (view == viewBinding.llPhone) {
            startActivityParams("/my/editPhone")
                    .withParcelable("bean", userInfo)
                    .navigation();
        } else if (view == viewBinding.llPassword) {
            startActivityParams("/my/EDIT_PASSWORD2")
                    .withParcelable("bean", userInfo)
                    .navigation();
        } else if (view == viewBinding.llWechat) {
            toBindWechat();
        } else if (view == viewBinding.llCard) {
            startActivityParams("/main/friendProfile")
                    .withString("ID", userInfo.getBusinessId())
                    .navigation();
        } else if (view == viewBinding.llAuth) {
            // Routes on the status string: "1" opens showAuth, "2" opens authing, and any other
            // value opens startAuthNoIdentity.
            String auth = userInfo.getAuthentication();
            switch (auth) {
                case "1":
                    startActivity("/my/showAuth");
                    break;
                case "2":
                    startActivity("/my/authing");
                    break;
                default:
                    startActivity("/my/startAuthNoIdentity");
                    break;
            }
        } else if (view == viewBinding.llBigData) {

        } else if (view == viewBinding.llBasic) {
            if (userInfo != null) {
                // Gender is always sent, but birthday and area are added only when non-empty, so
                // the target screen must cope with those extras being absent.
                Postcard postcard = startActivityParams("/my/userBasicInfo")
                        .withString("GENDER", Regular.getGenderString(String.valueOf(userInfo.getSex())));
                if (!StringUtils.isNull(userInfo.getBirthDate())) {
                    postcard.withString("BIRTHDAY", userInfo.getBirthDate());
                }
                // The area is read from Regular rather than from userInfo, the same source the
                // address row uses.
                String area = Regular.getMyArea();
                if (!StringUtils.isNull(area)) {
                    postcard.withString("AREA", area);
                }
                postcard.navigation();
            }
        } else if (view == viewBinding.llNickName) {
            startActivityParams("/my/editName")
                    .withInt("TYPE", 2)
                    .withParcelable("bean", userInfo)
                    .navigation();
        }

    }

    // 跳转绑定微信
    private void toBindWechat() {
        if (userInfo == null) {
            showMessage("数据错误");
            return;
        }
        // A value of "1" means WeChat is already bound, so the row opens the bindWechat screen
        // instead of starting a new authorization.
        if (TextUtils.equals("1", userInfo.getWechatIsBinding())) {
            // 已绑定 去解绑
            startActivityParams("/my/bindWechat")
                    .withParcelable("bean", userInfo)
                    .navigation();
        } else {
            // Reads the mobile number from UserAccessor, which onGetUserInfo keeps equal to
            // userInfo, and binding is refused unless it is a valid phone number.
            if (StringUtils.isPhone(UserAccessor.getCurrentUserInfo().getMobile())) {
                // 未绑定 去绑定
                if (DingDongUtil.isWxAppInstalledAndSupported(mActivity)) {
                    // The state and scope for the authorization request come back in
                    // getWechatSuccess.
                    wechatPresenter.getWechatKey(ValueKeyConfig.WX_APP_ID);
                } else {
                    notInstallWechat();
                }
            } else {
                showMessage("帐号无手机号信息，暂不支持微信绑定");
            }
        }
    }

    private void notInstallWechat() {
        // The dialog has only a message and a single confirm label.
        TextAlertDialog dialog = new TextAlertDialog("", "暂未安装微信", "知道了", "");
        dialog.show(getFragmentManager());
    }

    @Override
    public void onGetUserInfo(UserInfo response) {
        if (response != null) {
            // Updating the global record first keeps other readers, such as toBindWechat, in step
            // with what this screen shows.
            UserAccessor.updateCurrentUserinfo(response);
            userInfo = response;
            GlideUtil.setImageHeader(viewBinding.ivHead, userInfo.getAvatar(), getResources().getDimension(R.dimen.dp_12));
            viewBinding.tvName.setText(userInfo.getUsername());

            String phone = userInfo.getMobile();
            if (StringUtils.isPhone(phone)) {
                // Only valid phone numbers are masked, and any other value is shown unchanged.
                phone = StringUtils.hidePhone4(phone);
            }
            viewBinding.tvPhone.setText(phone);

            // The returned array must hold, in this order, a string resource id, a color resource
            // id and a Drawable, because the casts below depend on that order.
            Object[] authTextValue = Regular.translateAuthState(String.valueOf(response.getAuthentication()));
            viewBinding.tvAuth.setText(getResources().getString((int) authTextValue[0]));
            viewBinding.tvAuth.setTextColor(getResources().getColor((int) authTextValue[1]));
            viewBinding.tvAuth.setBackground((Drawable) authTextValue[2]);

            // The student row is hidden whatever the response holds.
            viewBinding.llStudent.setVisibility(View.GONE);
            if (TextUtils.equals("1", userInfo.getWechatIsBinding())) {
                // 已绑定
                viewBinding.tvWechatName.setText("已绑定");
                viewBinding.tvWechatName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_bg_group_type_green));
                viewBinding.tvWechatName.setTextColor(ContextCompat.getColor(mActivity, R.color.group_type_green));
            } else {
                // 未绑定
                viewBinding.tvWechatName.setText("未绑定");
                viewBinding.tvWechatName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_bg_group_type_red));
                viewBinding.tvWechatName.setTextColor(ContextCompat.getColor(mActivity, R.color.group_type_prepare_lesson));
            }


            viewBinding.tvSex.setText(Utils.StringUtil.buildString(Regular.getGenderString(String.valueOf(userInfo.getSex()))));
            viewBinding.tvBirthday.setText(Utils.StringUtil.buildString(userInfo.getBirthDate()));
            viewBinding.tvAddress.setText(Regular.getMyArea());
            // The line count is known only after layout, so it is checked in a pre-draw pass. A
            // multi-line address is then left-aligned.
            viewBinding.tvAddress.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removing the listener first makes it run for a single frame, so the
                            // new listener added on each reload does not pile up.
                            viewBinding.tvAddress.getViewTreeObserver().removeOnPreDrawListener(this);
                            if (viewBinding.tvAddress.getLineCount() > 1) {
                                viewBinding.tvAddress.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                            }
                            // Returning true lets the current frame draw.
                            return true;
                        }
                    });

            viewBinding.tvNickName.setText(userInfo.getNickName());

        } else {
            // With no profile, the host activity is closed, but only while the fragment is still
            // attached.
            if (getActivity() != null) {
                showMessage(null);
                getActivity().finish();
            }
        }
    }

    @Override
    public void wechatLoginSuccess(TokenBean bean) {
    }

    @Override
    public void getWechatSuccess(WechatUserCheckReq result) {
        // State and scope go into static ValueKeyConfig fields, which openWechat reads immediately
        // afterwards.
        ValueKeyConfig.WECHAT_STATE = result.getState();
        ValueKeyConfig.WECHAT_SCOPE = result.getScope();
        openWechat();
    }

    private void openWechat() {
        // The API is created and the app id registered on every call before the SendAuth request
        // is sent. The authorization code comes back through the event bus.
        final IWXAPI api = WXAPIFactory.createWXAPI(mActivity, ValueKeyConfig.WX_APP_ID, true);
        api.registerApp(ValueKeyConfig.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = ValueKeyConfig.WECHAT_SCOPE;
        req.state = ValueKeyConfig.WECHAT_STATE;
        api.sendReq(req);
    }

    @Override
    public boolean useEventBus() {
        // Must return true for onEvent to receive messages; otherwise the authorization code never
        // reaches this screen.
        return true;
    }

    @Override
    public void onEvent(EventMessage msg) {
        // WeChat authorization code delivered
        if (msg.getCode() == 300000) {
            // The event's data must be a String holding the authorization code.
            getAccessToken((String) msg.getData());
        }
    }

    private void getAccessToken(String code) {
        // A null or empty code only shows a failure message and makes no server call.
        if (!TextUtils.isEmpty(code)) {
            // The server's answer arrives in checkWechatUser.
            wechatPresenter.wechatUserCheck(code);
        } else {
            showMessage("获取微信授权失败");
        }
    }

    @Override
    public void getWechatUserInfoSuccess(WechatUserInfoBean result) {
    }

    @Override
    public void checkWechatUser(WechatUserCheckRes result) {
        if (result != null) {
            // "1" means this WeChat account is already tied to some account, so only a message is
            // shown; otherwise binding uses its unionid.
            if (TextUtils.equals("1", result.getIsBinding())) {
                showMessage("当前微信已绑定过帐号");
            } else {
                // 绑定
                bindPresenter.bindWechat(result.getUnionid());
            }
        }
    }

    @Override
    public void checkRes(WechatUserCheckRes result) {
    }

    @Override
    public void bindSuccess() {
        showMessage("绑定成功");
        // Refetching the profile turns the WeChat row to its bound state.
        presenter.getMyInfo();
    }

    @Override
    public void unBindSuccess() {
    }
}
