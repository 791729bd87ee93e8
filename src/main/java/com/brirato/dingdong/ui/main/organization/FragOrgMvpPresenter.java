/*
 * Presenter contract for the organization page: load friends, load organizations, and return the
 * loaded groups as parcelables.
 */
package com.brirato.dingdong.ui.main.organization;

import android.os.Parcelable;

import com.taltatia.library_base.base.MvpPresenter;

import java.util.ArrayList;

public interface FragOrgMvpPresenter<V extends FragOrgMvpView> extends MvpPresenter<V> {
    void getFriends();
    void getOrgList();
    ArrayList<? extends Parcelable> getAllGroup();
}
