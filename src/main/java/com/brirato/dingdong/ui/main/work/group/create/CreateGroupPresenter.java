/*
 * Loads the organisation type options for a key and splits each type's comma-separated description
 * into unchecked choice items. It caches the list for getGroupTypeList and hands it to the view.
 * submitInfo joins a type's item names into one comma-separated value and creates the
 * organisation; on success the view opens the certification screen with the server's reply.
 * getGroupTypeList returns an empty list until a load succeeds, and after that whatever the last
 * successful load returned, including null.
 */
package com.brirato.dingdong.ui.main.work.group.create;

import android.text.TextUtils;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.GroupTypeChooseBo;
import com.taltatia.library_net.network.bean.ReqCreateGroup;
import com.taltatia.library_net.network.bean.ResCreateGroup;
import com.taltatia.library_net.network.bean.ResCreateGroupBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupPresenter<V extends CreateGroupContract.ICreateGroupView> extends BasePresenter<V> implements CreateGroupContract.ICreateGroupPresenter {

    /**
     * Shared between the load callback and getGroupTypeList, and replaced as a whole on each
     * successful load.
     */
    private List<ResCreateGroupBean> mList = new ArrayList<ResCreateGroupBean>();

    public CreateGroupPresenter(CompositeDisposable mCompositeSubscription) {
        super(mCompositeSubscription);
    }

    @Override
    public void getCreateGroupList(String key) {
        NetHelper.getInstance().getCreateGroupList(this, key, new NetCallBack.AllPostCallBack<List<ResCreateGroupBean>>() {
            @Override
            public void onSuccess(List<ResCreateGroupBean> data) {
                mList = data;
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        ResCreateGroupBean bean = mList.get(i);
                        String describe = bean.getDictDesc();
                        if (!TextUtils.isEmpty(describe)) {
                            // split drops trailing empty strings: "a,b," gives two items, and ","
                            // gives none, which the length check then skips. "a,,b" still yields
                            // an empty middle item.
                            String[] values = describe.split(",");
                            if (values != null && values.length > 0) {
                                List<GroupTypeChooseBo> chooseList = new ArrayList<GroupTypeChooseBo>();
                                for (int j = 0; j < values.length; j++) {
                                    // Indexes run from 0 to n-1 in description order, and every
                                    // item starts unchecked; "x,y" gives (0,"x") and (1,"y").
                                    GroupTypeChooseBo chooseBo = new GroupTypeChooseBo(j, values[j], false);
                                    chooseList.add(chooseBo);
                                }
                                bean.setItemList(chooseList);
                            }
                        }
                    }
                }
                // The view gets the same list object that is cached, so changes it makes to the
                // items are seen through getGroupTypeList.
                getMvpView().refreshGroupList(data);
            }

            @Override
            public void onError(int code, String errorMsg) {
                getMvpView().showMessage("抱歉！请求失败，" + errorMsg);
            }
        });
    }

    @Override
    public List<ResCreateGroupBean> getGroupTypeList() {
        return mList;
    }

    @Override
    public void submitInfo(String id, ResCreateGroupBean typeCur, ResCreateGroupBean typeName) {
        // typeCur supplies the item names, and typeName supplies only the dictionary name sent
        // with them. Both must be non-null.
        List<GroupTypeChooseBo> dataList = typeCur.getItemList();
        String dictValue = "";
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // Every item's name is appended with a comma after it, so "x" and "y" build
                // "x,y,". The trailing comma is cut when the request is built, giving "x,y". An
                // empty list sends an empty string.
                dictValue = dictValue + dataList.get(i).getName() + ",";
            }
        }
        // 去掉末尾的逗号
        ReqCreateGroup reqCreateGroup = new ReqCreateGroup(id, typeName.getDictName(), dictValue.isEmpty() ? dictValue : dictValue.substring(0, dictValue.length() - 1));

        NetHelper.getInstance().addOrganize(this, reqCreateGroup, new NetCallBack.AllPostCallBack<ResCreateGroup>() {
            @Override
            public void onSuccess(ResCreateGroup data) {
                // Only a non-null reply opens the certification screen; a null reply ends with no
                // feedback to the user.
                if (data != null) {
                    getMvpView().openAttestationActivity(data);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                getMvpView().showMessage("抱歉！请求失败，" + errorMsg);
            }
        });
    }
}
