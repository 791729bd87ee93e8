/*
 * Bottom-anchored dialog that lists attachments and downloads the one the user taps, then opens
 * the downloaded file. The list must be supplied through one of the setFileDoListBeans overloads
 * before setUp runs, because setUp hands that exact list to the adapter and onItemClick indexes
 * into the same field. Taps go to the presenter's downloadFile with the entry's URL and name. The
 * presenter reports the result through onGetFile(File), which opens the file with an external app.
 * The close button simply dismisses.
 */
package com.brirato.dingdong.dialog.appendix;

import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.R;
import com.brirato.dingdong.biz.presenter.appendix.AppendixMVPView;
import com.brirato.dingdong.biz.presenter.appendix.AppendixPresenter;
import com.brirato.dingdong.biz.presenter.appendix.IAppendixPresenter;
import com.brirato.dingdong.databinding.DialogDownAppendixBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.OpenUtil;
import com.taltatia.library_net.network.bean.AppendixBean;
import com.taltatia.library_net.network.bean.FileDoBean;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 下载相关附件dialog
 */
public class DownAppendixDialog extends BaseDialog<DialogDownAppendixBinding> implements View.OnClickListener, AppendixMVPView, OnItemClickListener {
    /**
     * Created and attached in setUp, so it is null until the dialog has been set up.
     */
    public IAppendixPresenter presenter;

    /**
     * Shared by the adapter and onItemClick, so list positions and adapter positions refer to the
     * same entries.
     */
    public List<AppendixBean> fileDoListBeans;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A rapid repeat tap is still tracked for analytics but does not dismiss.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onGetFile(File file) {
        // getContext is null once the dialog is detached, and then an error message is shown
        // instead of opening the file.
        if (getContext() != null) {
            new OpenUtil(getContext()).openFileExternal(file);
        } else {
            showMessage(R.string.open_file_error);
        }
    }

    @Override
    public void onGetFile(Uri uri, String suffix) {

    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // Rapid repeat taps are ignored so the same file is not requested twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        // The position comes from the adapter, which is backed by this same list, so it indexes
        // directly into it.
        this.presenter.downloadFile(fileDoListBeans.get(position).getFileUrl(), fileDoListBeans.get(position).getFileName());
    }

    public void setFileDoListBeans(List<AppendixBean> fileDoListBeans) {
        this.fileDoListBeans = fileDoListBeans;
    }

    /** The same from the files a news article lists (FileDoBean: name and address). */
    public void setFileDoListBeans(java.util.Collection<FileDoBean> files) {
        // Copies only the name and URL of each file into a new AppendixBean, and builds a new list
        // rather than changing the given collection.
        List<AppendixBean> beans = new java.util.ArrayList<>();
        for (FileDoBean file : files) {
            AppendixBean bean = new AppendixBean();
            bean.setFileName(file.getFileName());
            bean.setFileUrl(file.getFileUrl());
            beans.add(bean);
        }
        // Replaces the field, so it has to be called before setUp for the adapter to show these
        // entries.
        setFileDoListBeans(beans);
    }

    @Override
    public void setUp(View v) {
        // The presenter is attached to this dialog, which receives the download results through
        // the AppendixMVPView callbacks.
        this.presenter = new AppendixPresenter(new CompositeDisposable());
        this.presenter.onAttach(this);
        this.viewBinding.ivClose.setOnClickListener(this);

        // The adapter wraps the list as it is at this moment, so a later setFileDoListBeans call
        // does not reach the adapter.
        AppendixAdapter adapter = new AppendixAdapter(this.fileDoListBeans);

        this.viewBinding.rvAppendixList.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        this.viewBinding.rvAppendixList.setLayoutManager(manager);

        // The dialog itself handles row taps through onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public DialogDownAppendixBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogDownAppendixBinding.inflate(layoutInflater);
    }

    @Override
    public int onSetPosition() {
        // Asks the base dialog to anchor this dialog at the bottom of the screen.
        return Gravity.BOTTOM;
    }
}
