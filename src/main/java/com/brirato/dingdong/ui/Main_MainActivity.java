/*
 * Main screen shown after login. initView prepares the X5 web engine and saves the IP. It then
 * retries the IM login, sends the user to the login screen, or starts the checks. The checks run
 * in order: checkUpdate, then through onApproved the nickname, school-color and easy-password
 * checks, and finally initUI, which builds four tab pages and the bottom bar. Static CheckFlag
 * fields stop the update, nickname and password checks from repeating once they are set. The index
 * of the selected tab is used directly as the page index in list.
 */
package com.brirato.dingdong.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.business.im.push.PushUtils;
import com.brirato.dingdong.commonpresenter.IIMJPushPresenter;
import com.brirato.dingdong.commonpresenter.IMJPushMVPView;
import com.brirato.dingdong.commonpresenter.IpAddressPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.ISensitivePresenter;
import com.brirato.dingdong.databinding.MainActivityMainBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.ui.login.login.LoginMvpPresenter;
import com.brirato.dingdong.ui.main.my.MineFragment;
import com.brirato.dingdong.ui.main.organization.OrgFragment2;
import com.brirato.dingdong.ui.main.talk.MessageFragment;
import com.brirato.dingdong.ui.main.talk.MessageFragmentListener;
import com.brirato.dingdong.ui.main.work.WorkspaceFragment2;
import com.brirato.dingdong.ui.main.work.WorkspaceFragmentCallback;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_net.network.bean.SchoolColorRes;
import com.taltatia.library_net.network.bean.SensitiveWordBean;
import com.taltatia.library_net.utils.LogUtils;
import com.taltatia.library_net.utils.MmkvHelper;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class Main_MainActivity extends IBaseActivity<MainActivityMainBinding>
	implements IMJPushMVPView, View.OnClickListener, MessageFragmentListener,
	ISensitivePresenter.SensitiveMVPView, NecessaryMVPView, WorkspaceFragmentCallback
{

	private NavigationController controller;
	
	List<Fragment> list = new ArrayList<>();


	@Override
	protected void initView() {
		Bundle bundle = new Bundle();
		// The serial is the current time in milliseconds as text; the model is the device brand.
		bundle.putString("serial", System.currentTimeMillis() + "");
		bundle.putString("model", Build.BRAND);

		QbSdk.setUserID(this, bundle);
		
		//腾讯浏览服务提前加载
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
		QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
			@Override
			public void onCoreInitFinished() {
			}
			@Override
			public void onViewInitFinished(boolean b) {
				LogUtils.e("app", QbSdk.getTbsVersion(mActivity) + " 腾讯x5内核加载 " + b);
			}
		});
		ipAddressPresenter.saveIp();


		if (!UserAccessor.isLogin()) {
			// When the user is logged in to the internal service but not to IM, only the IM login
			// is retried, and its callbacks continue the flow. Any other logged-out state goes to
			// the login screen.
			if (UserAccessor.isLoginInternalService() && !UserAccessor.isLoginIM()) {
				loginPresenter.loginIM(UserAccessor.getCurrentUserInfo());
			} else {
				startActivity("/loginAndRegister/login");
				PushUtils.clearAllNotification();
				finish();
			}
		} else {
			checkUpdate();
		}
	}

	@Override
	public void onLoginSuccess() {
		checkUpdate();
	}

	@Override
	public void onLoginIMFail() {
		openActivityOnTokenExpire();
	}

	private void checkUpdate() {
		// The flag is set as soon as the necessary check is requested. Later calls therefore go
		// straight to onApproved, even before that check replies.
		if (!CheckFlag.appCheckUpdate) {
			iNecessaryPresenter.checkNecessary();
			CheckFlag.appCheckUpdate = true;
		} else {
			onApproved();
		}
	}

	@Override
	public void onApproved() {
		checkNotNecessary();
	}

	private void checkNotNecessary() {
		if (!CheckFlag.appCheckNickname) {
			//检查昵称
			if (!Regular.haveNickname()) {
				// Without a nickname the flag stays unset, so the check runs again the next time
				// this screen reaches it.
				startActivityParams("/loginAndRegister/uploadHead").navigation();
				finish();
				return;
			} else {
				CheckFlag.appCheckNickname = true;
			}
		}

		// A main school id of "0" skips the color request; any other id requests it on every pass.
		if (!TextUtils.equals(UserAccessor.getCurrentUserInfo().getMainSchoolId(), "0")) {
			iNecessaryPresenter.getSchoolColor();
		}


		if (!CheckFlag.appCheckPassword) {
			// The stored value is used up: a value of 1 starts one easy-password check and is
			// reset to 0. The once-only flag is set in either case.
			boolean isEasy = (MmkvHelper.getInstance().getInt("CHECK_EASY_PASSWORD", 0)) == 1 ? true : false;
			if (isEasy) {
				iNecessaryPresenter.checkPasswordEasy();
				MmkvHelper.getInstance().putInt("CHECK_EASY_PASSWORD", 0);
			}
			CheckFlag.appCheckPassword = true;
		}

		
		initUI();
	}



	private void initUI() {
		// Clearing keeps the list at four pages if initUI runs again, since setFragment and the
		// tab bar find pages by index.
		list.clear();
		
		iSensitivePresenter.updateSensitiveWords();

		MessageFragment messageFragment = new MessageFragment();
		messageFragment.setMessageFragmentListener(this);

		WorkspaceFragment2 workspaceFragment = new WorkspaceFragment2();
		workspaceFragment.setWorkspaceFragmentCallback(this);

		// This order must match the tabs added in setBottom: 0 messages, 1 workspace, 2
		// organization, 3 mine.
		list.add(messageFragment);
		list.add(workspaceFragment);
		list.add(new OrgFragment2());
		list.add(new MineFragment());

		// Pages restored with the activity are removed, so only the new ones are shown.
		FragmentTransaction stale = getSupportFragmentManager().beginTransaction();
		for (Fragment f : getSupportFragmentManager().getFragments()) {
			if (f.getId() == R.id.fl_main) {
				stale.remove(f);
			}
		}
		stale.commitAllowingStateLoss();
		setFragment(0);
		setBottom();


		try {
			// A failure to prepare the third-party push token is printed and otherwise ignored, so
			// the UI still finishes building.
			PushUtils.prepareThirdPushToken(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		UserAccessor.getCurrentUserInfo();


	}

	/**
	 * 返回键响应
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if(event.getAction()== KeyEvent.ACTION_DOWN){
			if(event.getKeyCode()==KeyEvent.KEYCODE_BACK) { //表示按返回键
				// Only the first event of a held key counts. exitTime starts at 0, so the first
				// press always shows the hint. A second press at t+1500 ms exits; a press at
				// t+2500 ms shows the hint again.
				if(event.getRepeatCount()==0){
					// 退出操作
					if (System.currentTimeMillis() - exitTime > 2000) {
						showMessage("再按一次退出");
						exitTime = System.currentTimeMillis();
					} else {
						ActivityUtils.finishAllActivities();
					}
					return true;
				}
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the intent that
		// first started the activity.
		setIntent(intent);
	}

	private void setBottom() {
		BaseTabItem b1 = getItem(R.drawable.nav_icon_msg_normal, BottomResKt.getMessageTabFrames(), "消息");

		controller = viewBinding.tab.custom()
			.addItem(b1)
			.addItem(getItem(R.drawable.nav_icon_gongzuotai_normal, BottomResKt.getWorkspaceTabFrames(), "工作台"))
			.addItem(getItem(R.drawable.nav_icon_tongxunlu_normal, BottomResKt.getContactsTabFrames(),"通讯录"))
			.addItem(getItem(R.drawable.nav_icon_user_normal, BottomResKt.getUserTabFrames(), "我的"))
			.build();


		controller.addTabItemSelectedListener(new OnTabItemSelectedListener() {
			@Override public void onSelected(int index, int old) { setFragment(index); }
			// Reselecting the current tab does nothing.
			@Override public void onRepeat(int index) { }
		});
	}

	/**
	 * Time of the last back press that showed the exit hint; 0 until the first press.
	 */
	private long exitTime = 0L;

	private void setFragment(int fragment) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		//隐藏掉所有的界面
		for (Fragment f : list) {
			// Every visible page that has been added is hidden first, so the target is the only
			// page from the list left visible.
			if (f.isAdded() && !f.isHidden()) {
				ft.hide(f);
			}
		}
		//显示指定的界面
		if (!list.get(fragment).isAdded()) {
			// A page is added to fl_main the first time it is selected and only shown after that,
			// so it keeps its views while hidden.
			ft.add(R.id.fl_main, list.get(fragment));
		} else {
			ft.show(list.get(fragment));
		}

		// commitAllowingStateLoss avoids an exception if the switch happens after the state has
		// been saved.
		ft.commitAllowingStateLoss();
	}


	@Override
	public void onClick(View view) {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private BaseTabItem getItem(int defaultIconId, List<Integer> selectedList, String name) {
		ResizeAnimationItemView view = new ResizeAnimationItemView(this);
		view.initialize(defaultIconId, selectedList, name);
		view.setTextDefaultColor(ContextCompat.getColor(this, R.color.black_assist_text));
		view.setTextCheckedColor(ContextCompat.getColor(this, R.color.black_title_text));
		return view;
	}


	INecessaryPresenter iNecessaryPresenter;
	LoginMvpPresenter loginPresenter;
	IpAddressPresenter ipAddressPresenter;
	ISensitivePresenter iSensitivePresenter;
	IIMJPushPresenter iimjPushPresenter;

	@Override
	public void onGetMessageUnreadCount(int count) {
		// controller is null until setBottom runs, so counts that arrive earlier are dropped;
		// index 0 is the messages tab.
		if (controller != null) {
			controller.setMessageNumber(0, count);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}


	@Override
	public void onSwitchOrgSuccess() {
		controller.setSelect(0);
	}

	@Override
	public void isEasy() {
		// The dialog is added through a transaction committed with state loss allowed, not shown
		// directly. Confirm opens the password input with the user's phone number and FROM set to
		// 1.
		TextAlertDialog d = new TextAlertDialog(null, "检测到您的密码为默认密码，过于简单，这可能对您的账户带来安全风险，请立即修改密码", "立即修改", "");
		d.setListener(new BaseDialog.BaseDialogListener() {
			@Override
			public void confirm() {
				startActivityParams("/loginAndRegister/inputPassword")
					.withString("PHONE_NUM", UserAccessor.getCurrentUserInfo().getMobile())
					.withInt("FROM", 1)
					.navigation();
			}

			@Override
			public void cancel() {

			}
		});
		d.setCancelable(false);
		getSupportFragmentManager().beginTransaction().add(d, "tag").commitAllowingStateLoss();
	}

	@Override
	public void onGetWords(List<SensitiveWordBean> list) {

	}

	@Override
	public void getColorSuccess(SchoolColorRes data) {
		// Null data leaves the stored color unchanged; the skin changes only when a main tone is
		// present.
		if (null != data) {
			UserAccessor.updateMainSchoolColor(data);
			if (!TextUtils.isEmpty(data.getMainTone())) {
				SkinUtil.changeStyle(mActivity, data.getMainTone());
			}
		}
	}
}
