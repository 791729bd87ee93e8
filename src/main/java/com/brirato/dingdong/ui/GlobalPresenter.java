/*
 * Runs the startup checks set by a list of server notices, then tells the view that all is clear.
 * process drops notices that have no type and chains five stages with flatMap. Each stage takes
 * the first notice of one type, in this order: forceUpdate, serviceStop, forbid, passwordTooEasy,
 * activityDialog. The next stage runs only when the current one emits. The force-update,
 * service-stop and forbid dialogs never emit, so they stop the chain; the password and activity
 * dialogs emit from their button listeners. Every dialog is hosted in the view, which must be a
 * FragmentActivity.
 */
package com.brirato.dingdong.ui;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.brirato.dingdong.PushModuleInit;
import com.brirato.dingdong.R;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.dialog.activitybanner.ActivityBannerDialog;
import com.brirato.dingdong.biz.CheckVersionMvpPresenter;
import com.brirato.dingdong.biz.CheckVersionMvpView;
import com.brirato.dingdong.biz.CheckVersionPresenter;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.base.ComposePresenter;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.GetGlobalInfoBean;
import com.taltatia.library_net.network.bean.GetNewVersionBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.List;

public class GlobalPresenter extends ComposePresenter<IGlobalPresenter.GlobalMVPView>
	implements IGlobalPresenter, CheckVersionMvpView {

	
	/**
	 * Version-check presenter, created only when the user confirms the force-update dialog, with
	 * this presenter attached as its view.
	 */
	private CheckVersionMvpPresenter<CheckVersionMvpView> presenter;
	
	public GlobalPresenter(CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
	}
	
	/**
	 * The view is cast because dialogs need its support fragment manager. A view that is not a
	 * FragmentActivity fails the cast, and the failure is rethrown as an IllegalArgumentException
	 * with a fixed message.
	 */
	private FragmentActivity getFragmentActivity() {
		try {
			return (FragmentActivity)getMvpView();
		} catch (Exception e) {
			throw new IllegalArgumentException("必须实现GlobalInfoMVPView的FragmentActivity中才能调用此Presenter！");
		}
	}
	
	@Override
	public void getGlobalInfo() {
		// No request is made here: the view is told at once that every check passed.
		getMvpView().onApproved();
	}
	
	
	
	/**
	 * Called by GlobalInfoCallBack with the request result; every stage below reads the same
	 * filtered list.
	 */
	final void process(final List<GetGlobalInfoBean> list) {
		// An empty list means there are no notices, so the view goes ahead at once.
		if (Utils.CollectionUtil.isEmpty(list)) {
			getMvpView().onApproved();
			return;
		}
		
		// Entries with a null type must be dropped, because every later stage calls
		// getMsgType().equals on each entry.
		final List<GetGlobalInfoBean> select = Utils.CollectionUtil.select(list, new Utils.CollectionUtil.SelectFunc<GetGlobalInfoBean>() {
			@Override
			public boolean onItem(GetGlobalInfoBean o) {
				return null != o.getMsgType();
			}
		});
		if (Utils.CollectionUtil.isEmpty(select)) {
			getMvpView().onApproved();
			return;
		}
		
		// The chain has no scheduler, so its stages run on the calling thread until one waits on a
		// dialog. The later stages then resume inside that dialog's button callback.
		Observable.create(new ObservableOnSubscribe<Object>() {
			@Override
			public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
				GetGlobalInfoBean forceUpdate = Utils.CollectionUtil.selectFirst(select, new Utils.CollectionUtil.SelectFunc<GetGlobalInfoBean>() {
					@Override
					public boolean onItem(GetGlobalInfoBean o) {
						return o.getMsgType().equals("3");
					}
				});
				if (null != forceUpdate) {
					// The dialog shows only when comparing the notice's version with the installed
					// version name gives a positive result. Otherwise, or when there is no such
					// notice, the chain moves on.
					if (Utils.VersionUtil.compareDoubleDotNumber(forceUpdate.getVersionNum(), AppUtils.getAppVersionName()) > 0) {
						showForceUpdateDialog(forceUpdate);
					} else {
						emitter.onNext(0);
					}
				} else {
					emitter.onNext(0);
				}
			}
		})
		.flatMap(new Function<Object, ObservableSource<?>>() {
			@Override
			public ObservableSource<?> apply(Object o) throws Exception {
				return Observable.create(new ObservableOnSubscribe<Object>() {
					@Override
					public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
						GetGlobalInfoBean serviceStop = Utils.CollectionUtil.selectFirst(select, new Utils.CollectionUtil.SelectFunc<GetGlobalInfoBean>() {
							@Override
							public boolean onItem(GetGlobalInfoBean o) {
								return o.getMsgType().equals("1");
							}
						});
						if (null == serviceStop) {
							emitter.onNext(0);
						} else {
							// Nothing is emitted after this, so the later stages and the approval
							// never run.
							showServiceStopDialog(serviceStop);
						}
					}
				});
			}
		})
		.flatMap(new Function<Object, ObservableSource<?>>() {
			@Override
			public ObservableSource<?> apply(Object o) throws Exception {
				return Observable.create(new ObservableOnSubscribe<Object>() {
					@Override
					public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
						GetGlobalInfoBean forbid = Utils.CollectionUtil.selectFirst(select, new Utils.CollectionUtil.SelectFunc<GetGlobalInfoBean>() {
							@Override
							public boolean onItem(GetGlobalInfoBean o) {
								return o.getMsgType().equals("2");
							}
						});
						if (null != forbid) {
							// As in the service-stop branch, this ends the chain without
							// approving.
							showAccountForbidDialog(forbid);
						} else {
							emitter.onNext(0);
						}
					}
				});
			}
		})
		.flatMap(new Function<Object, ObservableSource<?>>() {
			@Override
			public ObservableSource<?> apply(Object o) throws Exception {
				return Observable.create(new ObservableOnSubscribe<Object>() {
					@Override
					public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
						// Approval is sent before the last two checks, so the view carries on
						// while the password and activity dialogs may still be open.
						getMvpView().onApproved();
						GetGlobalInfoBean passwordTooEasy = Utils.CollectionUtil.selectFirst(select, new Utils.CollectionUtil.SelectFunc<GetGlobalInfoBean>() {
							@Override
							public boolean onItem(GetGlobalInfoBean o) {
								return o.getMsgType().equals("4");
							}
						});
						if (null != passwordTooEasy) {
							showPasswordTooEasy(passwordTooEasy, emitter);
						} else {
							emitter.onNext(0);
						}
					}
				});
			}
		})
		.flatMap(new Function<Object, ObservableSource<?>>() {
			@Override
			public ObservableSource<?> apply(Object o) throws Exception {
				return Observable.create(new ObservableOnSubscribe<Object>() {
					@Override
					public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
						GetGlobalInfoBean activityDialog = Utils.CollectionUtil.selectFirst(select, new Utils.CollectionUtil.SelectFunc<GetGlobalInfoBean>() {
							@Override
							public boolean onItem(GetGlobalInfoBean o) {
								return o.getMsgType().equals("5");
							}
						});
						if (null != activityDialog) {
							showActivityDialog(activityDialog, emitter);
						} else {
							emitter.onNext(0);
						}
					}
				});
			}
		})
		.subscribe();
	}

	private void showActivityDialog(GetGlobalInfoBean activityDialog, final ObservableEmitter<Object> emitter) {
		// Collects one banner URL for each active-list entry, in list order.
		List<String> aUrls = Utils.CollectionUtil.map(activityDialog.getActiveList(), new Utils.CollectionUtil.MapFunc<GetGlobalInfoBean.ActiveListBean, String>() {
			@Override
			public String onItem(GetGlobalInfoBean.ActiveListBean o) {
				return o.getAurl();
			}
		});
		
		ActivityBannerDialog bannerDialog = new ActivityBannerDialog(getString(R.string.latest_activity), aUrls, getString(R.string.confirm), null);
		bannerDialog.setCancelable(false);
		bannerDialog.setListener(new BaseDialog.BaseDialogListener() {
			@Override
			public void confirm() {
				// Confirm emits and then completes the last stage; the cancel callback does
				// nothing.
				emitter.onNext(0);
				emitter.onComplete();
			}
			@Override public void cancel() { }
		});
		bannerDialog.show(getFragmentActivity().getSupportFragmentManager(), "showActivityDialog");
	}

	private void showPasswordTooEasy(GetGlobalInfoBean passwordTooEasy, final ObservableEmitter<Object> emitter) {
		// Both buttons emit, so the activity stage runs whichever one is chosen. Confirm first
		// routes to the password editor with the current user info.
		TextAlertDialog dialog = new TextAlertDialog(getString(R.string.toast), passwordTooEasy.getMsg(), getString(R.string.modify_password_now), getString(R.string.modify_later));
		dialog.setCancelable(false);
		dialog.setListener(new BaseDialog.BaseDialogListener() {
			@Override
			public void cancel() {
				emitter.onNext(0);
			}
			
			@Override
			public void confirm() {
				ARouter.getInstance()
					.build("/my/editPassword")
					.withParcelable("bean", UserAccessor.getCurrentUserInfo())
					.navigation();
				emitter.onNext(0);
			}
		});
		dialog.show(getFragmentActivity().getSupportFragmentManager(), "showPasswordTooEasy");
	}
	
	private void showAccountForbidDialog(GetGlobalInfoBean forbid) {
		TextAlertDialog dialog = new TextAlertDialog(getString(R.string.toast), forbid.getMsg(), getString(R.string.know), null);
		dialog.setCancelable(false);
		dialog.setListener(new BaseDialog.BaseDialogListener() {
			@Override
			public void confirm() {
				// Routes to login and then closes all open activities.
				ARouter.getInstance().build("/loginAndRegister/login").navigation();
				ActivityUtils.finishAllActivities();
			}

			@Override public void cancel() { }
		});
		dialog.show(getFragmentActivity().getSupportFragmentManager(), "showAccountForbidDialog");
	}
	
	private void showServiceStopDialog(GetGlobalInfoBean serviceStop) {
		TextAlertDialog dialog = new TextAlertDialog(getString(R.string.toast), serviceStop.getMsg(), getString(R.string.know), null);
		dialog.setCancelable(false);
		dialog.setListener(new BaseDialog.BaseDialogListener() {
			@Override
			public void confirm() {
				// Confirming only closes all open activities; nothing is routed first.
				ActivityUtils.finishAllActivities();
			}

			@Override public void cancel() { }
		});
		dialog.show(getFragmentActivity().getSupportFragmentManager(), "showServiceStopDialog");
	}
	
	private void showForceUpdateDialog(GetGlobalInfoBean forceUpdate) {
		TextAlertDialog dialog = new TextAlertDialog(getString(R.string.toast), forceUpdate.getMsg(), getString(R.string.update_now2), null);
		// Like the other dialogs it is not cancelable, so the chain advances or stops only through
		// the listener's buttons.
		dialog.setCancelable(false);
		dialog.setListener(new BaseDialog.BaseDialogListener() {
			@Override
			public void confirm() {
				// Each confirm creates a new presenter and disposable and replaces any earlier
				// presenter in the field; update receives the notice's upload URL.
				presenter = new CheckVersionPresenter<>(new CompositeDisposable());
				presenter.onAttach(GlobalPresenter.this);
				presenter.update(forceUpdate.getUploadUrl(), true);
			}

			@Override public void cancel() { }
		});
		dialog.show(getFragmentActivity().getSupportFragmentManager(), "showForceUpdateDialog");
	}
	
	private void showRetry(String msg) {
		TextAlertDialog dialog = new TextAlertDialog(getString(R.string.toast), msg, getString(R.string.retry), null);
		dialog.setCancelable(false);
		dialog.setListener(new BaseDialog.BaseDialogListener() {
			@Override
			public void confirm() {
				getGlobalInfo();
			}

			@Override public void cancel() { }
		});
		dialog.show(getFragmentActivity().getSupportFragmentManager(), "showRetry");
	}
	
	private String getString(int id) {
		// Strings come from the application held by PushModuleInit, so the lookup does not depend
		// on the attached view.
		return PushModuleInit.getApplication().getString(id);
	}


	@Override
	public void showVersion(GetNewVersionBean bean) {
		
	}
}
