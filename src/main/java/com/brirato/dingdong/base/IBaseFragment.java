/*
 * Fragment base that builds a LoadSir with an empty-data callback and an OrgEmptyCallback when its
 * view is created, and drops both LoadSir references on destroy. Token expiry is not handled here;
 * it is passed to the host activity when that host is an IBaseActivity.
 */
package com.brirato.dingdong.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brirato.dingdong.base.callback.NothingCallback;
import com.brirato.dingdong.base.callback.OrgEmptyCallback;
import com.taltatia.library_base.base.BaseFragment;
import com.taltatia.library_base.utils.Utils;

public abstract class IBaseFragment<V extends ViewBinding> extends BaseFragment<V> {

    public LoadService<?> loadService;
    public LoadSir loadSir;

    /**
     * Unlike the activity version, OrgEmptyCallback is always added after NothingCallback and
     * ahead of any subclass callbacks.
     */
    public LoadSir loadCallback() {
        LoadSir.Builder build = new LoadSir.Builder()
                .addCallback(new NothingCallback(getNothingText(), getNothingImgResource()))
                .addCallback(new OrgEmptyCallback());
        com.kingja.loadsir.callback.Callback[] callbacks = onAddCallback();
        if (Utils.CollectionUtil.isNotEmpty(callbacks)) {
            for (com.kingja.loadsir.callback.Callback call : callbacks) {
                build.addCallback(call);
            }
        }
        return build.build();
    }

    /**
     * Defaults are -1 and null rather than the activity's image and text; subclasses override them
     * to supply their own.
     */
    public int getNothingImgResource() {
        return -1;
    }

    public String getNothingText() {
        return null;
    }

    public com.kingja.loadsir.callback.Callback[] onAddCallback() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view is always viewBinding's root, whatever super.onCreateView returned.
        super.onCreateView(inflater, container, savedInstanceState);
        loadSir = loadCallback();
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        loadSir = null;
        loadService = null;
        super.onDestroy();
    }

    /**
     * @param isKick 主动被踢出
     */
    @Override
    public void openActivityOnTokenExpire(boolean isKick) {
        FragmentActivity activity = getActivity();
        // Nothing happens when the fragment is detached (getActivity returns null) or when its
        // host is another activity type.
        if (activity instanceof IBaseActivity) {
            ((IBaseActivity<?>)activity).openActivityOnTokenExpire(isKick);
        }

    }
}
