/*
 * Searches organizations by keyword and lets the user ask to join one as teacher, parent or
 * student. Text typed in etSearch is normalized into keyword and sent to presenter.search, whose
 * results come back through showOrg, which fills the adapter and switches between the list and the
 * empty layout. Teacher and student taps check certification, set joinInProgress and ask
 * presenter.isJoined; the answer arrives in canJoin, and only stopCanJoin clears the flag again.
 * Parent taps skip that check and open the apply page directly.
 */
package com.brirato.dingdong.org.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.module_org.R;
import com.brirato.dingdong.module_org.databinding.ActivitySearchJoinOrgBinding;
import com.brirato.dingdong.org.adapter.SearchOrgAdapter;
import com.brirato.dingdong.org.mvpview.SearchOrgMvpView;
import com.brirato.dingdong.org.presenter.SearchOrgPresenter;
import com.brirato.dingdong.util.DelayResponseEditTextHelper;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.component.SpacesItemDecoration;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.OrgListBean;

import java.util.ArrayList;
import java.util.List;

@Route (path = "/org/searchJoinOrg")
public class SearchOrgActivity extends IBaseActivity<ActivitySearchJoinOrgBinding>
		implements View.OnClickListener, SearchOrgMvpView {

	// Assigned from outside by SearchOrgActivity_mvp_injector, which attaches this activity to it;
	// used for both searching and the already-joined check.
	public SearchOrgPresenter		presenter;

	public SearchOrgAdapter adapter;

	// Backs the adapter; showOrg replaces the whole reference and clearResults empties it, so tap
	// handlers index into whatever list is current.
	public List<OrgListBean>	orgList;

	// 搜索类型
	public String					searchType = "1";

	// 搜索关键字
	public String					keyword = "";

	// 0学生 1家长 2老师
	public String					joinType;

	// The organization whose already-joined check is pending; canJoin passes it to the apply page.
	public OrgListBean			selectedOrg;

	//请求中限制
	public boolean joinInProgress = false;

	@Override
	public void canJoin(boolean isJoined) {

		// Skips navigating or showing a message once the activity is being torn down.
		if (isDestroyed() || isFinishing()) {
			return;
		}

		// joinType was set to "2" or "0" by the tap that started the check, so the apply page
		// learns which role was chosen.
		if (!isJoined) {
			startActivityParams ("/org/applyJoinOrg")
					.withString ("type", joinType)
					.withSerializable ("orgInfoBean", selectedOrg)
					.navigation ();
		} else {
			showMessage ("已加入该组织，不可重复加入");
		}
	}

	// Resets to the default "no organization" empty layout rather than the "nothing found" one,
	// because no search is active.
	public final void clearResults(){
		orgList.clear ();
		adapter.setList (orgList);
		viewBinding.ivClear.setVisibility (View.GONE);
		updateListVisibility (true);
	}

	@Override
	public void initView() {
		setTitle (R.string.join_org);
		orgList = new ArrayList<> ();
		adapter = new SearchOrgAdapter (R.layout.item_search_org, orgList);
		adapter.addChildClickViewIds (R.id.tvTeacher);
		adapter.addChildClickViewIds (R.id.tvParent);
		adapter.addChildClickViewIds (R.id.tvStudent);
		adapter.setOnItemChildClickListener (new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
			                             int position) {
				// Rapid repeated taps are dropped before any check runs.
				if (FastClickUtil.isFastClick()) {
					return;
				}
				// Teacher and student joins require authentication equal to "1"; the parent path
				// never reads it.
				final String authentication = UserAccessor.getCurrentUserInfo().getAuthentication();
				if (view.getId() == R.id.tvTeacher) { // 老师加入
					// While a check is pending, further teacher taps are ignored; the flag is set
					// only after all checks pass, so a rejected tap never locks the buttons.
					if(joinInProgress) return;
					if (!TextUtils.equals("1", authentication)) {
						showUncertifiedDialog(getString(R.string.please_join_organization_authentication));
						return;
					}

					// Teachers also need a bound mobile number; students do not.
					if (TextUtils.isEmpty (UserAccessor.getCurrentUserInfo ().getMobile ())) {
						showMessage (R.string.no_mobile_apply_school_toast);
						return;
					}
					joinInProgress = true;
					// The string code stored here and the int passed to isJoined must agree:
					// teacher is "2" and 2.
					joinType = "2";
					selectedOrg = orgList.get (position);
					presenter.isJoined(selectedOrg.getTenantId (),selectedOrg.getSchoolId (),2);
				} else if (view.getId() == R.id.tvParent) { // 家长加入
					// 未绑定手机号
					if (TextUtils.isEmpty (UserAccessor.getCurrentUserInfo ().getMobile ())) {
						showMessage (R.string.no_mobile_apply_school_toast);
						return;
					}
					// Parents bypass isJoined and joinInProgress entirely and always go with type
					// "1".
					startActivityParams ("/org/applyJoinOrg")
							.withString ("type", "1")
							.withSerializable ("orgInfoBean", orgList.get (position))
							.navigation ();
				} else if (view.getId() == R.id.tvStudent) { // 学生加入
					if(joinInProgress) return;
					if (!TextUtils.equals("1", authentication)) {
						showUncertifiedDialog(getString(R.string.please_join_organization_authentication));
						return;
					}
					joinInProgress = true;
					// Student uses code "0" for joinType and 0 for isJoined.
					joinType = "0";
					selectedOrg = orgList.get (position);
					presenter.isJoined(selectedOrg.getTenantId (),selectedOrg.getSchoolId (),0);
				}
			}
		});
		viewBinding.rvList.setLayoutManager (new LinearLayoutManager (this));
		viewBinding.rvList.setAdapter (adapter);
		viewBinding.ivClear.setOnClickListener (this);
		viewBinding.rvList.addItemDecoration (new SpacesItemDecoration (getResources()
				.getDimension(R.dimen.dp_16)));
		// Starts with the default empty layout until a search returns results.
		showEmptyView (true, false);
		// 输入框设置
		DelayResponseEditTextHelper delayHelper = new DelayResponseEditTextHelper (
				viewBinding.etSearch);
		// Through this watcher, an edit that normalizes to an empty keyword clears the results
		// instead of searching; otherwise it searches with the new keyword.
		delayHelper.setTextWatcher(new TextWatcher(){
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count,
			                              final int after) {

			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before,
			                          final int count) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				// The keyword is the field text passed through Regular.replace4ApiSegmentation, so
				// the emptiness test applies to the converted value.
				keyword = Regular.replace4ApiSegmentation(CommonUtils.getText(viewBinding.etSearch));
				if (TextUtils.isEmpty (keyword)) {
					clearResults();
				} else {
					viewBinding.ivClear.setVisibility (View.VISIBLE);
					search ();
				}
			}
		});
		// Attached directly to the field, so the clear icon follows the raw text on each edit,
		// separately from the helper's keyword watcher.
		viewBinding.etSearch.addTextChangedListener (new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty (s.toString())){
					viewBinding.ivClear.setVisibility (View.GONE);
				} else {
					viewBinding.ivClear.setVisibility (View.VISIBLE);
				}
			}
		});
	}

	// An empty keyword sends no request; onResume relies on this, since on first resume keyword is
	// still "".
	public final void search(){
		if (!TextUtils.isEmpty (keyword)) {
			presenter.search(keyword, searchType);
		}
	}

	// true shows the default empty layout, false shows the list.
	public final void updateListVisibility(boolean flag){
		showEmptyView (flag, false);
	}

	public final void showEmptyView(boolean isShow, boolean isSearchResult) {
		if (isShow) {
			viewBinding.layoutEmpty.getRoot().setVisibility (View.VISIBLE);
			viewBinding.rvList.setVisibility (View.GONE);
			// Distinguishes "search found nothing" from the default "no organization" hint by
			// image and text.
			if (isSearchResult) {
				viewBinding.layoutEmpty.ivImg.setImageResource (R.drawable.missing_img_sousuo);
				viewBinding.layoutEmpty.tvEmpty.setText (getResources ().getText (R.string.not_school_find));
			} else {
				viewBinding.layoutEmpty.ivImg.setImageResource (R.drawable.missing_img_team);
				viewBinding.layoutEmpty.tvEmpty.setText (getResources ().getText (R.string.no_org_tip));
			}
		} else {
			viewBinding.layoutEmpty.getRoot().setVisibility (View.GONE);
			viewBinding.rvList.setVisibility (View.VISIBLE);
		}
	}

	/**
	 * 未实名认证提示
	 */
	public final void showUncertifiedDialog(String message) {
		// Confirm opens the certification page with the current user's business id under "ID";
		// cancel only closes the dialog.
		final TextAlertDialog textAlertDialog = TextAlertDialog
				.newInstance("未实名认证", message, getString(R.string.go_certification),getString(R.string.cancel));
		textAlertDialog.setListener(new BaseDialog.BaseDialogListener() {
			@Override
			public void confirm() {
				final UserInfo currentUserInfo = UserAccessor.getCurrentUserInfo();
				startActivityParams("/my/startAuthNoIdentity")
						.withString("ID",currentUserInfo.getBusinessId()).navigation();
			}

			@Override
			public void cancel() {

			}
		});
		textAlertDialog.show(getSupportFragmentManager(), "TextAlertDialog");
	}

	@Override
	public void stopCanJoin() {
		// Until this runs, every teacher and student tap returns early on joinInProgress.
		joinInProgress = false;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// A fast click is still reported to tracking before being ignored.
		if (FastClickUtil.isFastClick ()) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		if (v == viewBinding.ivClear) {
			// setText fires the direct watcher, which hides the clear icon; showEmptyView then
			// switches to the default empty layout at once.
			viewBinding.etSearch.setText ("");
			showEmptyView (true, false);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public ActivitySearchJoinOrgBinding getViewBinding(
			LayoutInflater inflater) {
		return ActivitySearchJoinOrgBinding.inflate (inflater);
	}

	@Override
	public void onResume() {
		super.onResume ();
		// Repeats the last search on return, so the list reflects changes made elsewhere, for
		// example after an application.
		search ();
	}

	/**
	 * 展示搜索结果
	 *
	 * @param orgList
	 */
	@Override
	public void showOrg(List<OrgListBean> orgList) {
		// Results arriving after the user has cleared the field are discarded, so a late reply
		// cannot refill the list that clearResults emptied.
		if (TextUtils.isEmpty (CommonUtils.getText (viewBinding.etSearch))){
			return;
		}
		// A null result becomes an empty list, so the size check below picks the "nothing found"
		// layout; e.g. null gives size 0 and showEmptyView(true, true).
		this.orgList = orgList == null ? new ArrayList<> () : orgList;
		adapter.setList (orgList);
		if (this.orgList == null || this.orgList.size () == 0){
			showEmptyView (true, true);
		} else {
			updateListVisibility (false);
		}
	}
}
