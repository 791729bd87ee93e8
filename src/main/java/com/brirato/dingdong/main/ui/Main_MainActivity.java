/*
 * Main screen shown after login. initView sets up presenters and the web core, then branches on
 * login state: it logs into IM, leaves for the login page, or calls proceedToMain. proceedToMain
 * runs checkAccountAndInit, which requires a nickname, starts the school colour fetch and the
 * one-time password check, then initUI builds the page fragments and bottom tabs. getColorSuccess
 * later rebuilds the tabs in the new colour. Tab positions index straight into fragments, and
 * unreadCount and pendingColorRefresh carry state across these rebuilds.
 */
package com.brirato.dingdong.main.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.brirato.dingdong.CheckFlag;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.Constants;
import com.brirato.dingdong.biz.ISensitivePresenter;
import com.brirato.dingdong.biz.NecessaryMVPView;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.RegularKtKt;
import com.brirato.dingdong.biz.SensitivePresenter3;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.biz.presenter.NecessaryPresenterImpl;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.biz_im.MessageFragmentListenerOwner;
import com.brirato.dingdong.biz_login.callback.MessageFragmentListener;
import com.brirato.dingdong.biz_login.presenter.IpAddressPresenterImpl;
import com.brirato.dingdong.biz_work.WorkFragmentListenerOwner;
import com.brirato.dingdong.biz_work.WorkspaceFragmentCallback;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.main.BottomResKt;
import com.brirato.dingdong.main.R;
import com.brirato.dingdong.main.ResizeAnimationItemView;
import com.brirato.dingdong.main.databinding.MainActivityMainBinding;
import com.brirato.dingdong.main.presenter.IIMJPushPresenter;
import com.brirato.dingdong.main.presenter.IMJPushMVPView;
import com.brirato.dingdong.providers.LoginModuleProvider;
import com.brirato.dingdong.providers.PushProvider;
import com.brirato.dingdong.statistics.sensors.SensorsManager;
import com.brirato.dingdong.util.RouterKtxKt;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.SchoolColorRes;
import com.taltatia.library_net.network.bean.SensitiveWordBean;
import com.taltatia.library_net.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

@Route(path = "/mian2/index")
public class Main_MainActivity extends IBaseActivity<MainActivityMainBinding> implements IMJPushMVPView, View.OnClickListener, MessageFragmentListener, ISensitivePresenter.SensitiveMVPView, NecessaryMVPView, WorkspaceFragmentCallback {

  public List<Fragment> fragments = new ArrayList<>();
  public NavigationController navigationController;

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Only the first ACTION_DOWN of a back press is handled here; repeats and other keys go to the
    // default dispatch.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 如果当前时间和上次时间间隔大于2秒
        if ((currentTime - last) > 2000) {
          showMessage("再按一次退出");
          // 将当前时间赋值给上次时间
          last = System.currentTimeMillis();
        } else {
          ActivityUtils.finishAllActivities();
        }
        // Returning true consumes the press, so the activity is not finished by the normal back
        // handling.
        return true;
      }
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public void isEasy() {
    // The dialog only offers the modify button, which opens the password input page tagged as
    // coming from the easy-password check.
    TextAlertDialog dialog = TextAlertDialog.newInstance(null, "检测到您的密码为默认密码，安全性较低，可能给您的账户带来安全风险，请立即修改", "修改", "");
    dialog.setListener(new BaseDialog.BaseDialogListener() {
      @Override
      public void confirm() {
        startActivityParams("/loginAndRegister/inputPassword")
            .withInt("FROM", Constants.LoginConstant.FROM_EASY_MODIFY_PASSWORD)
            .navigation();
      }

      @Override
      public void cancel() {
      }
    });
    // Not cancelable, so back or an outside tap cannot dismiss the warning.
    dialog.setCancelable(false);
    // commitAllowingStateLoss lets the dialog be added even if the callback arrives after state
    // was saved.
    getSupportFragmentManager().beginTransaction().add(dialog, "tag").commitAllowingStateLoss();
  }

  public IIMJPushPresenter imjPushPresenter;
  public NecessaryPresenterImpl necessaryPresenter;
  public IpAddressPresenterImpl ipAddressPresenter;
  public SensitivePresenter3 sensitivePresenter;
  public long last = 0L;
  private int unreadCount = 0;

  /**
   * The checked text colour is read from the current skin each time, so calling this again after a
   * skin change gives tabs in the new colour.
   */
  public final BaseTabItem createTabItem(final int normalDrawable, List<Integer> normalIcons, String tip) {
    ResizeAnimationItemView itemView = new ResizeAnimationItemView(this);
    itemView.initialize(normalDrawable, normalIcons, tip);
    itemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.text_color3));
    itemView.setTextCheckedColor(SkinUtil.getMainColor());
    return itemView;
  }

  /**
   * Must run before proceedToMain, because checkAccountAndInit and initUI use necessaryPresenter
   * and sensitivePresenter.
   */
  public final void initPresenters() {
    necessaryPresenter = new NecessaryPresenterImpl();
    necessaryPresenter.onAttach(this);
    ipAddressPresenter = new IpAddressPresenterImpl();
    sensitivePresenter = new SensitivePresenter3();
    sensitivePresenter.onAttach(this);
  }

  /**
   * 获取学校色值成功
   */
  @Override
  public void getColorSuccess(@NonNull SchoolColorRes schoolColorRes) {

    if (schoolColorRes != null) {
      UserAccessor.updateMainSchoolColor(schoolColorRes);

      // A null or empty admin name is stored as an empty string.
      UserAccessor.updateAdminUsername(schoolColorRes.getAdminUsername() != null && !schoolColorRes.getAdminUsername().isEmpty() ? schoolColorRes.getAdminUsername() : "");

      // The refresh event is posted only when this fetch followed an organisation switch; the flag
      // is cleared so later fetches do not post it again.
      if (pendingColorRefresh) {
        //组织切换后的色值，需要通知页面刷新
        EventMessage<Boolean> event = new EventMessage<>(90010, true);
        RxBus.getDefault().post(event);
        pendingColorRefresh = false;
      }

      if (!TextUtils.isEmpty(schoolColorRes.getMainTone())) {
        SkinUtil.changeStyle(mActivity, schoolColorRes.getMainTone());
      } else {
        // With no main tone, the app colour resource is used and masked to RGB, for example
        // 0xFF1A2B3C becomes "#1A2B3C".
        SkinUtil.changeStyle(mActivity, String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.main_color)));
      }
      // The tabs are rebuilt to take the new colour. The current selection and the message badge
      // on tab 0 are saved first and then restored on the new controller.
      int selected = navigationController != null ? navigationController.getSelected() : 0;
      initBottomTabs();
      navigationController.setMessageNumber(0, unreadCount);
      navigationController.setSelect(selected);
    }
  }

  /**
   * Static helper used by the tab listener; despite the parameter name it takes the activity.
   */
  public static void switchTab(Main_MainActivity fragment, int position) {
    fragment.showFragment(position);
  }

  public final void openPushSchedule() {
    String calendarID = Regular.analysisPushMsgCalendarId(getIntent());
    // Opens the schedule detail only when the launching intent carries a calendar id from a push
    // message.
    if (!TextUtils.isEmpty(calendarID)) {
      startActivityParams("/schedule/SCHEDULE_DETAIL")
          .withString("SCHEDULE_ID", calendarID)
          .withBoolean("SCHEDULE_CAN_SHOW_NO_PERMISSION", true)
          .navigation();
    }
  }

  public final void initUI() {
    // Cleared first so a second run does not append a duplicate set of pages.
    fragments.clear();
    //预拉取敏感词汇
    sensitivePresenter.updateSensitiveWords();
    //获取主页面列表
    List<Fragment> mainFragments = RouterKtxKt.navigation(PushProvider.class).getMainFragments();
    // Each page that accepts a workspace or message listener gets this activity, so its callbacks
    // reach the methods below.
    for (Fragment fragment : mainFragments) {
      if (fragment instanceof WorkFragmentListenerOwner) {
        ((WorkFragmentListenerOwner) fragment).setWorkspaceFragmentCallback(Main_MainActivity.this);
      }
      if (fragment instanceof MessageFragmentListenerOwner) {
        ((MessageFragmentListenerOwner) fragment).setMessageFragmentListener(Main_MainActivity.this);
      }
    }
    fragments.addAll(mainFragments);

    // Removes any fragments still in the container, such as ones restored by the system, so only
    // the new instances appear there.
    FragmentTransaction staleTransaction = getSupportFragmentManager().beginTransaction();
    for (Fragment stale : getSupportFragmentManager().getFragments()) {
      if (stale.getId() == R.id.fl_main) {
        staleTransaction.remove(stale);
      }
    }
    staleTransaction.commitAllowingStateLoss();
    // Opens on index 0, the message page, matching the first tab built next.
    showFragment(0);

    initBottomTabs();
    // A failure while preparing the push token is logged and does not stop the screen from
    // loading.
    try {
      RouterKtxKt.navigation(PushProvider.class).prepareThirdPushToken(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // 是否点击了推送通知打开的活动
    openPushSchedule();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the intent is needed because openPushSchedule reads getIntent(); without it the
    // old intent's calendar id would be used.
    setIntent(intent);
    // 是否点击了推送通知打开的活动
    openPushSchedule();
  }

  public final void checkAccountAndInit() {
    // The flags live in CheckFlag, so each check runs only until it passes once. With no nickname
    // the user is sent to the avatar page, this screen closes, and nothing below runs.
    if (!CheckFlag.appCheckNickname) {//访问这个页面总要先判断有没有昵称，之后有昵称就不再判断了
      if (!Regular.haveNickname()) {
        startActivityParams("/loginAndRegister/uploadHead").navigation();
        finish();
        return;
      } else {
        CheckFlag.appCheckNickname = true;
      }
    }

    UserInfo cu = UserAccessor.getCurrentUserInfo();
    // A main school id of "0" skips the colour fetch, so the default colours stay.
    if (cu != null && !TextUtils.equals(cu.getMainSchoolId(), "0")) {
      necessaryPresenter.getSchoolColor();
    }

    // The flag is set right after the request starts, so the easy-password warning is requested at
    // most once while the flag stays set.
    if (!CheckFlag.appCheckPassword) {
      necessaryPresenter.checkPasswordEasy();
      CheckFlag.appCheckPassword = true;
    }

    initUI();

    ConversationManagerKit.getInstance().reset();
  }

  @Override
  public void initView() {

    // trackEntrance reads the launching intent, and initPresenters must come before proceedToMain
    // at the end.
    trackEntrance();
    initPresenters();
    // The bundle sent with the user id holds the current time as "serial" and the device brand as
    // "model".
    Bundle bundle = new Bundle();
    bundle.putString("serial", System.currentTimeMillis() + "");
    bundle.putString("model", Build.BRAND);

    QbSdk.setUserID(this, bundle);

    QbSdk.setTbsListener(new TbsListener() {
      @Override
      public void onDownloadFinish(int i) {
        LogUtils.i("onDownloadFinished: " + i);
      }

      @Override
      public void onInstallFinish(int i) {
        LogUtils.i("onInstallFinished: " + i);
      }

      @Override
      public void onDownloadProgress(int i) {
        LogUtils.i("Core Downloading: " + i);
      }
    });

    //x5内核初始化接口
    QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
      @Override
      public void onCoreInitFinished() {

      }

      /**
       * 预初始化结束
       * @param isX5 是否使用X5内核
       */
      @Override
      public void onViewInitFinished(boolean isX5) {
        LogUtils.e("app", QbSdk.getTbsVersion(mActivity) + " 腾讯x5内核加载 " + isX5);
      }
    });

    ipAddressPresenter.saveIp();

    PushProvider provider = RouterKtxKt.navigation(PushProvider.class);

    if (!UserAccessor.isLogin()) {
      // A user signed into the internal service but not IM is logged into IM here; the result
      // arrives in onLoginSuccess or onLoginIMFail. A user with no user info stays on this screen
      // with nothing built.
      if (UserAccessor.isLoginInternalService() && !UserAccessor.isLoginIM()) {//登录了内部服务，没登录IM
        UserInfo cu = UserAccessor.getCurrentUserInfo();
        if (cu != null) {
          RouterKtxKt.navigation(LoginModuleProvider.class).loginIM(this, cu, false);
        }
      } else {
        // Any other logged-out state goes to the login page, clears notifications and closes this
        // screen.
        startActivity("/loginAndRegister/login");
        provider.clearAllNotification();
        finish();
      }
    } else {
      //已登录，校验账号并初始化Fragment页面
      proceedToMain();
    }
  }

  @Override
  public void onApproved() {
    checkAccountAndInit();
  }

  public boolean pendingColorRefresh = false;

  @Override
  public void onSwitchOrgSuccess() {
    // Jumps back to the first tab. The flag is set before the fetch so getColorSuccess posts the
    // refresh event for the new organisation.
    navigationController.setSelect(0);
    UserInfo cu = UserAccessor.getCurrentUserInfo();
    if (cu != null && !TextUtils.equals(cu.getMainSchoolId(), "0")) {
      pendingColorRefresh = true;
      necessaryPresenter.getSchoolColor();
    }
  }

  public final void proceedToMain() {
    onApproved();
  }

  @Override
  public void onLoginIMFail() {

    openActivityOnTokenExpire(false);
  }

  @Override
  public void onLoginSuccess() {
    proceedToMain();
  }

  public final void trackEntrance() {
    // The event is tracked only when the intent's FROM extra marks arrival from a successful
    // login; a missing extra reads as -1.
    int entrance = getIntent().getIntExtra("FROM", -1);
    if (entrance == Constants.LoginConstant.FROM_LOGIN_SUCCESS) {
      SensorsManager.INSTANCE.trackCustomEvent("MainWindow");
    }
  }

  /**
   * Tab order is messages (0), workspace (1), contacts (2), user (3). The badge is set on index 0,
   * and each selected index is passed to showFragment, so it must match the fragment order.
   */
  public final void initBottomTabs() {
    BaseTabItem tabItem1 = createTabItem(R.drawable.nav_icon_msg_normal, BottomResKt.getMessageTabFrames(), "消息");
    BaseTabItem tabItem2 = createTabItem(R.drawable.nav_icon_gongzuotai_normal, BottomResKt.getWorkspaceTabFrames(), RegularKtKt.getWorkSpaceName());
    BaseTabItem tabItem3 = createTabItem(R.drawable.nav_icon_tongxunlu_normal, BottomResKt.getContactsTabFrames(), "通讯录");
    BaseTabItem tabItem4 = createTabItem(R.drawable.nav_icon_user_normal, BottomResKt.getUserTabFrames(), "我的");

    navigationController = viewBinding.tab.custom()
        .addItem(tabItem1)
        .addItem(tabItem2)
        .addItem(tabItem3)
        .addItem(tabItem4)
        .build();

    navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
      @Override
      public void onSelected(int index, int old) {
        switchTab(Main_MainActivity.this, index);
      }

      @Override
      public void onRepeat(int index) {

      }
    });
  }

  /**
   * Hides every visible added page, then adds the target to the container on first use or shows it
   * again after that. For example, going from 0 to 2 hides page 0 and adds page 2. The index must
   * be within fragments.
   */
  public final void showFragment(int index) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    for (Fragment fragment : fragments) {
      if (fragment.isAdded() && !fragment.isHidden()) {
        transaction.hide(fragment);
      }
    }
    if (!fragments.get(index).isAdded()) {
      transaction.add(R.id.fl_main, fragments.get(index));
    } else {
      transaction.show(fragments.get(index));
    }

    transaction.commitAllowingStateLoss();
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void onGetMessageUnreadCount(int count) {
    // The count is stored only once tabs exist; getColorSuccess re-applies the stored value after
    // rebuilding the tabs.
    if (navigationController != null) {
      unreadCount = count;
      navigationController.setMessageNumber(0, count);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onGetWords(@Nullable List<? extends SensitiveWordBean> beans) {
  }
}
