/*
 * Turns an appendix URL into a local file under the appendix directory and hands it to the view.
 * If that file already exists it is returned at once without any network call. Otherwise
 * `NetHelper` downloads the body. The body is written to a temp file on the io scheduler, renamed
 * onto the target path, and the result is reported on the main thread. Subscriptions go into the
 * presenter's `CompositeDisposable`.
 */
package com.brirato.dingdong.dialog.appendix;

import com.blankj.utilcode.util.FileUtils;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

public class AppendixPresenter extends BasePresenter<AppendixMVPView> implements IAppendixPresenter {
    public AppendixPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void downloadFile(String url, String name) {
        if (url == null) {
            getMvpView().onError(R.string.file_not_exist);
            return;
        }
        String baseDir = Regular.getAppendixFilePath();
        // When no name is given, the file name is taken from the URL.
        File file = new File(Utils.StringUtil.buildString(baseDir, File.separator, name == null ? FileUtils.getFileName(url) : name));
        // The canonical path check rejects names that resolve outside the base directory, such as
        // `../x`. A null base directory is checked as `""`.
        if (!isInsideDir(new File(baseDir == null ? "" : baseDir), file)) {
            getMvpView().onError(R.string.file_not_exist);
            return;
        }
        if (file.exists()) {
            getMvpView().onGetFile(file);
        } else {
            if (getMvpView() != null)
                getMvpView().showLoading();
            NetHelper.getInstance().downloadFile(this, url, new NetCallBack.AllPostCallBack<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody data) {
                    Observable.just(data)
                            .doOnNext(new Consumer<ResponseBody>() {
                                @Override
                                public void accept(ResponseBody body) throws Exception {
                                    // Writing to a separate, nanoTime-suffixed file means a
                                    // partial download never appears at the final path.
                                    File temp = new File(file.getPath() + "." + System.nanoTime() + ".tmp");
                                    try {
                                        Utils.FileUtil.writeBytesToFile(body.byteStream(), temp);
                                        // A failed rename throws, which routes to `onError` below
                                        // instead of reporting a file that is not there.
                                        if (!temp.renameTo(file)) {
                                            throw new IOException("rename failed");
                                        }
                                    } finally {
                                        // After a successful rename the temp path no longer
                                        // exists, so this delete only removes leftovers from a
                                        // failed write or rename.
                                        temp.delete();
                                    }
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ResponseBody>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Adding the subscription to the presenter's composite lets it
                                    // be disposed together with the presenter.
                                    mDisposable.add(d);
                                }

                                @Override
                                public void onNext(ResponseBody responseBody) {
                                    if (getMvpView() != null)
                                        getMvpView().onGetFile(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (getMvpView() != null)
                                        getMvpView().onError(null);
                                }

                                @Override
                                public void onComplete() {
                                    if (getMvpView() != null)
                                        getMvpView().hideLoading();
                                }
                            });

                }


                @Override
                public void onError(int code, String msg) {
                    // Network failures pass the server's message string to the view.
                    getMvpView().onError(msg);
                }
            });
        }
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            // The trailing separator stops a sibling such as `/data/appendix2/f` from matching the
            // directory `/data/appendix`.
            if (!dirPath.endsWith(File.separator)) {
                dirPath = dirPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            // If a canonical path cannot be resolved, the file is treated as outside the
            // directory.
            return false;
        }
    }
}
