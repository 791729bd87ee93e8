/*
 * Lets the user search organizations by keyword and ask to join one as teacher, student or parent.
 * Pressing Enter sends the key to the presenter, which answers through showOrg; that list feeds
 * SearchOrgAdapter while LoadSir shows an empty, no-result or success state. Teacher and student
 * taps require the current user's authentication to equal "1", then store joinType and joinBean
 * and ask the presenter whether the user already joined, and canJoin later reads those two fields.
 * Parent taps open the apply page directly with type "1".
 */
package com.brirato.dingdong.ui.main.organization.join;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.callback.OrgEmptyCallback;
import com.brirato.dingdong.callback.OrgNullCallback;
import com.brirato.dingdong.databinding.ActivitySearchJoinOrgBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.component.SpacesItemDecoration;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.OrgInfoBean;
import com.taltatia.library_net.network.bean.OrgListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchOrgActivity extends IBaseActivity<ActivitySearchJoinOrgBinding> implements View.OnClickListener, SearchOrgMvpView {

    SearchOrgPresenter presenter;

    /**
     * page is never changed in this class, so every search asks for page "1".
     */
    String page = "1";
    String size = "10";

    List<OrgListBean> orgList;
    SearchOrgAdapter adapter;


    @Override
    public void onClick(View v) {

        // Drops taps that FastClickUtil reports as coming too close together.
        if(FastClickUtil.isFastClick()) return;

        // Clearing empties the text and swaps the list area to the empty placeholder.
        if (v == viewBinding.ivClear) {
            viewBinding.etSearch.setText("");
            loadService.showCallback(OrgEmptyCallback.class);
        }
    }

    @Override
    public ActivitySearchJoinOrgBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivitySearchJoinOrgBinding.inflate(layoutInflater);
    }

    @Override
    protected void initView() {
        setTitle(R.string.join_org);
        orgList = new ArrayList<>();
        adapter = new SearchOrgAdapter(R.layout.item_search_org, orgList);
        adapter.addChildClickViewIds(R.id.tvTeacher, R.id.tvParent, R.id.tvStudent);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String authentication = UserAccessor.getCurrentUserInfo().getAuthentication();
                if (view.getId() == R.id.tvTeacher) {
                    if(!TextUtils.equals("1", authentication)){
                        showManage(getString(R.string.please_join_organization_authentication));
                        return;
                    }
                    // joinType and joinBean must be set before isJoined, because the answer
                    // arrives in canJoin, which reads both to build the apply request.
                    joinType = "2";
                    joinBean = orgList.get(position);
                    presenter.isJoined(joinBean.getTenantId(), joinBean.getSchoolId(), 2);
                } else if (view.getId() == R.id.tvParent) {
                    // Parent joins skip both the authentication check and the isJoined query and
                    // go straight to the apply page.
                    startActivityParams("/org/applyJoinOrg")
                            .withString("type", "1")
                            .withSerializable("orgInfoBean", orgList.get(position)).navigation();
                } else if (view.getId() == R.id.tvStudent) {
                    if(!TextUtils.equals("1", authentication)){
                        showManage(getString(R.string.please_join_organization_authentication));
                        return;
                    }
                    joinType = "0";
                    joinBean = orgList.get(position);
                    presenter.isJoined(joinBean.getTenantId(), joinBean.getSchoolId(), 0);
                }
            }
        });

        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvList.setAdapter(adapter);
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.rvList.addItemDecoration(new SpacesItemDecoration(getResources().getDimension(R.dimen.dp_12)));

        viewBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only Enter triggers a search, and the key is re-read from the box each time, so
                // the field holds the last submitted text.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    key = CommonUtils.getText(viewBinding.etSearch);

                    // A blank key clears the list and hides the clear button instead of searching;
                    // getList would skip an empty key anyway.
                    if(TextUtils.isEmpty(key)){
                        clearSearch();
                    }else {
                        viewBinding.ivClear.setVisibility(View.VISIBLE);
                        getList();
                    }

                }
                return false;
            }
        });


        // Wraps the list in LoadSir, and a tap on a placeholder reruns the current search.
        loadService = loadSir.register(viewBinding.rvList, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getList();
            }
        });
        loadService.showCallback(OrgEmptyCallback.class);

    }

    private void clearSearch(){
        // showOrg may have replaced orgList with a null list from the presenter, so it is rebuilt
        // before clearing.
        if (orgList == null) {
            orgList = new ArrayList<>();
        }
        orgList.clear();
        adapter.setList(orgList);
        viewBinding.ivClear.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the last search each time the screen comes back to the front; before any key is
        // entered, key is empty and nothing is sent.
        getList();
    }

    /**
     * Offers a bottom dialog to pick an identity; after the same authentication check used for
     * list taps, the chosen type code ("2", "0" or "1") is passed to the apply page.
     */
    private void showSelectIdentity(OrgInfoBean orgInfoBean){
        SelectIdentityDialog dialog = new SelectIdentityDialog();
        dialog.setListener(new SelectIdentityDialog.SelectListener() {
            @Override
            public void click(String type) {
                if(!TextUtils.equals("1", UserAccessor.getCurrentUserInfo().getAuthentication())){
                    showManage(getString(R.string.please_join_organization_authentication));
                    return;
                }
                startActivityParams("/org/applyJoinOrg").withString("type", type).withParcelable("orgInfoBean", orgInfoBean).navigation();
            }
        });
        dialog.show(getSupportFragmentManager(), "identity");

    }


    private void getList() {
        if(!TextUtils.isEmpty(key)){
            presenter.search(key, page);
        }
    }

    /**
     * Holds the last key submitted with Enter; empty means no search has been made yet or the box
     * was submitted blank.
     */
    String key = "";

    @Override
    public void showOrg(List<OrgListBean> list) {

        // Results that arrive after the box was emptied are ignored, so a late response cannot
        // refill a cleared search.
        if (TextUtils.isEmpty(CommonUtils.getText(viewBinding.etSearch))) {
            return;
        }

        // The backing list is replaced, so later orgList.get(position) calls in the click listener
        // index into these results.
        orgList = list;
        adapter.setList(orgList);
        if (orgList == null || orgList.size() == 0) {
            loadService.showCallback(OrgNullCallback.class);
        } else {
            loadService.showSuccess();
        }
    }

    @Override
    public void canJoin(boolean canJoin) {
        // When the presenter reports false, the apply page opens with the stored joinType and
        // joinBean; true shows a message instead.
        if(!canJoin){
            startActivityParams("/org/applyJoinOrg").withString("type", joinType).withSerializable("orgInfoBean", joinBean).navigation();
        }else {
            showMessage("\u60a8\u5df2\u7ecf\u52a0\u5165\u5f53\u524d\u7ec4\u7ec7");
        }
    }


    OrgListBean joinBean;
    String joinType;

    /**
     * Explains that certification is needed and offers to start it. Confirm opens the
     * certification page with the current user's business id as "ID", and cancel only closes the
     * dialog.
     */
    private void showManage(String des) {
        TextAlertDialog dialog1 = new TextAlertDialog("", des, getString(R.string.go_certification), getString(R.string.cancel));
        dialog1.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {
                UserInfo userInfo = UserAccessor.getCurrentUserInfo();
                startActivityParams("/my/startAuthNoIdentity").withString("ID", userInfo.getBusinessId()).navigation();
            }

            @Override
            public void cancel() {

            }
        });
        dialog1.show(getSupportFragmentManager(), "TextAlertDialog");
    }

}
