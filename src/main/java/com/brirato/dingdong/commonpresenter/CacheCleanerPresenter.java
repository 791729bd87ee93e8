/*
 * Measures and clears the app's cached data and prunes old local chat messages, then reports each
 * outcome to the view. getCacheSize adds the disk cache size to the Glide image cache size off the
 * main thread and delivers the total on it. cleanCache runs one RxJava chain: clear both caches,
 * walk the IM messages, and delete from local storage those older than 90 days. It reports true
 * only if the cache clear and every deletion succeeded. The counter fields carry state between the
 * stages of that chain.
 */
package com.brirato.dingdong.commonpresenter;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.im.ImRxTransformer;
import com.brirato.dingdong.business.im.V2TimMessageWithConversation;
import com.brirato.dingdong.commonpresenter.interfaces.ICacheCleanerPresenter;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CacheCleanerPresenter extends BasePresenter<ICacheCleanerPresenter.CacheCleanerMVPView> implements ICacheCleanerPresenter {
    public CacheCleanerPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getCacheSize() {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // Runs on the computation scheduler set by subscribeOn, and the sum is delivered
                // on the main thread.
                emitter.onNext(CacheDiskUtils.getInstance().getCacheSize() + GlideUtil.getCacheSize());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long aLong) {
                getMvpView().onCalCacheSizeResult(aLong);
            }

            @Override
            public void onError(Throwable e) {
                // A failure while measuring shows up as a size of 0 rather than as an error.
                getMvpView().onCalCacheSizeResult(0L);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reset at the start of each cleanCache and read when its chain finishes, so they describe one
     * run: sucCount counts successful deletions and deleteCacheResult keeps the cache-clear
     * outcome.
     */
    int messageFilterCount = 0;
    int sucCount = 0;
    boolean deleteCacheResult;

    @Override
    public void cleanCache() {
        messageFilterCount = 0;
        sucCount = 0;
        deleteCacheResult = false;
        // subscribeOn(computation) moves this clearing off the main thread; after observeOn, the
        // transformer turns the chain into V2TimMessageWithConversation items, which map reduces
        // to their V2TIMMessage.
        final Disposable disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                boolean result = false;
                // If GlideUtil.clearCache throws, the disk cache is not cleared and result stays
                // false; the chain still continues to the message stage.
                try {
                    GlideUtil.clearCache();
                    result = CacheDiskUtils.getInstance().clear();
                } catch (Exception e) {
                }
                emitter.onNext(result);
                emitter.onComplete();
                deleteCacheResult = result;
            }
        }).observeOn(AndroidSchedulers.mainThread()).compose(ImRxTransformer.switch2EachV2TIMMessage(Integer.MAX_VALUE, Integer.MAX_VALUE))
                .map(new Function<V2TimMessageWithConversation, V2TIMMessage>() {
                    @Override
                    public V2TIMMessage apply(V2TimMessageWithConversation v2TimMessage) throws Exception {
                        return v2TimMessage.getV2TIMMessage();
                    }
                }).filter(new Predicate<V2TIMMessage>() {
                    @Override
                    public boolean test(V2TIMMessage v2TIMMessage) throws Exception {
                        // The timestamp is multiplied by 1000 to match currentTimeMillis; a
                        // message 100 days old gives 8,640,000,000 ms, above 7,776,000,000, so it
                        // is kept for deletion.
                        long time = v2TIMMessage.getTimestamp() * 1000;
                        // keep only messages older than 90 days
                        return System.currentTimeMillis() - time > 7776000000L;
                    }
                }).flatMap(new Function<V2TIMMessage, ObservableSource<V2TIMMessage>>() {
                    @Override
                    public ObservableSource<V2TIMMessage> apply(final V2TIMMessage v2TIMMessage) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<V2TIMMessage>() {
                            @Override
                            public void subscribe(final ObservableEmitter<V2TIMMessage> emitter) throws Exception {
                                // Both callbacks emit the message and complete, so every filtered
                                // message reaches toList whether or not it was deleted; only
                                // onSuccess increments sucCount.
                                V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(v2TIMMessage, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        sucCount++;
                                        emitter.onNext(v2TIMMessage);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        emitter.onNext(v2TIMMessage);
                                        emitter.onComplete();
                                    }
                                });
                            }
                        });
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<V2TIMMessage>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final List<V2TIMMessage> messages) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // True only if every collected message was deleted and the caches
                                // cleared: 5 old messages with 4 deletions gives 5 != 4, so false;
                                // with no old messages the list is empty, sucCount is 0, and the
                                // cache result alone decides.
                                emitter.onNext((messages.size() == sucCount) && deleteCacheResult);
                            }
                        });
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        getMvpView().onClearResult(result);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .subscribe();
        // Adding the subscription to the presenter's CompositeDisposable lets it be cancelled
        // along with the presenter's other work.
        getCompositeDisposable().add(disposable);
    }
}
